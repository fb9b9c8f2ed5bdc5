/*
 * Passes true to the optional load callback, and skips a null callback.
 */
package com.elralio.ticker.datamodel

internal suspend fun runProductListCallback(loadCallback: ((Boolean) -> Unit)?) {
    loadCallback?.invoke(true)
}
