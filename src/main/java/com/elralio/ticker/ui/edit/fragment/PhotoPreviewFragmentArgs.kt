/*
 * Holds the preview screen's allMode argument and converts it to and from a Bundle or a
 * SavedStateHandle under the key "allMode". When the key is missing from either source, the value
 * is false, the same as the constructor default.
 */
package com.elralio.ticker.ui.edit.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class PhotoPreviewFragmentArgs(
  val allMode: Boolean = false
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("allMode", this.allMode)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("allMode", this.allMode)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PhotoPreviewFragmentArgs {
      // The class loader is set before any value is read from the bundle.
      bundle.classLoader = PhotoPreviewFragmentArgs::class.java.classLoader
      val __allMode : Boolean
      if (bundle.containsKey("allMode")) {
        __allMode = bundle.getBoolean("allMode")
      } else {
        __allMode = false
      }
      return PhotoPreviewFragmentArgs(__allMode)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        PhotoPreviewFragmentArgs {
      // Nullable because the handle may hold null under the key.
      val __allMode : Boolean?
      if (savedStateHandle.contains("allMode")) {
        __allMode = savedStateHandle["allMode"]
        // Unlike fromBundle, a key that is present but holds null throws instead of falling back
        // to false.
        if (__allMode == null) {
          throw IllegalArgumentException("Argument \"allMode\" of type boolean does not support null values")
        }
      } else {
        __allMode = false
      }
      return PhotoPreviewFragmentArgs(__allMode)
    }
  }
}
