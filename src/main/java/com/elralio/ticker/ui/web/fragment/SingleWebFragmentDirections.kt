/*
 * Gives this fragment the global action to the account setting screen by delegating to
 * SettingNavigationDirections.
 */
package com.elralio.ticker.ui.web.fragment

import androidx.navigation.NavDirections
import com.elralio.ticker.SettingNavigationDirections

class SingleWebFragmentDirections private constructor() {
  companion object {
    fun actionGlobalAccountSettingFragment(): NavDirections = SettingNavigationDirections.actionGlobalAccountSettingFragment()
  }
}
