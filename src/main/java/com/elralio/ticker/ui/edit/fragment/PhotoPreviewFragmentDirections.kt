/*
 * Exposes the single action from photo preview to photo edit, which passes no arguments.
 */
package com.elralio.ticker.ui.edit.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.elralio.ticker.R

public class PhotoPreviewFragmentDirections private constructor() {
  companion object {
    public fun actionPhotoPreviewFragmentToPhotoEditFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_photoPreviewFragment_to_photoEditFragment)
  }
}
