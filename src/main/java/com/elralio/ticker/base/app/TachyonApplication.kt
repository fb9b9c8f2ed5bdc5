/*
 * Application entry point. Once its injected managers are in place, it sets up Firebase and points
 * the network layer at the server URL with the stored access, push and refresh tokens. It then
 * starts Amplitude analytics for the event manager and registers the screen-logging callbacks.
 */
package com.elralio.ticker.base.app

import com.amplitude.api.Amplitude
import com.google.firebase.FirebaseApp
import com.elralio.ticker.R
import com.elralio.ticker.manager.EventManager
import com.elralio.ticker.manager.TkPreferenceManager
import com.elralio.tknetwork.setting.NetworkConfiguration
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject

@HiltAndroidApp
class TachyonApplication : Hilt_TachyonApplication() {

    @Inject
    lateinit var lifecycle: TachyonLifeCallbacks

    @Inject
    lateinit var preferenceManager: TkPreferenceManager

    @Inject
    lateinit var eventManager: EventManager

    override fun onCreate() {
        // Must run first: the base onCreate injects the three lateinit fields, and reading
        // preferenceManager before then throws.
        super.onCreate()
        FirebaseApp.initializeApp(this)
        NetworkConfiguration.initiation(
            getString(R.string.server_base_url),
            preferenceManager.getStringData(Tachyon.PreferenceKey.KEY_USER_ACCESS_TOKEN, "")
        )
        NetworkConfiguration.setPushToken(preferenceManager.getStringData(Tachyon.PreferenceKey.KEY_PUSH_DEVICE_TOKEN, ""))
        NetworkConfiguration.setRefreshToken(preferenceManager.getStringData(Tachyon.PreferenceKey.KEY_USER_REFRESH_ACCESS_TOKEN, ""))
        eventManager.setClient(Amplitude.getInstance().initialize(this, getString(R.string.amplitude_api_key)))
        registerActivityLifecycleCallbacks(lifecycle)
    }
}
