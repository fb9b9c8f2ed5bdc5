/*
 * Passes each emitted Boolean to the optional callback on the main scope, always with an empty
 * message.
 */
package com.elralio.ticker.datamodel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class LoginResultCollector(
    private val viewModel: UserDataViewModel,
    private val callback: ((Boolean, String) -> Unit)?
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        viewModel.mainScope.launch {
            callback?.invoke(value, "")
        }
    }
}
