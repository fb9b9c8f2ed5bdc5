/*
 * Shows the signed-in user's account details and links to the screens that change them. The views
 * are filled only by updateData(), which runs on each loginState change of the activity-scoped
 * view model. Each resume asks that model to refresh after a short delay. Taps move within the
 * settings graph, open the login activity for a phone update, or confirm logout and close the
 * activity.
 */
package com.elralio.ticker.ui.setting.fragment

import android.content.Intent
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import coil.load
import coil.transform.CircleCropTransformation
import com.elralio.ticker.R
import com.elralio.ticker.base.ui.BaseViewBindingFragment
import com.elralio.ticker.databinding.FragmentAccountSettingBinding
import com.elralio.ticker.datamodel.UserDataViewModel
import com.elralio.ticker.ui.dialog.CommonTwoButtonDialog
import com.elralio.ticker.ui.login.TkLoginActivity
import com.elralio.ticker.ui.setOnSafeClick
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AccountSettingFragment :
    Hilt_AccountSettingFragment(R.layout.fragment_account_setting) {

    /**
     * Scoped to the host activity, so other fragments in the same activity share this instance and
     * its login data.
     */
    private val userDataModel: UserDataViewModel by activityViewModels()

    override fun FragmentAccountSettingBinding.onCreateBind() {
        // The owner is the fragment, not its view; onViewCleared removes every observer this
        // fragment added to loginState.
        userDataModel.loginState.observe(this@AccountSettingFragment) {
            updateData()
        }
    }

    override fun FragmentAccountSettingBinding.onViewCleared() {
        userDataModel.loginState.removeObservers(this@AccountSettingFragment)
    }

    override fun FragmentAccountSettingBinding.onViewCreated() {

        binding.rlAccountManagerBack.setOnSafeClick {
            findNavController().popBackStack() }

        binding.changeProfileLayout.setOnSafeClick {
            val action = AccountSettingFragmentDirections
                .actionAccountSettingFragmentToProfileImageChangeFragment()
            findNavController().navigate(action)
        }

        binding.userNameLayout.setOnSafeClick {
            val action = AccountSettingFragmentDirections
                .actionAccountSettingFragmentToUserNameChangeFragment()
            findNavController().navigate(action)
        }

        binding.phoneLayout.setOnSafeClick {
            // The login activity gets callType "phoneNumberUpdate" in its extras.
            val bundle = bundleOf("callType" to "phoneNumberUpdate")
            val intent = Intent(context, TkLoginActivity::class.java)
            if (bundle != null) {
                intent.putExtras(bundle)
            }
            startActivity(intent)
            // This replaces the default activity transition with fades.
            requireActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        }

        binding.rlSettingLogout.setOnSafeClick {
            logout()
        }

        binding.withdrawLayout.setOnSafeClick {
            val action = AccountSettingFragmentDirections
                .actionAccountSettingFragmentToWithdrawUserOutFragment()
            findNavController().navigate(action)
        }
    }


    override fun onResume() {
        super.onResume()

        // Each resume starts a refresh tied to this view, so it is cancelled when the view goes.
        // The result reaches the views only through the loginState observer (updateData()).
        viewLifecycleOwner.lifecycleScope.launch {
            checkLoginState()
        }
    }

    private suspend fun checkLoginState() {
        // If the view is destroyed during this 400 ms wait, the coroutine is cancelled and
        // updateLoginState() is never called.
        delay(400L)
        userDataModel.updateLoginState()
    }

    private fun updateData() {

        // Coil loads the profile value and crops it to a circle.
        val profile = userDataModel.loginUserData.profile
        binding.ivSettingPhoto.load(profile) {
            transformations(CircleCropTransformation())
        }

        // All four fields come from the view model's loginUserData as it stands when loginState
        // fires.
        binding.idTextView.text = userDataModel.loginUserData.accountId
        binding.nameTextView.text = userDataModel.loginUserData.name
        binding.phoneTextView.text = userDataModel.loginUserData.phoneNumber

        // The channel is uppercased first, so "google" and "Google" both match. An unknown channel
        // passes 0 here, and the label below becomes an empty string.
        binding.ivSettingLoginTypeImage.load(
            when (userDataModel.loginUserData.channel.uppercase()) {
                "GOOGLE" -> { R.drawable.icon_option_login_google }
                "NAVER" -> { R.drawable.icon_option_login_naver }
                "KAKAO" -> { R.drawable.icon_option_login_kakao }
                else -> { 0 }
            }
        )

        binding.tvSettingLoginTypeText.text =
            when (userDataModel.loginUserData.channel.uppercase()) {
                "GOOGLE" -> { getString(R.string.logging_google) }
                "NAVER" -> { getString(R.string.logging_naver) }
                "KAKAO" -> { getString(R.string.logging_kakao) }
                else -> { "" }
            }
    }

    private fun logout() {

        // The dialog's callback logs out through the shared view model first, then finishes the
        // host activity, closing the settings screens with it.
        val dialog = CommonTwoButtonDialog (
            requireActivity(),
            getString(R.string.are_you_want_logout),
            getString(R.string.logout),
            getString(R.string.cancel)
        ) {
            userDataModel.logout()
            requireActivity().finish()
        }
        dialog.popup()
    }

}
