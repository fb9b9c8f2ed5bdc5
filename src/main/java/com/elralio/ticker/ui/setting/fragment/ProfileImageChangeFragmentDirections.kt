/*
 * Supplies this fragment's NavDirections for the global account-setting action by delegating to
 * SettingNavigationDirections.
 */
package com.elralio.ticker.ui.setting.fragment

import androidx.navigation.NavDirections
import com.elralio.ticker.SettingNavigationDirections

class ProfileImageChangeFragmentDirections private constructor() {
  companion object {
    fun actionGlobalAccountSettingFragment(): NavDirections =
        SettingNavigationDirections.actionGlobalAccountSettingFragment()
  }
}
