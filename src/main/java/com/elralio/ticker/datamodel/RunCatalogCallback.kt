/*
 * Invokes the optional catalog callback, and does nothing when it is null.
 */
package com.elralio.ticker.datamodel

internal suspend fun runCatalogCallback(callback: (() -> Unit)?) {
    callback?.invoke()
}
