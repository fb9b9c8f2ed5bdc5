/*
 * Navigation targets reachable from phone authentication: a local action to the new-user greeting
 * screen and a global action to the phone-number step, delegated to the shared login graph
 * directions.
 */
package com.elralio.ticker.ui.login.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.elralio.ticker.LoginManagementNavigationDirections
import com.elralio.ticker.R

class JoinPhoneNumberAuthFragmentDirections private constructor() {
  companion object {
    fun actionJoinPhoneNumberAuthFragmentToGreetingNewUserFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_joinPhoneNumberAuthFragment_to_greetingNewUserFragment)

    fun actionGlobalJoinPhoneNumberFragment(): NavDirections =
        LoginManagementNavigationDirections.actionGlobalJoinPhoneNumberFragment()
  }
}
