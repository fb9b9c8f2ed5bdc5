/*
 * Offers one navigation action from the alarm settings screen, the global jump to account
 * settings, taken from the shared setting-graph directions.
 */
package com.elralio.ticker.ui.setting.fragment

import androidx.navigation.NavDirections

import com.elralio.ticker.SettingNavigationDirections

class AlarmSettingFragmentDirections private constructor() {
  public companion object {
    public fun actionGlobalAccountSettingFragment(): NavDirections =
        SettingNavigationDirections.actionGlobalAccountSettingFragment()
  }
}
