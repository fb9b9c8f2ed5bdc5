/*
 * Small view helpers: a RecyclerView smooth scroll that snaps the target item to a chosen edge, a
 * JSON string read that never throws, and debounced click registration.
 */
package com.elralio.ticker.ui

import android.view.View
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import org.json.JSONObject

fun RecyclerView.smoothSnapToPosition(position: Int, snapMode: Int = LinearSmoothScroller.SNAP_TO_START) {
    val smoothScroller = object : LinearSmoothScroller(this.context) {
        override fun getVerticalSnapPreference(): Int = snapMode
        override fun getHorizontalSnapPreference(): Int = snapMode
    }

    smoothScroller.targetPosition = position
    layoutManager?.startSmoothScroll(smoothScroller)
}

/**
 * Any exception from getString, such as a missing key, yields an empty string instead.
 */
fun JSONObject.getOrBlank(key: String) = runCatching { getString(key) }.getOrElse { "" }

/**
 * Each call installs a new SafeClickListener with the 1500 ms default and its own timer.
 */
inline fun View.setOnSafeClick(crossinline onSafeClick: (View) -> Unit) {
    val safeClickListener = SafeClickListener {
        onSafeClick(it)
    }
    setOnClickListener(safeClickListener)
}
