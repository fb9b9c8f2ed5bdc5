/*
 * Handles two WebView browser events for an activity. JavaScript alerts become a one-button app
 * dialog that confirms the alert when tapped. A request for a new window gets a fresh WebView,
 * passed back through the message's transport. That WebView's client sends its first navigation to
 * an external browser chooser instead of loading it.
 */
package com.elralio.ticker.ui.web

import android.content.Intent
import android.net.Uri
import android.os.Message
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.elralio.ticker.R
import com.elralio.ticker.ui.dialog.CommonTwoButtonDialog

class CommonChromeClient(val activity : AppCompatActivity) : WebChromeClient() {
    override fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
        try {
            CommonTwoButtonDialog(
                activity,
                message = message ?: "",
                okButton = activity.getString(R.string.confirm),
                cancelable = false,
                // The dialog dismisses itself after this; confirming lets the page's script go on.
                callback = { result?.confirm() }
            ).popup()
        } catch (e : Throwable) {
            // SafeBox
        }

        // Returning true tells WebView the app handles the alert, so the default alert dialog is
        // not shown.
        return true
    }

    override fun onCreateWindow(
        view: WebView?,
        isDialog: Boolean,
        isUserGesture: Boolean,
        resultMsg: Message?
    ): Boolean {
        if (isDialog || view == null) {
            // The default WebChromeClient returns false here, so dialog windows and null views get
            // no new window.
            return super.onCreateWindow(view, isDialog, isUserGesture, resultMsg)
        }

        try {
            // If obj is not a transport, no WebView is attached, but the message is still sent.
            val transport: WebView.WebViewTransport? = resultMsg?.obj as? WebView.WebViewTransport

            if (transport != null) {
                val newWebView = WebView(view.context)
                // Pages requested for a new window are opened in an external browser
                newWebView.webViewClient = object : WebViewClient() {
                    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                        return overrideUrl(request?.url?.toString())
                    }

                    // The string overload serves older API levels that do not call the
                    // request-based one.
                    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                        return overrideUrl(url)
                    }

                    fun overrideUrl(url: String? = null): Boolean {
                        val webIntent = Intent(Intent.ACTION_VIEW)
                        webIntent.data = Uri.parse(url)
                        // The new-task flag lets the chooser start even if the context is not in
                        // the foreground task.
                        webIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        activity.startActivity(Intent.createChooser(webIntent, "open webpage"))
                        return true
                    }
                }

                transport.webView = newWebView
            }
            // Sending the message makes WebView load the new window's request into newWebView,
            // which triggers the override above.
            resultMsg?.sendToTarget()
        } catch (e: Throwable) {
            // SafeBox
        }
        return true
    }
}
