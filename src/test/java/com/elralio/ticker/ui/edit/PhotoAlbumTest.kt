/*
 * Exercises EditManageActivity's album, delete, preview, share and edit flows against a
 * FakeMediaStore seeded with three images. Image 1 is Camera dated 300, image 2 is Screenshots
 * dated 200, and image 3 is Camera dated 100, so newest-first order matches id order. Tests drive
 * the UI by clicking bound views and by reading the view holders a RecyclerView has laid out. They
 * stand in for the system's delete confirmation by calling confirmDelete and then delivering
 * request code 4147 through callOnActivityResult. The helpers find the current page inside
 * fl_edit_manager and advance the main looper's virtual clock together with short real sleeps, so
 * background loads can post their results back.
 */
package com.elralio.ticker.ui.edit

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.exifinterface.media.ExifInterface
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.elralio.ticker.R
import com.elralio.ticker.datamodel.CameraOptionViewModel
import com.elralio.ticker.datamodel.EditModeViewModel
import com.elralio.ticker.ui.camera.fragment.CameraControlBasicFragment
import com.elralio.ticker.ui.camera.fragment.StyleControlFragment
import com.elralio.ticker.ui.dialog.CommonTwoButtonDialog
import com.elralio.ticker.ui.edit.fragment.PhotoEditFragment
import com.elralio.ticker.ui.edit.fragment.PhotoManageFragment
import com.elralio.ticker.ui.edit.fragment.PhotoPreviewFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.ObjectOutputStream
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PhotoAlbumTest {
    private lateinit var media: FakeMediaStore
    private lateinit var activity: EditManageActivity

    /**
     * Setup does not finish until the manage page's photo list shows all three seeded images, so
     * every test starts from a loaded album.
     */
    @Before
    fun setUp() {
        media = FakeMediaStore.install()
        // Dates of 300, 200 and 100 make the newest-first listing 1, 2, 3, which later tests rely
        // on for positions.
        media.addImage("Camera", "11", 300)
        media.addImage("Screenshots", "22", 200)
        media.addImage("Camera", "11", 100)
        activity = Robolectric.buildActivity(EditManageActivity::class.java).setup().get()
        waitFor { (page() as? PhotoManageFragment)?.binding?.rvSelectPhotoPhoto?.adapter?.itemCount == 3 }
        idle()
    }

    @Test
    fun albumsListEveryBucketAndShowTheChosenOne() {
        val f = page() as PhotoManageFragment
        assertEquals("모든 사진", f.binding.tvSelectPhotoAlbums.text.toString())
        f.binding.rlSelectPhotoAlbums.performClick()
        idle()
        assertEquals(View.VISIBLE, f.binding.clSelectAlbum.visibility)
        val rows = holders<PhotoManageFragment.AlbumItemViewHolder>(f.binding.rvSelectAlbum)
        // Expects an all-photos row first with the total count, then one row per bucket with its
        // count: Camera has ids 1 and 3, Screenshots has id 2.
        assertEquals(listOf("모든사진" to "3", "Camera" to "2", "Screenshots" to "1"),
            rows.map { it.binding.tvAlbumName.text.toString() to it.binding.tvAlbumCount.text.toString() })
        // rows[1] is the Camera row, so the list narrows to that bucket's two photos and the album
        // picker closes.
        rows[1].binding.root.performClick()
        idle()
        assertEquals("Camera", f.binding.tvSelectPhotoAlbums.text.toString())
        assertEquals(2, f.binding.rvSelectPhotoPhoto.adapter!!.itemCount)
        assertEquals(View.GONE, f.binding.clSelectAlbum.visibility)
    }

    @Test
    fun deleteModeRemovesTheChosenPhotosOnceTheSystemConfirms() {
        val f = page() as PhotoManageFragment
        // Switches to manage mode, in which the toggle reads cancel and tapping a photo selects
        // it.
        f.binding.rlSelectPhotoManagement.performClick()
        idle()
        assertEquals(activity.getString(R.string.cancel), f.binding.tvSelectPhotoManagement.text.toString())
        // Selects the first two photos, ids 1 and 2, so the delete button's label starts with 2.
        holders<PhotoManageFragment.PhotoItemViewHolder>(f.binding.rvSelectPhotoPhoto).take(2).forEach { it.binding.root.performClick() }
        assertEquals("2" + activity.getString(R.string.correction_photo_delete_description), f.binding.btnSelectDeletePhoto.text.toString())
        f.binding.btnSelectDeletePhoto.performClick()
        confirmDialog()
        // The delete is started as an intent sender with request code 4147, and nothing is removed
        // yet.
        assertEquals(4147, shadowOf(activity).lastIntentSenderRequest.requestCode)
        assertEquals(3, media.ids().size)
        // Plays the user's approval: the fake deletes the pending uris first, then the activity
        // receives RESULT_OK.
        media.confirmDelete()
        shadowOf(activity).callOnActivityResult(4147, Activity.RESULT_OK, null)
        idle()
        assertEquals(1, f.binding.rvSelectPhotoPhoto.adapter!!.itemCount)
        // Only id 3 remains in the store and in the list, and leaving selection mode hides the
        // delete button.
        assertEquals(listOf(3L), media.ids())
        assertEquals(View.GONE, f.binding.btnSelectDeletePhoto.visibility)
    }

    @Test
    fun aDeleteRequestThatCannotStartKeepsThePhotos() {
        val f = page() as PhotoManageFragment
        // Makes starting the intent sender throw, so the delete request never reaches the system.
        shadowOf(activity).setThrowIntentSenderException(true)
        f.binding.rlSelectPhotoManagement.performClick()
        idle()
        holders<PhotoManageFragment.PhotoItemViewHolder>(f.binding.rvSelectPhotoPhoto)[0].binding.root.performClick()
        f.binding.btnSelectDeletePhoto.performClick()
        confirmDialog()
        assertEquals(3, f.binding.rvSelectPhotoPhoto.adapter!!.itemCount)
        // The album kept under the key "ALL:0" in the view model still holds all three photos.
        assertEquals(3, ViewModelProvider(activity)[EditModeViewModel::class.java].albums["ALL:0"]!!.albumPhotos.size)
    }

    @Test
    fun previewSwipesSharesAndDeletes() {
        openPreview()
        val p = page() as PhotoPreviewFragment
        assertEquals("1 / 3", p.binding.tvCorrectionPhotoPosition.text.toString())
        // Jumps to the second photo, id 2, without animation.
        p.binding.vpCorrectionImage.setCurrentItem(1, false)
        idle()
        assertEquals("2 / 3", p.binding.tvCorrectionPhotoPosition.text.toString())

        p.binding.ivCorrectionSharePhoto.performClick()
        val chooser = shadowOf(activity.application).nextStartedActivity
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        // The chooser wraps an ACTION_SEND intent whose stream is the uri of the photo on screen,
        // id 2.
        assertEquals(Uri.parse("content://media/external/images/media/2"), send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java))

        p.binding.ivCorrectionDeletePhoto.performClick()
        confirmDialog()
        media.confirmDelete()
        shadowOf(activity).callOnActivityResult(4147, Activity.RESULT_OK, null)
        idle()
        // After photo 2 is removed the pager stays at index 1, which now holds photo 3, so it
        // reads 2 / 2.
        assertEquals("2 / 2", p.binding.tvCorrectionPhotoPosition.text.toString())
        assertEquals(listOf(1L, 3L), media.ids())
    }

    @Test
    fun aCancelledPreviewDeleteKeepsThePhoto() {
        openPreview()
        val p = page() as PhotoPreviewFragment
        p.binding.ivCorrectionDeletePhoto.performClick()
        confirmDialog()
        // No confirmDelete is called here, and RESULT_CANCELED must leave both the pager and the
        // position unchanged.
        shadowOf(activity).callOnActivityResult(4147, Activity.RESULT_CANCELED, null)
        idle()
        assertEquals("1 / 3", p.binding.tvCorrectionPhotoPosition.text.toString())
        assertEquals(3, p.binding.vpCorrectionImage.adapter!!.itemCount)
    }

    @Test
    fun shareFromTheAppContextOpensTheChooserInANewTask() {
        // Android requires FLAG_ACTIVITY_NEW_TASK to start an activity from a non-activity context
        // such as the application.
        ViewModelProvider(activity)[EditModeViewModel::class.java].sharePhotoOrVideo(activity.application, "content://media/external/images/media/1")
        assertTrue(shadowOf(activity.application).nextStartedActivity.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
    }

    @Test
    fun anAlbumWithPhotosSerializes() {
        // Passes if writing the Camera album through Java serialization throws nothing.
        ObjectOutputStream(ByteArrayOutputStream()).writeObject(ViewModelProvider(activity)[EditModeViewModel::class.java].albums["Camera:11"])
    }

    @Test
    fun aReloadChangesTheAlbumsOnlyWhenItsResultReachesTheMainThread() {
        val model = ViewModelProvider(activity)[EditModeViewModel::class.java]
        // Adds a fourth photo, newer than the others, before reloading.
        media.addImage("Camera", "11", 400)
        var done = false
        model.loadPhotoAlbums(activity) { done = true }
        // Half a second of real time passes without idling the main looper, and the albums must
        // still show the old three.
        Thread.sleep(500)
        assertEquals(3, model.albums["ALL:0"]!!.albumPhotos.size)
        // waitFor idles the main looper, which delivers the reload's result, after which the count
        // is four.
        waitFor { done }
        assertEquals(4, model.albums["ALL:0"]!!.albumPhotos.size)
    }

    @Test
    fun editRendersASidewaysPhotoWithAFilterAndSavesItUpright() {
        // Photo 1 as a camera held sideways writes it: 160×120 pixels with EXIF orientation 6.
        val jpg = File(activity.cacheDir, "sideways.jpg")
        // Writes a 160 by 120 JPEG and tags it with EXIF orientation 6, the standard value for an
        // image that must be turned 90° clockwise to display upright.
        jpg.outputStream().use { Bitmap.createBitmap(160, 120, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        ExifInterface(jpg).run { setAttribute(ExifInterface.TAG_ORIENTATION, "6"); saveAttributes() }
        // Overwrites photo 1's bytes through the fake's openFile, so the preview opens the
        // sideways photo.
        activity.contentResolver.openOutputStream(Uri.parse("content://media/external/images/media/1"))!!.use { it.write(jpg.readBytes()) }
        openPreview()
        (page() as PhotoPreviewFragment).binding.llCorrectionMenuFilter.performClick()
        waitFor { page() is PhotoEditFragment }
        idle()
        val e = page() as PhotoEditFragment
        val camera = ViewModelProvider(activity)[CameraOptionViewModel::class.java]
        assertEquals(CameraOptionViewModel.Mode.FILTER, camera.controlMode.value)
        assertEquals(activity.getString(R.string.beauty_camera_filter), e.binding.tvCorrectionTopEditModeTitle.text.toString())
        val controls = e.childFragmentManager.findFragmentById(R.id.fl_image_edit_control)!!.childFragmentManager
        val style = controls.fragments[0] as StyleControlFragment
        // In photo editing the filter control hides its bottom camera controls.
        assertEquals(View.GONE, style.binding.bottomCameraControl.visibility)
        // The page's ✓ keeps the filter and returns to the correction menu; the editor stays.
        style.binding.ivBeautyEditSave.performClick()
        // After the page's ✓, the control slot holds the basic camera control again.
        idle()
        assertTrue(controls.fragments[0] is CameraControlBasicFragment)
        val render = camera.renderHelper!!.mImageRender!!
        e.binding.btnCorrectionTopEditModeSave.performClick()
        // The GL thread's calls, as the surface would make them.
        render.onSurfaceCreated(null, null)
        // The 320 by 480 surface size stands in for the view's size. The save is not complete
        // until frames are drawn.
        render.onSurfaceChanged(null, 320, 480)
        render.onDrawFrame(null)
        render.onDrawFrame(null)
        waitFor { page() is PhotoPreviewFragment }
        assertEquals("저장되었습니다", ShadowToast.getTextOfLatestToast())
        // The edit is saved as a new row with id 4, leaving the original untouched.
        assertEquals(4, media.ids().size)
        val saved = activity.contentResolver.openInputStream(Uri.parse("content://media/external/images/media/4")).use { BitmapFactory.decodeStream(it) }
        // Width 120 and height 160 show that the saved pixels are turned upright according to the
        // EXIF tag, not just tagged.
        assertEquals(120 to 160, saved.width to saved.height)
    }

    /**
     * Opens the preview on the first photo in the list, id 1.
     */
    private fun openPreview() {
        val f = page() as PhotoManageFragment
        holders<PhotoManageFragment.PhotoItemViewHolder>(f.binding.rvSelectPhotoPhoto)[0].binding.root.performClick()
        waitFor { page() is PhotoPreviewFragment }
        idle()
    }

    /**
     * Returns the first child of the fragment in fl_edit_manager, or null while that host or its
     * page is not yet attached.
     */
    private fun page(): Fragment? =
        activity.supportFragmentManager.findFragmentById(R.id.fl_edit_manager)?.childFragmentManager?.fragments?.getOrNull(0)

    /**
     * The dialog is shown through posted work, so the looper is idled before the dialog is looked
     * up by its tag and again after confirming.
     */
    private fun confirmDialog() {
        idle()
        (activity.supportFragmentManager.findFragmentByTag("CommonTwoButtonDialog") as CommonTwoButtonDialog)
            .binding.tvCommonTextDlgConfirm.performClick()
        idle()
    }

    /**
     * Lists only the holders of children currently attached to the RecyclerView, so only items
     * that have been laid out. The cast to T is unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> holders(rv: RecyclerView): List<T> =
        (0 until rv.childCount).map { rv.getChildViewHolder(rv.getChildAt(it)) as T }

    /** Runs the main looper with the clock moving, so IO work posts back and safe clicks pass their interval. */
    private fun idle() = repeat(10) {
        // Ten rounds give 2 s of virtual time and at least 50 ms of real time, enough for
        // background work to post back and for click intervals to pass.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        Thread.sleep(5)
    }

    /**
     * Polls cond with a 10 s real-time deadline, advancing 100 ms of virtual time and sleeping 5
     * ms each round. It fails with "timed out" when the deadline passes.
     */
    private fun waitFor(cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!cond()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(5)
        }
    }
}
