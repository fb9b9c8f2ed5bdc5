/*
 * Builds the top control panel of the camera screen, binding two activity-scoped view models to
 * the layout and routing each button to a view model action, an analytics event or a new activity.
 * Login state and auto-save mode reach the views through LiveData observers registered in
 * onCreateBind and removed in onViewCleared. Each time the fragment resumes, the login state is
 * refreshed after a short delay, which then drives the profile photo and name.
 */
package com.elralio.ticker.ui.camera.fragment

import android.content.Intent
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import com.elralio.ticker.R
import com.elralio.ticker.databinding.FragmentTopControlBinding
import com.elralio.ticker.datamodel.CameraOptionViewModel
import com.elralio.ticker.datamodel.UserDataViewModel
import com.elralio.ticker.datamodel.event.Event
import com.elralio.ticker.manager.EventData
import com.elralio.ticker.manager.EventManager
import com.elralio.ticker.ui.login.TkLoginActivity
import com.elralio.ticker.ui.setOnSafeClick
import com.elralio.ticker.ui.setting.TkSettingActivity
import com.elralio.ticker.ui.web.TickerCommonWebActivity
import coil.Coil
import coil.request.ImageRequest
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Hilt injects the event manager before the fragment's views are bound, so the click handlers can
 * log events.
 */
@AndroidEntryPoint
class CameraTopPanelFragment: Hilt_CameraTopPanelFragment<FragmentTopControlBinding>(R.layout.fragment_top_control) {

    @Inject
    lateinit var eventManager: EventManager

    /**
     * Both view models are scoped to the host activity, so other fragments of the same activity
     * share these instances and their state.
     */
    internal val cameraModel: CameraOptionViewModel by activityViewModels()
    private val userDataModel: UserDataViewModel by activityViewModels()

    override fun FragmentTopControlBinding.onCreateBind() {
        /** setting modelData **/
        binding.mCameraModel = cameraModel
        binding.mUserModel = userDataModel

        // Only a true login state updates the views: the profile image is loaded asynchronously by
        // Coil into the image view and the name is set directly. A false value leaves whatever was
        // shown before.
        userDataModel.loginState.observe(this@CameraTopPanelFragment) { login ->
            if (login) {
                val ivLoginPhoto = binding.ivLoginPhoto
                Coil.imageLoader(ivLoginPhoto.context).enqueue(
                    ImageRequest.Builder(ivLoginPhoto.context)
                        .data(userDataModel.loginUserData.profile)
                        .target(ivLoginPhoto)
                        .build()
                )
                binding.tvLoginName.text = userDataModel.loginUserData.name
            }
        }
        // Keeps the switch in step with the stored mode, including after the switch's own click
        // asks the model to toggle it.
        userDataModel.autoSaveMode.observe(this@CameraTopPanelFragment) {
            binding.swAutoSave.isChecked = it
        }
    }

    override fun FragmentTopControlBinding.onViewCreated() {
        // background(그림자) 클릭 제한
        binding.ivBeautyCameraTopBoard.setOnClickListener {  }
        binding.settingPanelLayer.setOnClickListener {  }

        // 비율 전환
        binding.ivBeautyCameraRatio.setOnSafeClick {
            // The ratio change and its analytics event both run inside showLoading with a 1600 ms
            // duration.
            showLoading(1600L) {
                cameraModel.nextRatio(requireActivity())
                eventManager.event(EventData.Main().select_ratio(cameraModel.cameraRatio.value!!.eventName))
            }
        }

        // camera 전,후면 전환
        binding.ivBeautyCameraCameraSwitch.setOnSafeClick {
            showLoading(1600L) {
                cameraModel.cameraSwitch()
                // When the direction LiveData holds no value, the event is logged with "전면"
                // instead.
                eventManager.event(EventData.Main().select_camera_direction(cameraModel.cameraDirection.value?.eventName ?: "전면"))
            }
        }

        // setting on/off
        binding.ivBeautyCameraPictureOption.setOnSafeClick {
            cameraModel.settingSwitch()
        }

        // 로그인 버튼 이벤트
        binding.rlNotLogin.setOnSafeClick {
            // The event is logged before the login screen opens, with "main_option" as its source.
            eventManager.event(EventData.Login().view_login_screen("main_option"))
            startActivity(Intent(context, TkLoginActivity::class.java))
            requireActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        }

        // 로그인 버튼 이벤트
        binding.rlLogin.setOnSafeClick {
            // profile
            val bundle = bundleOf("link" to "user_account")
            // The "link" extra set to "user_account" goes to the settings activity, unlike the
            // plain settings button below.
            val intent = Intent(context, TkSettingActivity::class.java)
            intent.putExtras(bundle)
            startActivity(intent)
            requireActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        }

        binding.llPhotoSetting.setOnSafeClick {
            startActivity(Intent(context, TkSettingActivity::class.java))
            requireActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        }

        // 웹뷰 인터페이스
        if ("product" == "dev") {
            binding.llPhotoSetting.setOnLongClickListener {
                val bundle = bundleOf("url" to "https://webview-bridge.example/private/web/interface/index.html", "title" to "웹뷰 인터페이스(브릿지)")
                val intent = Intent(context, TickerCommonWebActivity::class.java)
                intent.putExtras(bundle)
                startActivity(intent)
                requireActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                true
            }
        }

        binding.llSavemark.setOnSafeClick {
            // postValue lets this be sent from any thread, and wrapping it in Event lets observers
            // treat it as a single occurrence.
            cameraModel.eventEffectStoreListShow.postValue(Event(true))
        }

        binding.llPhotoTimer.setOnSafeClick {
            cameraModel.nextTimer()
        }

        binding.llTouchShootingPhoto.setOnSafeClick {
            cameraModel.changeTouchTake()
        }

        // The click only asks the model to toggle, and the switch's checked state then follows the
        // autoSaveMode observer.
        binding.swAutoSave.setOnSafeClick {
            userDataModel.updateAutoSaveMode()
        }
    }

    /**
     * Removes the observers added in onCreateBind, using this fragment as the owner they were
     * registered with.
     */
    override fun FragmentTopControlBinding.onViewCleared() {
        userDataModel.loginState.removeObservers(this@CameraTopPanelFragment)
        userDataModel.autoSaveMode.removeObservers(this@CameraTopPanelFragment)
    }

    override fun onResume() {
        super.onResume()
        // The check runs on the Default dispatcher in a new scope that is not tied to the
        // fragment's lifecycle.
        CoroutineScope(Dispatchers.Default).launch {
            checkLoginState()
        }
    }

    private suspend fun checkLoginState() {
        // Waits 400 ms before asking the model to reload the login state.
        delay(400L)
        userDataModel.updateLoginState()
    }
}
