/*
 * Runs the camera screen. Once the shared camera view model's meituOnStatus becomes true, it asks
 * for camera permission, then puts a preview fragment and a top panel fragment into child
 * containers. After that first grant, onResume adds a preview fragment again and onPause removes
 * it. Navigation arguments can open a style, filter or makeup page in the nested camera control
 * host. Back presses go first to the settings panel, then the preview, then the nested page, and
 * last pop the nested back stack.
 */
package com.elralio.ticker.ui.camera

import android.Manifest
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.elralio.ticker.CameraControlNavigatorDirections
import com.elralio.ticker.R
import com.elralio.ticker.base.ui.BaseViewBindingActivity
import com.elralio.ticker.base.ui.BaseViewBindingFragment
import com.elralio.ticker.base.ui.notchTopSize
import com.elralio.ticker.databinding.FragmentCameraMainBinding
import com.elralio.ticker.datamodel.CameraOptionViewModel
import com.elralio.ticker.datamodel.event.EventObserver
import com.elralio.ticker.manager.EventManager
import com.elralio.ticker.manager.PermissionManager
import com.elralio.ticker.ui.camera.fragment.CameraFragment
import com.elralio.ticker.ui.camera.fragment.CameraTopPanelFragment
import com.elralio.ticker.ui.dialog.StoreStyleListDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class BeautyCameraFragment : Hilt_BeautyCameraFragment(R.layout.fragment_camera_main) {

    @Inject
    lateinit var mPermissionManager: PermissionManager

    @Inject
    lateinit var eventManager: EventManager

    private val mCameraModel: CameraOptionViewModel by activityViewModels()

    private var cameraFragment: CameraFragment? = null

    private val cameraArg: BeautyCameraFragmentArgs by navArgs()

    /**
     * Set only after camera permission is granted in readyCameraScreen; until then
     * checkCameraScreen builds no preview.
     */
    private var licenseChecked = false

    override fun FragmentCameraMainBinding.onCreateBind() {

        binding.cameraModel = mCameraModel

        // If the status is already true, the screen is prepared once; otherwise collecting
        // prepares it on every true emission. Posting defers that work until after the current
        // main-thread pass.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {

            if (mCameraModel.meituOnStatus.value)
                binding.root.post { readyCameraScreen() }
            else
                mCameraModel.meituOnStatus.collect { if (it) binding.root.post { readyCameraScreen() } }
        }


        // An empty type means no preset page, so the nested host keeps its start page.
        if (cameraArg.type.isNotEmpty()) checkArgumentData(cameraArg.type, cameraArg.reservationId, cameraArg.category)

    }

    override fun FragmentCameraMainBinding.onViewCreated() {

        mCameraModel.eventEffectStoreListShow.observe(this@BeautyCameraFragment, EventObserver {
            showShareEffectDialog()
        })

        mCameraModel.eventVideoRecordingState.observe(this@BeautyCameraFragment, EventObserver {
            if (!it) {
                takeNav()?.navigate(CameraControlNavigatorDirections.actionGlobalVideoRecordingFragment())

            }
        })
    }

    override fun FragmentCameraMainBinding.onViewCleared() {

        // These observers use the fragment, not the view lifecycle, as owner, so they stay active
        // until the fragment is destroyed. Removing them here stops a recreated view from adding
        // duplicates.
        mCameraModel.eventEffectStoreListShow.removeObservers(this@BeautyCameraFragment)
        mCameraModel.eventVideoRecordingState.removeObservers(this@BeautyCameraFragment)

    }

    override fun onResume() {
        super.onResume()
        // Any exception from showing the loader is discarded, so checkCameraScreen still runs.
        kotlin.runCatching { showLoading(2000L) }
        checkCameraScreen(true)
    }

    override fun onPause() {
        super.onPause()
        kotlin.runCatching { hideLoading() }

        checkCameraScreen(false)
    }


    /**
     * Returns true when a handler took the press. Each handler below is tried only if the earlier
     * ones declined.
     */
    override fun backPressed(): Boolean {

        if (mCameraModel.userSettingClicked.value == true) {
            mCameraModel.settingSwitch()
            return true
        } else if (cameraFragment?.backPressed() == true) {
            return true
        }

        // The returns inside this inline lambda leave backPressed itself. Any exception thrown
        // here is swallowed, and the method falls through to return false.
        kotlin.runCatching {
            // First page hosted by the camera control navigation host
            val manager = childFragmentManager.findFragmentById(R.id.fl_camera_control)?.childFragmentManager
            val page = manager?.fragments?.getOrNull(0)
            if (page is BaseViewBindingFragment<*>){
                if (page.backPressed()) {
                    return true
                }

                // A nonzero count means something sits above the nested host's start page, so
                // navigating up consumes the press.
                if (manager!!.backStackEntryCount != 0){
                    takeNav()?.navigateUp()
                    return true
                }
            }
        }

        return false
    }

    private fun checkArgumentData(type: String, reservationId:String, category:String) {

        if (type == "makeup")
            mCameraModel.cameraRatio.value = CameraOptionViewModel.CameraRatio.RatioFull

        // Filters are cleared for every type, even one that matches no branch below.
        mCameraModel.clearAllFilter()

        val navController = childFragmentManager.findFragmentById(R.id.fl_camera_control)?.findNavController()

        // Deferred to a later main-thread pass. A null controller means no navigation happens.
        binding.root.post {
            when (type) {
                "style" -> {
                    navController?.navigate(CameraControlNavigatorDirections.moveToStyleForPhoto(reservationId = reservationId))
                }
                "filter" -> {
                    navController?.navigate(CameraControlNavigatorDirections.moveToStyleForPhoto("FILTER", reservationId))
                }

                "makeup" -> {
                    mCameraModel.controlMode.value = CameraOptionViewModel.Mode.PRODUCT

                    // Two steps are pushed, so going back from the product list lands on the
                    // beauty page.
                    navController?.navigate(CameraControlNavigatorDirections.moveToBeautyForPhoto())
                    navController?.navigate(CameraControlNavigatorDirections.actionGlobalMakeUpProductItemList(category,reservationId))
                }
            }
        }
    }

    private fun takeNav() = childFragmentManager.findFragmentById(R.id.fl_camera_control)?.findNavController()

    private fun checkCameraScreen(attached: Boolean) {

        if (attached) {

            // Pause sets cameraFragment to null, so each resume after the grant builds a new
            // instance.
            if (licenseChecked && cameraFragment == null)
                cameraFragment = CameraFragment()

            cameraFragment?.let {

                with(childFragmentManager.beginTransaction()) {

                    replace(
                        R.id.fl_main_sfv,
                        it
                    )


                }.commitAllowingStateLoss()
            }
        } else {
            cameraFragment?.also {

                // commitAllowingStateLoss keeps the transaction from throwing if the state is
                // already saved.
                childFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
            }

            cameraFragment = null
        }

    }

    /**
     * The grant callback gets a boolean. On denial nothing is built and licenseChecked stays
     * false.
     */
    internal fun readyCameraScreen() {

        (requireActivity() as BaseViewBindingActivity<*>).requestPermissionWithSettingOption(mPermissionManager, Manifest.permission.CAMERA) {
            if (it) {

                licenseChecked = true

                // Reuses an instance that onResume may already have created.
                if (cameraFragment == null)
                    cameraFragment = CameraFragment()

                with(childFragmentManager.beginTransaction()) {

                    replace(
                        R.id.fl_main_sfv,
                        cameraFragment!!
                    )

                    replace(
                        R.id.fl_camera_top,
                        CameraTopPanelFragment()
                    )


                }.commitAllowingStateLoss()

                // Offsets the top panel by notchTopSize. Assigning layoutParams again makes the
                // new margin take effect.
                binding.flCameraTop.layoutParams =
                    (binding.flCameraTop.layoutParams as FrameLayout.LayoutParams).apply {
                        setMargins(0, notchTopSize, 0, 0)
                    }
            }
        }
    }

    private fun showShareEffectDialog() {
        // The dialog gets the activity-scoped model that this screen also uses.
        requireActivity().let { activity:FragmentActivity->
            StoreStyleListDialog(
                activity,
                mCameraModel
            ).popup()
        }
    }

}
