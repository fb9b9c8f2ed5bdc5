/*
 * Camera base screen fragment that shares a CameraOptionViewModel with its host activity. On bind
 * it resets the control mode and, when the target is the camera, loads an event advertisement into
 * a round icon. Its click handlers log an analytics event and then do one of these: navigate to
 * the beauty/makeup or style fragments, open the edit activity, switch the take mode between photo
 * and camera, or post a capture request whose target follows the current take mode. The shutter
 * and tab handlers affect the rest of the screen only by posting values to LiveData on the shared
 * model.
 */
package com.elralio.ticker.ui.camera.fragment

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import coil.load
import coil.transform.CircleCropTransformation
import com.elralio.ticker.R
import com.elralio.ticker.databinding.FragmentCameraControlBaseBinding
import com.elralio.ticker.datamodel.CameraOptionViewModel
import com.elralio.ticker.datamodel.event.Event
import com.elralio.ticker.manager.AdvertiseManager
import com.elralio.ticker.manager.EventData
import com.elralio.ticker.manager.EventManager
import com.elralio.ticker.ui.setOnSafeClick
import com.elralio.ticker.ui.edit.EditManageActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * 카메라 베이스 화면 프레그먼트
 */
@AndroidEntryPoint
class CameraControlBasicFragment :
    Hilt_CameraControlBasicFragment(R.layout.fragment_camera_control_base) {

    @Inject
    lateinit var advertiseManager: AdvertiseManager
    @Inject
    lateinit var eventManager: EventManager

    /**
     * Scoped to the activity, so any other fragment of the same activity that uses
     * activityViewModels for this type gets this same instance and its LiveData values.
     */
    private val mCameraModel: CameraOptionViewModel by activityViewModels()


    override fun FragmentCameraControlBaseBinding.onCreateBind() {
        binding.viewModel = mCameraModel
        // Reset each time the binding is created, whatever control mode a previous screen left in
        // the shared model.
        mCameraModel.controlMode.value = CameraOptionViewModel.Mode.NORMAL

        // The ad is requested only for the CAMERA target; for other targets the event icon keeps
        // the visibility it has in the layout.
        if(mCameraModel.targetMode.value == CameraOptionViewModel.TARGET.CAMERA){
            loadEventAdvertise()
        }
    }

    override fun FragmentCameraControlBaseBinding.onViewCreated() {
        binding.rlBeautyCameraBeauty.setOnSafeClick {
            eventManager.event(EventData.Main().select_beauty())
            findNavController().navigate(
                CameraControlBasicFragmentDirections.actionCameraControlBasicFragmentToBeautyMakeUpControlFragment()
            )
        }

        binding.rlBeautyCameraStyle.setOnSafeClick {
            eventManager.event(EventData.Main().select_style())
            findNavController().navigate(
                CameraControlBasicFragmentDirections.actionCameraControlBasicFragmentToStyleControlFragment()
            )
        }

        // Reaches the same destination as the style entry, but passes "FILTER" where the style
        // entry passes no argument.
        binding.rlBeautyCameraFilter.setOnSafeClick {
            eventManager.event(EventData.Main().select_filter())
            findNavController().navigate(
                CameraControlBasicFragmentDirections.actionCameraControlBasicFragmentToStyleControlFragment("FILTER")
            )
        }

        binding.rlEditMode.setOnSafeClick {
            eventManager.event(EventData.Main().select_retouching())
            startActivity(Intent(context, EditManageActivity::class.java))
            // Called right after startActivity so the fade animations apply to this activity
            // transition.
            requireActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        }

        binding.ivBeautyCameraBaseCamera.setOnSafeClick {
            // The target follows the tab state. After the right tab, takeMode is CAMERA and a
            // CAMERA event is posted. After the left tab, or while takeMode holds anything else,
            // including null, a PHOTO event is posted.
            if(mCameraModel.takeMode.value == CameraOptionViewModel.TARGET.CAMERA){
                mCameraModel.screenRecordEvent.postValue(Event(CameraOptionViewModel.TARGET.CAMERA))
            }else{
                mCameraModel.screenRecordEvent.postValue(Event(CameraOptionViewModel.TARGET.PHOTO))
            }
        }

        binding.tvBeautyCameraUnselectedLeft.setOnSafeClick {
            // postValue dispatches later on the main thread, so a shutter tap handled before that
            // dispatch still reads the previous takeMode.
            mCameraModel.takeMode.postValue(CameraOptionViewModel.TARGET.PHOTO)
        }

        binding.tvBeautyCameraUnselectedRight.setOnSafeClick {
            mCameraModel.takeMode.postValue(CameraOptionViewModel.TARGET.CAMERA)
        }

        binding.llCorrectionMenuStyle.setOnSafeClick {
            eventManager.event(EventData.Main().select_style())
            findNavController().navigate(
                CameraControlBasicFragmentDirections.actionCameraControlBasicFragmentToStyleControlFragment()
            )
        }
        binding.llCorrectionMenuFilter.setOnSafeClick {
            eventManager.event(EventData.Main().select_filter())
            findNavController().navigate(
                CameraControlBasicFragmentDirections.actionCameraControlBasicFragmentToStyleControlFragment("FILTER")
            )
        }
        // Reaches the same destination as the beauty entries but passes true as the argument.
        binding.llCorrectionMenuMakeup.setOnSafeClick {
            findNavController().navigate(
                CameraControlBasicFragmentDirections.actionCameraControlBasicFragmentToBeautyMakeUpControlFragment(true)
            )
        }
        binding.llCorrectionMenuBeauty.setOnSafeClick {
            eventManager.event(EventData.Main().select_beauty())
            findNavController().navigate(
                CameraControlBasicFragmentDirections.actionCameraControlBasicFragmentToBeautyMakeUpControlFragment()
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Posted on every resume, so these shared values are reset whenever this fragment returns
        // to the foreground.
        mCameraModel.productOutLink.postValue("")
        mCameraModel.eventAlphaOff.postValue(Event(true))
    }


    override fun FragmentCameraControlBaseBinding.onViewCleared() {

    }

    private fun loadEventAdvertise() {
        // The callback receives a nullable ad. A null result hides the event icon through the
        // elvis branch. A non-null ad makes apply return the ad, so that branch is skipped.
        advertiseManager.loadAppEventAd { ad ->
            ad?.apply {
                ad.let {
                    binding.eventIconCircleImage.apply {
                        // A view event is logged each time an ad is bound, that is, on every bind
                        // while the target is CAMERA.
                        eventManager.event(EventData.Banner().view_banner("07", "티커드로우", it.title))
                        load(ad.imgFileUrl) {
                            transformations(CircleCropTransformation())
                        }
                        setOnSafeClick { _ ->
                            Intent(Intent.ACTION_VIEW).also { intent ->
                                intent.data = Uri.parse(it.externalLink)
                                // The flag is set on the inner VIEW intent; the chooser wraps it
                                // so the user picks which app opens the external link.
                                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                startActivity(
                                    Intent.createChooser(
                                        intent,
                                        "티커 이벤트 페이지"
                                    )
                                )
                            }
                            // The click event is logged after the chooser activity has been
                            // started.
                            eventManager.event(EventData.Banner().select_banner("07", "티커드로우", it.title)) // 이벤트
                        }
                        // The icon is made visible once the image request and click handler are
                        // set up; Coil loads the image itself asynchronously.
                        visibility = View.VISIBLE
                    }
                }
            } ?: kotlin.run { binding.eventIconCircleImage.visibility = View.GONE }
        }
    }

}
