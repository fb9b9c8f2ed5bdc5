/*
 * Second step after JoinNewUserTokenCollector: false reports failure with the message carried from
 * the earlier pair, while true loads user information and lets LoginResultCollector report the
 * outcome.
 */
package com.elralio.ticker.datamodel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class JoinNewUserInfoCollector(
    private val viewModel: UserDataViewModel,
    private val callback: ((Boolean, String) -> Unit)?,
    private val result: Pair<Boolean, String?>
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        if (!value) {
            // A null message becomes an empty string, so the callback gets a non-null String.
            viewModel.mainScope.launch { callback?.invoke(false, result.second ?: "") }
            return
        }

        // collect suspends this emit until the load flow completes.
        viewModel.mUserInfoManager.loadUserInformation()
            .collect(LoginResultCollector(viewModel, callback))
    }
}
