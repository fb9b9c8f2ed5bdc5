/*
 * Forwards a user-name update's success flag to the optional callback, doing nothing when the
 * callback is null.
 */
package com.elralio.ticker.datamodel

import kotlinx.coroutines.CoroutineScope

internal class UpdateUserNameResult(
    private val callback: ((Boolean) -> Unit)?,
    private val success: Boolean
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        callback?.invoke(success)
    }
}
