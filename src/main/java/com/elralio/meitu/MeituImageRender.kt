/*
 * Renders one still image through an AR effect session onto a GLSurfaceView. Callers post session
 * and parameter changes into a RenderQueue and request a render. onDrawFrame runs those queued
 * events on the GL thread before drawing, so the session is created and changed inside the GL
 * context. The constructor queues session start-up, so the session exists only once the first
 * frame has drained the queue. Each frame sends the image to sendFrameSyn and draws the returned
 * texture into a viewport set in onSurfaceChanged. It can also hand a bitmap to the save callback
 * and overlay face points.
 */
package com.elralio.meitu

import android.content.Context
import android.graphics.Bitmap
import android.graphics.PointF
import android.opengl.GLES20
import android.opengl.GLSurfaceView
import com.renvozo.mtlab.mtarkit.Config
import com.renvozo.mtlab.mtarkit.MTARFrameInfo
import com.renvozo.mtlab.mtarkit.MTARImage
import com.renvozo.mtlab.mtarkit.MTAROptions
import com.renvozo.mtlab.mtarkit.MTARRenderParams
import com.renvozo.mtlab.mtarkit.MTARSession
import com.renvozo.mtlab.mtarkit.util.Size
import com.renvozo.mtlab.vision.DetectResult
import com.renvozo.mtlab.vision.Face
import com.renvozo.mtlab.vision.FaceResult
import com.elralio.meitu.data.ImageBean
import com.elralio.ticker.library.meitu.RenderQueue
import com.elralio.ticker.library.meitu.drawer.PicDrawer
import com.elralio.ticker.library.meitu.glutil.PointsDrawer
import com.elralio.tknetwork.TLog
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.opengles.GL10

/**
 * previewWidth and previewHeight set both the session's input size and the aspect ratio used to
 * fit the image to the surface width.
 */
class MeituImageRender(private val context: Context, private val mGLSurfaceView: GLSurfaceView
    , private var previewWidth: Int, private var previewHeight: Int, private var mSaveBitmapCallback : (Bitmap) -> Unit) : GLSurfaceView.Renderer{

    /**
     * Holds x, y, width and height, filled in onSurfaceChanged and used for the FBO size and the
     * on-screen draw.
     */
    private val mGLViewPort: IntArray = intArrayOf(0, 0, 0, 0)
    private var mMTARSession: MTARSession? = null
    /**
     * Set after the session runs and cleared by stopARSession; while it is false, frames clear the
     * screen but draw no texture.
     */
    private var mMTARSessionStatus = false
    private var mPreviewDrawer: PicDrawer? = null
    private var mPointDrawer: PointsDrawer? = null

    private var mARImage: MTARImage? = null
    /**
     * Set to null in onDestroy, after which every mQueue?.queueEvent call is silently dropped.
     */
    private var mQueue: RenderQueue? = RenderQueue()
    private var mOption: MTAROptions? = MTAROptions()
    private var mRenderParams: MTARRenderParams? = MTARRenderParams()
    private var mSurfaceWidth = 0
    private var mSurfaceHeight = 0

    /**
     * One-shot request that the next drawn frame's bitmap be passed to mSaveBitmapCallback; the GL
     * thread clears it.
     */
    var mSaveBitmap = false

    init {
        runningARSessionInGLThread()
    }

    /**
     * Clearing the queue discards pending events, so a queued runningARSession cannot recreate the
     * session after release.
     */
    fun onDestroy(){
        stopARSession()
        releaseARSession()
        if (mQueue != null){
            mQueue!!.clearQueue()
            mQueue!!.release()
            mQueue = null
        }
    }

    fun setImageBean(bean: ImageBean){
        TLog.d("MeituImageRender : setImageBean  size : ${bean.data?.size}")
        // An invalid bean returns early and leaves the previous mARImage in place.
        if(!bean.checkValidate()) return
        // accepted MTARImage color formats
        val colorTypeArray = intArrayOf(MTARImage.RGBA, MTARImage.BGRA, MTARImage.GRAY, MTARImage.I420, MTARImage.NV12, MTARImage.NV21)
        // EXIF orientation values
        val exifArray = intArrayOf(1, 2, 3, 4, 5, 6, 7, 8)
        // find returns the matching value itself or -1. For example, an imageExif of 0 or 9 gives
        // -1, so no image is built and the old one stays.
        val colorType = colorTypeArray.find { it == bean.format!! } ?: -1
        val exif = exifArray.find { it == bean.imageExif } ?: -1
        if(colorType > 0 && exif > 0)
            mARImage = MTARImage.newInstanceFromByteArray(
                bean.data!!, bean.width, bean.height, bean.stride!!, colorType, exif)
        else
            TLog.d("MeituImageRender : setImageBean failed,,  wrong color/orient case")
    }

    /**
     * Session start is deferred to the GL thread, so it happens inside the first onDrawFrame call.
     */
    private fun runningARSessionInGLThread() {
        mQueue?.queueEvent { runningARSession() }
    }

    /**
     * Any earlier session is stopped and released first, so repeated calls never leave two
     * sessions alive.
     */
    private fun runningARSession() {
        mMTARSession?.stop()
        mMTARSession?.release()
        mMTARSession = null

        mMTARSession = MTARSession(context, "material/group_config.json")
        // Reads its assets from "material/group_config.json" and "models", and face detection is
        // set to DISABLED here.
        mMTARSession!!.run(Config.Builder(Config.SourceMode.RAW_IMAGE, Size(previewWidth, previewHeight), Config.DetectMode.IMAGE, "models")
                .setPerformanceMode(Config.PerformanceMode.NORMAL)
                .setDetectFaceMode(Config.DetectFaceMode.DISABLED)
                .build())
        mMTARSessionStatus = true
    }

    private fun stopARSession() {
        mMTARSessionStatus = false
        mMTARSession?.stop()
    }

    /**
     * Nulling the session makes onDrawFrame take its fallback branch.
     */
    private fun releaseARSession() {
        mMTARSession?.release()
        mMTARSession = null
    }

    /**
     * The drawers are built here because they need the live GL context.
     */
    override fun onSurfaceCreated(gl: GL10?, config: EGLConfig?) {
        TLog.d("MeituImageRender :  onSurfaceCreated call!! ")
        mPreviewDrawer = PicDrawer(context)
        mPointDrawer = PointsDrawer(context)
    }

    override fun onSurfaceChanged(gl: GL10?, width: Int, height: Int) {
        TLog.d("MeituImageRender : onSurfaceChanged call!! ")
        mPreviewDrawer?.initBuffer()
        mPointDrawer?.initBuffer()
        mSurfaceWidth = width
        mSurfaceHeight = height
        // Fits the image to the surface width and centres it vertically. Example: preview 720x1280
        // on a 1080x2340 surface gives viewHeight 1920, so y = (2340-1920)/2 = 210.
        val viewHeight = (previewHeight.toFloat() / previewWidth.toFloat() * width.toFloat()).toInt()
        mGLViewPort[0] = 0
        mGLViewPort[1] = (height - viewHeight) / 2
        mGLViewPort[2] = width
        mGLViewPort[3] = viewHeight
    }

    override fun onDrawFrame(gl: GL10?) {
        while (true) {
            // Runs queued events until first() yields null, so config and parameter changes apply
            // to this frame.
            val runnable = mQueue?.first() ?: break
            runnable.run()
        }
        // Local copies keep the null check valid even if a field changes during the frame.
        val session = mMTARSession
        val arImage = mARImage
        if (session != null && arImage != null) { //读取数据和滤镜初始化完毕以后才真正渲染
            GLES20.glClearColor(0.0f, 0.0f, 0.0f, 1.0f)
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT or GLES20.GL_DEPTH_BUFFER_BIT)
            val status: Int
            val frameInfo = MTARFrameInfo()
            val resultArrayList = ArrayList<DetectResult>()

            // output texture
            status = session.sendFrameSyn(
                arImage, null, 0, mOption, 0, mRenderParams, frameInfo,
                resultArrayList
            )

            // The FBO matches the viewport size, so the fallback branch can redraw it at the same
            // size.
            mPreviewDrawer?.createFbo(mGLViewPort[2], mGLViewPort[3])
            // When sendFrameSyn returns GL_INVALID_VALUE, nothing is drawn beyond the clear. Any other
            // value is passed to the drawers as the texture to show.
            if (status != GLES20.GL_INVALID_VALUE) {
                if (mMTARSessionStatus) {
                    GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0)
                    // The texture is first drawn into the drawer's FBO, which the fallback branch
                    // reuses, and then drawn to the screen inside the viewport.
                    mPreviewDrawer?.drawToFbo(status)
                    GLES20.glViewport(
                            mGLViewPort[0],
                            mGLViewPort[1],
                            mGLViewPort[2],
                            mGLViewPort[3]
                    )
                    mPreviewDrawer?.draw(status)
                    if (mSaveBitmap) {
                        // The flag is reset before the callback, so each request yields one
                        // bitmap.
                        mSaveBitmap = false
                        mSaveBitmapCallback.invoke(frameInfo.bitmap)
                    }
                    if (!resultArrayList.isEmpty()) {
                        // only face points are drawn
                        val allFacePoints = ArrayList<List<PointF>>()
                        for (result in resultArrayList) {
                            if (result is FaceResult) {
                                // FaceResults with null faces are skipped, not treated as errors.
                                val faces: List<Face> = result.faces ?: continue
                                for (face in faces) {
                                    allFacePoints.add(face.normalizedPoints)
                                }
                            }
                        }
                        if (!allFacePoints.isEmpty()) {
                            mPointDrawer?.set2Dpoints(allFacePoints)
                            mPointDrawer?.onDraw()
                        }
                    }
                }
            }
        } else {
            // With no session or image, the last FBO contents are drawn in the viewport, and then
            // the full-surface viewport is restored.
            GLES20.glClearColor(0.0f, 0.0f, 0.0f, 1.0f)
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT or GLES20.GL_DEPTH_BUFFER_BIT)
            GLES20.glViewport(
                    mGLViewPort[0],
                    mGLViewPort[1],
                    mGLViewPort[2],
                    mGLViewPort[3]
            )
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0)
            mPreviewDrawer?.drawFbo()
            GLES20.glViewport(0, 0, mSurfaceWidth, mSurfaceHeight)
        }
    }

    fun setConfig(key: String, config: String) {
        // "LIP" is passed to the session as "lipstick". The change is queued for the GL thread,
        // and requestRender makes a frame run it.
        mQueue?.queueEvent { mMTARSession?.setActiveConfig(if (key == "LIP") "lipstick" else key, config) }
        mGLSurfaceView.requestRender()
    }

    fun putRenderParams(paramType: Int, alpha: Float) {
        // mRenderParams is passed to sendFrameSyn on every frame, so the new value shows in the
        // next render.
        mQueue?.queueEvent { mRenderParams?.setRenderParam(paramType, alpha) }
        mGLSurfaceView.requestRender()
    }

    fun setAlphaParam(paramType: String, alpha: Float) {
        mQueue?.queueEvent { mRenderParams?.setAlphaParam(if (paramType == "LIP") "lipstick" else paramType, alpha) }
        mGLSurfaceView.requestRender()
    }

    /**
     * Uses the same "LIP" to "lipstick" mapping as setConfig and setAlphaParam, so all three use
     * the same feature names.
     */
    fun disableFeature(key: String) {
        mQueue?.queueEvent { mMTARSession?.disableFeature(
            if (key == "LIP") "lipstick" else key
        )
        }
        mGLSurfaceView.requestRender()
    }
}
