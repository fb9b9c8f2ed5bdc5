/*
 * A confirmation dialog: OK runs the optional callback and then dismisses, while Cancel only
 * dismisses.
 */
package com.elralio.ticker.ui.dialog

import androidx.fragment.app.FragmentActivity
import com.elralio.ticker.R
import com.elralio.ticker.base.ui.BaseDialog
import com.elralio.ticker.databinding.DialogProfileExitWithoutSaveBinding
import com.elralio.ticker.ui.setOnSafeClick

class ProfileExitWithoutSaveDialog(target: FragmentActivity, val callback: (() -> Unit)? = null) :
    BaseDialog<DialogProfileExitWithoutSaveBinding>(target, R.layout.dialog_profile_exit_without_save){
        override fun DialogProfileExitWithoutSaveBinding.afterBinding() {
            binding.okButton.setOnSafeClick {
                // The callback runs before dismiss here, unlike the other dialogs' order; a null
                // callback makes OK act like Cancel.
                callback?.invoke()
                dismiss()
            }
            binding.cancelButton.setOnSafeClick {
                dismiss()
            }
        }
}
