/*
 * Wraps one of two render objects, camera or image, bound to a GLSurfaceView, and forwards effect,
 * beauty-parameter, capture and recording calls to whichever one the chosen constructor set,
 * switching on mode. Config work runs in coroutines on an IO-dispatched scope, so methods such as
 * doApplyStyle return without waiting for it. In camera mode, a callback object on the camera
 * render restores effects after init, passes captured frames to the pending takePicture callback,
 * and reports camera failures. Recording state is one flag that takeRecord toggles and forceStop
 * clears.
 */
package com.elralio.ticker.manager.camera

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.opengl.GLSurfaceView
import com.elralio.meitu.MeituActionCallback
import com.elralio.meitu.MeituCameraRender
import com.elralio.meitu.MeituImageRender
import com.elralio.ticker.base.app.EffectKey
import com.elralio.ticker.base.app.MakeUpKey
import com.elralio.ticker.base.app.dataFileDir
import com.elralio.ticker.datamodel.CameraOptionViewModel
import com.elralio.tknetwork.TLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * The primary constructor leaves both render fields null, so the forwarding calls on them are
 * skipped until a secondary constructor sets one.
 */
class RenderHelper {
    /**
     * Invoked only from failConnectCamera in the callback that the camera constructor registers.
     */
    val errorDirectCallback: (() -> Unit)?
    private var recordingFlag = false
    /**
     * Records whether the FACELIFT or BEAUTY config was loaded last during a redraw, so the same
     * config is not loaded again for consecutive items.
     */
    private var lastMode: EffectKey? = null

    /**
     * Chooses which render each method forwards to; only the image constructor sets IMAGE.
     */
    var mode = RenderMode.CAMERA

    var context: Context
    var surfaceView: GLSurfaceView //美图的渲染视图
    /**
     * destroy cancels this scope through its Job, and every later launch on it then does nothing.
     */
    private val fileDownloadMScope = CoroutineScope(Job() + Dispatchers.IO)
    private var mMeituCameraRender: MeituCameraRender? = null
    var cameraModel: CameraOptionViewModel? = null
    var mImageRender: MeituImageRender? = null //相册模式

    /**
     * Set by takePicture and cleared after one delivery; a second takePicture before delivery
     * replaces the first callback.
     */
    private var takePictureCallback: ((uri: Uri?) -> Unit)? = null

    enum class RenderMode {
        CAMERA,
        IMAGE
    }

    /**
     * Stores the fields only; no renderer is attached to the view.
     */
    constructor(context: Context, surfaceView: GLSurfaceView, errorDirectCallback: (() -> Unit)? = null) {
        this.context = context
        this.surfaceView = surfaceView
        this.errorDirectCallback = errorDirectCallback
    }

    constructor(
        _context: Context,
        cameraRender: MeituCameraRender,
        _cameraModel: CameraOptionViewModel,
        surface: GLSurfaceView,
        errorDirectCallback: (() -> Unit)? = null
    ) : this(_context, surface, errorDirectCallback) {
        mMeituCameraRender = cameraRender
        this.cameraModel = _cameraModel
        mode = RenderMode.CAMERA
        try {
            // The GLES 2 context version must be set before setRenderer; a throw here, for example
            // GLSurfaceView rejecting a second renderer, is swallowed.
            surface.setEGLContextClientVersion(2)
            surface.setRenderer(mMeituCameraRender!!)
            // Frames are drawn only when a render is requested, which is why takePicture calls
            // requestRender in image mode.
            surface.renderMode = GLSurfaceView.RENDERMODE_WHEN_DIRTY
        } catch (e: Throwable) {
        }

        mMeituCameraRender?.meituInterface = object : MeituActionCallback {
            override fun initCall() {
                //初始化成功：没有已应用的特效时重置，否则恢复
                if (cameraModel?.appliedEffect?.isEmpty() == true)
                    // If cameraModel or appliedEffect is null, the test is false, so restoreEffect
                    // runs: it redraws beauty and applies no effects.
                    resetAllEffect()
                else restoreEffect()
            }

            override fun takeShotBitmap(bitmap: Bitmap?) {
                //保存当前压后处理后的帧图像
                if (bitmap != null && cameraModel != null) {
                    // The callback is called with the saved Uri and then cleared, so each capture
                    // is delivered at most once.
                    cameraModel!!.savePicture(this@RenderHelper.context, bitmap,true) { uri: Uri? ->
                        takePictureCallback?.let { it(uri) }
                        takePictureCallback = null
                    }
                } else {
                    // A null bitmap or a missing model still answers the caller, with null.
                    takePictureCallback?.let { it(null) }
                    takePictureCallback = null
                }
            }

            override fun shotStartScreen() {
                // MainScope runs on the main thread, where view properties such as alpha are set.
                MainScope().launch {
                    surfaceView.alpha = 1f
                }
            }

            override fun failConnectCamera() {
                errorDirectCallback?.let { it() }
            }
        }
    }

    /**
     * Unlike the camera constructor, this does not catch setRenderer failures. It also registers
     * no callback, so initCall and takeShotBitmap never fire here.
     */
    constructor(_context: Context, imageRender: MeituImageRender, _cameraModel: CameraOptionViewModel, surface: GLSurfaceView) : this(_context, surface) {
        mImageRender = imageRender
        this.cameraModel = _cameraModel
        mode = RenderMode.IMAGE
        surface.setEGLContextClientVersion(2)
        surface.setRenderer(mImageRender!!)
        surface.renderMode = GLSurfaceView.RENDERMODE_WHEN_DIRTY
    }

    //恢复，此时没有必要disableFeature
    private fun restoreEffect() {
        // redrawCurrentBeautyEffects and each doApplyStyle launch their own coroutines on the IO
        // pool, so their order relative to each other is not fixed.
        fileDownloadMScope.launch {
            //应用美颜参数
            redrawCurrentBeautyEffects()
            //应用追加的特效
            cameraModel?.appliedEffect?.forEach {
                // The last path segment becomes the resource directory name: "a/b/lip01" gives
                // "lip01", and a URL ending in "/" gives "".
                doApplyStyle(
                    CameraOptionViewModel.ApplyResourceRequest(
                        it.effectKey,
                        //从url得到资源名
                        it.resourceUrl.split("/").last(),
                        it.alpha
                    )
                )
            }
        }
    }

    //重设某模式，某些属性需要清空
    fun resetAllEffect() {
        // The try covers only the launch call; a throw inside the coroutine body goes to the
        // scope, not to this catch.
        try {
            fileDownloadMScope.launch {
                if (mode == RenderMode.CAMERA) {
                    //清空所有特效
                    EffectKey.values().forEach {
                        // EffectKey values are disabled by their key field and MakeUpKey values by
                        // enum name.
                        mMeituCameraRender?.disableFeature(it.key)
                    }
                    MakeUpKey.values().forEach {
                        mMeituCameraRender?.disableFeature(it.name)
                    }
                } else {
                    EffectKey.values().forEach {
                        mImageRender?.disableFeature(it.key)
                    }
                    MakeUpKey.values().forEach { mImageRender?.disableFeature(it.name) }
                }
                //应用美颜参数
                redrawCurrentBeautyEffects()
            }
        } catch (e: Throwable) {
            TLog.d(e.message.toString())
        }
    }

    /**
     * 根据缓存的数值重新设置美颜
     */
    fun redrawCurrentBeautyEffects() {
        // This reset runs on the caller thread before the coroutine starts.
        lastMode = null
        fileDownloadMScope.launch {
            if (mode == RenderMode.CAMERA) {
                // Both base features are disabled so that only the cached items below set them
                // again.
                mMeituCameraRender?.disableFeature(EffectKey.FACELIFT.key)
                mMeituCameraRender?.disableFeature(EffectKey.BEAUTY.key)
                cameraModel?.beautyFilterItem?.forEach {
                    when (it.key) {
                        EffectKey.FACELIFT.key -> {
                            // Trace for keys [BEAUTY, FACELIFT, FACELIFT]: the beauty config
                            // loads, then the facelift config, and the third item loads nothing
                            // because lastMode is already FACELIFT.
                            if (lastMode == null || lastMode == EffectKey.BEAUTY) mMeituCameraRender?.setConfig(it.key, "material/facelift/configuration.plist")
                            lastMode = EffectKey.FACELIFT
                        }
                        EffectKey.BEAUTY.key -> {
                            // lastMode changes only when the config loads; otherwise it is already
                            // BEAUTY, so the result is the same.
                            if (lastMode == null || lastMode == EffectKey.FACELIFT) {
                                mMeituCameraRender?.setConfig(it.key, "material/beauty/configuration.plist")
                                lastMode = EffectKey.BEAUTY
                            }
                        }
                    }

                    // Every cached item pushes its parameter, including items whose key matches
                    // neither branch.
                    mMeituCameraRender?.putRenderParams(
                        it.type, it.alpha
                    )
                }
            } else {
                // Same sequence as the camera branch, sent to the image render.
                mImageRender?.disableFeature(EffectKey.FACELIFT.key)
                mImageRender?.disableFeature(EffectKey.BEAUTY.key)
                cameraModel?.beautyFilterItem?.forEach {

                    when (it.key) {
                        EffectKey.FACELIFT.key -> {
                            if (lastMode == null || lastMode == EffectKey.BEAUTY) mImageRender?.setConfig(it.key, "material/facelift/configuration.plist")
                            lastMode = EffectKey.FACELIFT
                        }
                        EffectKey.BEAUTY.key -> {
                            if (lastMode == null || lastMode == EffectKey.FACELIFT) {
                                mImageRender?.setConfig(it.key, "material/beauty/configuration.plist")
                                lastMode = EffectKey.BEAUTY
                            }
                        }
                    }

                    mImageRender?.putRenderParams(
                        it.type, it.alpha
                    )
                }
            }
        }
    }

    /**
     * 设置模版特效
     * makeUpKey: SDK内该特效用的key
     * filterCode: 资源目录名
     */
    private fun setStyleMakeUp(makeUpKey: String, filterCode: String = "", alpha: Float = 0.5f) {
        // The config path is dataFileDir + filterCode + "/configuration.plist"; with the default
        // empty filterCode it is the data dir followed by "/configuration.plist".
        fileDownloadMScope.launch {
            if (mode == RenderMode.CAMERA) {
                mMeituCameraRender?.setConfig(makeUpKey, dataFileDir(context) + filterCode + "/configuration.plist")
                mMeituCameraRender?.setAlphaParam(makeUpKey, alpha)
            } else {
                mImageRender?.setConfig(makeUpKey, dataFileDir(context) + filterCode + "/configuration.plist")
                mImageRender?.setAlphaParam(makeUpKey, alpha)
            }
        }
    }

    /**
     * 应用特效
     */
    fun doApplyStyle(request: CameraOptionViewModel.ApplyResourceRequest, callback: ((Boolean, String, Float, String) -> Unit)? = null) {
        //显示特效
        setStyleMakeUp(request.type, request.resourceKey, request.option)
        // Reports success with an empty message right away, before the launched config work has
        // run.
        callback?.let { it(true, request.type, request.option, "") }
    }

    /**
     * 主动取消某个模版特效
     */
    fun cancelStyle(makeUpKey: String) {
        // Runs on the caller thread, not the scope, so it can run before a pending doApplyStyle
        // for the same key.
        if (mode == RenderMode.CAMERA) mMeituCameraRender?.disableFeature(makeUpKey)
        else mImageRender?.disableFeature(makeUpKey)
    }

    /**
     * 修改单个the beauty params
     */
    fun setRenderParams(type: Int, value: Float) {
        if (mode == RenderMode.CAMERA) mMeituCameraRender?.putRenderParams(type, value)
        else mImageRender?.putRenderParams(type, value)
    }

    /**
     * 修改单个的alpha
     */
    fun setAlpha(key: String, value: Float) {
        if (mode == RenderMode.CAMERA) mMeituCameraRender?.setAlphaParam(key, value)
        else mImageRender?.setAlphaParam(key, value)
    }

    /**
     * 拍当前图像
     */
    fun takePicture(callback: (uri: Uri?) -> Unit) {
        if (mode == RenderMode.CAMERA) {
            // The frame arrives later through takeShotBitmap, which saves it and invokes this
            // callback.
            takePictureCallback=callback
            mMeituCameraRender?.storeCurrentFrame()
        } else {
            takePictureCallback=callback
            // The flag is read on the next draw, and requestRender is needed because the view
            // draws only on demand.
            mImageRender?.mSaveBitmap = true
            surfaceView.requestRender()
        }
    }

    fun takeRecord(waterMark: Boolean = true, callback: ((action: Boolean?) -> Unit)? = null) {
        try {
            // The callback gets false when a recording starts.
            if (!recordingFlag) {//  界面触发开始录制
                val path = tempVideoFilePath(context)
                mMeituCameraRender?.startRecord(path, waterMark)
                // The flag is set only after startRecord returns; if startRecord throws, the outer
                // catch runs.
                recordingFlag = true
                callback?.let { it(false) }
                return
            } else {
                // Cleared before stopping, so any failure below still leaves the state as not
                // recording.
                recordingFlag = false
                try {
                    mMeituCameraRender?.stopRecord()//  界面触发结束录制,并合成视频
                    // True means the stop finished without throwing.
                    callback?.let { it(true) }
                    return
                } catch (e: Throwable) {
                    try {
                        // If stopRecord throws, the muxer is cleared and the callback gets null.
                        mMeituCameraRender?.muxerClear()
                        callback?.let { it(null) }
                        return
                    } catch (e: Throwable) {
                        try {
                            // If that clear also throws, stop is retried with its errors ignored,
                            // then the muxer is cleared again; a throw there goes to the outer
                            // catch.
                            mMeituCameraRender?.stopRecord()
                        } catch (e: Throwable) {
                        }
                        mMeituCameraRender?.muxerClear()
                        callback?.let { it(null) }
                        return
                    }
                }
            }
        } catch (e: Throwable) {
            // Also reached when startRecord throws; it resets the flag, tries to stop, clears, and
            // reports null, and a throw from muxerClear here reaches the caller.
            recordingFlag = false
            try {
                mMeituCameraRender?.stopRecord()//  界面触发结束录制,并视频合成
            } catch (e: Throwable) {
            }
            mMeituCameraRender?.muxerClear()
            callback?.let { it(null) }
        }
    }

    /**
     * Reflects only the local flag, not the render's own state.
     */
    fun isVideoRecording(): Boolean {
        return recordingFlag
    }

    fun resume() {
        mMeituCameraRender?.onResume()
    }

    /**
     * Returns null when no camera render is set, otherwise Unit.
     */
    fun restartSession(targetWidth: Int, targetHeight: Int): Unit? {
        return mMeituCameraRender?.reStartARSession(targetWidth, targetHeight)
    }

    fun restartCamera(direction: CameraOptionViewModel.CameraDirection) {
        // The lens is set before the restart call.
        mMeituCameraRender?.currentLensFacing = direction.key
        mMeituCameraRender?.reStartCamera()
    }

    fun pause() {
        mMeituCameraRender?.onPause()
    }

    fun destroy() {
        // Cancelling first stops queued config coroutines from starting before the renders are
        // destroyed.
        fileDownloadMScope.cancel()
        mImageRender?.onDestroy()
        mMeituCameraRender?.onDestroy()
    }

    fun forceStop() {
        try {
            // Stop errors are ignored, muxerClear in finally runs either way, and an exception
            // from muxerClear reaches the caller.
            recordingFlag = false
            mMeituCameraRender?.stopRecord()//  界面触发结束录制,并视频合成
        } catch (e: Throwable) {
        } finally {
            mMeituCameraRender?.muxerClear()
        }
    }

}
