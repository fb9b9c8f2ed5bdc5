/*
 * Shows a dialog that only its OK button can close; that tap dismisses it and then runs the
 * required callback.
 */
package com.elralio.ticker.ui.dialog

import androidx.fragment.app.FragmentActivity
import com.elralio.ticker.R
import com.elralio.ticker.base.ui.BaseDialog
import com.elralio.ticker.databinding.DialogPermissionBinding
import com.elralio.ticker.ui.setOnSafeClick

class PermissionDialog(context: FragmentActivity, private val callback: () -> Unit) :
    BaseDialog<DialogPermissionBinding>(context, R.layout.dialog_permission) {
    override fun DialogPermissionBinding.afterBinding() {
        // Back and outside taps do nothing, so the callback cannot be skipped by closing the
        // dialog another way.
        setCancelable(false)

        binding.okButton.setOnSafeClick {
            dismiss()
            callback.invoke()
        }
    }
}
