/*
 * Robolectric tests that drive real app screens against the inherited stub server, app context and
 * prefs, and check what each screen starts, loads or stores. They cover the web screen's
 * JavaScript bridge, back navigation and alert dialog, deep links routed through LinkCallActivity,
 * push token upload and push notifications, and the first-start flow of safety guide then
 * full-size ad. Most checks read Robolectric shadows, such as the web view's last loaded URL and
 * the activity's started-intent queue, rather than rendered UI. Where the app works in the
 * background, the tests wait with waitUntil instead of asserting at once.
 */
package com.elralio.ticker.ui.web

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.webkit.JsResult
import android.webkit.WebSettings
import com.elralio.ticker.R
import com.elralio.ticker.base.app.Tachyon
import com.elralio.ticker.base.app.Tachyon.PreferenceKey
import com.elralio.ticker.dialog
import com.elralio.ticker.registerMember
import com.elralio.ticker.screen
import com.elralio.ticker.serverUser
import com.elralio.ticker.service.TickerFirebaseMessageService
import com.elralio.ticker.StubServerTest
import com.elralio.ticker.tap
import com.elralio.ticker.ui.LinkCallActivity
import com.elralio.ticker.ui.dialog.CommonTwoButtonDialog
import com.elralio.ticker.ui.dialog.FullSizeAdFragment
import com.elralio.ticker.ui.dialog.UserSafeDialog
import com.elralio.ticker.ui.main.MainActivity
import com.elralio.ticker.ui.splash.SplashActivity
import com.elralio.ticker.waitScreen
import com.elralio.ticker.waitUntil
import com.elralio.tknetwork.setting.NetworkConfiguration
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebLinkPushAdTest : StubServerTest() {

    /**
     * Builds TickerCommonWebActivity with the "url" and "title" extras it reads and runs it
     * through setup, so it has been created and resumed and its binding is ready to inspect.
     */
    private fun openWeb(url: String) = Robolectric.buildActivity(TickerCommonWebActivity::class.java,
        Intent(app, TickerCommonWebActivity::class.java).putExtra("url", url).putExtra("title", "Terms")).setup().get()

    @Test fun webPageAnswersEachBridgeAction() {
        val url = Tachyon.findURL("userPolicy")
        val web = openWeb(url)
        val view = shadowOf(web.binding.baseWebView)
        // Pairing the loaded URL with the header text checks both in one assertion, because pairs
        // compare by value.
        assertEquals(url to "Terms", view.lastLoadedUrl to web.binding.webviewHeaderTitle.text.toString())
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, web.binding.baseWebView.settings.mixedContentMode)
        // The bridge is taken from the shadow under its JavaScript name "ticker", and calling
        // action directly plays the part of page script.
        val bridge = view.getJavascriptInterface("ticker") as ReceiveTickerBaseBridgeInterface
        // Idling the main looper after each action lets posted work run before the next assertion,
        // such as the callback load, startActivity or finish.
        fun act(json: String) = bridge.action(json).also { shadowOf(Looper.getMainLooper()).idle() }

        act("""{"action":"appVersion","callbackId":7}""")
        // The answer returns as a javascript: URL loaded into the view, echoing callbackId 7 with
        // isSuccess true and the version as data.
        assertEquals("""javascript:tickerNativeInterface.nativeCallback({"callbackId":7,"isSuccess":true,"data":"1.3.1"})""", view.lastLoadedUrl)
        act("""{"action":"openWebView","callbackId":8,"data":{"target":"new","url":"$url#2","title":"Next"}}""")
        // nextStartedActivity removes the intent it returns from the queue, so each later check
        // sees only what the next action started.
        shadowOf(web).nextStartedActivity.run {
            assertEquals(TickerCommonWebActivity::class.java.name to "$url#2", component?.className to getStringExtra("url"))
        }
        // A JSON null title reaches the new screen as an empty string extra, not as null.
        act("""{"action":"openWebView","callbackId":13,"data":{"target":"new","url":"$url#3","title":null}}""")
        assertEquals("", shadowOf(web).nextStartedActivity.getStringExtra("title"))
        // The "external" target goes out through a chooser whose wrapped intent carries the page
        // URL as its data.
        act("""{"action":"openWebView","callbackId":9,"data":{"target":"external","url":"https://example.com/"}}""")
        val chooser = shadowOf(web).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER to "https://example.com/", chooser.action to chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)?.dataString)
        act("""{"action":"openWebView","callbackId":12,"data":{"target":"new","url":"file:///sdcard/Download/page.html"}}""")
        // A file: URL with the "new" target starts nothing, so the queue is empty here.
        assertNull(shadowOf(web).nextStartedActivity)
        // The amplitudeEvent action has no assertion; it only has to pass without an exception
        // before the close action.
        act("""{"action":"amplitudeEvent","callbackId":10,"data":{"eventName":"view_page","properties":{"page":"terms"}}}""")
        act("""{"action":"closeWebView","callbackId":11}""")
        assertTrue(web.isFinishing)
    }

    @Test fun backInTheWebScreenGoesToThePreviousPage() {
        val url = Tachyon.findURL("userPolicy")
        val web = openWeb(url)
        val view = shadowOf(web.binding.baseWebView)
        // Two history entries, with the page-finished callback fed for the second, give the view a
        // page to go back to.
        view.pushEntryToHistory(url)
        view.pushEntryToHistory("$url#2")
        view.webViewClient.onPageFinished(web.binding.baseWebView, "$url#2")
        web.onBackPressed()
        // Back goes back once in the web view and leaves the activity running.
        assertEquals(1, view.goBackInvocations)
        assertFalse(web.isFinishing)
    }

    @Test fun pageAlertIsAnsweredWhenTheUserConfirms() {
        val web = openWeb(Tachyon.findURL("userPolicy"))
        var answered = false
        // The JsResult receiver copies getResult into answered, which only a confirm makes true.
        shadowOf(web.binding.baseWebView).webChromeClient.onJsAlert(web.binding.baseWebView, "", "Saved", JsResult { answered = it.result })
        // Idling shows the alert's dialog before its confirm button is tapped.
        shadowOf(Looper.getMainLooper()).idle()
        tap(web.dialog<CommonTwoButtonDialog>().binding.tvCommonTextDlgConfirm)
        assertTrue(answered)
    }

    private fun followLink(link: String): Intent? {
        // Opens LinkCallActivity with the link as ACTION_VIEW data, waits for it to finish itself,
        // and returns the intent it started, or null if it started none.
        val call = Robolectric.buildActivity(LinkCallActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get()
        waitUntil { call.isFinishing }
        return shadowOf(call).nextStartedActivity
    }

    @Test fun eachDeepLinkKindOpensItsScreen() {
        // This checks that the manifest maps the tickerapp scheme to LinkCallActivity.
        val resolved = app.packageManager.resolveActivity(Intent(Intent.ACTION_VIEW, Uri.parse("tickerapp://home")), 0)
        assertEquals(LinkCallActivity::class.java.name, resolved?.activityInfo?.name)
        // Gives the started class name followed by the requested string extras in order; the !!
        // fails the test when the link starts nothing.
        fun extras(link: String, vararg keys: String) = followLink(link)!!.let { i ->
            listOf(i.component?.className) + keys.map { i.getStringExtra(it) }
        }
        val splash = SplashActivity::class.java.name
        assertEquals(listOf(splash), extras("tickerapp://home"))
        assertEquals(listOf(splash, "filter", "7"), extras("tickerapp://filter?id=7", "link", "id"))
        assertEquals(listOf(splash, "style", "3"), extras("tickerapp://style?id=3", "link", "id"))
        // productId arrives as the "id" extra and productCategoryCode as "category".
        assertEquals(listOf(splash, "makeup", "12", "LIP"), extras("tickerapp://makeup?productId=12&productCategoryCode=LIP", "link", "id", "category"))
        // The host "settings" becomes the link value "setting".
        assertEquals(listOf(splash, "setting"), extras("tickerapp://settings", "link"))
        // The percent-encoded url parameter arrives decoded.
        assertEquals(listOf(splash, "web", "https://example.com/event", "Event"),
            extras("tickerapp://web?url=https%3A%2F%2Fexample.com%2Fevent&title=Event", "link", "url", "title"))
        val restart = followLink("tickerapp://restart")!!
        assertEquals(MainActivity::class.java.name, restart.component?.className)
        // restart skips the splash screen and goes straight to MainActivity, clearing the task.
        assertTrue(restart.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertNull(followLink("tickerapp://nowhere"))
    }

    @Test fun newPushTokenReachesTheServer() {
        // The member's token is put both in prefs and in the network configuration, so the
        // service's upload is sent as that member.
        val token = registerMember(server, "mina01")
        prefs.setStringData(PreferenceKey.KEY_USER_ACCESS_TOKEN, token)
        NetworkConfiguration.setUserToken(token)
        Robolectric.setupService(TickerFirebaseMessageService::class.java).onNewToken("fcm-token-1")
        // The upload happens in the background, so the test polls the server's record until the
        // push token appears.
        waitUntil { serverUser(server, token)["pushToken"].asString == "fcm-token-1" }
    }

    @Test fun pushMessageShowsANotificationThatOpensItsLink() {
        Robolectric.setupService(TickerFirebaseMessageService::class.java).onMessageReceived(
            RemoteMessage.Builder("ticker@fcm.googleapis.com")
                .setData(mapOf("title" to "New styles", "content" to "Try them", "link" to "tickerapp://style?id=3")).build()
        )
        // single() also fails the test unless exactly one notification was posted.
        val shown = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("New styles" to "Try them",
            shown.extras.getString(Notification.EXTRA_TITLE) to shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        // The notification's content intent reuses the deep link route: it opens LinkCallActivity
        // with the message's link as data.
        val open = shadowOf(shown.contentIntent).savedIntent
        assertEquals(LinkCallActivity::class.java.name to "tickerapp://style?id=3", open.component?.className to open.dataString)
    }

    @Test fun firstStartShowsSafetyGuideThenIntroAdWhoseLinkOpens() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // On first start the safety guide appears, and confirming it brings up the full-size ad in
        // main_graph_area.
        tap(main.dialog<UserSafeDialog>().binding.okButton)
        val ad = main.waitScreen<FullSizeAdFragment>(R.id.main_graph_area)
        tap(ad.binding.detailMove)
        // The ad's detail button opens a chooser whose wrapped intent carries the ad link.
        val open = shadowOf(main).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)
        assertEquals("https://example.com/intro", open?.dataString)
        tap(ad.binding.fullsizeCloseImage)
        // Closing the ad replaces it in main_graph_area, and the guide is recorded as shown.
        waitUntil { main.screen(R.id.main_graph_area) !is FullSizeAdFragment }
        assertTrue(prefs.getBooleanData(PreferenceKey.KEY_IS_SAFE_GUIDE_SHOWN))
    }
}
