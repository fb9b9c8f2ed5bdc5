/*
 * Routes link clicks in an activity's WebView. Links with the tickerapp scheme go to
 * LinkCallActivity, and all other links load in place. The whole cache is cleared each time a page
 * finishes loading.
 */
package com.elralio.ticker.ui.web

import android.app.Activity
import android.content.Intent
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.elralio.ticker.ui.LinkCallActivity
import com.elralio.tknetwork.TLog

class CommonWebViewClient(val activity : Activity) : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        return overrideUrl(view, request)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        // Passing true also deletes the disk cache, so every page load starts without cached
        // resources.
        view?.clearCache(true)
        super.onPageFinished(view, url)
    }

    // App deep links are handed to LinkCallActivity; everything else loads normally
    private fun overrideUrl(view: WebView?, request: WebResourceRequest?): Boolean {
        TLog.d("LoginWeb --> override URL:::    ${request?.url}")
        // A null request or URL gives an empty scheme and takes the else branch. Returning true
        // stops WebView from loading the deep link itself.
        return when (request?.url?.scheme ?: "") {
            "tickerapp" -> {
                val linkCallIntent = Intent(activity, LinkCallActivity::class.java)
                linkCallIntent.data = request?.url
                activity.startActivity(linkCallIntent)
                true
            }
            else -> {
                // The default returns false, so WebView loads the URL normally.
                super.shouldOverrideUrlLoading(view, request)
            }
        }
    }
}
