/*
 * Activity lifecycle listener, registered by the application, that logs creation, resumption and
 * destruction of every activity, tagged with its simple class name.
 */
package com.elralio.ticker.base.app

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.elralio.tknetwork.TLog

/** Logs each screen as it comes and goes. */
class TachyonLifeCallbacks : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        TLog.i(activity.javaClass.simpleName, "lifecycle", "created")
    }

    /**
     * Start, pause, stop and state-save events produce no log line.
     */
    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {
        TLog.i(activity.javaClass.simpleName, "lifecycle", "resumed")
    }

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        TLog.i(activity.javaClass.simpleName, "lifecycle", "destroyed")
    }
}
