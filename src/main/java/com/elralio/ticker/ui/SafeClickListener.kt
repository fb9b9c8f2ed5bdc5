/*
 * Wraps a click handler so that any click arriving within defaultInterval milliseconds (1500 by
 * default) of the last accepted click is ignored.
 */
package com.elralio.ticker.ui

import android.os.SystemClock
import android.view.View

class SafeClickListener(private var defaultInterval: Int = 1500, private val onSafeClick: (View) -> Unit) : View.OnClickListener {
    private var lastTimeClicked: Long = 0
    override fun onClick(v: View) {
        if (SystemClock.elapsedRealtime() - lastTimeClicked < defaultInterval) {
            return
        }
        lastTimeClicked = SystemClock.elapsedRealtime()
        onSafeClick(v)
    }
}
