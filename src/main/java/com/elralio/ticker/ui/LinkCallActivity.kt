package com.elralio.ticker.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import co.ab180.airbridge.Airbridge
import co.ab180.airbridge.AirbridgeCallback
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import com.elralio.ticker.R
import com.elralio.ticker.ui.main.MainActivity
import com.elralio.ticker.ui.splash.SplashActivity
import com.elralio.tknetwork.TLog

class LinkCallActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        doLinkAction(intent)
    }

    /**
     * Handles links delivered while this activity instance already exists; a null intent is
     * ignored here.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if(intent != null) {
            doLinkAction(intent)
        }
    }

    private fun doLinkAction(intent: Intent?) {
        if (intent != null) {
            // The lookups are chained: Airbridge runs only after the Firebase callback fires, and
            // this activity finishes only once Airbridge completes.
            tryFirebaseDynamicLink(intent) { firebaseIntent ->
                tryAirbridgeLink(firebaseIntent) { airbridgeIntent ->

                    if(airbridgeIntent != null) {
                        // Only the URI is carried over, so extras and the action of the incoming
                        // intent are dropped before dispatch.
                        val intent = Intent()
                        intent.data = airbridgeIntent.data

                        doLinkDataAction(intent)
                    }

                    finish()
                }
            }
        }
    }

    private fun doLinkDataAction(intent: Intent) {

        TLog.d("check link ::: " + intent.data)

        // Dispatch is by URI host. Unknown hosts start nothing, and for web a missing url or title
        // becomes an empty string.
        intent.data?.let { uri ->
            when (uri.host) {
                "home" -> doAppStart()
                "filter" -> doStyleOrFilterApplying("filter", uri)
                "style" -> doStyleOrFilterApplying("style", uri)
                "makeup" -> doMakeUpApplying(uri)
                "settings" -> doSettingOn()
                "web" -> doOpenCommonWeb(
                    uri.getQueryParameter("url") ?: "",
                    uri.getQueryParameter("title") ?: ""
                )
                "restart" -> {
                    doAppRestart()
                }
                else -> {

                }
            }
            // This finish runs only when a URI exists; doLinkAction also finishes afterward in
            // either case.
            finish()
        }
    }

    private fun tryFirebaseDynamicLink(intent: Intent, callback: (Intent?) -> Unit) {
        FirebaseDynamicLinks.getInstance().getDynamicLink(intent)
            .addOnSuccessListener { data: PendingDynamicLinkData? ->
                val linkUri = try {
                    // A resolved dynamic link takes precedence; otherwise the raw data URI of the
                    // intent is used.
                    data?.link ?: intent?.data
                } catch (e: Throwable) {
                    intent?.data
                }

                try {
                    if (linkUri != null && linkUri.host == "tickerapp") {
                        val linkType = linkUri?.getQueryParameter("type") ?: ""
                        val encodedQuery = linkUri?.encodedQuery ?: ""

                        if (linkType.isEmpty()) {
                            callback(intent)
                        } else {
                            val additionalQueryString = if (encodedQuery.isNotEmpty()) {
                                "?$encodedQuery"
                            } else {
                                ""
                            }

                            val urlString = "tickerapp://$linkType" + additionalQueryString


                            if(intent != null) {
                                // This mutates the passed intent in place rather than copying it.
                                intent?.data = Uri.parse(urlString)
                                callback(intent)
                            }
                        }
                    } else {
                        callback(intent)
                    }
                }
                catch (e: Throwable) {
                    // Any error while rewriting falls back to the original intent, as does a
                    // failed Firebase lookup below.
                    callback(intent)
                }

            }.addOnFailureListener {
                callback(intent)
            }
    }

    private fun tryAirbridgeLink(intent: Intent?, callback: (Intent?) -> Unit) {
        if(intent == null) {
            callback(intent)
        }
        else {
            // The Airbridge result is not used; onComplete forwards the same intent, so the
            // callback runs only when Airbridge reports completion.
            Airbridge.getDeeplink(intent, object : AirbridgeCallback<Uri> {
                override fun onFailure(throwable: Throwable) {
                }

                override fun onSuccess(result: Uri) {
                }

                override fun onComplete() {
                    callback(intent)
                }
            })
        }
    }

    //activity 시작
    private fun doAppStart() {
        // Unlike the other routes, no task-clearing flags are set, so SplashActivity is stacked
        // onto the current task.
        startActivity(Intent(this, SplashActivity::class.java))
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    //태스크를 비우고 MainActivity를 다시 시작
    private fun doAppRestart() {
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        startActivity(Intent(this, MainActivity::class.java).apply {
            // NEW_TASK with CLEAR_TASK removes every activity in the task, so MainActivity becomes
            // its new root.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        })
    }

    //스타일시트 또는 필터적용하기
    private fun doStyleOrFilterApplying(link: String, uri: Uri) {
        val id = uri.getQueryParameter("id")

        // The id is null when the query lacks it; link holds filter or style, taken from the host.
        val bundle = bundleOf("link" to link, "id" to id)
        val intent = Intent(this, SplashActivity::class.java).apply {
            bundle?.let { extras ->
                putExtras(extras)
            }
            // These flags start SplashActivity as the root of a fresh task and discard the screens
            // already open.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }

        startActivity(intent)

        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    //메이크업 적용하기
    private fun doMakeUpApplying(uri: Uri) {
        // Makeup links read productId and productCategoryCode instead of id; either may be null.
        val makeupId = uri.getQueryParameter("productId")
        val category = uri.getQueryParameter("productCategoryCode")

        val bundle = bundleOf("link" to "makeup", "id" to makeupId, "category" to category)
        val intent = Intent(this, SplashActivity::class.java).apply {
            bundle?.let { extras ->
                putExtras(extras)
            }
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }

        startActivity(intent)

        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    private fun doSettingOn() {
        // The extra value is setting, not the host name settings.
        val bundle = bundleOf("link" to "setting")
        val intent = Intent(this, SplashActivity::class.java).apply {
            bundle?.let { extras ->
                putExtras(extras)
            }
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }

        startActivity(intent)

        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    private fun doOpenCommonWeb(url: String, title: String = "", ) {
        // The url and title are forwarded as given, possibly empty, under the link value web.
        val bundle = bundleOf("link" to "web", "url" to url, "title" to title)
        val intent = Intent(this, SplashActivity::class.java).apply {
            bundle?.let { extras ->
                putExtras(extras)
            }
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }

        startActivity(intent)

        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }
}
