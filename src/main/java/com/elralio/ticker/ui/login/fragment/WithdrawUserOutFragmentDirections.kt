/*
 * Gives this fragment the global action to the account setting screen by delegating to
 * SettingNavigationDirections; the private constructor prevents instances.
 */
package com.elralio.ticker.ui.login.fragment

import androidx.navigation.NavDirections
import com.elralio.ticker.SettingNavigationDirections

class WithdrawUserOutFragmentDirections private constructor() {
  companion object {
    fun actionGlobalAccountSettingFragment(): NavDirections =
        SettingNavigationDirections.actionGlobalAccountSettingFragment()
  }
}
