/*
 * Pixel helpers for dp conversion and screen size.
 */
package com.elralio.ticker.util

import android.content.Context
import android.content.res.Resources
import kotlin.math.roundToInt

/**
 * Uses the system density rather than a context's, so 16dp at density 2.75 gives 44; any failure
 * yields 0.
 */
fun dpToPx(dp: Float): Int = try {
    (dp * Resources.getSystem().displayMetrics.density).roundToInt()
} catch (e: Throwable) {
    0
}

object DisplayUtils {
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels
}
