/*
 * Builds NavDirections values for navigation actions from the camera control graph. Each value
 * pairs a fixed action id with a Bundle of string or boolean arguments. Callers reach these values
 * only through the companion functions, because the data classes are private. The result is typed
 * as the NavDirections interface, so only actionId and arguments are visible to whoever navigates
 * with it.
 */
package com.elralio.ticker

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * The private constructor means the class is never instantiated; it only groups the companion
 * functions.
 */
class CameraControlNavigatorDirections private constructor() {
  private data class MoveToStyleForPhoto(
    val type: String = "STYLE",
    val reservationId: String = ""
  ) : NavDirections {
    override val actionId: Int = R.id.moveToStyleForPhoto

    /**
     * A new Bundle is built on every read, so changing a returned Bundle does not alter this
     * directions object.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("type", this.type)
        result.putString("reservationId", this.reservationId)
        return result
      }
  }

  private data class MoveToBeautyForPhoto(
    val editProduct: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.moveToBeautyForPhoto

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The Bundle key is snake case while the property is camel case, so the reading side must
        // use "edit_product".
        result.putBoolean("edit_product", this.editProduct)
        return result
      }
  }

  private data class ActionGlobalMakeUpProductItemList(
    val key: String = "EMPTY",
    val reservationId: String = ""
  ) : NavDirections {
    override val actionId: Int = R.id.action_global_makeUpProductItemList

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("key", this.key)
        result.putString("reservationId", this.reservationId)
        return result
      }
  }

  companion object {
    /**
     * The defaults repeat those of the data class, so a call with no arguments gives type "STYLE"
     * and an empty reservationId.
     */
    fun moveToStyleForPhoto(type: String = "STYLE", reservationId: String = ""): NavDirections =
        MoveToStyleForPhoto(type, reservationId)

    fun moveToBeautyForPhoto(editProduct: Boolean = false): NavDirections =
        MoveToBeautyForPhoto(editProduct)

    fun actionGlobalMakeUpProductItemList(key: String = "EMPTY", reservationId: String = ""):
        NavDirections = ActionGlobalMakeUpProductItemList(key, reservationId)

    /**
     * This action takes no arguments, so ActionOnlyNavDirections carries only the id and an empty
     * argument Bundle.
     */
    fun actionGlobalVideoRecordingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_videoRecordingFragment)
  }
}
