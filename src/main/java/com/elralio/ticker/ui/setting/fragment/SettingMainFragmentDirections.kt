/*
 * Supplies the NavDirections for each navigation action that leaves the settings main fragment.
 * navigate() reads each object's actionId and arguments.
 */
package com.elralio.ticker.ui.setting.fragment

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.elralio.ticker.R
import com.elralio.ticker.SettingNavigationDirections

/**
 * Has a private constructor; callers use only the companion factories.
 */
class SettingMainFragmentDirections private constructor() {
    private data class ActionSettingMainFragmentToSingleWebFragment(
        val url: String
    ) : NavDirections {
        /**
         * Builds a new Bundle on each read and stores the url under the key "url", where the
         * destination reads it.
         */
        override val arguments: Bundle
            get() {
            val result = Bundle()
            result.putString("url", this.url)
            return result
        }

        override val actionId: Int = R.id.action_settingMainFragment_to_singleWebFragment
    }

    companion object {
        /**
         * Passes the url through unchanged, for example the policy URLs looked up by the settings
         * screen.
         */
        fun actionSettingMainFragmentToSingleWebFragment(url: String): NavDirections =
            ActionSettingMainFragmentToSingleWebFragment(url)

        fun actionSettingMainFragmentToAlarmSettingFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_settingMainFragment_to_alarmSettingFragment)

        fun actionSettingMainFragmentToAccountSettingFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_settingMainFragment_to_accountSettingFragment)

        /**
         * Delegates to the global action in SettingNavigationDirections instead of using an action
         * id specific to this fragment.
         */
        fun actionGlobalAccountSettingFragment(): NavDirections =
            SettingNavigationDirections.actionGlobalAccountSettingFragment()
    }
}
