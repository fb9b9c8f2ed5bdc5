/*
 * Lets a new user pick an account ID during sign-up. Input is checked locally first, then the
 * activity-scoped view model is asked whether the ID is taken. On success the ID is stored on the
 * shared login data and navigation moves to the phone-number step. The ID field's focus changes
 * drive showing and hiding the keyboard.
 */
package com.elralio.ticker.ui.login.fragment

import android.graphics.Color
import android.view.KeyEvent
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.elralio.ticker.R
import com.elralio.ticker.databinding.FragmentJoinIdBinding
import com.elralio.ticker.datamodel.UserDataViewModel
import com.elralio.ticker.manager.KeyboardManager
import com.elralio.ticker.ui.setOnSafeClick
import dagger.hilt.android.AndroidEntryPoint
import java.util.regex.Pattern
import javax.inject.Inject

@AndroidEntryPoint
class JoinNewIDFragment : Hilt_JoinNewIDFragment(
    R.layout.fragment_join_id
) {
    @Inject
    lateinit var keyboardManager: KeyboardManager

    /**
     * activityViewModels shares one instance across the activity's fragments, so the accountId
     * written here is visible to later sign-up screens.
     */
    private val userDataModel: UserDataViewModel by activityViewModels()

    override fun FragmentJoinIdBinding.onViewCreated() {
        binding.btnConfirmAndPhoneAuthentication.setOnSafeClick {
            checkIDDuplicate()
        }

        binding.etCreateId.requestFocus()
        // Clearing focus before requesting it again makes the focus listener fire even when the
        // field already has focus, so the keyboard reappears.
        binding.llCreateId.setOnClickListener {
            binding.etCreateId.clearFocus()
            binding.etCreateId.requestFocus()
        }

        binding.etCreateId.apply {
            setOnTouchListener(null)

            // Enter drops focus, which hides the keyboard through the focus listener; returning
            // false leaves the key event unconsumed.
            setOnKeyListener { view, key, _ ->
                if (key == KeyEvent.KEYCODE_ENTER) view.clearFocus()

                return@setOnKeyListener false
            }

            setOnFocusChangeListener { view, hasFocus ->
                if (hasFocus) keyboardManager.showKeyboard(view)
                else keyboardManager.hideKeyboardFrom(requireContext(), view)
            }
        }
    }

    private fun checkIDDuplicate() {
        val id = binding.etCreateId.text.toString().trim()

        // The underline is marked before validation and is reset to the neutral color only on a
        // successful check.
        binding.vCreateIdUnderline.setBackgroundColor(Color.parseColor("#ff9ad4"))

        when {
            id.isEmpty() -> {
                binding.tvCreateIdWarning.text = getString(R.string.id_no_text)
            }

            // The ID is trimmed first, so "  abcd  " counts as 4 characters and gets this message.
            id.length < 5 -> {
                binding.tvCreateIdWarning.text = getString(R.string.id_under_five_letters)
            }

            id.length > 20 -> {
                binding.tvCreateIdWarning.text = getString(R.string.id_20_or_less)
            }

            // Earlier branches already limit length to 5–20, so only characters outside ASCII
            // letters and digits fail here, e.g. "abc_12".
            !Pattern.matches("^[a-zA-Z0-9]{4,21}$", id) -> {
                binding.tvCreateIdWarning.text = getString(R.string.id_include_special_character)
            }

            else -> {
                // The ID is saved before navigating so the next screen reads it; the callback's
                // second argument is ignored.
                userDataModel.checkIDDuplicated(id) { success, _ ->
                    if (success) {
                        binding.tvCreateIdWarning.text = ""
                        binding.vCreateIdUnderline.setBackgroundColor(Color.parseColor("#707070"))
                        userDataModel.loginUserData.accountId = id
                        findNavController().navigate(JoinNewIDFragmentDirections.actionJoinNewIDFragmentToJoinPhoneNumberFragment())
                    } else {
                        binding.tvCreateIdWarning.text = getString(R.string.id_already_exists)
                    }
                }
            }
        }
    }

    override fun FragmentJoinIdBinding.onCreateBind() {
    }

    override fun FragmentJoinIdBinding.onViewCleared() {
    }
}
