/*
 * Robolectric tests of the tutorial and user-info screens. They cover where the tutorial video
 * leads once it ends, fails or is tapped past its last step, and what the user-info form sends.
 * The video listeners are invoked by hand. One test starts its own local HTTP server to record the
 * request the form sends. Preference flags decide between the user-info screen and main.
 * notchTopSize is a global, so the test that sets it resets it.
 */
package com.elralio.ticker.ui.tutorial

import android.app.Application
import android.graphics.Insets
import android.os.Looper
import android.view.DisplayCutout
import android.view.WindowInsets
import android.widget.EditText
import android.widget.VideoView
import org.robolectric.RuntimeEnvironment
import com.elralio.ticker.R
import com.elralio.ticker.base.app.Tachyon.PreferenceKey
import com.elralio.ticker.base.ui.notchTopSize
import com.elralio.ticker.dialog
import com.elralio.ticker.manager.TkPreferenceManager
import com.elralio.ticker.ui.main.MainActivity
import com.elralio.ticker.launch
import com.elralio.ticker.tap
import com.elralio.ticker.ui.dialog.ShowPrivacyDialog
import com.elralio.ticker.untilNextScreen
import com.elralio.tknetwork.setting.NetworkConfiguration
import com.sun.net.httpserver.HttpServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class TutorialAndUserInfoTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = TkPreferenceManager(app)

    @Test fun finishedTutorialAsksForUserInfoWhenNeverSent() {
        val tutorial = launch(TutorialActivity::class.java)
        // Robolectric plays no video, so the completion listener is called directly with a null
        // player.
        shadowOf(tutorial.findViewById<VideoView>(R.id.vv_tutorial_video)!!).onCompletionListener.onCompletion(null)
        assertEquals(SimpleUserInfoActivity::class.java.name, untilNextScreen(tutorial)?.component?.className)
        assertTrue(prefs.getBooleanData(PreferenceKey.KEY_IS_TUTORIAL_SHOWN))
    }

    @Test fun tutorialVideoThatCannotPlayGoesOnToUserInfo() {
        val tutorial = launch(TutorialActivity::class.java)
        // The error listener is called directly in the same way, and an error must still lead to
        // user info.
        shadowOf(tutorial.findViewById<VideoView>(R.id.vv_tutorial_video)!!).onErrorListener.onError(null, 1, 0)
        assertEquals(SimpleUserInfoActivity::class.java.name, untilNextScreen(tutorial)?.component?.className)
    }

    @Test fun tapAfterLastStepGoesToMainWhenUserInfoSent() {
        prefs.setBooleanData(PreferenceKey.KEY_IS_USER_INFO_SENDED, true)
        val tutorial = launch(TutorialActivity::class.java)
        // The tap comes after seeking to 9500 ms, the position this test uses for being past the
        // last step.
        tutorial.findViewById<VideoView>(R.id.vv_tutorial_video)!!.apply { seekTo(9500) }.performClick()
        assertEquals(MainActivity::class.java.name, untilNextScreen(tutorial)?.component?.className)
    }

    @Test fun chosenAgeAndGenderAreSentThenMainOpens() {
        val received = mutableListOf<String>()
        // Port 0 lets the system pick a free port. Each request is recorded as its method, path
        // and body, and answered with 200 and the two-byte body "{}".
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/") { ex ->
                received += "${ex.requestMethod} ${ex.requestURI.path} ${ex.requestBody.readBytes().decodeToString()}"
                ex.sendResponseHeaders(200, 2); ex.responseBody.use { it.write("{}".toByteArray()) }
            }
            start()
        }
        try {
            // The network layer is pointed at the local server before the screen sends anything.
            NetworkConfiguration.initiation("http://127.0.0.1:${server.address.port}/", "")
            val screen = launch(SimpleUserInfoActivity::class.java)
            screen.findViewById<android.view.View>(R.id.male_button)!!.performClick()
            screen.findViewById<EditText>(R.id.age_edit_text)!!.setText("30")
            screen.findViewById<android.view.View>(R.id.confirm_button)!!.performClick()

            assertEquals(MainActivity::class.java.name, untilNextScreen(screen)?.component?.className)
            // single() fails unless exactly one request arrived. It must be POST /user/device with
            // a body holding age 30 and gender "M".
            assertTrue(received.single(), received.single().matches(Regex("""POST /user/device \{"body":\{"age":30,"gender":"M".*""")))
            assertTrue(prefs.getBooleanData(PreferenceKey.KEY_IS_USER_INFO_SENDED))
        } finally {
            server.stop(0)
        }
    }

    @Test fun firstScreenClearsTheNotchMeasuredAfterItOpens() {
        // The global is reset to -1 both before and after the test so that other tests never see a
        // leftover value.
        notchTopSize = -1
        val screen = launch(SimpleUserInfoActivity::class.java)
        screen.window.decorView.dispatchApplyWindowInsets(WindowInsets.Builder()
            .setDisplayCutout(DisplayCutout(Insets.of(0, 80, 0, 0), null, null, null, null)).build())
        // An 80 px top cutout applied after launch must appear as 80 px of top padding on the root
        // view.
        assertEquals(80, screen.binding.root.paddingTop)
        notchTopSize = -1
    }

    @Test fun privacyDialogConfirmRunsTheCallersCallback() {
        val screen = launch(SimpleUserInfoActivity::class.java)
        var confirmed = false
        ShowPrivacyDialog(screen) { confirmed = true }.popup()
        // Main-thread work is run so that the dialog has been shown before it is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        tap(screen.dialog<ShowPrivacyDialog>().binding.confirmButton)
        assertTrue(confirmed)
    }

    @Test fun ageWithoutGenderIsRefused() {
        val screen = launch(SimpleUserInfoActivity::class.java)
        screen.findViewById<EditText>(R.id.age_edit_text)!!.setText("30")
        val confirm = screen.findViewById<android.view.View>(R.id.confirm_button)!!
        // An age with no gender leaves confirm disabled. A forced click still starts nothing and
        // leaves the sent flag unset.
        assertFalse(confirm.isEnabled)
        confirm.performClick()
        assertNull(shadowOf(screen).nextStartedActivity)
        assertFalse(prefs.getBooleanData(PreferenceKey.KEY_IS_USER_INFO_SENDED))
    }
}
