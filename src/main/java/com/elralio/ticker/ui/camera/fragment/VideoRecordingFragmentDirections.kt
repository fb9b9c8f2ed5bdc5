/*
 * Forwards navigation requests from the video recording screen to the shared
 * CameraControlNavigatorDirections, adding default arguments so callers may omit them. The private
 * constructor leaves only the companion functions as entry points.
 */
package com.elralio.ticker.ui.camera.fragment

import androidx.navigation.NavDirections
import com.elralio.ticker.CameraControlNavigatorDirections

class VideoRecordingFragmentDirections private constructor() {
    companion object {
        fun moveToStyleForPhoto(
            type: String = "STYLE",
            reservationId: String = ""
        ): NavDirections =
            CameraControlNavigatorDirections.moveToStyleForPhoto(type, reservationId)

        /**
         * With no argument, editProduct is forwarded as false.
         */
        fun moveToBeautyForPhoto(editProduct: Boolean = false): NavDirections =
            CameraControlNavigatorDirections.moveToBeautyForPhoto(editProduct)

        /**
         * Omitting both arguments forwards the key "EMPTY" and an empty reservation id.
         */
        fun actionGlobalMakeUpProductItemList(
            key: String = "EMPTY",
            reservationId: String = ""
        ): NavDirections =
            CameraControlNavigatorDirections.actionGlobalMakeUpProductItemList(key, reservationId)

        fun actionGlobalVideoRecordingFragment(): NavDirections =
            CameraControlNavigatorDirections.actionGlobalVideoRecordingFragment()
    }
}
