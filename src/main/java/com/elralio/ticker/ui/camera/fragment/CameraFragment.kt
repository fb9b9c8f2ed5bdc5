/*
 * Runs a camera preview screen. On resume it sizes the preview surface for the chosen ratio and
 * builds a MeituCameraRender and a RenderHelper, which it stores on the shared
 * CameraOptionViewModel; on pause it destroys both. The view models send events for style changes,
 * ratio and direction changes, shutter requests and effect titles; onCreateBind observes them and
 * onViewCleared unbinds them. Style changes sync the appliedEffect list with the renderer and open
 * a seek bar that adjusts effect strength and saves the value when touch ends. Shutter requests go
 * through an optional countdown on a main-looper Handler, then a flash animation, then photo or
 * video capture, whose result is auto-saved or opened in a review activity.
 */
package com.elralio.ticker.ui.camera.fragment

import android.animation.ValueAnimator
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.AlphaAnimation
import android.widget.SeekBar
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import com.elralio.meitu.MeituCameraRender
import com.elralio.ticker.R
import com.elralio.ticker.base.app.EffectKey
import com.elralio.ticker.base.ui.BaseViewBindingFragment
import com.elralio.ticker.base.ui.notchTopSize
import com.elralio.ticker.databinding.FragmentCameraBinding
import com.elralio.ticker.datamodel.CameraOptionViewModel
import com.elralio.ticker.datamodel.EditModeViewModel
import com.elralio.ticker.datamodel.UserDataViewModel
import com.elralio.ticker.datamodel.event.Event
import com.elralio.ticker.datamodel.event.EventObserver
import com.elralio.ticker.manager.EventData
import com.elralio.ticker.manager.EventManager
import com.elralio.ticker.manager.camera.RenderHelper
import com.elralio.ticker.ui.LinkCallActivity
import com.elralio.ticker.ui.edit.SaveCheckingActivity
import com.elralio.ticker.ui.setOnSafeClick
import com.elralio.ticker.util.DisplayUtils
import com.elralio.ticker.util.dpToPx
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.round
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CameraFragment : Hilt_CameraFragment(R.layout.fragment_camera) {

    /**
     * All three view models are scoped to the host activity. State such as appliedEffect,
     * renderHelper and takeMode is shared with the activity's other screens, not owned by this
     * fragment.
     */
    private val cameraModel: CameraOptionViewModel by activityViewModels()
    private val userModel: UserDataViewModel by activityViewModels()
    private val editModel: EditModeViewModel by activityViewModels()

    @Inject lateinit var eventManager: EventManager

    /**
     * Main-thread scope used to touch views from callbacks that may run on other threads, such as
     * countdown text, the shutter flash and the cleared timer label.
     */
    private val mainScope = CoroutineScope(Dispatchers.Main)
    /**
     * Background IO scope for the effect sync, analytics events, beauty render parameters and
     * saving slider values.
     */
    private val fileDownloadMScope = CoroutineScope(Job() + Dispatchers.IO)

    /**
     * Created in readyOrRestartCamera on every resume and set to null on every pause.
     */
    private var mRender: MeituCameraRender? = null
    /**
     * Milliseconds left in the shutter countdown; 0 means no countdown is running. Each tick
     * subtracts 500.
     */
    private var takeRemainTime = 0L
    /**
     * Every message runs one countdown tick. checkLoopTakeShot returns true, so the Handler treats
     * the message as handled.
     */
    private val takeTimer: Handler = Handler(Looper.getMainLooper()) {
        checkLoopTakeShot()
    }

    override fun FragmentCameraBinding.onCreateBind() {
        binding.mCameraModel = cameraModel
        // On each style change, beauty effects are redrawn first. Then, on the IO scope,
        // appliedEffect is walked while locked on the list itself: entries flagged 0 are applied
        // and marked 1, and entries flagged -1 are cancelled.
        cameraModel.appliedStyleKey.observe(this@CameraFragment) { data ->
            cameraModel.renderHelper?.redrawCurrentBeautyEffects()

            fileDownloadMScope.launch {
                var alphaValue: Float = 0f
                synchronized(cameraModel.appliedEffect) {
                    // renderFlag: -1 = to remove, 0 = to apply, 1 = applied
                    cameraModel.appliedEffect.forEach {
                        when (it.renderFlag) {
                            0 -> {
                                it.renderFlag = 1
                                // Only the last path segment of the URL is passed as the resource
                                // name, so a URL ending in ".../styles/lip01.zip" becomes
                                // "lip01.zip".
                                cameraModel.renderHelper?.doApplyStyle(
                                    CameraOptionViewModel.ApplyResourceRequest(
                                        it.effectKey,
                                        it.resourceUrl.split("/").last(),
                                        it.alpha
                                    )
                                )
                            }
                            -1 -> {
                                cameraModel.renderHelper?.cancelStyle(it.effectKey)
                            }
                            else -> {}
                        }
                    }
                    // Removal happens after the loop because removing entries inside the forEach
                    // would change the list while it is being walked.
                    cameraModel.appliedEffect.removeIf { it.renderFlag == -1 }

                    // The slider starts from the alpha already stored on the applied effect of
                    // this type, so reopening an effect restores the user's last strength. If no
                    // applied entry matches, data.option is used.
                    val lastData =
                        cameraModel.appliedEffect.find { it.effectKey == data.type && it.renderFlag == 1 }
                    alphaValue = if (lastData != null) lastData.alpha else data.option

                    // An empty type means there is no effect to adjust, so no slider is shown.
                    if (data.type.isNotEmpty()) {
                        readyMakeUpOptionBar(data.type, alphaValue, data.resourceKey.split("/").last())
                    }
                }
            }
        }

        // Hides both the strength slider and the product link image.
        cameraModel.eventAlphaOff.observe(this@CameraFragment, EventObserver {
            binding.rlBeautyControlView.visibility = View.GONE
            binding.productOutLinkImage.visibility = View.GONE
        })

        cameraModel.screenRecordEvent.observe(this@CameraFragment, EventObserver {
            checkTimerAndTake()
        })

        cameraModel.eventShowProductTextInfo.observe(this@CameraFragment, EventObserver {
            showTitleOption(it)
        })

        // The surface is hidden while the render session restarts. settingPreviewUI calls
        // restartSession with the new size before it resizes the view.
        cameraModel.eventCameraRatioChange.observe(this@CameraFragment, EventObserver { ratio ->
            showLoading(2500)
            binding.localCameraSurface.alpha = 0f
            settingPreviewUI(ratio) { width, height ->
                cameraModel.renderHelper?.restartSession(width, height)
            }
        })

        // A direction change restarts only the camera; the preview size and position stay as they
        // are.
        cameraModel.eventCameraDirectionChange.observe(this@CameraFragment, EventObserver { direction ->
            showLoading(2500)
            cameraModel.renderHelper?.restartCamera(direction)
        })

        val mainLayoutParams: ConstraintLayout.LayoutParams =
            binding.tvBeautyCameraEffectArea.layoutParams as ConstraintLayout.LayoutParams
        // Pushes the effect title area below the display notch.
        mainLayoutParams.topMargin = notchTopSize

    }

    override fun FragmentCameraBinding.onViewCreated() {

        // A tap on the grid area shoots only when touch-to-take is on. If takeMode is unset, PHOTO
        // is used.
        binding.gridGuidLineArea.setOnSafeClick {
            if (cameraModel.isTouchTake())
                cameraModel.screenRecordEvent.postValue(Event(cameraModel.takeMode.value ?: CameraOptionViewModel.TARGET.PHOTO))
        }

        binding.productOutLinkImage.setOnSafeClick {
            cameraModel.productOutLink.value?.let { link ->
                if (link.isNotBlank()) {
                    // An analytics event is sent only if an applied effect has this outlink, but
                    // the link is opened either way.
                    cameraModel.appliedEffect.find { it.outlink == link }?.let { find ->
                        eventManager.event(
                            EventData.Makeup().select_makeup_resource_link(
                                find.effectKey.uppercase(),
                                find.name,
                                find.groutBandImage ?: "",
                                find.colorName,
                                find.shapeName
                            )
                        )
                    }

                    // The view intent is wrapped in a chooser; FLAG_ACTIVITY_NEW_TASK is set on
                    // the inner intent.
                    val intent = Intent(Intent.ACTION_VIEW).apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK }
                        .setData(Uri.parse(link))
                    requireActivity().startActivity(Intent.createChooser(intent, "Open WebPage"))
                }
            }
        }
    }

    /**
     * Removes every observer registered with this fragment as owner in onCreateBind.
     */
    override fun FragmentCameraBinding.onViewCleared() {
        cameraModel.run {
            eventCameraRatioChange.removeObservers(this@CameraFragment)
            eventCameraDirectionChange.removeObservers(this@CameraFragment)
            appliedStyleKey.removeObservers(this@CameraFragment)
            eventAlphaOff.removeObservers(this@CameraFragment)
            screenRecordEvent.removeObservers(this@CameraFragment)
            eventShowProductTextInfo.removeObservers(this@CameraFragment)
        }
    }

    override fun onResume() {
        super.onResume()
        // Order on resume: rebuild the renderer, clear any leftover countdown, then match grid
        // visibility to the saved setting.
        readyOrRestartCamera()
        timerStop()
        checkGrid()
    }

    override fun onPause() {
        super.onPause()
        hideLoading()
        timerStop()
        cameraModel.renderHelper?.pause()
        // If a video is still recording when the screen pauses, the app is restarted instead of
        // keeping the recording.
        if (cameraModel.renderHelper?.isVideoRecording() == true)
            forceRestartApp()

        // The renderer and helper are torn down on every pause and rebuilt by readyOrRestartCamera
        // on the next resume.
        mRender = null
        cameraModel.run {
            renderHelper?.destroy()
            renderHelper = null
        }

    }

    override fun backPressed(): Boolean {
        // A back press is consumed only while a countdown tick is pending, and it stops that
        // countdown.
        return takeTimer.hasMessages(0).also {
            if (it) timerStop()
        }
    }

    private fun readyOrRestartCamera() {
        // Posted so the loading view appears after the current layout pass.
        binding.root.post {
            showLoading(1800)
        }
        // settingPreviewUI runs this lambda at once, with the screen width and the ratio height,
        // so renderHelper is set before resume() below. cameraRatio must already hold a value or
        // the !! throws.
        settingPreviewUI(cameraModel.cameraRatio.value!!) { width, height ->
            mRender = MeituCameraRender(
                requireActivity(), binding.localCameraSurface,
                width, height,
                cameraModel.cameraDirection.value?.key ?: 0
            )
            // The final lambda is the helper's failure path; it restarts the app.
            cameraModel.renderHelper = RenderHelper(
                requireContext(), mRender!!, cameraModel,
                binding.localCameraSurface
            ) { forceRestartApp() }
        }
        cameraModel.renderHelper?.resume()
    }

    /**
     * Called from an IO coroutine, so all view work is posted to the main thread. The parameter
     * named type carries the resource key's last path segment; for beauty keys it must parse as an
     * integer.
     */
    private fun readyMakeUpOptionBar(key: String, initialValue: Float = 0.5f, type: String = "") {
        binding.root.post {
            binding.rlBeautyControlView.visibility = View.VISIBLE

            val seekBarControl = binding.sbBeautyContrastControl.apply {
                this.min = 0
                this.max = 100
                // The 0..1 strength maps to 0..100 progress. For example, 0.72 becomes progress 72
                // and the label "0.7". String.format uses the default locale, so the decimal
                // separator can differ.
                this.setProgress((initialValue * 100f).toInt(), true)
            }

            binding.tvBeautyContrast.text =
                String.format("%.1f", (seekBarControl.progress.toFloat() / 100f))

            seekBarControl.setOnSeekBarChangeListener(object :
                SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    if (fromUser) {
                        // Effects other than BEAUTY and FACELIFT change alpha directly on the main
                        // thread. BEAUTY and FACELIFT log an event and push render parameters on
                        // the IO scope.
                        if (key != EffectKey.BEAUTY.key && key != EffectKey.FACELIFT.key) {
                            cameraModel.renderHelper?.setAlpha(key, progress / 100f)
                        } else {
                            fileDownloadMScope.launch {
                                eventManager.event(
                                    EventData.Beauty()
                                        .setting_beauty_rate(
                                            getString(
                                                cameraModel.lastChooseBeautyItem?.nameId ?: 0
                                            ), progress / 100f
                                        )
                                )
                                cameraModel.renderHelper?.setRenderParams(type.toInt(), progress / 100f)
                            }
                        }
                    }
                    // The label updates on every progress change, including changes made in code.
                    binding.tvBeautyContrast.text = String.format("%.1f", (progress.toFloat() / 100f))
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {

                }

                override fun onStopTrackingTouch(seekBar: SeekBar) {
                    // The final value is saved only when the drag ends, on the IO scope.
                    fileDownloadMScope.launch {
                        when (key) {
                            EffectKey.BEAUTY.key, EffectKey.FACELIFT.key -> {
                                beautyValueStore()
                            }
                            else -> {
                                anotherStore()
                            }
                        }
                    }
                }

                // Rounds progress to one decimal: progress 47 gives 4.7, which rounds to 5.0 and
                // stores 0.5. Center items count as selected when not 0.5, others when above 0. A
                // list refresh is posted only when selection changes.
                fun beautyValueStore() {
                    cameraModel.beautyFilterItem = cameraModel.beautyFilterItem.map { item ->
                        if (item.type == cameraModel.lastChooseBeautyItem?.type) {
                            item.alpha = (round((seekBarControl.progress.toFloat() / 10f)) / 10f)
                            val isSelected = if (item.center) item.alpha != 0.5f else item.alpha > 0
                            if(item.selected != isSelected) {
                                item.selected = isSelected
                                cameraModel.needToUpdateBeautyList.postValue(Event(true))
                            }
                        }
                        item
                    }
                }

                // Saves the rounded strength on the applied effect with this key; the style
                // observer reads it back as the slider start value.
                fun anotherStore() {
                    cameraModel.appliedEffect.find { it.effectKey == key }?.apply {
                        alpha = (round((seekBarControl.progress.toFloat() / 10f)) / 10.0f)
                    }
                }

            })
        }
    }

    private fun checkTimerAndTake() {
        // A countdown is used only when a timer is set and no video is recording, so stopping a
        // recording is always immediate.
        if (cameraModel.loadTimer() != 0L && cameraModel.renderHelper?.isVideoRecording() != true) startTakeTimer()
        else shootAnimation { takeCamera() }
    }

    private fun startTakeTimer() {
        // A second request while at least 1 s remains cancels the countdown. Otherwise a 3 s timer
        // starts at 3500 ms; the extra 500 ms lets the first digit show for a full second.
        if (takeRemainTime >= 1_000L) timerStop()
        else {
            takeRemainTime = (cameraModel.loadTimer() * 1_000L).plus(500L)
            checkLoopTakeShot()
        }
    }

    /**
     * Traced from 3500 ms: the label shows 3, 3, 2, 2, 1, 1 on ticks 500 ms apart. At 500 ms,
     * below 1000, the countdown stops and the shot fires about 3 s after the start.
     */
    private fun checkLoopTakeShot(): Boolean {
        if (takeRemainTime < 1_000L) {
            timerStop()
            shootAnimation { takeCamera() }
        } else {
            val sec = (takeRemainTime / 1_000L)
            mainScope.launch {
                binding.tvMainCameraCountDown.text = if (sec >= 1) sec.toString() else ""
            }
            takeRemainTime -= 500L
            takeTimer.sendEmptyMessageDelayed(0, 500L)
        }
        return true
    }

    /**
     * Resets the remaining time and drops every pending tick. The label is cleared on the main
     * thread.
     */
    private fun timerStop() {
        takeRemainTime = 0L
        takeTimer.removeCallbacksAndMessages(null)
        mainScope.launch {
            binding.tvMainCameraCountDown.text = ""
        }
    }

    /**
     * The flash fades 0 to 1 to 0 over 330 ms. The callback fires once, at the first frame at or
     * past 90% of the animation; flag stops later frames from firing it again.
     */
    private fun shootAnimation(shootCallback: (() -> Unit)? = null) {
        mainScope.launch {
            binding.localCameraShootEffect.alpha = 0f
            var flag = false
            ValueAnimator.ofFloat(0f, 1f, 0f).apply {
                addUpdateListener { animation ->
                    binding.localCameraShootEffect.alpha = animation.animatedValue as Float
                    if (animation.animatedFraction >= 0.9f) {
                        if (!flag) shootCallback?.invoke()
                        flag = true
                    }
                }
                duration = 100 * 3 + 30L
            }.start()
        }
    }

    private fun takeCamera() {
        // Clears any countdown state before capturing, so a tap during a countdown cannot leave
        // ticks pending.
        timerStop()
        when (cameraModel.takeMode.value) {
            CameraOptionViewModel.TARGET.PHOTO -> {
                // Loading shows for a shorter time when auto-save is on, since no review screen
                // follows.
                showLoading(if (userModel.loadAutoSaveMode()) 800 else 2000)
                eventManager.event(EventData.Camera().take_picture("PICTURE"))

                cameraModel.renderHelper?.takePicture {
                    // Only a non-null result continues, either to copy the temp file into place or
                    // to open the review screen.
                    it?.let {
                        if (userModel.loadAutoSaveMode()) {
                            editModel.copyTempToReal(CameraOptionViewModel.TARGET.PHOTO, requireContext())
                        } else {
                            startActivity(Intent(context, SaveCheckingActivity::class.java))
                            requireActivity().overridePendingTransition(
                                R.anim.fade_in, R.anim.fade_out
                            )
                        }
                    }
                }
            }
            CameraOptionViewModel.TARGET.CAMERA -> {
                eventManager.event(EventData.Camera().take_picture("CAMERA"))
                cameraModel.renderHelper?.takeRecord(userModel.loadWaterMarkingMode()) {
                    // A null result is a recording failure: recording is force-stopped, a short
                    // toast is shown and the app restarts.
                    if (it == null) {
                        cameraModel.forceRecordStop()
                        Toast.makeText(requireContext(), "녹화 중 문제가 발생하였습니다.", Toast.LENGTH_SHORT).show()
                        forceRestartApp()
                    } else {
                        // True shows loading and then auto-saves or opens review with type VIDEO;
                        // false only posts a false recording state.
                        if (it) {
                            showLoading(5000)
                            if (userModel.loadAutoSaveMode()) {
                                editModel.copyTempToReal(
                                    CameraOptionViewModel.TARGET.CAMERA,
                                    requireContext()
                                )
                            } else {
                                Intent(
                                    context,
                                    SaveCheckingActivity::class.java
                                ).apply {
                                    putExtras(bundleOf("type" to "VIDEO"))
                                    startActivity(this)
                                    requireActivity().overridePendingTransition(
                                        R.anim.fade_in, R.anim.fade_out
                                    )
                                }
                            }
                        } else cameraModel.eventVideoRecordingState.postValue(Event(false))
                    }
                }
            }
            else -> {}
        }
    }

    private fun checkGrid() {
        // Only alpha changes, so the grid area still receives taps for touch-to-take even when
        // hidden.
        binding.gridGuidLineArea.alpha = if (userModel.loadGridMode()) 1f else 0f
    }

    /**
     * Missing entries show as empty text. Any running fade is cancelled, the title stays visible
     * for 1.5 s, then fades over 0.5 s; fillAfter keeps it hidden afterwards.
     */
    private fun showTitleOption(data: Array<String>) {
        binding.tvBeautyCameraEffectArea.alpha = 1f
        binding.tvBeautyCameraEffect.text = data.getOrNull(0) ?: ""
        binding.tvBeautyCameraEffectSub.text = data.getOrNull(1) ?: ""


        binding.tvBeautyCameraEffectArea.apply {
            animation?.cancel()
            startAnimation(
                AlphaAnimation(1f, 0f).apply {
                    duration = 500
                    startOffset = 1500
                    fillAfter = true
                }
            )
        }
    }

    /**
     * The surface is hidden and the height comes from the ratio. prepareWork runs before the view
     * is resized, and the height left over on screen is used to place the preview.
     */
    private fun settingPreviewUI(
        ratio: CameraOptionViewModel.CameraRatio,
        prepareWork: ((width: Int, height: Int) -> Unit)? = null
    ) {
        binding.localCameraSurface.apply { alpha = 0f }

        val screenWidth = DisplayUtils.getScreenWidth(requireContext())
        val screenHeight = DisplayUtils.getScreenHeight(requireContext())
        val targetHeight = cameraModel.getHeightSize(ratio, screenWidth, screenHeight)

        prepareWork?.invoke(screenWidth, targetHeight)

        updatePreviewCameraScreen(screenWidth, targetHeight)
        // The position uses the ratio currently held by the view model, not the ratio parameter.
        updatePosition(cameraModel.cameraRatio.value!!, screenHeight - targetHeight)
    }


    private fun updatePosition(ratio: CameraOptionViewModel.CameraRatio, leftoverHeight: Int) {
        // Full ratio, or no leftover space, puts the preview at the top. Otherwise the margin is
        // 46 dp plus the notch plus half of any space beyond 246 dp. For example, if 246 dp is 738
        // px and 900 px are left, 81 px are added.
        val topMargin = if (ratio != CameraOptionViewModel.CameraRatio.RatioFull && leftoverHeight > 0) {
            val diff = leftoverHeight - dpToPx(246f)
            dpToPx(46f) + notchTopSize + if (diff > 0) (diff / 2) else 0
        } else 0

        binding.localCameraSurface
            .apply {
                (layoutParams as ConstraintLayout.LayoutParams).setMargins(0, topMargin, 0, 0)
            }.let {
                // The params are assigned back so the view lays itself out again with the new
                // margin.
                binding.localCameraSurface.layoutParams = it.layoutParams
            }
    }

    private fun updatePreviewCameraScreen(
        width: Int, height: Int
    ) {
        val lp = binding.localCameraSurface.layoutParams
        lp.width = width
        lp.height = height
        binding.localCameraSurface.layoutParams = lp
    }

    /**
     * Opens LinkCallActivity with a restart URI and finishes the current activity.
     */
    private fun forceRestartApp() {
        startActivity(Intent(requireContext(), LinkCallActivity::class.java).apply {
            data = Uri.parse("tickerapp://restart")
        })
        requireActivity().finish()
    }

}
