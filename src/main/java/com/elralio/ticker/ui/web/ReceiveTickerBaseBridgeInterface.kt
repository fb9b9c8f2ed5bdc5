/*
 * Connects page scripts to the app through a single action() entry. It takes JSON messages with
 * action, callbackId and data fields, then switches to the main thread before acting. Depending on
 * the action, it opens web pages, reports the app version, forwards analytics events, or passes
 * "close" to the optional callback. Replies reach the page through a call to its
 * tickerNativeInterface.nativeCallback.
 */
package com.elralio.ticker.ui.web

import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import com.elralio.ticker.R
import com.elralio.ticker.manager.EventManager
import com.elralio.ticker.util.safeNum
import com.elralio.ticker.util.safeObject
import com.elralio.ticker.util.safeString
import org.json.JSONObject

class ReceiveTickerBaseBridgeInterface(private val dependActivity : AppCompatActivity, private val currentWebView : WebView, private val eventManager : EventManager, private val callback : ((String?) -> Unit)? = null) {

    private val callbackIdName = "callbackId"
    private val actionName = "action"
    private val dataName = "data"

    /**
     * WebView calls this on a background thread, so the work is posted to the main looper before
     * it touches the activity or the WebView.
     */
    @JavascriptInterface
    fun action(receiveMessage : String) {
        handler.post {
            try {
                // Malformed JSON throws and is swallowed, and unknown actions fall through the
                // when and do nothing.
                val json = JSONObject(receiveMessage)
                // choose method
                when(json.safeString(actionName)) {
                    "openWebView" -> webViewControl(json.safeObject(dataName))
                    "appVersion" -> answerAppVersion(json.safeNum(callbackIdName))
                    "amplitudeEvent" -> sendEvent(json.safeObject(dataName))
                    "closeWebView" -> callback?.invoke("close")
                }

            } catch (e : Throwable) {
                // SafeBox
            }
        }
    }

    private fun answerAppVersion(callbackId : Long) {
        val response = JSONObject().apply {
            // The callbackId is echoed so the page can match the reply. Example: callbackId 7
            // yields nativeCallback({"callbackId":7,"isSuccess":true,"data":"1.3.1"}).
            put(callbackIdName, callbackId)
            put("isSuccess", true)
            put(dataName, "1.3.1")
        }.toString()
        doResponse(response)
    }

    private fun sendEvent(data : JSONObject) {
        val eventName = data.safeString("eventName")
        val properties = data.safeObject("properties")
        eventManager.event(eventName, properties)
    }

    private fun webViewControl(data : JSONObject) {
        val target = data.safeString("target")
        val url = data.safeString("url")
        val title = data.safeString("title")
        // Only web pages are opened, in a new web view or in the browser.
        if (Uri.parse(url).scheme?.lowercase() !in listOf("http", "https")) return

        // Targets other than "new" and "external" are ignored.
        when (target) {
            "new" -> {
                val tickerWebViewBundle = bundleOf(
                    "url" to url,
                    "title" to title
                )

                val webActivityIntent = Intent(dependActivity, TickerCommonWebActivity::class.java)
                webActivityIntent.putExtras(tickerWebViewBundle)
                dependActivity.startActivity(webActivityIntent)
                dependActivity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            }
            "external" -> {
                val webIntent = Intent(Intent.ACTION_VIEW)
                webIntent.data = Uri.parse(url)
                webIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                dependActivity.startActivity(Intent.createChooser(webIntent, "open webpage"))
            }
        }
    }

    /**
     * Property initializers run at construction, so the handler exists before any bridge call
     * arrives.
     */
    private val handler = Handler(Looper.getMainLooper())
    private fun doResponse(data: String) {
        // The JSON text is placed directly into the script as an object literal argument.
        currentWebView.loadUrl("javascript:tickerNativeInterface.nativeCallback($data)")
    }


}
