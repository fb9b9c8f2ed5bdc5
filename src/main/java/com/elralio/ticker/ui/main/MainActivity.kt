/*
 * Activity that hosts the main navigation graph and routes incoming links, back presses and volume
 * keys to it. On bind it starts a coroutine that initialises the camera model and runs user
 * verification. Unless a link was handled, it then runs the user guide check and shows an intro ad
 * through a global navigation action. doAction reads the "link" extra to open the web, settings or
 * effect camera screens, and sets the flag that suppresses the guide; onResume clears it. Back
 * presses go first to the visible child fragment, then to the back stack, then to a one-second
 * double-press exit timer.
 */
package com.elralio.ticker.ui.main

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.widget.Toast
import androidx.activity.viewModels
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.elralio.ticker.MainControlNavigationDirections
import com.elralio.ticker.R
import com.elralio.ticker.base.ui.BaseViewBindingFragment
import com.elralio.ticker.databinding.ActivityMainBinding
import com.elralio.ticker.datamodel.CameraOptionViewModel
import com.elralio.ticker.datamodel.UserDataViewModel
import com.elralio.ticker.datamodel.event.Event
import com.elralio.ticker.manager.AdvertiseManager
import com.elralio.ticker.manager.EventManager
import com.elralio.ticker.ui.setting.TkSettingActivity
import com.elralio.ticker.ui.web.TickerCommonWebActivity
import dagger.hilt.android.AndroidEntryPoint
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(R.layout.activity_main) {

    @VisibleForTesting
    internal val mCameraModel : CameraOptionViewModel by viewModels()
    private val mUserModel : UserDataViewModel by viewModels()

    @Inject
    lateinit var eventManager: EventManager
    @Inject
    lateinit var advertiseManager: AdvertiseManager

    /**
     * Set by any non-null "link" extra, even an unmatched one, and read inside the coroutine to
     * skip the guide and intro ad; onResume resets it to false.
     */
    private var skipCallForHotLink = false

    override fun ActivityMainBinding.onAfterBind() {
        setBreakSafeBox(true)

        lifecycleScope.launchWhenCreated {
            // A true result turns meituOnStatus on; false finishes the activity.
            mCameraModel.initLocalModel {
                if (it) {
                    mCameraModel.meituOnStatus.value = true
                }
                else finish()
            }
            mUserModel.userVerifyRoutine()
            if(!skipCallForHotLink) {
                mUserModel.checkSafeUserGuide(this@MainActivity) {
                    advertiseManager.loadAppIntroAd(this@MainActivity) {
                        // A null ad shows nothing. If the graph host fragment is missing, the
                        // safe-call chain skips navigation silently.
                        it?.run {
                            supportFragmentManager.findFragmentById(R.id.main_graph_area)?.findNavController()?.navigate(
                                MainControlNavigationDirections.actionGlobalFullSizeAdFragment(
                                    it.imgFileUrl,
                                    it.externalLink,
                                    it.title
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    override fun ActivityMainBinding.doAction(bundle: Bundle?) {
        bundle?.run {
            getString("link")?.also { type ->
                skipCallForHotLink = true
                when(type) {
                    "web" -> {
                        // The start is posted on the root view, so it runs after the current
                        // message; the whole bundle is forwarded as extras.
                        binding.root.post {
                            Intent(this@MainActivity, TickerCommonWebActivity::class.java).apply {
                                putExtras(bundle)
                            }.also{
                                startActivity(it)
                                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                            }
                        }
                    }
                    "style" , "filter" -> {
                        // Style and filter need an id and do nothing without one, while makeup
                        // substitutes empty strings for a missing id or category.
                        getString("id")?.also { id ->
                            doLinkActionForEffects(type, id)
                        }
                    }
                    "makeup" -> {
                        doLinkActionForEffects(type,
                            getString("id") ?: "",
                            getString("category") ?: ""
                        )
                    }
                    "setting" -> {
                        binding.root.post {
                            startActivity(Intent(this@MainActivity, TkSettingActivity::class.java))
                            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        showLoading(3000L)
        // Resetting here means a link suppresses the guide only until the activity next resumes.
        skipCallForHotLink = false
    }

    override fun onBackPressed() {
        val mainF = supportFragmentManager.findFragmentById(R.id.main_graph_area)
        // Takes the first child fragment of the host; if its backPressed returns true, the press
        // is consumed.
        val f = mainF?.childFragmentManager?.run {
            fragments[0]
        }
        if(f is BaseViewBindingFragment<*>) {
            if(f.backPressed()) return
        }
        // If the host is missing, null == 0 is false, so the default back handling runs.
        if(mainF?.childFragmentManager?.backStackEntryCount == 0) {
            appCloseCheck()
        }
        else super.onBackPressed()
    }

    /**
     * Written from the Timer thread in the task and read on the main thread, hence volatile.
     */
    @Volatile private var appCloseTimer: Timer? = null

    // A second back press within one second closes the app.
    private fun appCloseCheck() {
        if(appCloseTimer != null) {
            finish()
        }
        else {
            // Example: a press at 0 ms shows the toast, a press at 600 ms finishes, and a press at
            // 1200 ms arms the timer again.
            appCloseTimer = Timer().apply {
                schedule(object : TimerTask() {
                    override fun run() {
                        appCloseTimer = null
                    }
                }, 1000)
            }
            Toast.makeText(this, getString(R.string.press_one_more_time), Toast.LENGTH_SHORT).apply {
                setGravity(Gravity.CENTER, 0, 0)
            }.show()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return when (keyCode) {
            KeyEvent.KEYCODE_VOLUME_DOWN, KeyEvent.KEYCODE_VOLUME_UP -> {
                // Returning true consumes volume keys, so the volume does not change; a null
                // takeMode falls back to PHOTO.
                mCameraModel.screenRecordEvent.postValue(Event(mCameraModel.takeMode.value ?: CameraOptionViewModel.TARGET.PHOTO))
                true
            }
            else -> super.onKeyDown(keyCode, event)
        }
    }

    /**
     * Navigates with the global beauty camera action on the host's nav controller; id and category
     * default to empty strings.
     */
    private fun doLinkActionForEffects(type: String, id: String = "", category: String = "") {
        supportFragmentManager.findFragmentById(R.id.main_graph_area)?.findNavController()?.navigate(
            MainControlNavigationDirections.actionGlobalBeautyCameraFragment(type, id, category)
        )
    }
}
