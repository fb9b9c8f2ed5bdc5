/*
 * Robolectric tests that drive sign-in, joining and token handling end to end against the HTTP
 * server that StubServerTest provides. The helpers chain together. openWebSignIn goes from the
 * settings screen to the login web view. signInOnPage acts as the user on the listed page and
 * hands the resulting redirect to that web view. joinWithId carries an unknown snsId on to the
 * new-ID screen and submits an ID. Results are checked in three places: the shared user model, the
 * login JSON saved in preferences, and the server's own user record.
 */
package com.elralio.ticker.ui.login

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.webkit.WebView
import com.elralio.ticker.R
import com.elralio.ticker.base.app.Tachyon.PreferenceKey
import com.elralio.ticker.dialog
import com.elralio.ticker.follow
import com.elralio.ticker.registerMember
import com.elralio.ticker.screen
import com.elralio.ticker.serverUser
import com.elralio.ticker.signIn
import com.elralio.ticker.StubServerTest
import com.elralio.ticker.tap
import com.elralio.ticker.ui.dialog.CommonTwoButtonDialog
import com.elralio.ticker.ui.login.fragment.GreetingNewUserFragment
import com.elralio.ticker.ui.login.fragment.JoinNewIDFragment
import com.elralio.ticker.ui.login.fragment.JoinPhoneNumberAuthFragment
import com.elralio.ticker.ui.login.fragment.JoinPhoneNumberFragment
import com.elralio.ticker.ui.login.fragment.LoginListFragment
import com.elralio.ticker.ui.login.fragment.LoginWebFragment
import com.elralio.ticker.ui.main.MainActivity
import com.elralio.ticker.ui.setting.TkSettingActivity
import com.elralio.ticker.ui.setting.fragment.AccountSettingFragment
import com.elralio.ticker.ui.setting.fragment.SettingMainFragment
import com.elralio.ticker.userModel
import com.elralio.ticker.waitScreen
import com.elralio.ticker.waitUntil
import com.elralio.tknetwork.setting.NetworkConfiguration
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class LoginJobsTest : StubServerTest() {

    /**
     * Parses the saved login JSON. The "{}" default yields an empty object when nothing is saved,
     * so optString returns "" instead of throwing while a test polls for data that is not written
     * yet.
     */
    private fun stored() = JSONObject(prefs.getStringData(PreferenceKey.KEY_USER_LOGIN_DATA, "{}"))

    /**
     * setup() takes the login activity through create, start and resume, using exactly the intent
     * it is given.
     */
    private fun login(intent: Intent) = Robolectric.buildActivity(TkLoginActivity::class.java, intent).setup().get()

    /** Settings → "log in" → the login list's Google entry → the web sign-in on the page the server listed. */
    private fun openWebSignIn(): Pair<TkLoginActivity, WebView> {
        val settings = Robolectric.buildActivity(TkSettingActivity::class.java).setup().get()
        tap(settings.waitScreen<SettingMainFragment>().binding.rlSettingNotLogin)
        // nextStartedActivity consumes the intent that the settings tap fired, so the login
        // activity starts with whatever extras the settings screen put in it.
        val login = login(shadowOf(settings).nextStartedActivity)
        val list = login.waitScreen<LoginListFragment>()
        // A tap before the Google entry has a listener would do nothing, so the test waits until
        // one is attached.
        waitUntil { list.binding.rlLoginGoogle.hasOnClickListeners() }
        tap(list.binding.rlLoginGoogle)
        // Both the activity and the web view are returned, because later steps wait on the
        // activity's screens and feed the web view.
        return login to login.waitScreen<LoginWebFragment>().binding.loginWebviewArea
    }

    /** The user signs in on the stand-in's page; it answers with the app link the web view then follows. */
    private fun signInOnPage(web: WebView, snsId: String) {
        val page = shadowOf(web).lastLoadedUrl.replace("/login", "/auth")
        // Every sign-in uses the name Hana and a URL-encoded email address (%40 is @). Only snsId
        // varies between tests.
        val c = URL("$page?snsId=$snsId&userName=Hana&email=hana%40example.com").openConnection() as HttpURLConnection
        // With redirects off, HttpURLConnection leaves the 3xx answer alone, so its Location
        // header can be read.
        c.instanceFollowRedirects = false
        // The web view is made to follow the app link from Location, just as if the page had
        // redirected it.
        web.follow(Uri.parse(c.getHeaderField("Location")))
    }

    /**
     * Expects snsId to be unknown to the server so that the new-ID screen appears. It returns
     * right after the confirm tap, and callers wait for whichever screen comes next.
     */
    private fun joinWithId(snsId: String, id: String): TkLoginActivity {
        val (login, web) = openWebSignIn()
        signInOnPage(web, snsId)
        val screen = login.waitScreen<JoinNewIDFragment>()
        screen.binding.etCreateId.setText(id)
        tap(screen.binding.btnConfirmAndPhoneAuthentication)
        return login
    }

    /**
     * The code needs at least four characters: box i gets character i, and substring throws on a
     * shorter string.
     */
    private fun enterCode(auth: JoinPhoneNumberAuthFragment, code: String) {
        with(auth.binding) {
            listOf(etAuthenticationCode1, etAuthenticationCode2, etAuthenticationCode3, etAuthenticationCode4)
                .forEachIndexed { i, box -> box.setText(code.substring(i, i + 1)) }
            tap(btnAuthenticationCode)
        }
    }

    @Test fun loginListFromSettingsOpensTheListedSignInPage() {
        val (_, web) = openWebSignIn()
        // The web view must have loaded the Google login path on the loopback address at the
        // server's port.
        assertEquals("http://127.0.0.1:${server.port()}/sns/google/login", shadowOf(web).lastLoadedUrl)
    }

    @Test fun memberSignInLoadsUserAndCloses() {
        registerMember(server, "mina01")
        val (login, web) = openWebSignIn()
        // The test expects signing in with "sns-mina01" to find the member that registerMember
        // created as "mina01".
        signInOnPage(web, "sns-mina01")
        // For a member, the activity finishes itself; only after that are the saved accountId and
        // the login state checked.
        waitUntil { login.isFinishing }
        assertEquals("mina01", stored().getString("accountId"))
        assertEquals(true, login.userModel().loginState.value)
    }

    @Test fun newIdRulesThenTakenIdRefusedThenFreeIdGoesOn() {
        registerMember(server, "taken01")
        val (login, web) = openWebSignIn()
        signInOnPage(web, "sns-new")
        val model = login.userModel()
        // An unknown snsId fills loginUserData from the sign-in: the channel is GOOGLE, and
        // channelId and name come from the page query.
        assertEquals(listOf("GOOGLE", "sns-new", "Hana"), model.loginUserData.run { listOf(channel, channelId, name) })
        val screen = login.waitScreen<JoinNewIDFragment>()
        // Local checks answer right away, so the warning can be read straight after the tap.
        fun warningFor(id: String): String {
            screen.binding.etCreateId.setText(id)
            tap(screen.binding.btnConfirmAndPhoneAuthentication)
            return screen.binding.tvCreateIdWarning.text.toString()
        }
        // The cases run in order: an empty ID, 4 characters (under five), 21 characters (over 20),
        // then an underscore counted as a special character.
        assertEquals(login.getString(R.string.id_no_text), warningFor(""))
        assertEquals(login.getString(R.string.id_under_five_letters), warningFor("abcd"))
        assertEquals(login.getString(R.string.id_20_or_less), warningFor("a".repeat(21)))
        assertEquals(login.getString(R.string.id_include_special_character), warningFor("abc_12"))
        warningFor("taken01")
        // The taken-ID check needs a server round trip, so the warning is awaited instead of being
        // read at once.
        waitUntil { screen.binding.tvCreateIdWarning.text == login.getString(R.string.id_already_exists) }
        warningFor("hana01")
        login.waitScreen<JoinPhoneNumberFragment>()
        // A free ID moves on to the phone screen and is kept in the model as accountId.
        assertEquals("hana01", model.loginUserData.accountId)
    }

    @Test fun issuedCodeJoinsAndWrongCodeIsRefused() {
        val login = joinWithId("sns-new", "hana01")
        val phone = login.waitScreen<JoinPhoneNumberFragment>()
        phone.binding.etPhoneNumber.setText("01012345678")
        tap(phone.binding.btnSendAuthenticationCode)
        val auth = login.waitScreen<JoinPhoneNumberAuthFragment>()
        val model = login.userModel()
        waitUntil { model.phoneAuthNum.isNotEmpty() }
        // Builds a code that always differs from the issued one: add 1, wrap at 10000, then pad to
        // four digits. For example, "0420" gives "0421" and "9999" gives "0000". toInt assumes the
        // issued code is numeric.
        enterCode(auth, ((model.phoneAuthNum.toInt() + 1) % 10000).toString().padStart(4, '0'))
        assertEquals("잘못된 인증번호입니다", login.dialog<CommonTwoButtonDialog>().binding.tvCommonTextDlgBodyText.text)
        // The same auth screen accepts a second try after the refusal dialog.
        enterCode(auth, model.phoneAuthNum)
        val greeting = login.waitScreen<GreetingNewUserFragment>()
        assertEquals("Hana 님", greeting.binding.tvSignUpCompleteName.text)
        // The greeting screen can appear before the login data is saved, so the saved accountId is
        // polled for.
        waitUntil { stored().optString("accountId") == "hana01" }
        assertEquals("01012345678", stored().getString("phoneNumber"))
    }

    @Test fun dialogWithBackgroundCancelClosesOnABackgroundTap() {
        val login = login(Intent(app, TkLoginActivity::class.java))
        CommonTwoButtonDialog(login, "인증번호를 입력해주세요", backgroundCancel = true).popup()
        // Runs pending main-thread work so that the dialog has been shown before it is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = login.dialog<CommonTwoButtonDialog>()
        // The tap lands on the dialog's root view, which counts as the background.
        tap(dialog.binding.root)
        assertFalse(dialog.isShowing)
    }

    @Test fun joinWithoutPhoneNumber() {
        val login = joinWithId("sns-new", "hana01")
        tap(login.waitScreen<JoinPhoneNumberFragment>().binding.btnToDoNext)
        login.waitScreen<GreetingNewUserFragment>()
        waitUntil { stored().optString("accountId") == "hana01" }
        // Skipping the phone step still joins, and an empty phoneNumber is saved.
        assertEquals("", stored().getString("phoneNumber"))
    }

    @Test fun joinRefusedByTheServerShowsItsMessageAndStays() {
        val login = joinWithId("sns-new", "hana01")
        val phone = login.waitScreen<JoinPhoneNumberFragment>()
        // The ID is registered only after it passed the duplicate check, so the server refuses the
        // join itself.
        registerMember(server, "hana01")
        tap(phone.binding.btnToDoNext)
        waitUntil { ShadowToast.getTextOfLatestToast()?.startsWith("[!]") == true }
        // The screen must not move on after the refusal toast.
        assertEquals(phone, login.screen())
    }

    @Test fun idCheckAnsweredAfterItsScreenClosedReachesNoCallback() {
        val settings = Robolectric.buildActivity(TkSettingActivity::class.java).setup().get()
        var answered = false
        // The stand-in answers under its own lock: held here, the answer can only come after the screen closed.
        synchronized(server) {
            settings.userModel().checkIDDuplicated("hana01") { _, _ -> answered = true }
            // Clearing the ViewModelStore clears its view models, just as closing the screen does,
            // while the request is still unanswered.
            settings.viewModelStore.clear()
        }
        // About half a second of idling gives a late answer time to arrive and to be delivered on
        // the main thread.
        repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        assertFalse(answered)
    }

    @Test fun phoneNumberChangeFromAccountSettings() {
        val token = registerMember(server, "mina01")
        val settings = Robolectric.buildActivity(TkSettingActivity::class.java).setup().get()
        settings.signIn(token)
        tap(settings.waitScreen<SettingMainFragment>().binding.llSettingLogin)
        tap(settings.waitScreen<AccountSettingFragment>().binding.phoneLayout)
        // From account settings, the phone entry opens the login activity, which goes straight to
        // the phone-number screen.
        val login = login(shadowOf(settings).nextStartedActivity)
        val phone = login.waitScreen<JoinPhoneNumberFragment>()
        phone.binding.etPhoneNumber.setText("01098765432")
        tap(phone.binding.btnSendAuthenticationCode)
        val auth = login.waitScreen<JoinPhoneNumberAuthFragment>()
        waitUntil { login.userModel().phoneAuthNum.isNotEmpty() }
        enterCode(auth, login.userModel().phoneAuthNum)
        // In this flow a correct code finishes the activity instead of showing a greeting. The new
        // number is then read back from the server's record.
        waitUntil { login.isFinishing }
        assertEquals("01098765432", serverUser(server, token)["phoneNumber"].asString)
    }

    @Test fun appStartLogsInWithTheStoredToken() {
        val token = registerMember(server, "mina01")
        // The token is put both in preferences and in NetworkConfiguration, so requests at startup
        // carry it.
        prefs.setStringData(PreferenceKey.KEY_USER_ACCESS_TOKEN, token)
        NetworkConfiguration.setUserToken(token)
        Robolectric.buildActivity(MainActivity::class.java).setup()
        waitUntil { stored().optString("accountId") == "mina01" }
    }

    @Test fun appStartWithoutTokenGetsGuestToken() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        waitUntil { prefs.getStringData(PreferenceKey.KEY_USER_ACCESS_TOKEN, "").isNotEmpty() }
        // The "" default makes a missing key fail the check; a guest start must have written
        // exactly "{}".
        assertEquals("{}", prefs.getStringData(PreferenceKey.KEY_USER_LOGIN_DATA, ""))
    }
}
