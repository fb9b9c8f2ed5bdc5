/*
 * Builds the NavDirections used to leave the style control screen: one action-only direction to
 * the video recording screen from a local action id, and four helpers that pass their arguments
 * unchanged to the shared CameraControlNavigatorDirections. The private constructor leaves only
 * the companion functions as entry points.
 */
package com.elralio.ticker.ui.camera.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.elralio.ticker.CameraControlNavigatorDirections
import com.elralio.ticker.R

class StyleControlFragmentDirections private constructor() {
    companion object {
        /**
         * ActionOnlyNavDirections supplies an empty argument bundle, so only the action id matters
         * here.
         */
        fun actionStyleControlFragmentToVideoRecordingFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_styleControlFragment_to_videoRecordingFragment)

        /**
         * Defaults apply when the caller omits them: a call with no arguments forwards "STYLE" and
         * an empty reservation id.
         */
        fun moveToStyleForPhoto(
            type: String = "STYLE",
            reservationId: String = ""
        ): NavDirections =
            CameraControlNavigatorDirections.moveToStyleForPhoto(type, reservationId)

        fun moveToBeautyForPhoto(editProduct: Boolean = false): NavDirections =
            CameraControlNavigatorDirections.moveToBeautyForPhoto(editProduct)

        fun actionGlobalMakeUpProductItemList(
            key: String = "EMPTY",
            reservationId: String = ""
        ): NavDirections =
            CameraControlNavigatorDirections.actionGlobalMakeUpProductItemList(key, reservationId)

        fun actionGlobalVideoRecordingFragment(): NavDirections =
            CameraControlNavigatorDirections.actionGlobalVideoRecordingFragment()
    }
}
