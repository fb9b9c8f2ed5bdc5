/*
 * Drives the account-withdrawal confirmation screen. The back arrow and the cancel button both pop
 * the navigation back stack. The withdraw button first checks that the user typed the exact
 * confirmation word. It then opens a confirmation dialog whose callback asks the shared view model
 * to withdraw the user. On success the host activity finishes; on failure a toast is shown.
 */
package com.elralio.ticker.ui.login.fragment

import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.elralio.ticker.R
import com.elralio.ticker.databinding.FragmentWithdrawUserOutBinding
import com.elralio.ticker.datamodel.UserDataViewModel
import com.elralio.ticker.manager.KeyboardManager
import com.elralio.ticker.ui.dialog.WithdrawUserDialog
import com.elralio.ticker.ui.setOnSafeClick
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class WithdrawUserOutFragment : Hilt_WithdrawUserOutFragment(R.layout.fragment_withdraw_user_out) {

    /**
     * Scoped to the host activity, so this fragment shares one UserDataViewModel instance with the
     * other fragments in that activity.
     */
    private val userDataModel : UserDataViewModel by activityViewModels()

    @Inject
    lateinit var keyboardManager: KeyboardManager

    override fun FragmentWithdrawUserOutBinding.onCreateBind() {
        /*no-op*/
    }

    override fun FragmentWithdrawUserOutBinding.onViewCreated() {
        binding.ivWithdrawBack.setOnSafeClick{ escapeOut() }

        binding.withdrawButton.setOnSafeClick{
            checkTextAndWithdraw()
        }

        binding.cancelButton.setOnSafeClick{ escapeOut() }
    }

    override fun FragmentWithdrawUserOutBinding.onViewCleared() {
        /* no-op */
    }

    /**
     * Returns false when there is nothing to pop; the click handlers ignore the result.
     */
    private fun escapeOut(): Boolean{
        return findNavController().popBackStack()
    }

    private fun checkTextAndWithdraw(){
        // The comparison is exact and case-sensitive with no trimming, so "ticker" or "TICKER "
        // falls through to the prompt toast.
        if(binding.withdrawEditText.text.toString() == "TICKER") {
            WithdrawUserDialog(requireActivity()) {
                userDataModel.withDrawUser { success ->
                    if (success) {
                        // The keyboard is hidden before the activity finishes, while the button's
                        // window is still attached.
                        keyboardManager.hideKeyboardFrom(requireActivity(), binding.withdrawButton)
                        requireActivity().finish()
                    } else {
                        Toast.makeText(requireContext(), "회원탈퇴에 실패했습니다.", Toast.LENGTH_SHORT).show()
                    }
                }
            }.popup()
        } else {
            Toast.makeText(requireContext(), "TICKER를 입력해 주세요", Toast.LENGTH_SHORT).show()
        }
    }
}
