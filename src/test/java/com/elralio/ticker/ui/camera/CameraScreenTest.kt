/*
 * Robolectric tests of the camera screen hosted in MainActivity, driven through its real
 * fragments, view model and MeituCameraRender. open registers a front and a back lens, grants the
 * camera permission and launches the activity against StubServer. It then undoes the finish caused
 * by the refused licence and plays the GL callbacks and frames by hand until a camera session runs
 * and the effect reset has settled. Helpers reach private renderer fields by reflection, find
 * fragments inside BeautyCameraFragment and wait on the main looper. The tests tap controls, then
 * check preferences, the applied-effect list, saved media, and what the session spy was told.
 */
package com.elralio.ticker.ui.camera

import android.Manifest
import android.content.ContentUris
import android.content.Intent
import android.graphics.Bitmap
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.os.Looper
import android.provider.MediaStore
import android.view.KeyEvent
import android.view.View
import android.widget.SeekBar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.elralio.meitu.MeituCameraRender
import com.elralio.meitu.WorkThreader
import com.renvozo.mtlab.mtarkit.MTARSession
import com.elralio.ticker.R
import com.elralio.ticker.base.app.Tachyon
import com.elralio.ticker.datamodel.CameraOptionViewModel
import com.elralio.ticker.datamodel.CameraOptionViewModel.CameraRatio.Ratio1x1
import com.elralio.ticker.datamodel.CameraOptionViewModel.CameraRatio.Ratio4x3
import com.elralio.ticker.datamodel.CameraOptionViewModel.CameraRatio.RatioFull
import com.elralio.ticker.util.DisplayUtils
import com.elralio.ticker.util.ZipManager
import com.elralio.tknetwork.service.TkFilterService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.job
import com.elralio.ticker.launch
import com.elralio.ticker.awaitMain
import com.elralio.ticker.manager.TkPreferenceManager
import com.elralio.ticker.manager.camera.BeautyCameraManager
import com.elralio.ticker.manager.camera.tempImageFilePath
import com.elralio.ticker.startStub
import com.elralio.ticker.tap
import com.elralio.ticker.ui.camera.fragment.BeautyMakeUpControlFragment
import com.elralio.ticker.ui.camera.fragment.CameraControlBasicFragment
import com.elralio.ticker.ui.camera.fragment.CameraFragment
import com.elralio.ticker.ui.camera.fragment.CameraTopPanelFragment
import com.elralio.ticker.ui.camera.fragment.StyleControlFragment
import com.elralio.ticker.ui.camera.fragment.MakeUpProductItemListFragment
import com.elralio.ticker.ui.dialog.CommonTwoButtonDialog
import com.elralio.ticker.ui.dialog.StoreStyleInputName
import com.elralio.ticker.ui.dialog.StoreStyleListDialog
import com.elralio.ticker.dialog
import com.elralio.ticker.base.app.dataFileDir
import com.elralio.ticker.ui.edit.FakeMediaStore
import com.elralio.ticker.ui.edit.SaveCheckingActivity
import com.elralio.ticker.ui.main.MainActivity
import com.elralio.ticker.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.util.ReflectionHelpers
import stubserver.StubServer
import java.io.File
import java.time.Duration
import java.util.concurrent.FutureTask
import java.util.concurrent.TimeUnit

/** The camera screen in MainActivity, from the state the licence check's success path leaves (meituOnStatus true). */
@RunWith(RobolectricTestRunner::class)
class CameraScreenTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = TkPreferenceManager(app)
    private var server: StubServer? = null
    private lateinit var activity: MainActivity
    /**
     * A getter, so it always reads the model of the activity that open launched; using it before
     * open throws because activity is lateinit.
     */
    private val model: CameraOptionViewModel get() = activity.mCameraModel

    @After fun tearDown() { server?.stop() }

    /** Two lenses, camera permission given; the renderer stand-in refuses the licence, so the test sets what its success path sets. */
    private fun open(intent: Intent? = null) {
        server = startStub()
        val cameras = shadowOf(app.getSystemService(CameraManager::class.java))
        // Camera ids are the constants' values as strings, so the front lens gets "0" and the back
        // lens gets "1", the ids openedLens is compared with.
        listOf(CameraCharacteristics.LENS_FACING_FRONT, CameraCharacteristics.LENS_FACING_BACK).forEach { lens ->
            cameras.addCamera("$lens", ShadowCameraCharacteristics.newCameraCharacteristics().also {
                shadowOf(it).set(CameraCharacteristics.LENS_FACING, lens)
            })
        }
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        activity = launch(MainActivity::class.java, intent)
        waitUntil { activity.isFinishing } // the refusal closes it; the success path leaves it open with meituOnStatus true
        // Clearing Activity's private mFinished flag lets the finished activity go on working as
        // if its licence had been accepted.
        ReflectionHelpers.setField(activity, "mFinished", false)
        model.meituOnStatus.value = true
        // The surface callbacks below need the renderer, so the test waits for renderHelper and
        // the top panel to exist after the status change.
        waitUntil { model.renderHelper != null && camera<CameraTopPanelFragment>() != null }
        render.onSurfaceCreated(null, null)
        // The surface size matches the 320 px width and the 424 px Ratio4x3 height that the ratio
        // test expects.
        render.onSurfaceChanged(null, 320, 424)
        render.onDrawFrame(null) // the GL thread runs the queued session set-up
        waitUntil { ReflectionHelpers.getField<Any?>(render, "mCameraSession") != null } // the camera opens, the preview starts 500 ms later
        shadowOf(ReflectionHelpers.getField<WorkThreader>(render, "previewThreader").looper).idle() // the session's set-up has ended: the next frame resets the effects (initCall)
        repeat(3) { frame() }
        val effectJobs = ReflectionHelpers.getField<CoroutineScope>(model.renderHelper, "fileDownloadMScope").coroutineContext.job
        waitUntil { effectJobs.children.none() } // the reset has queued its disables on a background thread
        // One more frame after the jobs end, so what they queued is drawn before the test body
        // starts.
        frame()
    }

    /**
     * Advances the main looper's clock by ms and runs whatever falls due; with 0 it runs only what
     * is due now.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Read by reflection on each use, from whatever renderHelper the model holds at that moment.
     */
    private val render: MeituCameraRender get() = ReflectionHelpers.getField(model.renderHelper, "mMeituCameraRender")

    /** A camera frame arrives; the session's render request is drawn as the GL thread would. */
    private fun frame() {
        // idle between the calls runs what each one posts to the main looper, so the draw sees the
        // request that onFrameAvailable produced.
        render.onFrameAvailable(null)
        idle()
        render.onDrawFrame(null)
        idle()
    }

    /**
     * Null when the main graph shows no BeautyCameraFragment or more than one; camera and control
     * pass that null on.
     */
    private val screen get() = activity.supportFragmentManager.findFragmentById(R.id.main_graph_area)!!
        .childFragmentManager.fragments.filterIsInstance<BeautyCameraFragment>().singleOrNull()

    private inline fun <reified F : Fragment> camera(): F? = screen?.childFragmentManager?.fragments?.filterIsInstance<F>()?.singleOrNull()

    /**
     * Only the top fragment of the fl_camera_control host counts, and only once its view exists,
     * so a panel that is still being swapped in is never returned.
     */
    private inline fun <reified F : Fragment> control(): F {
        lateinit var found: F
        waitUntil {
            val host = screen?.childFragmentManager?.findFragmentById(R.id.fl_camera_control)
            (host?.childFragmentManager?.fragments?.lastOrNull() as? F)?.takeIf { it.view != null }?.also { found = it } != null
        }
        return found
    }

    /**
     * Throws when CameraFragment or the view is missing, which fails the test at the lookup.
     */
    private inline fun <reified V : View> cam(id: Int): V = camera<CameraFragment>()!!.requireView().findViewById<V>(id)!!
    /**
     * The id of the CameraDevice the renderer holds, or null while no camera is open.
     */
    private fun openedLens(): String? = ReflectionHelpers.getField<CameraDevice?>(render, "mCamera")?.id

    /** What the per-effect licence check's success path leaves: each effect unzipped, its license.key beside it. */
    private fun licensed(vararg keys: String) = keys.forEach {
        // Copies stubs/server/effects/<key>, relative to the working directory, into the app's
        // data file directory, overwriting files from earlier copies.
        File("stubs/server/effects/$it").copyRecursively(File(dataFileDir(app), it), true)
        // createNewFile leaves an existing key file as it is.
        File(dataFileDir(app), "$it/license.key").createNewFile()
    }

    /** From here on the renderer's session is a spy, so the test sees what it is told of each feature. */
    private fun sessionSpy(): MTARSession =
        Mockito.spy(ReflectionHelpers.getField<MTARSession>(render, "mMTARSession")).also { ReflectionHelpers.setField(render, "mMTARSession", it) }

    /**
     * Lists the names of the spy's methods whose first argument equals feature, in the order
     * Mockito recorded them.
     */
    private fun MTARSession.calls(feature: String) =
        Mockito.mockingDetails(this).invocations.filter { it.arguments.firstOrNull() == feature }.map { it.method.name }

    /** The camera screen with the server's style list open. */
    private fun openStyleList(): StyleControlFragment {
        open()
        tap(control<CameraControlBasicFragment>().binding.rlBeautyCameraStyle)
        // Waits for three style packages, matching rows 0 to 2 that the style tests tap.
        return control<StyleControlFragment>().also { waitUntil { model.styleEffectPackage.size == 3 } }
    }

    private fun row(list: RecyclerView, position: Int): View {
        // Waits until the RecyclerView has laid out a holder for that position; an item that is
        // never bound times out after waitUntil's 15 s.
        waitUntil { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun previewStartsOnTheChosenLensThenSwitchesLensAndRatio() {
        open()
        // "0" is the front lens registered in open, so the preview starts on the front lens.
        assertEquals("0", openedLens())
        assertNotNull(ReflectionHelpers.getField(render, "mCameraSession"))
        assertEquals(1f, cam<View>(R.id.local_camera_surface).alpha)

        val top = camera<CameraTopPanelFragment>()!!
        tap(top.binding.ivBeautyCameraCameraSwitch)
        waitUntil { openedLens() == "1" }

        // Three taps on the ratio button, each recording the ratio and the surface height after
        // 300 ms of looper time.
        val heights = List(3) {
            tap(top.binding.ivBeautyCameraRatio)
            idle(300)
            model.cameraRatio.value to cam<View>(R.id.local_camera_surface).layoutParams.height
        }
        // 320x470 px screen: 9:16 would leave too little below it, so full follows 1:1
        assertEquals(listOf(Ratio1x1 to 320, RatioFull to DisplayUtils.getScreenHeight(app), Ratio4x3 to 424), heights)
        // Draws a frame so GL-side work queued when the camera reopened can run.
        render.onDrawFrame(null)
        waitUntil { ReflectionHelpers.getField<Any?>(render, "mCameraSession") != null } // the camera reopens, the preview starts 500 ms later
    }

    @Test
    fun pauseAfterDestroyReturns() {
        open()
        render.onDestroy()
        // Runs onPause on another thread with a 5 s limit, so an onPause that blocks after
        // onDestroy fails with a TimeoutException instead of hanging the run.
        val pause = FutureTask { render.onPause() }.also { Thread(it).start() }
        pause.get(5, TimeUnit.SECONDS)
    }

    @Test
    fun topPanelOptionsAreStoredAndShown() {
        open()
        val top = camera<CameraTopPanelFragment>()!!.binding
        // The picture-option button toggles the settings panel: this tap shows it, and the last
        // tap hides it.
        tap(top.ivBeautyCameraPictureOption)
        assertEquals(View.VISIBLE, top.settingPanelLayer.visibility)
        // One tap moves the timer from the unset 0 to 3, the value read back below.
        tap(top.llPhotoTimer)
        tap(top.llTouchShootingPhoto)
        tap(top.swAutoSave)
        assertEquals(3L, prefs.getLongData(Tachyon.PreferenceKey.MODE_CAMERA_TIMER, 0L))
        assertTrue(prefs.getBooleanData(Tachyon.PreferenceKey.MODE_TOUCH_TAKE, false))
        assertTrue(top.swAutoSave.isChecked)
        // Active options are drawn in white_ffffff.
        val on = app.getColor(R.color.white_ffffff)
        assertEquals(on, top.tvPhotoTimerText.currentTextColor)
        assertEquals(on, top.tvTouchShootingPhotoText.currentTextColor)
        tap(top.ivBeautyCameraPictureOption)
        assertEquals(View.GONE, top.settingPanelLayer.visibility)
    }

    @Test
    fun timedShutterShotIsWrittenAndSaveCheckSavesSharesDeletes() {
        val media = FakeMediaStore.install()
        // The timer and the watermark are set before open, so the screen starts with them on.
        prefs.setLongData(Tachyon.PreferenceKey.MODE_CAMERA_TIMER, 3L)
        prefs.setBooleanData(Tachyon.PreferenceKey.MODE_WATERMARK_ACTIVIATE, true)
        open()
        // Deleting the temp file first means the later length check proves this shot wrote it.
        File(tempImageFilePath(app)).delete()
        tap(control<CameraControlBasicFragment>().binding.ivBeautyCameraBaseCamera)
        assertEquals("3", cam<android.widget.TextView>(R.id.tv_main_camera_count_down).text.toString())
        // 3.5 s passes the 3 s countdown, and the next frame draws the capture.
        idle(3500)
        frame()
        waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val check = shadowOf(activity).nextStartedActivity
        assertEquals(SaveCheckingActivity::class.java.name, check.component?.className)
        assertTrue(File(tempImageFilePath(app)).length() > 0)

        // The recorded intent is launched by hand, because Robolectric only records activity
        // starts.
        val save = launch(SaveCheckingActivity::class.java, check)
        tap(save.findViewById<View>(R.id.rl_beauty_save_save_button)!!)
        // Save must add exactly one row to FakeMediaStore before share and delete are tried.
        waitUntil { media.ids().size == 1 }
        tap(save.findViewById<View>(R.id.rl_beauty_save_sns)!!)
        waitUntil { shadowOf(save).peekNextStartedActivity()?.action == Intent.ACTION_CHOOSER }
        tap(save.findViewById<View>(R.id.rl_beauty_save_delete)!!)
        // Delete must both remove the temp file and close the screen.
        assertTrue(!File(tempImageFilePath(app)).exists() && save.isFinishing)
    }

    @Test
    fun touchAndVolumeKeyShotsWithAutoSaveLandInTheGallery() {
        val media = FakeMediaStore.install()
        // Touch shooting, grid and auto-save are set before open; the grid overlay is the view
        // tapped to shoot.
        prefs.setBooleanData(Tachyon.PreferenceKey.MODE_TOUCH_TAKE, true)
        prefs.setBooleanData(Tachyon.PreferenceKey.MODE_GRID_ACTIVATE, true)
        prefs.setBooleanData(Tachyon.PreferenceKey.MODE_AUTOSAVE_MODE, true)
        open()
        val grid = cam<View>(R.id.grid_guid_line_area)
        assertEquals(1f, grid.alpha)
        tap(grid)
        idle(400)
        frame()
        waitUntil { media.ids().isNotEmpty() }
        // Volume-down goes straight to the activity as a second shutter, and with auto-save it
        // must add a second gallery row.
        activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN))
        idle(400)
        frame()
        waitUntil { media.ids().size == 2 }
        // Reads the RELATIVE_PATH of the first row the content resolver returns.
        val row = app.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            arrayOf(MediaStore.Images.Media.RELATIVE_PATH), null, null, null)!!.use { it.moveToFirst(); it.getString(0) }
        assertTrue(row.startsWith("DCIM/TICKER"))
    }

    @Test
    fun photoIsSavedToTheGalleryWhileTheMainThreadIsBusy() {
        val media = FakeMediaStore.install()
        // The filter service is a plain mock, because only savePicture is exercised.
        val manager = BeautyCameraManager(app, ZipManager(), Mockito.mock(TkFilterService::class.java))
        // runMain false keeps the main looper from running anything, so the save must complete
        // without work posted to the main thread; the flow's first value is the saved uri.
        val uri = awaitMain(runMain = false) { manager.savePicture(app, Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888), false).first() }
        // The uri's id must be the only id FakeMediaStore holds.
        assertEquals(media.ids().single(), ContentUris.parseId(uri!!))
    }

    @Test
    fun beautyItemAppliesWithItsSliderAndResets() {
        open()
        tap(control<CameraControlBasicFragment>().binding.llCorrectionMenuBeauty)
        val beauty = control<BeautyMakeUpControlFragment>()
        tap(row(beauty.binding.rvBeautyContents, 0))
        idle()
        val item = model.beautyFilterItem[0]
        waitUntil { cam<View>(R.id.rl_beauty_control_view).visibility == View.VISIBLE }
        val bar = cam<SeekBar>(R.id.sb_beauty_contrast_control)
        // The slider shows alpha as a percentage: an alpha of 0.5 reads as progress 50.
        assertEquals((item.alpha * 100).toInt(), bar.progress)
        bar.progress = 80
        // The shadow's listener is called by hand with fromUser true, followed by a stop-tracking
        // call, as at the end of a user drag; progress 80 must then become alpha 0.8.
        shadowOf(bar).onSeekBarChangeListener.run { onProgressChanged(bar, 80, true); onStopTrackingTouch(bar) }
        waitUntil { model.beautyFilterItem[0].alpha == 0.8f }

        tap(beauty.binding.rlBeautyReset)
        // Reset asks for confirmation, and the alpha may leave 0.8 only after confirming.
        tap(activity.dialog<CommonTwoButtonDialog>().binding.tvCommonTextDlgConfirm)
        waitUntil { model.beautyFilterItem[0].alpha != 0.8f }
    }

    @Test
    fun styleRefusedByTheLicenceCheckIsCancelledThoughARedrawDrewItFirst() {
        val styles = openStyleList()
        val session = sessionSpy()
        row(styles.binding.rvBeautyStyleFilterItems, 1).performClick() // the served zip holds no licence; the check starts 300 ms later
        model.appliedStyleKey.value = CameraOptionViewModel.ApplyResourceRequest("", "") // a redraw, before the clock moves on
        // Up to 1500 draws run 10 ms apart, stopping once setActiveConfig for "packet" appears.
        // Only real time passes here, not the looper's clock, so the delayed check cannot start
        // during these draws.
        repeat(1500) { if ("setActiveConfig" !in session.calls("packet")) { Thread.sleep(10); render.onDrawFrame(null) } }
        assertEquals(listOf("setActiveConfig"), session.calls("packet")) // drawn before the check
        // The refused licence empties appliedEffect, and the frame after that must end with
        // disableFeature for "packet".
        waitUntil { model.appliedEffect.isEmpty() }
        frame()
        assertEquals("disableFeature", session.calls("packet").last())
    }

    @Test
    fun licensedLipColourAppliesChangesIsDiscardedAndClears() {
        // Both lip colours get licence files before open, so applying them passes the per-effect
        // check.
        licensed("lip_coral", "lip_berry")
        open()
        fun lipList(): MakeUpProductItemListFragment {
            tap(control<CameraControlBasicFragment>().binding.llCorrectionMenuMakeup)
            val menu = control<BeautyMakeUpControlFragment>()
            // The LIP row is found by its key instead of a fixed position.
            tap(row(menu.binding.rvBeautyContents, model.makeupProductCategoryItem.indexOfFirst { it.key == "LIP" }))
            return control()
        }
        fun applied() = model.appliedEffect.map { it.id to it.renderFlag }
        lipList().run {
            tap(row(binding.rvBeautyContents, 1)) // row 0 clears
            waitUntil { applied() == listOf("P-LIP1" to 1) }
            tap(binding.ivBeautyEditSave)
        }
        tap(control<BeautyMakeUpControlFragment>().binding.ivBeautyEditSave) // leaves the menu with P-LIP1 kept
        lipList().run {
            // Choosing from the shapes-and-colours list swaps the lip for P-LIP2, replacing P-LIP1
            // instead of adding to it.
            tap(row(binding.rvBeautyControlShapescolorsContents, 1))
            waitUntil { applied() == listOf("P-LIP2" to 1) }
            tap(binding.ivBeautyEditSave)
        }
        tap(control<BeautyMakeUpControlFragment>().binding.ivBeautyEditBack) // discards the change made since the menu opened
        waitUntil { applied() == listOf("P-LIP1" to 1) }
        // Row 0 of the product list clears the lip and leaves no effect applied.
        tap(row(lipList().binding.rvBeautyContents, 0))
        waitUntil { model.appliedEffect.isEmpty() }
    }

    @Test
    fun stylesFromTheServerApplyOneAfterAnotherAndTheSlotRestoresTheStoredOne() {
        licensed("style_peach", "style_party")
        val styles = openStyleList()
        // Row 1 is peach (S001) and row 2 is party (S002); both were licensed above.
        tap(row(styles.binding.rvBeautyStyleFilterItems, 1))
        idle(400)
        val peach = model.findAppliedEffect("packet")!!
        assertEquals("S001", peach.id)
        waitUntil { peach.renderFlag == 1 && cam<View>(R.id.rl_beauty_control_view).visibility == View.VISIBLE }
        val bar = cam<SeekBar>(R.id.sb_beauty_contrast_control)
        // Progress 40 must become alpha 0.4 on the applied style.
        shadowOf(bar).onSeekBarChangeListener.run { bar.progress = 40; onProgressChanged(bar, 40, true); onStopTrackingTouch(bar) }
        waitUntil { peach.alpha == 0.4f }

        val top = camera<CameraTopPanelFragment>()!!.binding
        tap(top.llSavemark)
        tap(activity.dialog<StoreStyleListDialog>().binding.rlBeautySavemarkFirstSlotSave)
        activity.dialog<StoreStyleInputName>().binding.run {
            etBeautySavemarkSaveEditEdit.setText("Mine")
            tap(tvMyBeautySavemarkSaveEditConfirm)
        }
        // Only the part before any ':' is compared with the name typed in.
        assertEquals("Mine", model.userStoreStyleNameList[0].substringBefore(':'))
        // Choosing party replaces peach, leaving S002 as the only effect.
        tap(row(styles.binding.rvBeautyStyleFilterItems, 2))
        idle(400)
        waitUntil { model.appliedEffect.map { it.id to it.renderFlag } == listOf("S002" to 1) }
        tap(row(styles.binding.rvBeautyStyleFilterItems, 0)) // original
        waitUntil { model.appliedEffect.isEmpty() }
        // After row 0 has cleared everything, loading the first slot must reapply S001.
        tap(activity.dialog<StoreStyleListDialog>().binding.rlBeautySavemarkFirstSlotLoad)
        waitUntil { model.appliedEffect.map { it.id to it.renderFlag } == listOf("S001" to 1) }
    }

    @Test
    fun filtersApplyOneAfterAnotherAndNoneRemoves() {
        licensed("filter_soft", "filter_mono")
        open()
        tap(control<CameraControlBasicFragment>().binding.rlBeautyCameraFilter)
        val filters = control<StyleControlFragment>()
        // More than two filter packages are needed for rows 0 to 2; row 0 removes the filter.
        waitUntil { model.filterEffectPackage.size > 2 }
        tap(row(filters.binding.rvBeautyStyleFilterItems, 1))
        idle(400)
        waitUntil { model.findAppliedEffect("filter")?.renderFlag == 1 }
        // Choosing row 2 replaces the row-1 filter, so only F002 remains.
        tap(row(filters.binding.rvBeautyStyleFilterItems, 2))
        idle(400)
        waitUntil { model.appliedEffect.map { it.id to it.renderFlag } == listOf("F002" to 1) }
        tap(row(filters.binding.rvBeautyStyleFilterItems, 0))
        waitUntil { model.appliedEffect.isEmpty() }
    }

    @Test
    fun deepLinkPresetOpensItsStyle() {
        licensed("style_party")
        // The link and id extras pick style S002 at launch, and the style panel must open and
        // apply it without any tap.
        open(Intent(app, MainActivity::class.java).putExtra("link", "style").putExtra("id", "S002"))
        control<StyleControlFragment>()
        waitUntil { model.findAppliedEffect("packet")?.run { id == "S002" && renderFlag == 1 } == true }
    }

    @Test
    fun deepLinkPresetOpensItsMakeUpProduct() {
        licensed("lip_berry")
        // The makeup link also carries a category; the last assertion shows that this path leaves
        // the ratio at full.
        open(Intent(app, MainActivity::class.java).putExtra("link", "makeup").putExtra("id", "P-LIP2").putExtra("category", "LIP"))
        control<MakeUpProductItemListFragment>()
        waitUntil { model.findAppliedEffect("LIP")?.run { id == "P-LIP2" && renderFlag == 1 } == true }
        assertEquals(RatioFull, model.cameraRatio.value)
    }
}
