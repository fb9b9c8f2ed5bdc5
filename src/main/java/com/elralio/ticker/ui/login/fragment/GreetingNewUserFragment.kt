/*
 * Shows the sign-up greeting with the user's name, read from the UserDataViewModel shared with the
 * hosting activity. Both the back-to-ticker button and the back key close the whole activity
 * rather than stepping back within the login graph.
 */
package com.elralio.ticker.ui.login.fragment

import androidx.fragment.app.activityViewModels
import com.elralio.ticker.R
import com.elralio.ticker.base.ui.BaseViewBindingFragment
import com.elralio.ticker.databinding.FragmentGreetingNewuserBinding
import com.elralio.ticker.datamodel.UserDataViewModel
import com.elralio.ticker.ui.setOnSafeClick
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GreetingNewUserFragment :
    Hilt_GreetingNewUserFragment(R.layout.fragment_greeting_newuser) {
    private val userDataModel: UserDataViewModel by activityViewModels()

    override fun FragmentGreetingNewuserBinding.onCreateBind() {
    }

    override fun FragmentGreetingNewuserBinding.onViewCleared() {
    }

    override fun FragmentGreetingNewuserBinding.onViewCreated() {
        // For a user named Kim, this shows "Kim 님".
        binding.tvSignUpCompleteName.text = String.format(
            "%s 님",
            userDataModel.loginUserData.name
        )

        binding.llBackToTicker.setOnSafeClick {
            requireActivity().finish()
        }
    }

    override fun backPressed(): Boolean {
        requireActivity().finish()
        // Returning true stops the activity from running its default back handling.
        return true
    }
}
