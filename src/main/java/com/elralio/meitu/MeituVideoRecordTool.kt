/*
 * Draws camera textures into an encoder input surface on its own render thread. prepare starts a
 * VideoRecordProcess that polls the RenderQueue, then queues EGL setup so the context is current
 * on that thread. submitFrame queues onDraw tasks that draw, add an optional watermark, drain the
 * encoder and swap. stop sets the volatile flag, joins the thread, releases resources and drops
 * the queue, so later submitFrame calls do nothing.
 */
package com.elralio.meitu

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.opengl.EGLContext
import android.opengl.GLES20
import android.view.Surface
import com.elralio.ticker.R
import com.elralio.ticker.library.meitu.RenderQueue
import com.elralio.ticker.library.meitu.glutil.PreviewDrawer
import com.elralio.ticker.recorder.egl.EglCore
import com.elralio.ticker.recorder.egl.GlUtil
import com.elralio.ticker.recorder.egl.WindowSurface
import com.elralio.ticker.util.dpToPx

class MeituVideoRecordTool(
  private val context: Context,
  private var videoRecordCodec: MeituVideoCodecTool?,
  var enableWatermark: Boolean = false
) {

  private var mEglHelper: EglCore? = null

  private var mInputSurface: WindowSurface? = null

  private var mQueue: RenderQueue? = RenderQueue()

  /**
   * Written by the caller's thread in stop and read by the render loop, so it is volatile.
   */
  @Volatile private var mIsStop: Boolean = false

  private var videoRecordRunner: VideoRecordProcess? = null

  private var mPreviewDrawer: PreviewDrawer? = null

  private var waterMark: Bitmap? = null

  private var watermarkTexture = -1

  fun prepare(eglContext: EGLContext?, surface: Surface) {
    mIsStop = false
    videoRecordRunner = VideoRecordProcess()
    videoRecordRunner!!.start()
    // Every GL call must run on the render thread, so setup is queued rather than run here.
    mQueue?.queueEvent {
      mEglHelper = EglCore(eglContext, EglCore.FLAG_RECORDABLE)
      mInputSurface = WindowSurface(mEglHelper, surface, true)
      mInputSurface?.makeCurrent()
      mPreviewDrawer = PreviewDrawer(context)
      mPreviewDrawer?.initBuffer()
    }
  }

  fun stop() {
    mIsStop = true
    videoRecordRunner?.join()
    mInputSurface?.release()
    mEglHelper?.release()
    waterMark?.recycle()
    mPreviewDrawer?.release()
    mQueue?.clearQueue()

    mInputSurface = null
    mEglHelper = null
    waterMark = null
    mPreviewDrawer = null
    mQueue = null
  }

  fun submitFrame(textureId: Int, width: Int, height: Int) {
    mQueue?.queueEvent { onDraw(textureId, width, height) }
  }

  private fun onDraw(textureId: Int, width: Int, height: Int) {
    // Any throwable is swallowed, so a failed frame is dropped and the render thread keeps
    // running.
    try {
      mInputSurface?.makeCurrent()
      GLES20.glViewport(0, 0, width, height)

      GLES20.glClearColor(0f, 0f, 0f, 1f)
      GLES20.glClear(GLES20.GL_DEPTH_BUFFER_BIT or GLES20.GL_COLOR_BUFFER_BIT)

      GLES20.glTexParameteri(
        GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_NEAREST,
      )
      GLES20.glTexParameteri(
        GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_NEAREST,
      )
      mPreviewDrawer?.draw(textureId)

      // watermark
      if (enableWatermark) {
        val padding = dpToPx(4f)
        // Decoded and scaled only once; the cached bitmap is reused until stop recycles it.
        if (waterMark == null) {
          waterMark = BitmapFactory.decodeResource(context.resources, R.drawable.watermark_ticker)
          waterMark = Bitmap.createScaledBitmap(waterMark!!, dpToPx(102f), dpToPx(47f), false)
        }
        // The first offset is frame width minus bitmap width minus padding: 720 - 306 - 12 = 402.
        watermarkTexture =
          GlUtil.createBitmapTexture(waterMark, width - (waterMark?.width ?: 0) - padding, padding)
        mPreviewDrawer?.draw(watermarkTexture)
        // A fresh texture is made and deleted on every frame.
        GLES20.glDeleteTextures(1, intArrayOf(watermarkTexture), 0)
      }

      // Encoded output is drained before this frame is swapped in.
      videoRecordCodec?.drainEncoder()
      mInputSurface?.setPresentationTime(System.nanoTime())
      mInputSurface?.swapBuffers()
    } catch (e: Throwable) {
    }
  }

  inner class VideoRecordProcess : Thread() {

    override fun run() {
      super.run()
      while (!mIsStop) {
        // Sleeps 20 ms whenever the queue yields no task.
        if (mQueue?.first()?.run() == null) {
          sleep(20)
        }
      }
      // Tasks still queued after stop are discarded.
      mQueue?.clearQueue()
    }
  }
}
