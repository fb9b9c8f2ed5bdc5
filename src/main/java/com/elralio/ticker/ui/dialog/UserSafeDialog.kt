/*
 * Shows a safety alert whose OK button closes the dialog and then runs the optional callback.
 */
package com.elralio.ticker.ui.dialog

import androidx.fragment.app.FragmentActivity
import com.elralio.ticker.R
import com.elralio.ticker.base.ui.BaseDialog
import com.elralio.ticker.databinding.DialogAlertUseSafetyBinding
import com.elralio.ticker.ui.setOnSafeClick

class UserSafeDialog(target: FragmentActivity, val callback: (() -> Unit)? = null) :
    BaseDialog<DialogAlertUseSafetyBinding>(target, R.layout.dialog_alert_use_safety) {

    override fun DialogAlertUseSafetyBinding.afterBinding() {
        binding.okButton.setOnSafeClick {
            // Any Throwable from dismissing or from the callback is caught and ignored, so it does
            // not leave the click handler.
            try {
                dismiss()
                callback?.invoke()
            } catch (e: Throwable) {
            }
        }
    }
}
