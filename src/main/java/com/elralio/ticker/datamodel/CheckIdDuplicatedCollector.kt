/*
 * Receives Boolean-and-String pairs from a flow and passes each one, split into its two parts, to
 * the optional callback on the view model's main scope.
 */
package com.elralio.ticker.datamodel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class CheckIdDuplicatedCollector(
    private val viewModel: UserDataViewModel,
    private val callback: ((Boolean, String) -> Unit)?
) : FlowCollector<Pair<Boolean, String>> {

    override suspend fun emit(value: Pair<Boolean, String>) {
        // Launching instead of calling directly lets emit return without waiting for the callback.
        viewModel.mainScope.launch {
            callback?.invoke(value.first, value.second)
        }
    }
}
