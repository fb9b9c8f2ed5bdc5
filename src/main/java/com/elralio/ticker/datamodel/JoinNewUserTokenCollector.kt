/*
 * Starts the chained join flow: a false first element reports failure with its message on the main
 * scope, and true triggers token login, which JoinNewUserInfoCollector handles.
 */
package com.elralio.ticker.datamodel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class JoinNewUserTokenCollector(
    private val viewModel: UserDataViewModel,
    private val callback: ((Boolean, String) -> Unit)?
) : FlowCollector<Pair<Boolean, String?>> {

    override suspend fun emit(value: Pair<Boolean, String?>) {
        if (!value.first) {
            viewModel.mainScope.launch { callback?.invoke(false, value.second ?: "") }
            return
        }

        // The whole pair is handed on so that a later failure can still report this step's
        // message.
        viewModel.mUserInfoManager.loginWithToken()
            .collect(JoinNewUserInfoCollector(viewModel, callback, value))
    }
}
