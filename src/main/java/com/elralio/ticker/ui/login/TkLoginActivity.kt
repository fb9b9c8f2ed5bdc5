/*
 * Hosts the login navigation graph and, after binding, decides whether to jump straight to the
 * phone number screen. The intent's callType extra is copied into requestMode on the
 * UserDataViewModel, which is shared with fragments that use activityViewModels. The value
 * "phoneNumberUpdate" then fires a global action on the graph's NavController. Back presses go
 * first to the graph's first child fragment and reach default handling only if it declines.
 */
package com.elralio.ticker.ui.login

import android.os.Bundle
import androidx.activity.viewModels
import androidx.navigation.fragment.findNavController
import com.elralio.ticker.LoginManagementNavigationDirections
import com.elralio.ticker.R
import com.elralio.ticker.base.ui.BaseViewBindingFragment
import com.elralio.ticker.databinding.ActivityLoginBinding
import com.elralio.ticker.datamodel.UserDataViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TkLoginActivity : Hilt_TkLoginActivity(R.layout.activity_login) {
    private val userDataModel: UserDataViewModel by viewModels()
    private var entranceType = ""

    override fun ActivityLoginBinding.doAction(
        savedInstanceState: Bundle?
    )  {
    }

    override fun ActivityLoginBinding.onAfterBind() {
        checkGraphRequest()
    }

    override fun onBackPressed() {
        val fragHost = supportFragmentManager.findFragmentById(R.id.login_graph_canvas)
        val fragCanvas = fragHost?.childFragmentManager?.fragments?.get(0)
        // The current fragment in the login graph may consume the back press itself
        if (fragCanvas is BaseViewBindingFragment<*> && fragCanvas.backPressed()) return
        super.onBackPressed()
    }

    // Reads the entrance type from the intent once and opens the phone number screen when requested
    private fun checkGraphRequest() {
        // If the callType extra is missing, entranceType stays empty, so this block runs again on
        // a later onAfterBind.
        if(entranceType.isEmpty()) {
            entranceType = intent?.getStringExtra("callType") ?: ""
            userDataModel.requestMode.value = entranceType
            val loginManagementNav =
                supportFragmentManager.findFragmentById(R.id.login_graph_canvas)?.findNavController()
            when {
                entranceType == "phoneNumberUpdate" -> {
                    // Navigation is skipped when the graph container fragment cannot be found.
                    if(loginManagementNav != null) loginManagementNav.navigate(LoginManagementNavigationDirections.actionGlobalJoinPhoneNumberFragment())
                }
            }
        }
    }
}
