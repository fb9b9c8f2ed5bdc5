/*
 * Offers the settings graph's global action to account settings from this fragment by handing off
 * to the graph-level directions.
 */
package com.elralio.ticker.ui.setting.fragment

import androidx.navigation.NavDirections
import com.elralio.ticker.SettingNavigationDirections

class UserNameChangeFragmentDirections private constructor() {
  companion object {
    fun actionGlobalAccountSettingFragment(): NavDirections =
        SettingNavigationDirections.actionGlobalAccountSettingFragment()
  }
}
