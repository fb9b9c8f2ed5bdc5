/*
 * Builds the action from the photo manage screen to photo preview, putting one allMode flag,
 * default false, in the Bundle that PhotoPreviewFragmentArgs reads under the same key.
 */
package com.elralio.ticker.ui.edit.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import com.elralio.ticker.R

class PhotoManageFragmentDirections private constructor() {
  private data class ActionPhotoManageFragmentToPhotoPreviewFragment(val allMode: Boolean =
      false) : NavDirections {
    override val actionId: Int = R.id.action_photoManageFragment_to_photoPreviewFragment

    override val arguments: Bundle
      get() {
        // A fresh Bundle is built on each read of arguments.
        val result = Bundle()
        result.putBoolean("allMode", this.allMode)
        return result
      }
  }

  companion object {
    public fun actionPhotoManageFragmentToPhotoPreviewFragment(allMode: Boolean = false):
        NavDirections = ActionPhotoManageFragmentToPhotoPreviewFragment(allMode)
  }
}
