/*
 * Collects token status values: a non-null value clears the user key and value in the viewModel's
 * mUserInfoManager, then stores its access, push and refresh tokens. Each value is then passed to
 * the callback in a coroutine launched on mainScope.
 */
package com.elralio.ticker.datamodel

import com.elralio.tknetwork.data.login.UserTokenStatusData
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class UserTokenStatusCollector(
    private val viewModel: UserDataViewModel,
    private val callback: (UserTokenStatusData?) -> Unit
) : FlowCollector<UserTokenStatusData?> {
    override suspend fun emit(value: UserTokenStatusData?) {
        value?.let {
            viewModel.mUserInfoManager.run {
                removeUserKeyAndValue()
                updateTokensSet(it.accessToken, it.pushToken, it.refreshToken)
            }
        }

        // Hand the result back on the main scope, also when no token data arrived
        viewModel.mainScope.launch {
            callback(value)
        }
    }
}
