/*
 * Passes false to the optional load callback, and skips a null callback.
 */
package com.elralio.ticker.datamodel

internal suspend fun runProductListFailure(loadCallback: ((Boolean) -> Unit)?) {
    loadCallback?.invoke(false)
}
