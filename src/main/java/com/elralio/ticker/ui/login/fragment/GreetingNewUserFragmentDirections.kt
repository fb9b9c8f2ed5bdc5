/*
 * Re-exposes the login graph's global phone number action for this fragment; the private
 * constructor leaves only the companion function usable.
 */
package com.elralio.ticker.ui.login.fragment

import androidx.navigation.NavDirections
import com.elralio.ticker.LoginManagementNavigationDirections

class GreetingNewUserFragmentDirections private constructor() {
    companion object {
        fun actionGlobalJoinPhoneNumberFragment(): NavDirections =
            LoginManagementNavigationDirections.actionGlobalJoinPhoneNumberFragment()
    }
}
