/*
 * Robolectric tests of where the splash screen leads, based on the preference flags, the granted
 * permissions and the launch extras. Permissions are granted on the shadow application before
 * launch. Where a request is made, its result is fed back by hand. untilNextScreen returns the
 * intent that the splash screen started.
 */
package com.elralio.ticker.ui.splash

import android.Manifest
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import org.robolectric.RuntimeEnvironment
import com.elralio.ticker.base.app.Tachyon.PreferenceKey
import com.elralio.ticker.manager.TkPreferenceManager
import com.elralio.ticker.ui.dialog.PermissionDialog
import com.elralio.ticker.ui.main.MainActivity
import com.elralio.ticker.ui.tutorial.SimpleUserInfoActivity
import com.elralio.ticker.ui.tutorial.TutorialActivity
import com.elralio.ticker.launch
import com.elralio.ticker.untilNextScreen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Locale

/** Start → splash → the next screen by the splash's rules, through the real Application and Hilt graph. */
@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    /**
     * The default Locale is JVM-wide, so it is saved when the test instance is created.
     */
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = TkPreferenceManager(app)
    private val locale = Locale.getDefault()

    /**
     * The saved locale is put back after each test so that a Korean default does not carry over.
     */
    @After fun restoreLocale() = Locale.setDefault(locale)

    private fun grantAll() = shadowOf(app).grantPermissions(
        Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.FOREGROUND_SERVICE
    )

    private fun start(intent: Intent = Intent(app, SplashActivity::class.java)) =
        launch(SplashActivity::class.java, intent)

    @Test fun firstStartInKoreanShowsPermissionGuideThenTutorial() {
        Locale.setDefault(Locale.KOREAN)
        // Launching with Korean as the default makes the permission guide dialog appear.
        val splash = start()
        val guide = splash.supportFragmentManager.fragments.filterIsInstance<PermissionDialog>().single()
        guide.binding.okButton.performClick()
        // The permissions just requested by the OK tap are read back.
        val asked = shadowOf(splash).lastRequestedPermission
        grantAll()
        // Robolectric does not deliver permission results, so the result is passed in directly
        // with every requested permission granted.
        splash.onRequestPermissionsResult(0, asked.requestedPermissions,
            IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })

        assertEquals(TutorialActivity::class.java.name, untilNextScreen(splash)?.component?.className)
        // Once the guide has run, its shown flag is saved.
        assertTrue(prefs.getBooleanData(PreferenceKey.KEY_IS_PERMISSION_GUIDE_SHOWN))
    }

    @Test fun userInfoNeverSentGoesToUserInfo() {
        grantAll()
        // With the tutorial marked as shown and the permissions granted, no guide appears and the
        // splash moves on to user info.
        prefs.setBooleanData(PreferenceKey.KEY_IS_TUTORIAL_SHOWN, true)
        val splash = start()
        assertTrue(splash.supportFragmentManager.fragments.none { it is PermissionDialog })
        assertEquals(SimpleUserInfoActivity::class.java.name, untilNextScreen(splash)?.component?.className)
    }

    @Test fun userInfoSentGoesToMain() {
        grantAll()
        prefs.setBooleanData(PreferenceKey.KEY_IS_USER_INFO_SENDED, true)
        assertEquals(MainActivity::class.java.name, untilNextScreen(start())?.component?.className)
    }

    @Test fun linkGoesStraightToMainWithItsBundle() {
        grantAll()
        // A launch with the "link" and "id" extras skips the other screens and goes to main,
        // carrying id "7" along.
        val next = untilNextScreen(start(Intent(app, SplashActivity::class.java).putExtra("link", "style").putExtra("id", "7")))
        assertEquals(MainActivity::class.java.name, next?.component?.className)
        assertEquals("7", next?.getStringExtra("id"))
    }
}
