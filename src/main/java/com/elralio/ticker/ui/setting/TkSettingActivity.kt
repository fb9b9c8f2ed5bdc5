/*
 * Hosts the settings screens in a navigation host fragment. It opens account settings when the
 * bundle's "link" is "user_account", and lets the shown fragment handle back presses first.
 */
package com.elralio.ticker.ui.setting

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.elralio.ticker.R
import com.elralio.ticker.SettingNavigationDirections
import com.elralio.ticker.base.ui.BaseViewBindingActivity
import com.elralio.ticker.base.ui.BaseViewBindingFragment
import com.elralio.ticker.databinding.ActivitySettingBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TkSettingActivity :
    Hilt_TkSettingActivity(R.layout.activity_setting) {

    override fun ActivitySettingBinding.doAction(bundle: Bundle?) {
        // A null bundle or any other link value leaves navigation unchanged.
        if (bundle?.getString("link") == "user_account") {
            doMoveUserAccount()
        }
    }

    override fun ActivitySettingBinding.onAfterBind() {
    }

    override fun onBackPressed() {
        val fragment = supportFragmentManager
            .findFragmentById(R.id.login_graph_canvas)
            ?.getChildFragmentManager()
            ?.getFragments()
            ?.get(0)

        // Default back handling runs only when the fragment is not a BaseViewBindingFragment or
        // its backPressed() returns false.
        if (fragment !is BaseViewBindingFragment<*> || !fragment.backPressed()) {
            super.onBackPressed()
        }
    }

    private fun doMoveUserAccount() {
        // If no host fragment is found, navController is null and nothing happens.
        val navController = supportFragmentManager
            .findFragmentById(R.id.login_graph_canvas)
            ?.findNavController()
        navController?.navigate(SettingNavigationDirections.actionGlobalAccountSettingFragment())
    }
    
}
