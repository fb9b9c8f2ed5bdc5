/*
 * Builds the NavDirections for each move out of the account settings screen. Each action is only a
 * fixed action ID with no arguments, so callers can pass the result straight to a NavController.
 * The global action comes from the shared setting-graph directions.
 */
package com.elralio.ticker.ui.setting.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.elralio.ticker.R
import com.elralio.ticker.SettingNavigationDirections

class AccountSettingFragmentDirections private constructor() {
  public companion object {
    public fun actionAccountSettingFragmentToWithdrawUserOutFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_accountSettingFragment_to_withdrawUserOutFragment)

    public
        fun actionAccountSettingFragmentToProfileImageChangeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_accountSettingFragment_to_profileImageChangeFragment)

    public fun actionAccountSettingFragmentToUserNameChangeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_accountSettingFragment_to_userNameChangeFragment)

    /**
     * Forwards to the shared class instead of building it here, so the global action's ID is
     * defined in one place.
     */
    public fun actionGlobalAccountSettingFragment(): NavDirections =
        SettingNavigationDirections.actionGlobalAccountSettingFragment()
  }
}
