/*
 * Runs the phone-number verification step, used both during sign-up and for a phone-number update.
 * When the view is created it empties four single-character boxes and asks the shared activity
 * view model to send an auth code. The view model's event then either starts a three-minute
 * countdown or, if the code is empty, shows an error and pops back. Confirming joins the boxes and
 * compares the result with the view model's phoneAuthNum. A match or a skip goes through
 * skipNumberInput, which either finishes the activity after an update or joins a new user and
 * opens the greeting page.
 */
package com.elralio.ticker.ui.login.fragment

import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.elralio.ticker.R
import com.elralio.ticker.databinding.FragmentJoinPhoneNumberAuthBinding
import com.elralio.ticker.datamodel.UserDataViewModel
import com.elralio.ticker.datamodel.event.EventObserver
import com.elralio.ticker.manager.KeyboardManager
import com.elralio.ticker.ui.dialog.CommonTwoButtonDialog
import com.elralio.ticker.ui.setOnSafeClick
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject

@AndroidEntryPoint
class JoinPhoneNumberAuthFragment: Hilt_JoinPhoneNumberAuthFragment(R.layout.fragment_join_phone_number_auth) {
    @Inject lateinit var keyboardManager: KeyboardManager

    /**
     * Scoped to the activity, so loginUserData, requestMode and phoneAuthNum are the same instance
     * the earlier sign-up screens filled in.
     */
    private val userDataModel: UserDataViewModel by activityViewModels()

    /**
     * Holds the running countdown so that clear() and onDestroyView can cancel it. It is null
     * until the first code event arrives.
     */
    private var mCountDownTimer: CountDownTimer? = null

    override fun FragmentJoinPhoneNumberAuthBinding.onCreateBind() {
        // Observed with the fragment itself as owner, not its view lifecycle, which is why
        // onViewCleared removes these observers explicitly. An empty code is treated as a failed
        // request.
        userDataModel.eventAlivePhoneAuthCode.observe(this@JoinPhoneNumberAuthFragment, EventObserver {
            if(it.isNotEmpty()) {
                startAuthCountDown()
            } else {
                Toast.makeText(requireContext(), "번호 인증 과정 중 문제가 발생하였습니다. 다시 시도해주세요.", Toast.LENGTH_SHORT).show()
                findNavController().popBackStack()
            }
        })
    }

    override fun FragmentJoinPhoneNumberAuthBinding.onViewCreated() {
        setNumberBoxes()
        binding.btnAuthenticationCode.setOnSafeClick {
            checkAuthNumberCorrect()
        }
        binding.btnToDoNext.setOnSafeClick {
            skipNumberInput()
        }
        // Tapping any box wipes all four and refocuses the first, so the code is always typed
        // again from the start.
        binding.etAuthenticationCode1.setOnClickListener {
            numberClear()
        }
        binding.etAuthenticationCode2.setOnClickListener {
            numberClear()
        }
        binding.etAuthenticationCode3.setOnClickListener {
            numberClear()
        }
        binding.etAuthenticationCode4.setOnClickListener {
            numberClear()
        }
        // Only Enter is consumed, just to hide the keyboard. Other keys return false, so the box
        // still receives digits and deletes.
        binding.etAuthenticationCode1.setOnKeyListener { view: View, keyCode: Int, _: KeyEvent? -> keyDownReset(keyCode, view) }
        binding.etAuthenticationCode2.setOnKeyListener { view: View, keyCode: Int, _: KeyEvent? -> keyDownReset(keyCode, view) }
        binding.etAuthenticationCode3.setOnKeyListener { view: View, keyCode: Int, _: KeyEvent? -> keyDownReset(keyCode, view) }
        binding.etAuthenticationCode4.setOnKeyListener { view: View, keyCode: Int, _: KeyEvent? -> keyDownReset(keyCode, view) }

        clear()

        // clear() cancels any existing timer first, so the countdown started by this request's
        // event is not cancelled by it.
        userDataModel.requestAuthCodeByPhone()
    }

    override fun FragmentJoinPhoneNumberAuthBinding.onViewCleared() {
        // Pairs with the observe call in onCreateBind, which used the same fragment owner.
        userDataModel.eventAlivePhoneAuthCode.removeObservers(this@JoinPhoneNumberAuthFragment)
    }

    private fun setNumberBoxes() {
        // Focus moves forward 1→2→3→4 once a box has text. Box 4 has no watcher, and deleting text
        // never moves focus back.
        binding.etAuthenticationCode1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                if(editable?.isNotEmpty() == true) binding.etAuthenticationCode2.requestFocus()
            }
        })
        binding.etAuthenticationCode2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                if(editable?.isNotEmpty() == true) binding.etAuthenticationCode3.requestFocus()
            }
        })
        binding.etAuthenticationCode3.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                if(editable?.isNotEmpty() == true) binding.etAuthenticationCode4.requestFocus()
            }
        })
    }

    override fun onResume() {
        super.onResume()
        binding.etAuthenticationCode1.requestFocus()
    }

    override fun onPause() {
        super.onPause()
        keyboardManager.hideKeyboardFrom(
            requireContext(),
            binding.etAuthenticationCode1
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops onTick and onFinish from touching the binding or the nav controller after the view
        // is gone.
        mCountDownTimer?.cancel()
        mCountDownTimer = null
    }

    /**
     * Compares the entered auth number with the one from the server
     */
    private fun checkAuthNumberCorrect() {
        // Blank boxes add nothing, so "1", "", "3", "4" becomes "134" and is compared as is. The
        // empty-input branch is hit only when all four boxes are blank.
        val inputAuthNum = String.format("%s%s%s%s",
            binding.etAuthenticationCode1.text.toString().trim(),
            binding.etAuthenticationCode2.text.toString().trim(),
            binding.etAuthenticationCode3.text.toString().trim(),
            binding.etAuthenticationCode4.text.toString().trim()
        )
        when {
            inputAuthNum.isEmpty() ->
                CommonTwoButtonDialog(requireActivity(), "인증번호를 입력해주세요").popup()
            inputAuthNum != userDataModel.phoneAuthNum ->
                CommonTwoButtonDialog(requireActivity(), "잘못된 인증번호입니다").popup()
            else -> skipNumberInput(false)
        }
    }

    /**
     * Unlike numberClear, this also cancels the timer, blanks the countdown text and shows the
     * stored phone number.
     */
    private fun clear() {
        binding.etAuthenticationCode1.setText("")
        binding.etAuthenticationCode2.setText("")
        binding.etAuthenticationCode3.setText("")
        binding.etAuthenticationCode4.setText("")

        mCountDownTimer?.cancel()

        binding.tvAuthenticationCountdownTimer.text = ""
        binding.tvPhoneNumber.text = userDataModel.loginUserData.phoneNumber
        binding.etAuthenticationCode1.requestFocus()
    }

    private fun numberClear() {
        binding.etAuthenticationCode1.setText("")
        binding.etAuthenticationCode2.setText("")
        binding.etAuthenticationCode3.setText("")
        binding.etAuthenticationCode4.setText("")
        binding.etAuthenticationCode1.requestFocus()
    }

    private fun keyDownReset(keyCode: Int, view: View): Boolean =
        if (keyCode == KeyEvent.KEYCODE_ENTER) {
            keyboardManager.hideKeyboardFrom(requireContext(), view)
            true
        } else false

    // move to complete page
    private fun skipNumberInput(skipPhone: Boolean = true) {
        // A skipPhone of true means the user skipped verification, and false means the code
        // matched.
        keyboardManager.hideKeyboardFrom(
            requireContext(),
            binding.etAuthenticationCode1
        )
        // In update mode a skip just closes the activity, and only a verified number is saved.
        if(userDataModel.requestMode.value == "phoneNumberUpdate") {
            if(skipPhone) return requireActivity().finish()
            // The number is read before updateLoginState and written back after it, so it is kept
            // across that call and then sent to userInformationUpdate.
            val inputPhoneNumber: String = userDataModel.loginUserData.phoneNumber
            userDataModel.updateLoginState()
            userDataModel.loginUserData.phoneNumber = inputPhoneNumber
            userDataModel.userInformationUpdate(
                phoneNumber = inputPhoneNumber
            ) { success ->
                if(success) {
                    // On success the user data is reloaded and the activity finishes. On failure
                    // this screen is popped instead.
                    userDataModel.loadUserData()
                    requireActivity().finish()
                } else {
                    findNavController().popBackStack()
                }
            }
        } else {
            // 전화번호 소요없이 넘어갈 떄 초기화
            if(skipPhone) {
                // A skipped sign-up stores no phone number and marks it unverified with "N", while
                // a matched code sets "Y". On failure the user stays here and sees the message
                // from joinNewUser.
                userDataModel.loginUserData.phoneNumber = ""
                userDataModel.loginUserData.phoneAuthYn = "N"
            } else userDataModel.loginUserData.phoneAuthYn = "Y"
            userDataModel.joinNewUser { success, message ->
                if(success)
                    moveToCompletePage()
                else
                    Toast.makeText(requireContext(), "[!] $message", Toast.LENGTH_SHORT).show()
            }
        }
    }

    //region [인증번호 특화 함수]
    private fun startAuthCountDown() {
        // UTC is needed so that Date(position) prints elapsed time rather than local clock time.
        // For example, 179000 ms becomes "2 : 59".
        val timeFormat = SimpleDateFormat("m : ss", Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("UTC") }

        // The timer runs 180000 ms (three minutes) and ticks every 1000 ms.
        mCountDownTimer = object: CountDownTimer(180000L, 1000L) {
            override fun onTick(position: Long) {
                binding.tvAuthenticationCountdownTimer.text = timeFormat.format(Date(position))
            }
            override fun onFinish() {
                // On expiry the user gets a toast and leaves the screen. Coming back runs
                // onViewCreated again, which requests a fresh code.
                Toast.makeText(requireContext(), "시간이 초과되었습니다.", Toast.LENGTH_LONG).show()
                findNavController().popBackStack()
            }
        }.start()
    }
    //endregion

    private fun moveToCompletePage() {
        // Reached only from the sign-up branch after joinNewUser reports success.
        findNavController().navigate(
            JoinPhoneNumberAuthFragmentDirections.actionJoinPhoneNumberAuthFragmentToGreetingNewUserFragment()
        )
    }
}
