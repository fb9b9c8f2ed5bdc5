package com.elralio.ticker

import android.app.Application
import android.net.Uri
import android.os.Looper
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.elralio.ticker.datamodel.UserDataViewModel
import com.elralio.ticker.manager.TkPreferenceManager
import com.elralio.tknetwork.setting.NetworkConfiguration
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Before
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/** The backend stand-in on a free port, with the app's network layer pointed at it. */
fun startStub(): StubServer = StubServer.start(0).also { NetworkConfiguration.initiation("http://127.0.0.1:${it.port()}/", "") }

/** A test against the backend stand-in, started before each test and stopped after it. */
abstract class StubServerTest {
    protected val app: Application = RuntimeEnvironment.getApplication()
    protected val prefs = TkPreferenceManager(app)
    protected lateinit var server: StubServer

    @Before fun startServer() { server = startStub() }
    @After fun stopServer() = server.stop()
}

/** Runs the main looper, its clock moving on, until [done] holds. */
fun waitUntil(timeoutMs: Long = 15_000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(5)
    }
}

/** A user's tap, later than the safe-click interval after the previous one. */
fun tap(view: View) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
    view.performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

fun FragmentActivity.screen(hostId: Int = R.id.login_graph_canvas): Fragment? =
    supportFragmentManager.findFragmentById(hostId)?.childFragmentManager?.fragments?.lastOrNull()

/** Waits until the navigation host shows a [T] with its view, and returns it. */
inline fun <reified T : Fragment> FragmentActivity.waitScreen(hostId: Int = R.id.login_graph_canvas): T {
    waitUntil { (screen(hostId) as? T)?.view != null }
    return screen(hostId) as T
}

inline fun <reified T : Fragment> FragmentActivity.dialog(): T = supportFragmentManager.fragments.filterIsInstance<T>().last()

fun FragmentActivity.userModel(): UserDataViewModel = ViewModelProvider(this)[UserDataViewModel::class.java]

/** Signs the screen's user in as the web sign-in's success link does, and waits for the user data. */
fun FragmentActivity.signIn(token: String) = userModel().run {
    mUserInfoManager.updateTokensSet(token, null, null)
    loadUserData()
    waitUntil { loginState.value == true }
}

/** The web view follows [link] as a page navigation would. */
fun WebView.follow(link: Uri) = shadowOf(this).webViewClient.shouldOverrideUrlLoading(this, object : WebResourceRequest {
    override fun getUrl() = link
    override fun isForMainFrame() = true
    override fun isRedirect() = true
    override fun hasGesture() = true
    override fun getMethod() = "GET"
    override fun getRequestHeaders() = emptyMap<String, String>()
})

/** A call to the stand-in from outside the app; returns the reply's JSON envelope. */
fun call(server: StubServer, method: String, path: String, token: String = "", body: String? = null): JsonObject {
    val c = URL("http://127.0.0.1:${server.port()}$path").openConnection() as HttpURLConnection
    c.requestMethod = method
    c.setRequestProperty("Authorization", "bearer $token")
    if (body != null) c.apply { doOutput = true }.outputStream.use { it.write(body.toByteArray()) }
    return JsonParser.parseString(c.inputStream.bufferedReader().readText()).asJsonObject
}

/** A member who joined with a Google account "sns-[id]"; returns the member's access token. */
fun registerMember(server: StubServer, id: String): String = call(server, "POST", "/ticker/api/v1/user/registration",
    body = """{"accountId":"$id","name":"Mina","channelId":"sns-$id","channel":"GOOGLE","pushYn":"Y"}""")
    .getAsJsonObject("responseData")["accessToken"].asString

fun serverUser(server: StubServer, token: String): JsonObject =
    call(server, "GET", "/ticker/api/v1/user/info", token).getAsJsonObject("responseData")
