/*
 * Builds the navigation actions that leave the phone-number screen. Each factory wraps an action
 * id in an ActionOnlyNavDirections, which carries no arguments. The global action is delegated to
 * LoginManagementNavigationDirections.
 */
package com.elralio.ticker.ui.login.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.elralio.ticker.LoginManagementNavigationDirections
import com.elralio.ticker.R

/**
 * The private constructor means the class is used only through its companion factories.
 */
class JoinPhoneNumberFragmentDirections private constructor() {
    companion object {
        fun actionJoinPhoneNumberFragmentToJoinPhoneNumberAuthFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_joinPhoneNumberFragment_to_joinPhoneNumberAuthFragment)

        fun actionJoinPhoneNumberFragmentToGreetingNewUserFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_joinPhoneNumberFragment_to_greetingNewUserFragment)

        fun actionGlobalJoinPhoneNumberFragment(): NavDirections =
            LoginManagementNavigationDirections.actionGlobalJoinPhoneNumberFragment()
    }
}
