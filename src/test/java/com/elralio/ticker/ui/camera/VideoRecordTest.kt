/*
 * Drives video recording end to end on MainActivity's camera screen under Robolectric, with the
 * RecordingShadows standing in for the GL thread, encoder input surfaces, EGL swaps, the
 * microphone and texture bookkeeping. Each test starts from openCameraScreen, which starts a stub
 * server, resets the shadows' static state, grants camera and audio permissions, registers an AAC
 * encoder, builds the activity and sets meituOnStatus. startRecording then taps through to the
 * recording control, and frame() pushes camera frames through the renderer so that EGL swaps feed
 * the video encoder. The tests check the temp clip, its copy in FakeMediaStore, the microphone's
 * state and the live texture names. Time advances two ways: on the paused main looper's virtual
 * clock through idle, and on the real clock through Thread.sleep, because the microphone shadow
 * paces its reads with real sleeps.
 */
package com.elralio.ticker.ui.camera

import android.Manifest
import android.content.ContentUris
import android.media.AudioRecord
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import androidx.navigation.fragment.NavHostFragment
import com.elralio.meitu.MeituCameraRender
import com.elralio.ticker.R
import com.elralio.ticker.awaitMain
import com.elralio.ticker.base.app.Tachyon
import com.elralio.ticker.manager.TkPreferenceManager
import com.elralio.ticker.manager.camera.BeautyCameraManager
import com.elralio.ticker.manager.camera.tempVideoFilePath
import com.elralio.ticker.startStub
import com.elralio.ticker.ui.camera.fragment.CameraControlBasicFragment
import com.elralio.ticker.ui.camera.fragment.CameraFragment
import com.elralio.ticker.ui.camera.fragment.VideoRecordingFragment
import com.elralio.ticker.ui.edit.FakeMediaStore
import com.elralio.ticker.ui.edit.SaveCheckingActivity
import com.elralio.ticker.ui.main.MainActivity
import com.elralio.ticker.util.ZipManager
import com.elralio.ticker.waitUntil
import com.elralio.tknetwork.service.TkFilterService
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowMediaCodec
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import java.io.File
import java.time.Duration

/** Video recording from the camera screen, behind the licence check (meituOnStatus true as its success path leaves it). */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RecordingShadows.GlThread::class, RecordingShadows.SurfaceEncoder::class, RecordingShadows.EncoderEgl::class,
    RecordingShadows.Microphone::class, RecordingShadows.Textures::class])
class VideoRecordTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var server: StubServer
    private lateinit var controller: ActivityController<MainActivity>
    private val activity get() = controller.get()
    /**
     * Holds the AudioRecord that the Microphone shadow stored on its last native_start. It stays
     * null until a recording starts, and openCameraScreen resets it for each test.
     */
    private val mic get() = RecordingShadows.Microphone.last

    @Before
    fun openCameraScreen() {
        server = startStub()
        // Both shadow fields are static and outlive a test, so without this reset a previous
        // test's recorder or texture names would leak into this test's assertions.
        RecordingShadows.Microphone.last = null
        RecordingShadows.Textures.live.clear()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        // the AAC encoder, with the input size the code configures (Robolectric's default codec takes 512 bytes)
        ShadowMediaCodec.addEncoder("audio/mp4a-latm", ShadowMediaCodec.CodecConfig(8192, 8192) { i, o -> o.put(i) })
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity.mCameraModel.meituOnStatus.value = true
        // Advances 500 ms of virtual time so that work posted during setup runs before a test
        // acts.
        idle(500)
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Moves the paused main looper's clock forward by ms and runs every task that falls due in
     * that span. With the default of 0 it runs only the tasks already due.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * single() throws unless the fragment in main_graph_area hosts exactly one
     * BeautyCameraFragment, so a test fails at once if navigation has left the camera screen.
     */
    private val cameraScreen: BeautyCameraFragment
        get() = activity.supportFragmentManager.findFragmentById(R.id.main_graph_area)!!
            .childFragmentManager.fragments.filterIsInstance<BeautyCameraFragment>().single()

    /**
     * Returns the one fragment of type F shown by the nav host in fl_camera_control. F is reified
     * so that filterIsInstance can check the type at runtime.
     */
    private inline fun <reified F> control(): F =
        (cameraScreen.childFragmentManager.findFragmentById(R.id.fl_camera_control) as NavHostFragment)
            .childFragmentManager.fragments.filterIsInstance<F>().single()

    /** The camera delivers a frame, which the renderer draws on its render request. */
    private fun frame() {
        // The GlThread shadow on the camera's surface view keeps the renderer given to
        // setRenderer. Calling onFrameAvailable on it stands in for the camera's frame callback.
        val view = cameraScreen.childFragmentManager.fragments.filterIsInstance<CameraFragment>().single().binding.localCameraSurface
        (Shadow.extract<RecordingShadows.GlThread>(view).renderer as MeituCameraRender).onFrameAvailable(null)
        // The idle runs what the draw posted to the main thread. The 20 ms real sleep spaces the
        // frames in wall time, so successive eglSwapBuffers calls stamp their input buffers with
        // different System.nanoTime values.
        idle(50)
        Thread.sleep(20)
    }

    private fun startRecording(): VideoRecordingFragment {
        idle(2000) // taps count from boot
        // Each click is followed by 2 s of virtual time so that the screen's transitions finish
        // and any tap interval has passed before the next click.
        control<CameraControlBasicFragment>().binding.tvBeautyCameraUnselectedRight.performClick()
        idle(2000)
        control<CameraControlBasicFragment>().binding.ivBeautyCameraBaseCamera.performClick()
        idle(1000)
        // F is inferred from the return type, so this is control<VideoRecordingFragment>(). It
        // throws unless the recording fragment is showing by now.
        return control()
    }

    @Test
    fun recordingStoppedAfterThreeSecondsIsWrittenAndSavedToTheGallery() {
        // The fake store is installed before recording, so the later gallery save lands in it and
        // its ids start at 1.
        val media = FakeMediaStore.install()
        val recording = startRecording()
        frame()
        recording.binding.recordingProgressBar.performClick()
        idle()
        assertTrue(ShadowToast.getTextOfLatestToast().contains("3"))
        assertTrue(activity.mCameraModel.renderHelper!!.isVideoRecording())

        // Feeds frames for three seconds of real time, because the microphone and encoder
        // timestamps follow the wall clock. Each frame() takes at least 20 ms, so at most about
        // 150 frames run.
        val end = System.currentTimeMillis() + 3_000
        while (System.currentTimeMillis() < end) frame()
        // The text is zero-padded mm:ss, so plain string comparison orders it correctly. For
        // example "00:03" >= "00:02" holds, and the assertion tolerates up to a second of lag.
        assertTrue(recording.binding.tvBeautyCameraRecordTime.text.toString() >= "00:02")
        recording.binding.recordingProgressBar.performClick()
        idle(1000)

        val next = shadowOf(activity).nextStartedActivity
        assertEquals(SaveCheckingActivity::class.java.name, next.component?.className)
        assertEquals("VIDEO", next.getStringExtra("type"))
        // The bytes are read as ISO-8859-1 so that each byte maps to exactly one char. FRAME in
        // the file shows that a swapped frame went through the video encoder into the clip. "aaaa"
        // shows that microphone PCM passed through the AAC encoder, whose codec config copies
        // input straight to output.
        val clip = File(tempVideoFilePath(app)).readBytes()
        assertTrue("video track", String(clip, Charsets.ISO_8859_1).contains(String(RecordingShadows.FRAME)))
        assertTrue("audio track", String(clip, Charsets.ISO_8859_1).contains("aaaa"))
        assertEquals(AudioRecord.RECORDSTATE_STOPPED, mic!!.recordingState)

        // Builds the save screen from the very intent the camera screen started, the way the
        // system would deliver it.
        val saveScreen = Robolectric.buildActivity(SaveCheckingActivity::class.java, next).setup().get()
        idle(2000)
        saveScreen.binding.rlBeautySaveSaveButton.performClick()
        waitUntil { saveScreen.isFinishing }
        // After the save the fake store must hold exactly one row, and its bytes must equal the
        // temp clip byte for byte.
        val saved = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, media.ids().single())
        assertArrayEquals(clip, app.contentResolver.openInputStream(saved)!!.use { it.readBytes() })
    }

    @Test
    fun videoIsCopiedToTheGalleryWhileTheMainThreadIsBusy() {
        val media = FakeMediaStore.install()
        // Writes the temp file directly, so this test needs no recording.
        File(tempVideoFilePath(app)).writeBytes(RecordingShadows.FRAME)
        val manager = BeautyCameraManager(app, ZipManager(), Mockito.mock(TkFilterService::class.java))
        // runMain = false is passed so that the main thread counts as busy, as the test name says.
        // The callback's uri becomes the block's result.
        val uri = awaitMain(runMain = false) { var saved: Uri? = null; manager.copyTempToReal(false, app) { saved = it }; saved }
        assertEquals(media.ids().single(), ContentUris.parseId(uri!!))
        assertArrayEquals(RecordingShadows.FRAME, app.contentResolver.openInputStream(uri)!!.use { it.readBytes() })
    }

    @Test
    fun leavingTheScreenWhileRecordingStopsIt() {
        startRecording()
        // Fifteen frames put the recording well under way before the activity pauses.
        repeat(15) { frame() }
        assertEquals(AudioRecord.RECORDSTATE_RECORDING, mic!!.recordingState)
        controller.pause()
        idle()
        assertEquals(AudioRecord.RECORDSTATE_STOPPED, mic!!.recordingState)
    }

    @Test
    fun watermarkedRecordingHoldsNoTextureOfFramesAlreadyDrawn() {
        // The watermark preference is set before recording starts, so the recording draws with the
        // watermark.
        TkPreferenceManager(app).setBooleanData(Tachyon.PreferenceKey.MODE_WATERMARK_ACTIVIATE, true)
        startRecording()
        repeat(15) { frame() }
        // The real sleep gives background GL work time to release textures before the live set is
        // read.
        Thread.sleep(200)
        // At most two texture names may remain live after 15 frames, so textures made for frames
        // already drawn must be deleted. The assertion message prints the set if it fails.
        assertTrue(RecordingShadows.Textures.live.toString(), RecordingShadows.Textures.live.size <= 2)
    }
}
