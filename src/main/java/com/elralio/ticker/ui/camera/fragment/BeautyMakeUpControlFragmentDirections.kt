/*
 * Builds the NavDirections a caller hands to a NavController to leave the makeup control screen.
 * One action carries key and reservationId through a private data class whose arguments bundle is
 * rebuilt on every read, and the video-recording action carries no arguments. The remaining four
 * delegate to the global actions in CameraControlNavigatorDirections with the same defaults.
 */
package com.elralio.ticker.ui.camera.fragment

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.elralio.ticker.CameraControlNavigatorDirections
import com.elralio.ticker.R

class BeautyMakeUpControlFragmentDirections private constructor() {
    /**
     * Equality and hashing cover only key and reservationId, because actionId is declared in the
     * body rather than in the constructor.
     */
    private data class ActionBeautyMakeUpControlFragmentToMakeUpProductItemList(
            val key: String = "EMPTY",
            val reservationId: String = ""
    ) : NavDirections {
        override val actionId: Int = R.id.action_beautyMakeUpControlFragment_to_makeUpProductItemList

        /**
         * This is a getter, not a stored value: each access builds a fresh Bundle with both keys,
         * so a caller can change the returned bundle without affecting this object.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("key", this.key)
                result.putString("reservationId", this.reservationId)
                return result
            }
    }

    public companion object {
        public fun actionBeautyMakeUpControlFragmentToMakeUpProductItemList(
                key: String = "EMPTY",
                reservationId: String = ""
        ): NavDirections = ActionBeautyMakeUpControlFragmentToMakeUpProductItemList(key,
                reservationId)

        public fun
                actionBeautyMakeUpControlFragmentToVideoRecordingFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_beautyMakeUpControlFragment_to_videoRecordingFragment)

        public fun moveToStyleForPhoto(type: String = "STYLE", reservationId: String = ""):
                NavDirections = CameraControlNavigatorDirections.moveToStyleForPhoto(type,
                reservationId)

        public fun moveToBeautyForPhoto(editProduct: Boolean = false): NavDirections =
                CameraControlNavigatorDirections.moveToBeautyForPhoto(editProduct)

        public fun actionGlobalMakeUpProductItemList(key: String = "EMPTY", reservationId: String = ""):
                NavDirections = CameraControlNavigatorDirections.actionGlobalMakeUpProductItemList(key,
                reservationId)

        public fun actionGlobalVideoRecordingFragment(): NavDirections =
                CameraControlNavigatorDirections.actionGlobalVideoRecordingFragment()
    }
}
