/*
 * Drives the settings main screen. It binds the activity-scoped user view model to the layout and
 * mirrors its login, grid and watermark values into the profile image and the two switches. It
 * also routes each row's click to closing the activity, opening the login screen, following a
 * navigation action, or sending an external view intent. Observers are added while binding and
 * removed when the view is cleared.
 */
package com.elralio.ticker.ui.setting.fragment

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import coil.load
import com.elralio.ticker.R
import com.elralio.ticker.base.app.Tachyon
import com.elralio.ticker.databinding.FragmentSettingMainBinding
import com.elralio.ticker.datamodel.UserDataViewModel
import com.elralio.ticker.manager.EventData
import com.elralio.ticker.manager.EventManager
import com.elralio.ticker.ui.setOnSafeClick
import com.elralio.ticker.ui.login.TkLoginActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SettingMainFragment: Hilt_SettingMainFragment(R.layout.fragment_setting_main) {
    /**
     * Obtained with activityViewModels, so every fragment in the same host activity shares this
     * login and mode state.
     */
    private val userDataModel : UserDataViewModel by activityViewModels()
    @Inject
    lateinit var eventManager : EventManager

    override fun FragmentSettingMainBinding.onCreateBind() {
        this.mUserModel = userDataModel

        // The observers use the fragment itself as lifecycle owner, not its view, so they would
        // stay until the fragment is destroyed; removing them in onViewCleared keeps them from
        // piling up each time the view is rebuilt.
        userDataModel.loginState.observe(this@SettingMainFragment, { state ->
            if(state) {
                // The profile image is loaded only when the state is true; a false state leaves
                // whatever image is already shown.
                ivSettingPhoto.load(userDataModel.loginUserData.profile);
            }
        })

        userDataModel.gridMode.observe(this@SettingMainFragment, {
            // The switch only mirrors the model: a click calls the model's update below, and this
            // observer then sets the checked state.
            swSettingGrid.isChecked = it
        })

        userDataModel.watermarkMode.observe(this@SettingMainFragment, {
            swSettingWatermark.isChecked = it
        })

        // Requests a first login-state value for the new binding; onResume repeats the request so
        // the screen refreshes after returning from the login activity.
        userDataModel.updateLoginState()
    }

    override fun FragmentSettingMainBinding.onViewCleared() {
        userDataModel.loginState.removeObservers(this@SettingMainFragment)
        userDataModel.gridMode.removeObservers(this@SettingMainFragment)
        userDataModel.watermarkMode.removeObservers(this@SettingMainFragment)
    }

    override fun FragmentSettingMainBinding.onViewCreated() {

        ivMyInfoBack.setOnSafeClick {
            requireActivity().finish()
        }

        rlSettingNotLogin.setOnSafeClick {
            // Logs the login-screen view with the source "option" before the login activity
            // starts.
            eventManager.event(EventData.Login().view_login_screen("option"))
            startActivity(Intent(context, TkLoginActivity::class.java))
            requireActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        }

        llSettingLogin.setOnSafeClick {
            findNavController().navigate(SettingMainFragmentDirections.actionSettingMainFragmentToAccountSettingFragment())
        }

        swSettingGrid.setOnSafeClick {
            userDataModel.updateGridMode()
        }

        swSettingWatermark.setOnSafeClick {
            userDataModel.updateWaterMakrMode()
        }

        rlSettingPush.setOnSafeClick {
            findNavController().navigate(SettingMainFragmentDirections.actionSettingMainFragmentToAlarmSettingFragment())
        }

        rlSettingTikerReview.setOnSafeClick {
            moveToUri("market://details?id=com.elralio.ticker")
        }

        rlSettingTikerInstagram.setOnSafeClick {
            moveToUri("https://www.instagram.com/example_app/")
        }

        rlSettingRegulation.setOnSafeClick {
            findNavController().navigate(SettingMainFragmentDirections.actionSettingMainFragmentToSingleWebFragment(
                Tachyon.findURL("userPolicy")))
        }

        rlSettingUserPersonalData.setOnSafeClick {
            findNavController().navigate(SettingMainFragmentDirections.actionSettingMainFragmentToSingleWebFragment(
                Tachyon.findURL("personalInfo")))
        }
    }

    override fun onResume() {
        super.onResume()

        userDataModel.updateLoginState()
    }

    /**
     * Wraps an ACTION_VIEW intent for the given URI in a chooser, so the user picks the app that
     * opens the store or web link.
     */
    private fun moveToUri(urlString : String) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(urlString)
        // Adds FLAG_ACTIVITY_NEW_TASK so the opened app runs in its own task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        requireActivity().startActivity(Intent.createChooser(intent, "Open Web Page"))
    }
}
