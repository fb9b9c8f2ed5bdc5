/*
 * Wraps an optional callback so that each result is delivered inside a coroutine launched on the
 * model's mainScope.
 */
package com.elralio.ticker.datamodel

import kotlinx.coroutines.launch

internal class UserInformationUpdateCallback(
    private val model: UserDataViewModel,
    private val callback: ((Boolean) -> Unit)?
) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        model.mainScope.launch {
            callback?.invoke(success)
        }
    }
}
