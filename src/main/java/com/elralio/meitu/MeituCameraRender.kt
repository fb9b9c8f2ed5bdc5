/*
 * Feeds a camera2 preview into an external OES texture, passes each camera frame to an MTARSession
 * for detection and effects, and draws the processed texture and detected face points as a
 * GLSurfaceView renderer. onSurfaceCreated creates the texture and SurfaceTexture, queues session
 * setup and opens the camera. Once the camera opens, a main-looper handler starts the preview 500
 * ms later. onFrameAvailable sends each frame to the session, whose callbacks update the texture
 * image and request renders on the GL thread. onDrawFrame first runs every Runnable queued through
 * queueEvent, so session setup, teardown and parameter changes all happen on the GL thread. The
 * host must call onResume, onPause and onDestroy, and onPause waits for the queued session stop
 * before closing the camera.
 */
package com.elralio.meitu

import android.content.Context
import android.graphics.Bitmap
import android.graphics.PointF
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CameraMetadata
import android.hardware.camera2.CaptureRequest
import android.opengl.EGL14
import android.opengl.GLES20
import android.opengl.GLSurfaceView
import android.os.Handler
import android.os.Looper
import android.util.Size
import android.view.Surface

import com.renvozo.mtlab.mtarkit.Config
import com.renvozo.mtlab.mtarkit.MTARFrameInfo
import com.renvozo.mtlab.mtarkit.MTARImage
import com.renvozo.mtlab.mtarkit.MTAROptions
import com.renvozo.mtlab.mtarkit.MTARRenderParams
import com.renvozo.mtlab.mtarkit.MTARSession
import com.renvozo.mtlab.vision.DetectResult
import com.renvozo.mtlab.vision.FaceResult
import com.elralio.ticker.library.meitu.RenderQueue
import com.elralio.ticker.library.meitu.deviceorientation.DeviceOrientationUpdater
import com.elralio.ticker.library.meitu.glutil.GLDrawFrameUtils
import com.elralio.ticker.library.meitu.glutil.PointsDrawer
import com.elralio.ticker.library.meitu.glutil.PreviewDrawer
import com.elralio.tknetwork.TLog

import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.opengles.GL10

import kotlin.math.abs

/**
 * mPreviewWidth and mPreviewHeight size the session input and the recorder, and steer camera size
 * selection. currentLensFacing holds a CameraCharacteristics LENS_FACING value, which initCamera
 * and onFrameAvailable compare against.
 */
class MeituCameraRender(
    private val context: Context,
    private var mGLSurfaceView: GLSurfaceView,
    private var mPreviewWidth: Int,
    private var mPreviewHeight: Int,
    var currentLensFacing: Int = CameraCharacteristics.LENS_FACING_FRONT
) : GLSurfaceView.Renderer,
    SurfaceTexture.OnFrameAvailableListener {

    /**
     * Built fresh by each startRecord call and set to null by stopRecord and muxerClear.
     */
    private var mediaMuxerTool: MeituMediaMuxerTool? = null
    /**
     * GL name of the external OES texture, created on the GL thread in onSurfaceCreated.
     */
    private var mOESTexture: Int = 0
    /**
     * Camera output size chosen by textureBufferSet. onFrameAvailable assumes 1920x1080 while it
     * is null.
     */
    private var mPreviewSize: Size? = null
    private var mCamera: CameraDevice? = null
    private var mCameraSession: CameraCaptureSession? = null
    private var mPreviewSurface: Surface? = null
    private var mSurfaceTexture: SurfaceTexture? = null
    private var mPreviewDrawer: PreviewDrawer? = null
    private var mPointDrawer: PointsDrawer? = null
    /**
     * Written on the GL thread by queued setup and stop, and read from the caller thread by
     * onPause's wait loop and from frame callbacks.
     */
    @Volatile private var mMTARSession: MTARSession? = null

    /**
     * Refilled from the SurfaceTexture on every frame and handed to MTARImage with the texture.
     */
    private val mTextureMatrix: FloatArray = FloatArray(16) { 0f }
    /**
     * Holds x, y, width and height as set in onSurfaceChanged, and is applied in each onDrawFrame.
     */
    private var mGLViewPort: IntArray = IntArray(4) { 0 }
    private var mRenderParams: MTARRenderParams? = MTARRenderParams()
    /**
     * Holds the Runnables from queueEvent, which onDrawFrame drains. Once onDestroy sets it to
     * null, queueEvent does nothing.
     */
    private var mQueue: RenderQueue? = RenderQueue()

    /**
     * Enabled in onResume and disabled in onPause. onFrameAvailable reads its
     * tempDeviceOrientation for every frame.
     */
    private var mDeviceOrientationUpdater: DeviceOrientationUpdater? =
        DeviceOrientationUpdater(context).apply {
            setTexExif(MTARImage.ORIENTATION_UP)
        }

    private var cameraThreader: WorkThreader? = null
    private var previewThreader: WorkThreader? = null
    /**
     * The detection switches passed unchanged with every sendFrame call.
     */
    private var mOption: MTAROptions = MTAROptions().apply {
        setDetectOption(MTAROptions.KEY_DETECT_FACE_AGE, true)
        setDetectOption(MTAROptions.KEY_DETECT_FACE_GENDER, true)
        setDetectOption(MTAROptions.KEY_DETECT_FACE_RACE, true)
        setDetectOption(MTAROptions.KEY_DETECT_FACE_EMOTION, true)
        setDetectOption(MTAROptions.KEY_DETECT_FACE_GLASSES, true)
        setDetectOption(MTAROptions.KEY_DETECT_FACE_BEAUTY, true)
        setDetectOption(MTAROptions.KEY_DETECT_FACE_EYELID, true)
        setDetectOption(MTAROptions.KEY_DETECT_FACE_MUSTACHE, true)
        setDetectOption(MTAROptions.KEY_DETECT_FACE_CHEEK, true)
        setDetectOption(MTAROptions.KEY_DETECT_FACE_JAW, true)
        setDetectOption(MTAROptions.KEY_DETECT_FACE_EAR, true)
        setDetectOption(MTAROptions.KEY_DETECT_FACE_NECK, true)
        setDetectOption(MTAROptions.KEY_DETECT_FACE_FR, true)
        setDetectOption(MTAROptions.KEY_DETECT_FACE_LIP, true)
        setDetectOption(MTAROptions.KEY_DETECT_FACE_PART, true)
        setDetectOption(MTAROptions.KEY_DETECT_FACE_POSEESTIMATION, true)
        setDetectOption(MTAROptions.KEY_DETECT_FACE_ACTION, true)
        setDetectOption(MTAROptions.KEY_DETECT_FACE_POINT, true)
        setDetectOption(MTAROptions.KEY_DETECT_FACE_RECT, true)
        setDetectOption(MTAROptions.KEY_DETECT_BODY_POSE, true)
        setDetectOption(MTAROptions.KEY_DETECT_BODY_CONTOUR, true)
        setDetectOption(MTAROptions.KEY_DETECT_BODY_BOUND, true)
        setDetectOption(MTAROptions.KEY_DETECT_SEGMENT, true)
        setDetectOption(MTAROptions.KEY_DETECT_SHOULDER, true)
        setDetectOption(MTAROptions.KEY_DETECT_GESTURE, true)
        setDetectOption(MTAROptions.KEY_DETECT_CATDOG, true)
        setDetectOption(MTAROptions.KEY_IMAGE_PROCESSING_FACEHD, true)
    }

    /**
     * Number of rendered textures skipped before the preview is drawn. From 3, the first three
     * frames count down to 2, 1 and 0, shotStartScreen fires when the count reaches 1, and the
     * fourth frame is the first one drawn.
     */
    private var vanishFrameCount = 3

    /**
     * Camera output sizes gathered by initCamera and filtered by textureBufferSet.
     */
    private var mPreviewCandidate = arrayListOf<Size>()

    var meituInterface: MeituActionCallback? = null

    /**
     * Clearing firstFlag lets initCall fire again on the first frame the session renders after
     * resuming.
     */
    fun onResume() {
        TLog.d("[Meitu] MeituCameraRender : OnResume  Start")

        firstFlag = false

        mDeviceOrientationUpdater?.enable()
        mGLSurfaceView.onResume()

        TLog.d("[Meitu] MeituCameraRender : OnResume  End")
    }


    fun onPause() {
        TLog.d("[Meitu] MeituCameraRender : OnPause Start")
        queueEvent { stopARSession() }
        // handler 에 전달된 임무 처리 하기 전까지 대기
        while (true){
            mGLSurfaceView.requestRender()
            if(mMTARSession==null || mQueue==null) break
        }

        // This runs only after the AR session is gone, or after onDestroy, when no queue is left
        // to stop it. Then the camera and texture that feed it are torn down.
        mGLSurfaceView.onPause()

        mDeviceOrientationUpdater?.disable()
        // The capture session is closed before the device, and the texture it feeds is released
        // last.
        stopPreview()
        releaseCamera()
        releaseSurfaceTexture()
        firstFlag = false

        TLog.d("[Meitu] MeituCameraRender : OnPause End")
    }

    /**
     * With the queue released, queued work is dropped and a later onPause leaves its wait loop at
     * once.
     */
    fun onDestroy() {
        TLog.d("[Meitu] MeituCameraRender : onDestroy Start")

        mQueue?.release()
        mQueue = null

        mDeviceOrientationUpdater = null
        firstFlag = false

        TLog.d("[Meitu] MeituCameraRender : onDestroy End")

    }

    /**
     * GLSurfaceView Renderer가 생성되었을 때 실행
     */
    override fun onSurfaceCreated(gl: GL10?, config: EGLConfig?) {
        // Runs on the GL thread, where the OES texture must be created while the context is
        // current.
        TLog.d("[Meitu] onSurfaceCreated Start")

        //create oes texture
        mOESTexture = GLDrawFrameUtils.createOESTexture()
        // New camera frames arrive through this listener in onFrameAvailable.
        mSurfaceTexture = SurfaceTexture(mOESTexture).apply {
            setOnFrameAvailableListener(this@MeituCameraRender)
        }

        //draw
        mPreviewDrawer = PreviewDrawer(context)
        mPointDrawer = PointsDrawer(context)

        //Session init
        queueEvent { initMTARSession() }
        // Session setup is only queued and runs on the next onDrawFrame. When the camera opens,
        // the preview starts 500 ms later through previewCallHandler.
        initCamera { previewCallHandler.sendEmptyMessageDelayed(0,500) }

        TLog.d("[Meitu] onSurfaceCreated End")

    }

    /**
     * SurfaceTexture 에 새로운 이미지가 추가될 때 called onFrameAvailable
     */
    override fun onFrameAvailable(surfaceTexture: SurfaceTexture?) {

        //transforms ES 2.0 texture image to fix image rotation, inverse and scale problem so it displays correctly on the display. It should be used whenever clients consume the image to display or to sample from.
        surfaceTexture?.getTransformMatrix(mTextureMatrix)

        // Frames that arrive with no session are dropped. The texture image is not updated here
        // but only when the session asks, through cameraFrameUpdateRequest.
        if (mMTARSession != null) {
            // The image orientation is always RIGHT_MIRRORED, whichever lens is active. Lens and
            // device rotation are passed separately to sendFrame.
            val image: MTARImage = MTARImage.newInstanceFromOesTexture(
                mOESTexture, mPreviewSize?.width ?: 1920, mPreviewSize?.height
                    ?: 1080, mTextureMatrix, MTARImage.ORIENTATION_RIGHT_MIRRORED
            )

            // 마이렌즈 상태(Front = 0, Back = 1)
            // 0=전면, 1=후면
            val lens :Int = if (currentLensFacing==CameraCharacteristics.LENS_FACING_FRONT) MTARSession.LENS_FACING_FRONT
                else MTARSession.LENS_FACING_BACK

            // 기기 회전 각도(0, 90, 180, 그 외 270)
            val deviceOrientation = mDeviceOrientationUpdater!!.tempDeviceOrientation
            // Any reading other than 0, 90 or 180 becomes 270. For example, -1 maps to 270.
            val orientation =
                when (deviceOrientation) {
                    0 -> 0
                    90 -> 90
                    180 -> 180
                    else -> 270
                }

            // The returned timestamp identifies this frame when its rendered output comes back
            // through renderFrame.
            val time: Long? = mMTARSession?.sendFrame(
                image, null, orientation, mOption, lens
            )

            // 최초 촬영 요청 프레임 저장 요청 플래그 초기화.
            if (mCaptureRequested) {
                // Only the first frame after storeCurrentFrame() is tagged. onDrawFrame then waits
                // for a rendered frame with the same outTimeStamp.
                mCaptureRequested = false
                mCaptureTime = time ?: 0
            }

        }
    }

    /**
     * GLSurfaceView Change
     */
    override fun onSurfaceChanged(gl: GL10?, width: Int, height: Int) {
        TLog.d("[Meitu] onSurfaceChanged Start   $width  /  $height")

        // The drawers rebuild their buffers on every size change, not only on the first one.
        mPreviewDrawer?.initBuffer()
        mPointDrawer?.initBuffer()

        // 기존 뷰포트 새것으로 교체
        mGLViewPort[0] = 0
        mGLViewPort[1] = 0
        mGLViewPort[2] = width
        mGLViewPort[3] = height

        TLog.d("[Meitu] onSurfaceChanged End  ${mGLViewPort[0]} / ${mGLViewPort[1]} / ${mGLViewPort[2]} / ${mGLViewPort[3]}")

    }

    /**
     * requestRender 가 뷰 표시 빈도가 있을 때마다 preview data 전달
     */
    override fun onDrawFrame(gl: GL10?) {

        // 렌더 큐에 대한 작업이 있다면 실행!
        while ( mQueue?.first()?.also { it.run() } != null){

        }

        if (mMTARSession != null) {

            // GL clamps the alpha of 255f to 1.
            GLES20.glClearColor(0f, 0f, 0f, 255f)
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT or GLES20.GL_DEPTH_BUFFER_BIT)

            val results = mutableListOf<DetectResult>()
            val frameInfo = MTARFrameInfo()

            // renderFrame fills frameInfo with the output timestamp and bitmap, and results with
            // the detections.
            val textureId: Int = mMTARSession?.renderFrame(
                mRenderParams, frameInfo, results
            ) ?: -1

            // TODO Rendering frame buffer texture
            GLES20.glViewport(
                mGLViewPort[0], mGLViewPort[1], mGLViewPort[2], mGLViewPort[3]
            )

            // renderFrame falls back to -1 when there is no session, so only positive ids other
            // than GL_INVALID_VALUE are drawn.
            if(textureId != GLES20.GL_INVALID_VALUE && textureId > 0) {
                // Binds the default framebuffer so the preview is drawn to the view and not to an
                // offscreen target.
                GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0)

                // 잔상 제거하려면 3프레임 이전 프레임부터 그려야 함
                if(vanishFrameCount ==0){
                    mPreviewDrawer?.draw(textureId)
                } else {
                    vanishFrameCount--
                    // 안정화 단계가 넘어가기 직전에 start screen 해제
                    if(vanishFrameCount ==1){
                        meituInterface?.shotStartScreen()
                    }
                }



                // The frame tagged in onFrameAvailable has come back. Its bitmap is kept and
                // passed on through storeCurrentFrame(true), and mCaptureTime returns to 0,
                // meaning nothing is pending.
                if(frameInfo.outTimeStamp == mCaptureTime){
                    mCaptureRequested=false
                    capturedBitmap = frameInfo.bitmap
                    storeCurrentFrame(true)
                    mCaptureTime=0
                }

                // While mCaptureTime is 0, every rendered frame passes this check and goes to the
                // muxer.
                if(recordRequestFlag && (frameInfo.outTimeStamp >= mCaptureTime)){
                    // 영상 기록용 함수.
                    mediaMuxerTool?.submitFrame(textureId)
                }
            }

            // Only FaceResult entries add points, one normalized point list per face. Other result
            // types are skipped.
            if (results.isNotEmpty()) {
                val rawPoints = ArrayList<List<PointF>>()
                for (result in results) {
                    if (result !is FaceResult) {
                        continue
                    }
                    val faces = result.faces ?: continue
                    for (face in faces) {
                        rawPoints.add(face.normalizedPoints)
                    }
                }

                if (rawPoints.isNotEmpty()) {
                    mPointDrawer?.set2Dpoints(rawPoints)
                    mPointDrawer?.onDraw()
                }
            }


            // initCall fires once per start. firstFlag is cleared again by the lifecycle methods
            // and when a capture session is configured.
            if(!firstFlag && meituInterface!=null){
                firstFlag = true
                meituInterface?.initCall()
            }
        }

    }

    private var firstFlag = false

    /**
     * RenderQueue 장황할텐데 간단하게
     */
    private fun queueEvent(action: Runnable): Unit? = mQueue?.queueEvent(action)


    /**
     * Runs on the GL thread through the queue. It stops and releases any existing session, sleeps
     * 500 ms while blocking that thread, then builds the session from the config file and starts
     * it on the OES texture at the current preview size. Any exception is rethrown.
     */
    private fun initMTARSession() = try {
        TLog.d("[Meitu] MTARSession init start")
        if (mMTARSession != null) {
            mMTARSession?.stop()
            mMTARSession?.release()
        }
        Thread.sleep(500)

        // 구성 파일 열고 인식 모듈을 초기화한다
        mMTARSession = MTARSession(context, "material/group_config.json")
        mMTARSession?.setCallback(object : MTARSession.Callback() {
            // Posts updateTexImage to the GLSurfaceView's own GL thread, where the OES texture's
            // context is current.
            override fun cameraFrameUpdateRequest(frame: ByteArray?) {
                // 카메라 데이터 전달 요청시 실행
                try {
                    mGLSurfaceView.queueEvent { mSurfaceTexture?.updateTexImage() }
                } catch (e: Throwable) { }
            }

            // Triggers onDrawFrame whenever the session has output ready.
            override fun onRenderRequest() {
                mGLSurfaceView.requestRender()
            }
        })

        mMTARSession?.run(
            Config.Builder(
                Config.SourceMode.TEXTURE_OES,
                com.renvozo.mtlab.mtarkit.util.Size(mPreviewWidth, mPreviewHeight),
                Config.DetectMode.VIDEO, "models"
            ).setPerformanceMode(Config.PerformanceMode.NORMAL)
                .setDetectFaceMode(Config.DetectFaceMode.DISABLED).build()
        )

        TLog.d("[Meitu] MTARSession init End")


    } catch (e: Throwable) {
        throw e
    }


    /**
     * The camera is torn down right away, while stop and setup are queued in that order so the old
     * session ends before the new one starts. The new size is set before initCamera, so camera
     * size selection uses it.
     */
    fun reStartARSession(targetWidth: Int, targetHeight: Int){
        stopPreview()
        releaseCamera()
        queueEvent { stopARSession() }
        vanishFrameCount = 3

        mPreviewWidth = targetWidth
        mPreviewHeight = targetHeight

        queueEvent { initMTARSession() }
        initCamera { previewCallHandler.sendEmptyMessageDelayed(0,500) }
    }

    /**
     * 미투 세션 스탑
     */
    private fun stopARSession() {
        TLog.d("[Meitu] MTARSession stop Start")
        mMTARSession?.stop()
        mMTARSession?.release()
        mMTARSession = null
        TLog.d("[Meitu] MTARSession stop End")
    }

    // TODO  카메라 device 설정 정보를 활용하여 최초로 찾자
    private fun textureBufferSet(){
        val ratio = mPreviewWidth.toFloat() / mPreviewHeight.toFloat()
        var captureSize: Size = Size(0, 0)
        var gapOfRatio = Float.MAX_VALUE
        mPreviewCandidate.forEach {
            if (mPreviewWidth <= it.height) {
                if(gapOfRatio >= abs(ratio - (it.height.toFloat() / it.width.toFloat()))){
                    gapOfRatio = abs(ratio - (it.height.toFloat() / it.width.toFloat()))
                    captureSize = it
                }
            }
        }
        mPreviewSize = captureSize
        mSurfaceTexture?.setDefaultBufferSize(captureSize.width, captureSize.height)
    }

    /**
     * surface texture 자원 해제
     */
    private fun releaseSurfaceTexture() {
        // Detaching the listener first keeps frames from reaching onFrameAvailable while the
        // texture is being released.
        mSurfaceTexture?.setOnFrameAvailableListener(null)
        mSurfaceTexture?.release()
        mSurfaceTexture = null
    }

    // 미투 미디어 저장 비트맵
    private var capturedBitmap : Bitmap? = null

    // 사진 촬영 프레임 기억함수
    private var mCaptureTime : Long = 0
    private var mCaptureRequested : Boolean = false

    // 기록 단말
    private var recordRequestFlag = false



    /**
     * Called with false by the caller to ask for a capture, and with true by onDrawFrame to
     * deliver the stored bitmap through takeShotBitmap.
     */
    fun storeCurrentFrame( storeMode : Boolean = false) {
        if( !storeMode){
            mCaptureRequested = true
        }else {
            mCaptureRequested = false
            meituInterface?.takeShotBitmap(capturedBitmap)
        }
    }

    fun setConfig(key: String, config: String) {
        // Key and config are trimmed and the key mapped before the call is queued. It has no
        // effect if no session exists when it runs.
        queueEvent { mMTARSession?.setActiveConfig(checkKeyCase(key.trim()), config.trim()) }
    }

    private fun checkKeyCase(key :String) : String {
        // Only the exact, case-sensitive key LIP is renamed. Every other key passes through as it
        // is.
        return when(key){
            "LIP" -> "lipstick"
            else -> key
        }
    }

    /**
     * 각 감지 옵션 파라미터
     */
    fun putRenderParams(paramType: Int, alpha: Float) = queueEvent {
        mRenderParams?.setRenderParam(paramType, alpha)
    }

    /**
     * Uses the same key mapping as setConfig before updating the shared render parameters on the
     * GL thread.
     */
    fun setAlphaParam(paramType: String, alpha: Float) = queueEvent {
        mRenderParams?.setAlphaParam(checkKeyCase( paramType.trim()), alpha)
    }

    /**
     * 장착한 스티커 해제
     */
    fun disableFeature(arFeatureKey: String) {
        // Queued like the other session calls, so it has no effect if the session is gone when it
        // runs.
        queueEvent {
            mMTARSession?.disableFeature(checkKeyCase(arFeatureKey.trim()))
        }
    }



    /**
     * 카메라 초기화
     */
    private fun initCamera(callback: (size: Size) -> Unit) {
        TLog.d("[Meitu] initCamera Start")

        // 실 카메라 하드웨어 생져시 쓰는 쓰레딩.
        cameraThreader = WorkThreader("camera")
        cameraThreader?.start()

        // 카메라 메니저 (시스템서비스 제공 )
        val cameraManager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager

        try {
            var targetId = ""
            var cameraCharacteristic: CameraCharacteristics? = null
            // 시스템에서 지원하는 카메라
            cameraManager.cameraIdList.forEach {
                val cc = cameraManager.getCameraCharacteristics(it)
                // The isEmpty check keeps the first matching camera and ignores later ones.
                if (cc.get(CameraCharacteristics.LENS_FACING)?.toInt(
                    ) == currentLensFacing
                    && targetId.isEmpty()
                ) {
                    targetId = it
                    cameraCharacteristic = cc
                }
            }

            val configs = cameraCharacteristic?.get(
                CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP
            )

            val supportedSizes: Array<Size>? = configs?.getOutputSizes(
                SurfaceTexture::class.java
            )

            mPreviewCandidate.clear()
            supportedSizes?.forEach {
                // For preview widths below 1080, sizes above 1080 high are left out; textureBufferSet
                // then keeps heights of at least mPreviewWidth.
                if (mPreviewWidth < 1080 ) {
                    if (1080 >= it.height) {
                        mPreviewCandidate.add(it)
                    }
                } else {
                    mPreviewCandidate.add(it)
                }
            }

            textureBufferSet()

            val callBack = object : CameraDevice.StateCallback() {
                override fun onOpened(camera: CameraDevice) {
                    //카메라 device 열림
                    //카메라 세션 생성하기

                    mCamera = camera
                    // mPreviewSize is always set by textureBufferSet before the camera opens, so
                    // the callback gets the chosen size, even 0x0.
                    mPreviewSize?.let {
                        callback(it)
                    }
                }

                // Only the stored device is closed here. The field keeps its value.
                override fun onDisconnected(camera: CameraDevice) {
                    mCamera?.close()
                }

                // Closes both the reported device and the stored one, clears the field, then
                // reports failConnectCamera.
                override fun onError(camera: CameraDevice, error: Int) {
                    camera.close()
                    mCamera?.close()
                    mCamera = null
                    meituInterface?.failConnectCamera()
                }
            }

            cameraManager.openCamera(targetId, callBack, cameraThreader?.getBindHandler())
        } catch (error: Throwable) {
        }
        TLog.d("[Meitu] initCamera END")
    }

    /**
     * Wraps the SurfaceTexture in a Surface, asks for continuous-video autofocus and opens a
     * capture session on the preview thread. When configured, a repeating request starts the
     * frames that reach onFrameAvailable. Any failure tears down the preview and the camera.
     */
    private fun startPreview(surfaceTexture: SurfaceTexture){
        // 실 카메라 하드웨어 생져시 쓰는 쓰레딩.
        try {
            previewThreader = WorkThreader("preview")
            previewThreader?.start()
            val surface = Surface(surfaceTexture).also { mPreviewSurface = it }
            val builder = mCamera?.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW)
            builder?.addTarget(surface)
            builder?.set(CaptureRequest.CONTROL_AF_MODE, CameraMetadata.CONTROL_AF_MODE_CONTINUOUS_VIDEO)
            mCamera?.createCaptureSession(listOf(surface), object : CameraCaptureSession.StateCallback() {
                override fun onConfigured(session: CameraCaptureSession) {
                    mCameraSession = session
                    // Produce result
                    builder?.build()?.let {
                        mCameraSession?.setRepeatingRequest(it, null, null)
                    }
                    firstFlag = false
                }

                override fun onConfigureFailed(session: CameraCaptureSession) {
                }
            }, previewThreader?.getBindHandler())

        }catch (error:Throwable){
            stopPreview()
            releaseCamera()
        }
    }



    /**
     * Pending delayed starts are cancelled first, so a scheduled startPreview cannot run after
     * teardown. Errors are rethrown.
     */
    private fun stopPreview() {
        try {
            // 이전에 들어온 프리뷰 재생 캡처 요청이 있다면 모두 취소.
            previewCallHandler.removeCallbacksAndMessages(null)

            mCameraSession?.stopRepeating()
            mCameraSession?.close()
            mCameraSession = null
            mPreviewSurface?.release()
            mPreviewSurface = null

            previewThreader?.release()
            previewThreader = null
        }catch (e:Throwable) {
            throw e
        }
    }

    /**
     * 카메라 하드웨어 자원 해제
     */
    private fun releaseCamera() {
        // The device is closed before the thread its callbacks run on is released.
        mCamera?.close()
        mCamera = null

        cameraThreader?.release()
        cameraThreader = null
    }


    /**
     * Any message starts the preview with the current SurfaceTexture, and nothing happens if it
     * has already been released.
     */
    private val previewCallHandler = Handler(Looper.getMainLooper()) { _ ->
        mSurfaceTexture?.let {
            startPreview(it)
        }
        true
    }

    /**
     * Reopens the camera, for example with a new currentLensFacing, while keeping the AR session
     * running.
     */
    fun reStartCamera() {
        stopPreview()
        releaseCamera()

        initCamera { previewCallHandler.sendEmptyMessageDelayed(0,500) }
    }

    /**
     * Any earlier recording is stopped first. Start is queued because it needs the GL thread's EGL
     * context, and the flag is set only afterwards, so frames are submitted only once the muxer
     * has started.
     */
    fun startRecord(filePath : String, waterMark : Boolean){

        mediaMuxerTool?.stopRecord()
        mediaMuxerTool = MeituMediaMuxerTool(
            context,filePath,mPreviewWidth,mPreviewHeight
        ).apply {
            setWaterMarking(waterMark)
        }

        queueEvent {
            val envHandler = EGL14.eglGetCurrentContext()
            mediaMuxerTool?.startRecordWithEnv(envHandler)
            recordRequestFlag= true
        }
    }

    /**
     * The flag is cleared before the muxer stops, so onDrawFrame stops submitting frames to it.
     */
    fun stopRecord(){
        recordRequestFlag = false
        mediaMuxerTool?.stopRecord()
        mediaMuxerTool = null
    }

    /**
     * Matches stopRecord but ends with muxerClear instead of stopRecord.
     */
    fun muxerClear(){
        recordRequestFlag = false
        mediaMuxerTool?.muxerClear()
        mediaMuxerTool = null
    }


}
