/*
 * Holds the two string arguments for the product list screen and converts them to and from a
 * Bundle or a SavedStateHandle. toBundle and toSavedStateHandle always write both keys. The
 * fromBundle and fromSavedStateHandle factories read the keys back and use "EMPTY" for key and ""
 * for reservationId when a key is absent. A key that is present but maps to null makes either
 * factory throw IllegalArgumentException, so a missing entry and an explicit null are handled
 * differently.
 */
package com.elralio.ticker.ui.camera.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class MakeUpProductItemListFragmentArgs(
    public val key: String = "EMPTY",
    public val reservationId: String = "",
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("key", this.key)
    result.putString("reservationId", this.reservationId)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("key", this.key)
    result.set("reservationId", this.reservationId)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): MakeUpProductItemListFragmentArgs {
      // Sets this class's loader before any lookup, so the bundle's parcelled contents can be read
      // with the app's classes.
      bundle.setClassLoader(MakeUpProductItemListFragmentArgs::class.java.classLoader)
      val __key : String
      // For example, a bundle without "key" yields "EMPTY", while a bundle with "key" mapped to
      // null throws instead of falling back.
      if (bundle.containsKey("key")) {
        __key = bundle.getString("key")
            ?: throw IllegalArgumentException("Argument \"key\" is marked as non-null but was passed a null value.")
      } else {
        __key = "EMPTY"
      }
      val __reservationId : String
      if (bundle.containsKey("reservationId")) {
        __reservationId = bundle.getString("reservationId")
            ?: throw IllegalArgumentException("Argument \"reservationId\" is marked as non-null but was passed a null value.")
      } else {
        __reservationId = ""
      }
      return MakeUpProductItemListFragmentArgs(__key, __reservationId)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        MakeUpProductItemListFragmentArgs {
      // Declared nullable because the handle lookup returns String?, and the check below throws
      // before a null can reach the constructor.
      val __key : String?
      if (savedStateHandle.contains("key")) {
        __key = savedStateHandle["key"]
        if (__key == null) {
          throw IllegalArgumentException("Argument \"key\" is marked as non-null but was passed a null value")
        }
      } else {
        __key = "EMPTY"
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
      return MakeUpProductItemListFragmentArgs(__key, __reservationId)
    }
  }
}
