/*
 * Forwards each emitted map of login list data to the optional response callback, which is
 * launched on the view model's main scope instead of the collecting coroutine.
 */
package com.elralio.ticker.datamodel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class RequestLoginListCollector(
    private val viewModel: UserDataViewModel,
    private val responseOn: ((HashMap<String, String>) -> Unit)?
) : FlowCollector<HashMap<String, String>> {
    override suspend fun emit(value: HashMap<String, String>) {
        viewModel.mainScope.launch {
            responseOn?.invoke(value)
        }
    }
}
