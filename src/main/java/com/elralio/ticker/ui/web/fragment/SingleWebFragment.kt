/*
 * Shows one web page in a fragment, loading the address from its navigation arguments into a
 * WebView set up the same way as the common web activity. settingClient runs from onCreateBind and
 * installs the clients and the "ticker" JavaScript bridge, and onViewCreated loads args.url. The
 * bridge's "close" command calls the host activity's back handling instead of finishing the
 * activity directly.
 */
package com.elralio.ticker.ui.web.fragment

import android.view.View
import android.webkit.CookieManager
import android.webkit.WebSettings
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.navArgs
import com.elralio.ticker.R
import com.elralio.ticker.databinding.FragmentLoginWebBinding
import com.elralio.ticker.manager.EventManager
import com.elralio.ticker.ui.base.BaseFragment
import com.elralio.ticker.ui.web.CommonChromeClient
import com.elralio.ticker.ui.web.CommonWebViewClient
import com.elralio.ticker.ui.web.ReceiveTickerBaseBridgeInterface
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SingleWebFragment : Hilt_SingleWebFragment(R.layout.fragment_login_web) {

    @Inject
    lateinit var eventManager : EventManager

    /**
     * navArgs reads the arguments lazily from the fragment's argument bundle on first access and
     * throws if the fragment has no arguments.
     */
    private val args by navArgs<SingleWebFragmentArgs>()

    override fun FragmentLoginWebBinding.onCreateBind() {

        settingClient()
    }

    override fun FragmentLoginWebBinding.onViewCreated() {
        // The URL from the arguments is loaded exactly as given.
        binding.loginWebviewArea.loadUrl(args.url)
    }

    /**
     * Left empty, so nothing is released when the view is cleared.
     */
    override fun FragmentLoginWebBinding.onViewCleared() {

    }

    private fun settingClient() {
        with(binding.loginWebviewArea) {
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
                textZoom = 100
                allowContentAccess = true
                allowFileAccess = true
                mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
                // Accepting cookies on the shared CookieManager affects every WebView in the app,
                // while third-party cookies are enabled for this view only.
                CookieManager.getInstance().apply {
                    setAcceptCookie(true)
                    setAcceptThirdPartyCookies(binding.loginWebviewArea, true)
                }

                isHorizontalScrollBarEnabled = true
                isVerticalScrollBarEnabled = true
                scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
                isScrollbarFadingEnabled = true

                // The cast throws ClassCastException if the host is not an AppCompatActivity; the
                // clients and the bridge are given the activity, not the fragment.
                val activity = requireActivity() as AppCompatActivity
                webViewClient = CommonWebViewClient(activity)
                webChromeClient = CommonChromeClient(activity)
                // Under the name "ticker", the bridge's callback maps "close" to the activity's
                // onBackPressed and ignores every other command.
                addJavascriptInterface(
                    ReceiveTickerBaseBridgeInterface(
                        activity,
                        binding.loginWebviewArea,
                        eventManager
                    ) { command ->
                        when (command) {
                            "close" -> requireActivity().onBackPressed()
                            else -> {}
                        }
                    },
                    "ticker"
                )
            }
        }
    }
}
