/*
 * Reports a Boolean load result to the optional callback on the main scope, refreshing the view
 * model's login state first when the result is true.
 */
package com.elralio.ticker.datamodel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class LoadUserDataCollector(
    private val viewModel: UserDataViewModel,
    private val callback: ((Boolean) -> Unit)?
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        if (value) {
            // Called before the callback is scheduled, so the refresh is started ahead of it.
            viewModel.updateLoginState()
        }

        viewModel.mainScope.launch {
            callback?.invoke(value)
        }
    }
}
