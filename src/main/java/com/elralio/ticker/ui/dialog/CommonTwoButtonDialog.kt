/*
 * Shows a message with a confirm button and an optional cancel button on top of BaseDialog. All
 * setup runs in afterBinding: it fills the texts, wires confirm to run the callback and then
 * dismiss, and applies the background-tap and cancelable flags from the constructor.
 */
package com.elralio.ticker.ui.dialog

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.elralio.ticker.R
import com.elralio.ticker.base.ui.BaseDialog
import com.elralio.ticker.databinding.DialogCommonTwoButtonBinding
import com.elralio.ticker.ui.setOnSafeClick

class CommonTwoButtonDialog(
    target: FragmentActivity,
    private val message: String,
    private val okButton: String = "",
    private val cancelButton: String = "",
    private val backgroundCancel: Boolean = false,
    private val cancelable: Boolean = true,
    private val callback: ((CommonTwoButtonDialog) -> Unit)? = null,
) : BaseDialog<DialogCommonTwoButtonBinding>(target, R.layout.dialog_common_two_button) {
    override fun DialogCommonTwoButtonBinding.afterBinding() {
        binding.apply {
            tvCommonTextDlgBodyText.text = message
            // An empty okButton falls back to the confirm string resource, so "" shows that
            // resource text while "Delete" shows "Delete".
            tvCommonTextDlgConfirm.text = okButton.takeUnless { it.isEmpty() } ?: getString(R.string.confirm)
            tvCommonTextDlgCancel.text = cancelButton
            tvCommonTextDlgCancel.setOnSafeClick { dismiss() }
            // The cancel button is shown only when a label was given, and GONE keeps a hidden one
            // from taking space.
            if (cancelButton.isEmpty()) tvCommonTextDlgCancel.visibility = View.GONE
            tvCommonTextDlgConfirm.setOnSafeClick {
                // The callback gets the dialog itself and runs before dismiss is called.
                callback?.invoke(this@CommonTwoButtonDialog)
                dismiss()
            }
            if (backgroundCancel) {
                // taps on the background close the dialog
                root.setOnSafeClick { dismiss() }
            }
        }
        // Applied after the views are bound, so the cancelable flag from the constructor holds
        // each time afterBinding runs.
        this@CommonTwoButtonDialog.setCancelable(cancelable)
    }

    val isShowing: Boolean get() {
        // Reads false while no dialog exists, since a null dialog falls through to the elvis
        // default.
        return dialog?.isShowing ?: false
    }
}
