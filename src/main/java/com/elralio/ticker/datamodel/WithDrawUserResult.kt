/*
 * Reports the withdrawal to the optional callback as true when status data is present, and as
 * false when the data is null.
 */
package com.elralio.ticker.datamodel

import com.elralio.tknetwork.data.login.UserTokenStatusData
import kotlinx.coroutines.CoroutineScope

internal class WithDrawUserResult(
    private val callback: ((Boolean) -> Unit)?,
    private val data: UserTokenStatusData?
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        callback?.invoke(data != null)
    }
}
