/*
 * Hosts a login web page in a WebView and turns redirects to the custom "tickerapp" scheme into
 * app actions. Setup runs first: WebView settings, cookies and the LoginWebClient are installed,
 * then the start URL from the navigation arguments is loaded with extra headers from
 * NetworkConfiguration. The client reads the URL host: "userRegist" copies query parameters into
 * the activity-scoped UserDataViewModel and moves to the join screen. "loginSuccess" stores the
 * access token and loads user data, finishing the activity on success. Any other host shows a
 * failure toast and pops back, and other schemes load normally.
 */
package com.elralio.ticker.ui.login.fragment

import android.net.Uri
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.elralio.ticker.R
import com.elralio.ticker.databinding.FragmentLoginWebBinding
import com.elralio.ticker.datamodel.UserDataViewModel
import com.elralio.tknetwork.TLog
import com.elralio.tknetwork.setting.NetworkConfiguration
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoginWebFragment : Hilt_LoginWebFragment(R.layout.fragment_login_web) {

    /**
     * Scoped to the hosting activity, so values stored here outlive this fragment and stay
     * reachable from other fragments of the same activity.
     */
    private val userDataModel: UserDataViewModel by activityViewModels()
    private val argument: LoginWebFragmentArgs by navArgs()

    /**
     * The client is installed before the first load, so a redirect that arrives immediately is
     * already intercepted.
     */
    override fun FragmentLoginWebBinding.onCreateBind() {
        settingClient()

        loadUrl(url = argument.url)
    }

    private fun settingClient() {
        binding.loginWebviewArea.apply {
            settings.apply {
                userAgentString = "Mozilla/5.0 AppleWebKit/535.19 Chrome/56.0.0 Mobile Safari/535.19"

                setSupportMultipleWindows(true)
                setSupportZoom(false)
                cacheMode = WebSettings.LOAD_NO_CACHE
                domStorageEnabled = true
                loadWithOverviewMode = true
                useWideViewPort = true
                setBuiltInZoomControls(false)
                javaScriptEnabled = true
                javaScriptCanOpenWindowsAutomatically = true
                textZoom = 100
                allowContentAccess = true
                allowFileAccess = true
                mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            }

            // CookieManager is a process-wide singleton; third-party cookies are enabled only for
            // this WebView.
            CookieManager.getInstance().apply {
                setAcceptCookie(true)
                setAcceptThirdPartyCookies(binding.loginWebviewArea, true)
            }

            setHorizontalScrollBarEnabled(true)
            setVerticalScrollBarEnabled(true)
            scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY

            isScrollbarFadingEnabled = true

            webViewClient = LoginWebClient()
        }
    }

    /**
     * The headers passed here apply to this initial request only, not to navigations the page
     * triggers later.
     */
    private fun loadUrl(url: String) {
        val userAgent = binding.loginWebviewArea.settings.userAgentString
        TLog.d(userAgent)
        binding.loginWebviewArea.loadUrl(Uri.parse(url).toString(), NetworkConfiguration.getHeader())
    }

    override fun FragmentLoginWebBinding.onViewCleared() {
    }

    override fun FragmentLoginWebBinding.onViewCreated() {
    }

    inner class LoginWebClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            return overrideUrl(view, request)
        }

        /**
         * Returning true consumes the navigation so the WebView never tries to fetch a
         * custom-scheme URL; the false case lets it load the page itself.
         */
        fun overrideUrl(view: WebView?, request: WebResourceRequest?): Boolean {
            TLog.d("LoginWeb --> override URL:::    ${request?.url}")

            var returnValue: Boolean

            // A null request or URL becomes an empty scheme and host, which falls through to the
            // default handling.
            val scheme = request?.url?.scheme ?: ""
            val host = request?.url?.host ?: ""

            if (scheme == "tickerapp") {
                if (host == "userRegist") {
                    val type = request?.url?.getQueryParameter("type") ?: ""
                    val snsId = request?.url?.getQueryParameter("snsId") ?: ""
                    val userName = request?.url?.getQueryParameter("userName") ?: ""
                    val accountId = request?.url?.getQueryParameter("accountId") ?: ""
                    val profile = request?.url?.getQueryParameter("profile") ?: ""
                    val email = request?.url?.getQueryParameter("email") ?: ""
                    val statusMessage = request?.url?.getQueryParameter("statusMessage") ?: ""
                    val phoneNumber = request?.url?.getQueryParameter("phoneNumber") ?: ""
                    val phoneAuthYn = request?.url?.getQueryParameter("phoneAuthYn") ?: "N"
                    val pushYn = request?.url?.getQueryParameter("pushYn") ?: "Y"

                    userDataModel.newUserJoinInformation(
                        _channel = type,
                        _channelId = snsId,
                        _name = userName,
                        _accountId = accountId,
                        _profile = profile,
                        _email = email,
                        _statusMessage = statusMessage,
                        _phoneNumber = phoneNumber,
                        _phoneAuthYn = phoneAuthYn,
                        _pushYn = pushYn
                    )

                    findNavController().navigate(LoginWebFragmentDirections.actionLoginWebFragmentToJoinNewIDFragment())
                } else if (host == "loginSuccess") {
                    val accessToken = request?.url?.getQueryParameter("accessToken") ?: ""

                    // Only the access token is supplied; the other two arguments are passed as
                    // null.
                    userDataModel.mUserInfoManager.updateTokensSet(accessToken, null, null)

                    // The callback gets a success flag. True closes the whole activity, while
                    // false shows a toast and returns to the previous destination.
                    userDataModel.loadUserData {
                        if (it) {
                            requireActivity().finish()
                        } else {
                            Toast.makeText(requireContext(), "로그인 실패", Toast.LENGTH_SHORT).show()

                            findNavController().popBackStack()
                        }
                    }
                } else {
                    // Any other host under the app scheme is treated as a failed login.
                    Toast.makeText(requireContext(), "로그인 실패", Toast.LENGTH_SHORT).show()

                    findNavController().popBackStack()
                }

                // True is set for every tickerapp host, including the failure branch, so none of
                // them reaches the network.
                returnValue = true
            } else {
                returnValue = super.shouldOverrideUrlLoading(view, request)
            }

            return returnValue
        }
    }
}
