/*
 * Builds the navigation actions used from the login web screen. One action leads to the join
 * screen, and a global action is delegated to the graph-wide directions object.
 */
package com.elralio.ticker.ui.login.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.elralio.ticker.LoginManagementNavigationDirections
import com.elralio.ticker.R

class LoginWebFragmentDirections private constructor() {
  companion object {
    fun actionLoginWebFragmentToJoinNewIDFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loginWebFragment_to_joinNewIDFragment)

    fun actionGlobalJoinPhoneNumberFragment(): NavDirections =
        LoginManagementNavigationDirections.actionGlobalJoinPhoneNumberFragment()
  }
}
