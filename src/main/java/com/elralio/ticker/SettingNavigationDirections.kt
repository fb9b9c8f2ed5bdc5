/*
 * Offers one argument-free NavDirections for the global account setting action, built from its
 * action id.
 */
package com.elralio.ticker

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class SettingNavigationDirections private constructor() {
  companion object {
    fun actionGlobalAccountSettingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_accountSettingFragment)
  }
}
