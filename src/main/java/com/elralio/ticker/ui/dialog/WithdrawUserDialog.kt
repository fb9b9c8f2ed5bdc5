/*
 * Asks the user to confirm account withdrawal in a dialog that the user cannot cancel with back or
 * outside taps.
 */
package com.elralio.ticker.ui.dialog

import androidx.fragment.app.FragmentActivity
import com.elralio.ticker.R
import com.elralio.ticker.base.ui.BaseDialog
import com.elralio.ticker.databinding.DialogWithdrawUserBinding
import com.elralio.ticker.ui.setOnSafeClick

// 회원탈퇴 다이얼로그
class WithdrawUserDialog(target: FragmentActivity, val callback: (() -> Unit)? = null) :
    BaseDialog<DialogWithdrawUserBinding>(target, R.layout.dialog_withdraw_user, true) {
    override fun DialogWithdrawUserBinding.afterBinding() {
        isCancelable = false
        // 확인을 누를 경우 회원탈퇴를 처리한다.
        binding.okButton.setOnSafeClick {
            // OK only runs the callback and does not dismiss. The dialog stays open unless the
            // callback closes it, and a null callback makes OK do nothing.
            callback?.invoke()
        }

        // 취소를 누를 경우 그대로 사용을 계속한다.
        binding.cancelButton.setOnSafeClick {
            dismiss()
        }
    }
}
