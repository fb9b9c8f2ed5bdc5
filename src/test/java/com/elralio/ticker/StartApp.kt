/*
 * Drives the app screen by screen in one Robolectric test. It starts StubServer on the port taken
 * from R.string.server_base_url, then loops over intents, beginning with the launcher intent. Each
 * intent is handled in one of three ways: a pending permission request is granted on the current
 * activity, an intent for another package ends the run, and any other intent launches the named
 * activity and gets first-run input. untilNextScreen then waits for the next started intent, and
 * the loop ends when a screen starts nothing. The server is stopped in finally even when a step
 * throws.
 */
package com.elralio.ticker

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import org.robolectric.RuntimeEnvironment
import com.elralio.ticker.ui.dialog.PermissionDialog
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/**
 * Start command (build/start.sh): launches the app from its launcher activity under Robolectric, with the backend
 * stand-in on the configured server address, acts as a first-time user would and prints each screen it reaches.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        // The port comes from the configured base URL so the app's own network settings reach the
        // server. Uri.getPort gives -1 when the URL names no port.
        val server = StubServer.start(Uri.parse(app.getString(R.string.server_base_url)).port)
        println("backend stand-in on http://127.0.0.1:${server.port()}/")
        try {
            var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
            var activity: Activity? = null
            while (intent != null) {
                // A permission request shows up as a started intent with this action. The activity
                // check keeps the request from being handled before any screen exists.
                if (intent.action == PackageManager.ACTION_REQUEST_PERMISSIONS && activity != null) {
                    allowAsked(activity)
                } else if (intent.component?.packageName != app.packageName) {
                    println("leaves the app: $intent")
                    break
                } else {
                    @Suppress("UNCHECKED_CAST")
                    activity = launch(Class.forName(intent.component!!.className) as Class<Activity>, intent)
                    println("screen: ${activity.javaClass.simpleName}")
                    actAsUser(activity)
                }
                // After a grant, the same activity is watched again, because the permission result
                // may be what makes it start its next screen.
                intent = untilNextScreen(activity!!)
                if (intent == null) println("${activity.javaClass.simpleName} ${if (activity.isFinishing) "closed" else "stays open"}")
            }
        } finally {
            server.stop()
        }
    }

    /** Allows what the screen asked for, as a user tapping "Allow". */
    private fun allowAsked(activity: Activity) {
        val asked = shadowOf(activity).lastRequestedPermission ?: return
        println("  permissions asked (${asked.requestedPermissions.joinToString { it.substringAfterLast('.') }}): allowed")
        // The grant goes to the shadow application before the callback, so permission checks made
        // inside onRequestPermissionsResult already pass.
        shadowOf(activity.application).grantPermissions(*asked.requestedPermissions)
        activity.onRequestPermissionsResult(
            asked.requestCode, asked.requestedPermissions,
            IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED }
        )
    }

    /** The first-run steps a user takes on screens that wait for input. */
    private fun actAsUser(activity: Activity) {
        // Any PermissionDialog showing is confirmed before form input on the same screen.
        val permissions = (activity as? FragmentActivity)?.supportFragmentManager?.fragments
            ?.filterIsInstance<PermissionDialog>()?.firstOrNull()
        if (permissions != null) {
            println("  permission guide shown: OK")
            permissions.binding.okButton.performClick()
        }
        // Only screens holding age_edit_text get input: female, then age 27, then confirm.
        val age = activity.findViewById<EditText>(R.id.age_edit_text) ?: return
        println("  user info: female, 27")
        activity.findViewById<Button>(R.id.female_button)!!.performClick()
        age.setText("27")
        activity.findViewById<TextView>(R.id.confirm_button)!!.performClick()
    }
}
