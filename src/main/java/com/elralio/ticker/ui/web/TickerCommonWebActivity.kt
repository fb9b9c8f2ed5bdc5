/*
 * Shows one web page in an activity, using the launching intent's "url" and "title" extras for the
 * address and the header text. When the binding is ready, settingClient sets up the WebView, its
 * clients and the "ticker" JavaScript bridge before loadUrl starts the first load, because a
 * bridge added with addJavascriptInterface is only seen by pages loaded after it. The header close
 * button and the bridge's "close" command both finish the activity, while the back key walks the
 * WebView history first.
 */
package com.elralio.ticker.ui.web

import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebSettings
import com.elralio.ticker.R
import com.elralio.ticker.databinding.ActivityCommonWebBinding
import com.elralio.ticker.manager.EventManager
import com.elralio.ticker.ui.base.BaseActivity
import com.elralio.ticker.ui.setOnSafeClick
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Function type that takes a command string and returns nothing.
 */
typealias evenCallback = (command : String) -> Unit

@AndroidEntryPoint
class TickerCommonWebActivity : Hilt_TickerCommonWebActivity(R.layout.activity_common_web) {

    @Inject
    lateinit var eventManager : EventManager

    override fun ActivityCommonWebBinding.onAfterBind() {

        settingClient()

        // A missing intent or extra gives an empty string, which is still passed to loadUrl.
        val url = intent?.getStringExtra("url") ?: ""

        loadUrl(
            url = url
        )

        binding.webviewHeaderTitle.text = intent?.getStringExtra("title") ?: ""

        binding.webviewClose.setOnSafeClick {
            finish()
        }

    }

    //웹뷰 백버튼 활성화 처리
    override fun onBackPressed() {
        if (binding.baseWebView.canGoBack()) {
            binding.baseWebView.goBack()
        } else {
            // The default back handling runs only when the WebView has no history left.
            super.onBackPressed()
        }
    }

    private fun settingClient() {
        with(binding.baseWebView) {
            with(settings) {
                setSupportMultipleWindows(true)
                setSupportZoom(false)
                cacheMode = WebSettings.LOAD_NO_CACHE
                domStorageEnabled = true // java script local storage 사용을 위해 필요
                loadWithOverviewMode = true
                useWideViewPort = true
                builtInZoomControls = false
                javaScriptEnabled = true
                javaScriptCanOpenWindowsAutomatically = true
                // Fixing textZoom at 100 keeps page text from following the system font scale.
                textZoom = 100
                allowContentAccess = true
                allowFileAccess = true
                mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
                // CookieManager is a process-wide singleton, so accepting cookies here applies to
                // every WebView in the app, while third-party cookies are enabled for this view
                // only.
                CookieManager.getInstance().apply {
                    setAcceptCookie(true)
                    setAcceptThirdPartyCookies(binding.baseWebView, true)
                }

                isHorizontalScrollBarEnabled = true
                isVerticalScrollBarEnabled = true
                scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
                isScrollbarFadingEnabled = true

                webViewClient = CommonWebViewClient(this@TickerCommonWebActivity)
                webChromeClient = CommonChromeClient(this@TickerCommonWebActivity)
                // Page scripts reach the bridge under the name "ticker"; its callback acts only on
                // "close", which finishes the activity, and ignores every other command.
                addJavascriptInterface(
                    ReceiveTickerBaseBridgeInterface(
                        this@TickerCommonWebActivity,
                        binding.baseWebView,
                        eventManager
                    ) { command ->
                        when (command) {
                            "close" -> finish()
                            else -> {}
                        }
                    },
                    "ticker"
                )
            }
        }
    }

    private fun loadUrl(
        url: String,
    ) {
        binding.baseWebView.loadUrl(url)
    }

    /**
     * Left empty, so this screen does nothing in doAction.
     */
    override fun ActivityCommonWebBinding.doAction(bundle: Bundle?) {

    }

}
