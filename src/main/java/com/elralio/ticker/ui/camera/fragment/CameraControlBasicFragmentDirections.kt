/*
 * Builds NavDirections values that pair a navigation action id with an argument Bundle for leaving
 * the camera control screen. Two private data classes hold the arguments and write them into a new
 * Bundle on each read of arguments, and only the companion functions can create them, returning
 * them as NavDirections. The action without arguments uses ActionOnlyNavDirections, and the
 * remaining functions pass their arguments to CameraControlNavigatorDirections, so callers can
 * reach the navigator-wide actions from this class too.
 */
package com.elralio.ticker.ui.camera.fragment

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.elralio.ticker.CameraControlNavigatorDirections
import com.elralio.ticker.R

/**
 * The private constructor blocks instances, so every use goes through the companion functions.
 */
class CameraControlBasicFragmentDirections private constructor() {
  private data class ActionCameraControlBasicFragmentToStyleControlFragment(
    public val type: String = "STYLE",
    public val reservationId: String = "",
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_cameraControlBasicFragment_to_styleControlFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // These keys match what StyleControlFragmentArgs.fromBundle reads, and the default values
        // are written too, so the receiving side always finds both keys.
        result.putString("type", this.type)
        result.putString("reservationId", this.reservationId)
        return result
      }
  }

  private data class ActionCameraControlBasicFragmentToBeautyMakeUpControlFragment(
    public val editProduct: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_cameraControlBasicFragment_to_beautyMakeUpControlFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The key is "edit_product", not the property's camel-case name, so any reader must use
        // this exact spelling.
        result.putBoolean("edit_product", this.editProduct)
        return result
      }
  }

  public companion object {
    public fun actionCameraControlBasicFragmentToStyleControlFragment(type: String = "STYLE",
        reservationId: String = ""): NavDirections =
        CameraControlBasicFragmentDirections.ActionCameraControlBasicFragmentToStyleControlFragment(type,
        reservationId)

    public fun actionCameraControlBasicFragmentToBeautyMakeUpControlFragment(editProduct: Boolean =
        false): NavDirections =
        CameraControlBasicFragmentDirections.ActionCameraControlBasicFragmentToBeautyMakeUpControlFragment(editProduct)

    public fun actionCameraControlBasicFragmentToVideoRecordingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_cameraControlBasicFragment_to_videoRecordingFragment)

    /**
     * Builds nothing here; the call passes its arguments unchanged to
     * CameraControlNavigatorDirections.
     */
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
