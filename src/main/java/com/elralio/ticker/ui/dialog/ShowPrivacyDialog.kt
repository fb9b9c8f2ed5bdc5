package com.elralio.ticker.ui.dialog

import androidx.fragment.app.FragmentActivity
import com.elralio.ticker.R
import com.elralio.ticker.base.ui.BaseDialog
import com.elralio.ticker.databinding.DialogPrivacyBinding
import com.elralio.ticker.ui.setOnSafeClick

class ShowPrivacyDialog(target: FragmentActivity, val callback: (() -> Unit)? = null) :
    BaseDialog<DialogPrivacyBinding>(target, R.layout.dialog_privacy, true){
        override fun DialogPrivacyBinding.afterBinding() {
            // Back and outside taps are ignored; only the confirm button closes it, and then runs
            // the callback.
            setCancelable(false)
            binding.confirmButton.setOnSafeClick {
                dismiss()
                callback?.invoke()
            }
        }
}
