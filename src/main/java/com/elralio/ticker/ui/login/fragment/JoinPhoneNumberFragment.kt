/*
 * Collects the user's phone number during sign-up, with two paths. The send button trims and
 * validates the input against a mobile-number pattern, stores the digits without hyphens in the
 * shared UserDataViewModel, hides the keyboard and navigates to the authentication screen. The
 * skip button clears the stored number. In "phoneNumberUpdate" mode it then finishes the activity;
 * otherwise it calls joinNewUser and opens the greeting page on success.
 */
package com.elralio.ticker.ui.login.fragment

import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.elralio.ticker.R
import com.elralio.ticker.databinding.FragmentJoinPhoneNumberBinding
import com.elralio.ticker.datamodel.UserDataViewModel
import com.elralio.ticker.manager.KeyboardManager
import com.elralio.ticker.ui.dialog.CommonTwoButtonDialog
import com.elralio.ticker.ui.setOnSafeClick
import dagger.hilt.android.AndroidEntryPoint
import java.util.regex.Pattern
import javax.inject.Inject

@AndroidEntryPoint
class JoinPhoneNumberFragment : Hilt_JoinPhoneNumberFragment(R.layout.fragment_join_phone_number) {

    /**
     * Scoped to the activity, so the loginUserData written here is the same instance that later
     * screens in the flow read.
     */
    private val userDataModel: UserDataViewModel by activityViewModels()

    @Inject lateinit var keyboardManager: KeyboardManager

    override fun FragmentJoinPhoneNumberBinding.onCreateBind() {}

    override fun FragmentJoinPhoneNumberBinding.onViewCreated() {
        binding.btnToDoNext.setOnSafeClick { skipNumberInput() }
        binding.btnSendAuthenticationCode.setOnSafeClick { checkPhoneNumber() }
    }

    override fun FragmentJoinPhoneNumberBinding.onViewCleared() {}

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the field has focus again after the user comes back from
        // another screen.
        binding.etPhoneNumber.requestFocus()
    }

    /**
     * 폰번호 정규화 체크
     **/
    private fun checkPhoneNumber() {
        val phoneNumber = binding.etPhoneNumber.text.toString().trim()

        // The input is trimmed first, so whitespace-only input also lands in this branch.
        if (phoneNumber.isEmpty()) {
            CommonTwoButtonDialog(requireActivity(), getString(R.string.please_input_phone_number)).popup()
            return
        }

        // For Korean local phone number
        val pattern = "^01(?:0|1|[6-9])[-]?(\\d{3}|\\d{4})[-]?(\\d{4})\$"

        // Pattern.matches needs the whole string to match: "010-1234-5678" and "0161234567" pass,
        // while "02-123-4567" fails on its prefix.
        if (Pattern.matches(pattern, phoneNumber)) {
            // Hyphens are removed, so "010-1234-5678" is stored as "01012345678".
            userDataModel.loginUserData.phoneNumber = phoneNumber.replace("-", "")

            keyboardManager.hideKeyboardFrom(requireContext(), binding.etPhoneNumber)
            moveToPhoneNumAuth()

        } else {
            CommonTwoButtonDialog(requireActivity(), "핸드폰 번호를 정확히 입력해주세요.").popup()
        }
    }

    /**
     * 핸드폰 번호 입력 패스
     **/
    private fun skipNumberInput() {
        // In update mode no account is created: the number is cleared and the activity is closed.
        if (userDataModel.requestMode.value == "phoneNumberUpdate") {
            userDataModel.loginUserData.phoneNumber = ""
            requireActivity().finish()
        } else {
            userDataModel.loginUserData.phoneNumber = ""
            keyboardManager.hideKeyboardFrom(requireContext(), binding.etPhoneNumber)
            // The callback gets a success flag and a message. On failure the user stays on this
            // screen and sees the message in a toast.
            userDataModel.joinNewUser { success, message ->
                if (success) moveToCompletePage() else Toast.makeText(
                    requireContext(),
                    "[!] $message",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /* 인증 화면으로 이동 */
    private fun moveToPhoneNumAuth() {
        val directions =
            JoinPhoneNumberFragmentDirections.actionJoinPhoneNumberFragmentToJoinPhoneNumberAuthFragment()
        findNavController().navigate(directions)
    }

    private fun moveToCompletePage() {
        val directions =
            JoinPhoneNumberFragmentDirections.actionJoinPhoneNumberFragmentToGreetingNewUserFragment()
        findNavController().navigate(directions)
    }

}
