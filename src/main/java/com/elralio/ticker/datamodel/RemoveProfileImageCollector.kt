/*
 * Hands each emitted removal result to the optional callback by launching it on the view model's
 * main scope.
 */
package com.elralio.ticker.datamodel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class RemoveProfileImageCollector(
    private val viewModel: UserDataViewModel,
    private val callback: ((Boolean) -> Unit)?
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        viewModel.mainScope.launch {
            callback?.invoke(value)
        }
    }
}
