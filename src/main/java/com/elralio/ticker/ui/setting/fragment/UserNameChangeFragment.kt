/*
 * Lets the user edit their display name, using the shared user data view model for both the
 * current name and the update. A text watcher re-checks every edit against a fixed word list and
 * the loaded name, which sets whether the warning label shows and whether save is enabled. Saving
 * sends the text to the view model and waits for a success callback; on success it reloads user
 * data, shows a toast and pops back. Leaving with text still in the field asks for confirmation
 * first.
 */
package com.elralio.ticker.ui.setting.fragment

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.elralio.ticker.R
import com.elralio.ticker.databinding.FragmentUserNameChangeBinding
import com.elralio.ticker.datamodel.UserDataViewModel
import com.elralio.ticker.ui.setOnSafeClick
import com.elralio.ticker.ui.dialog.ProfileExitWithoutSaveDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UserNameChangeFragment: Hilt_UserNameChangeFragment(R.layout.fragment_user_name_change) {

    /**
     * Scoped to the host activity rather than this fragment, so its loaded user data outlives this
     * screen.
     */
    private val userDataModel: UserDataViewModel by activityViewModels()

    override fun FragmentUserNameChangeBinding.onCreateBind() {
    }

    override fun FragmentUserNameChangeBinding.onViewCreated() {
        binding.rlChangeNameBack.setOnSafeClick {
            escape()
        }
        binding.saveButton.setOnSafeClick {  }
        binding.resetButton.setOnSafeClick {
            // Clearing the field fires afterTextChanged, which then disables save because the text
            // is empty.
            binding.statusEditText.setText("")
        }
        binding.statusEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) { }
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) { }
            override fun afterTextChanged(s: Editable?) {
                val hasProhibitedWords = hasProhibitedWords(s.toString())
                binding.warningTextView.visibility = if (hasProhibitedWords) View.VISIBLE else View.GONE
                // Save is enabled only for non-empty text with no listed word that differs from
                // the loaded name; for example, retyping the current name exactly keeps it
                // disabled.
                binding.saveButton.isEnabled = (s == null || s.isNotEmpty()) && !hasProhibitedWords && s?.toString() != userDataModel.loginUserData.name
            }
        })


        binding.saveButton.setOnSafeClick {
            val userName = binding.statusEditText.text.toString()
            updateUserName(userName)
        }
    }
    override fun backPressed(): Boolean {
        // True consumes the back press and leaves the pop to the dialog's confirm callback; an
        // empty field returns false so normal back handling runs.
        return if (binding.statusEditText.text.isNotEmpty()) {
            ProfileExitWithoutSaveDialog(requireActivity()) {
                findNavController().popBackStack()
            }.popup()
            true
        } else {
            false
        }
    }

    private fun escape() {
        requireActivity().onBackPressed()
    }

    private fun updateUserName(userName: String) {
        userDataModel.updateUserName(userName) { success ->
            if (success) {
                // Reloaded before popping so loginUserData carries the new name.
                userDataModel.loadUserData()
                Toast.makeText(
                    requireContext(),
                    "회원 이름 수정에 성공하였습니다",
                    Toast.LENGTH_SHORT
                ).show()
                findNavController().popBackStack()
            } else {
                Toast.makeText(
                    requireContext(),
                    "회원 이름 수정에 실패하였습니다.",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    override fun FragmentUserNameChangeBinding.onViewCleared() {
    }

    private fun hasProhibitedWords(sentence: String): Boolean {
        val prohibitedWords = listOf("섹스", "개새끼", "미친", "씨팔")
        // Plain substring match, so a listed word inside a longer word also counts.
        return prohibitedWords.any { sentence.contains(it) }
    }

}
