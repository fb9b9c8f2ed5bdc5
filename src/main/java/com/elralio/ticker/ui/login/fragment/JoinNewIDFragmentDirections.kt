/*
 * Navigation targets reachable from the ID screen: a local action to the phone-number step and a
 * global action to the same step, delegated to the shared login graph directions.
 */
package com.elralio.ticker.ui.login.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.elralio.ticker.LoginManagementNavigationDirections
import com.elralio.ticker.R

class JoinNewIDFragmentDirections private constructor() {
  companion object {
    fun actionJoinNewIDFragmentToJoinPhoneNumberFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_joinNewIDFragment_to_joinPhoneNumberFragment)

    fun actionGlobalJoinPhoneNumberFragment(): NavDirections =
        LoginManagementNavigationDirections.actionGlobalJoinPhoneNumberFragment()
  }
}
