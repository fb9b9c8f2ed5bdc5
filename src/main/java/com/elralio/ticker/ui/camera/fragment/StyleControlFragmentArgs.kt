/*
 * Carries a type and a reservationId for the style control screen and converts them to and from a
 * Bundle or a SavedStateHandle. The writers always store both keys. The readers use "STYLE" for a
 * missing type and "" for a missing reservationId, and throw IllegalArgumentException when a key
 * is present with a null value. CameraControlBasicFragmentDirections writes these same two keys,
 * so its arguments can be read back through fromBundle.
 */
package com.elralio.ticker.ui.camera.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class StyleControlFragmentArgs(
    public val type: String = "STYLE",
    public val reservationId: String = "",
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("type", this.type)
    result.putString("reservationId", this.reservationId)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // Uses the keys that fromSavedStateHandle reads, so a round trip returns args equal to the
    // original.
    result.set("type", this.type)
    result.set("reservationId", this.reservationId)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): StyleControlFragmentArgs {
      bundle.setClassLoader(StyleControlFragmentArgs::class.java.classLoader)
      val __type : String
      // For example, an empty bundle gives type "STYLE" and reservationId "", while a bundle
      // holding type "X" keeps "X".
      if (bundle.containsKey("type")) {
        __type = bundle.getString("type") ?:
            throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
      } else {
        __type = "STYLE"
      }
      val __reservationId : String
      if (bundle.containsKey("reservationId")) {
        __reservationId = bundle.getString("reservationId") ?:
            throw IllegalArgumentException("Argument \"reservationId\" is marked as non-null but was passed a null value.")
      } else {
        __reservationId = ""
      }
      return StyleControlFragmentArgs(__type, __reservationId)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): StyleControlFragmentArgs {
      val __type : String?
      if (savedStateHandle.contains("type")) {
        // The lookup returns String?, and a stored null is rejected here instead of being replaced
        // by the default.
        __type = savedStateHandle["type"]
        if (__type == null) {
          throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value")
        }
      } else {
        __type = "STYLE"
      }
      val __reservationId : String?
      if (savedStateHandle.contains("reservationId")) {
        __reservationId = savedStateHandle["reservationId"]
        if (__reservationId == null) {
          throw IllegalArgumentException("Argument \"reservationId\" is marked as non-null but was passed a null value")
        }
      } else {
        __reservationId = ""
      }
      return StyleControlFragmentArgs(__type, __reservationId)
    }
  }
}
