/*
 * Exposes the navigation actions that start from the product list screen as NavDirections
 * factories. The one local action has no arguments and is wrapped in ActionOnlyNavDirections. The
 * other four pass their arguments unchanged to CameraControlNavigatorDirections.
 */
package com.elralio.ticker.ui.camera.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.elralio.ticker.CameraControlNavigatorDirections
import com.elralio.ticker.R

/**
 * Cannot be instantiated; callers use the companion functions directly.
 */
class MakeUpProductItemListFragmentDirections private constructor() {
  public companion object {
    public fun actionMakeUpProductItemListToVideoRecordingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_makeUpProductItemList_to_videoRecordingFragment)

    public fun moveToStyleForPhoto(type: String = "STYLE", reservationId: String = "") =
        CameraControlNavigatorDirections.moveToStyleForPhoto(type, reservationId)

    public fun moveToBeautyForPhoto(editProduct: Boolean = false) =
        CameraControlNavigatorDirections.moveToBeautyForPhoto(editProduct)

    public fun actionGlobalMakeUpProductItemList(key: String = "EMPTY", reservationId: String = "")
        = CameraControlNavigatorDirections.actionGlobalMakeUpProductItemList(key, reservationId)

    public fun actionGlobalVideoRecordingFragment() =
        CameraControlNavigatorDirections.actionGlobalVideoRecordingFragment()
  }
}
