package com.elralio.meitu

import android.graphics.Bitmap
import android.opengl.GLSurfaceView
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The preview chain through the renderer stand-in: session set up, a frame sent, rendered on its render request, a still captured. */
@RunWith(RobolectricTestRunner::class)
class MeituCameraRenderTest {

    @Test
    fun sentFrameIsRenderedOnItsRequestAndCaptured() {
        val context = RuntimeEnvironment.getApplication()
        lateinit var render: MeituCameraRender
        // no GL thread under Robolectric: a render request draws at once, as the GL thread would
        val view = object : GLSurfaceView(context) {
            override fun requestRender() = render.onDrawFrame(null)
        }
        render = MeituCameraRender(context, view, 720, 1280)
        val shots = mutableListOf<Bitmap?>()
        var inits = 0
        render.meituInterface = object : MeituActionCallback {
            override fun initCall() { inits++ }
            override fun shotStartScreen() {}
            override fun takeShopBitmap(bitmap: Bitmap?) { shots.add(bitmap) }
            override fun failConnectCamera() {}
        }
        render.onSurfaceCreated(null, null)
        render.onSurfaceChanged(null, 720, 1280)
        render.onDrawFrame(null) // runs the queued session set-up

        render.storeCurrentFrame()
        render.onFrameAvailable(null)
        shadowOf(Looper.getMainLooper()).idle() // camera-frame and render-request events

        assertEquals(1, inits)
        assertEquals(listOf(720 to 1280), shots.map { it!!.width to it.height })
        render.onPause() // stops and releases the session on the next draw
    }
}
