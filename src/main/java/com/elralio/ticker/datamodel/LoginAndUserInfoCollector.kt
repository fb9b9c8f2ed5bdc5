/*
 * On true, loads user data and, if that succeeds, records a success_login event tagged with the
 * channel. On false, removes stored user data. Either way it then calls updateFcmToken.
 */
package com.elralio.ticker.datamodel

import com.elralio.ticker.manager.EventData
import kotlinx.coroutines.flow.FlowCollector

internal class LoginAndUserInfoCollector(
    private val viewModel: UserDataViewModel,
    private val channel: String
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        if (value) {
            // The event is raised from inside loadUserData's callback, and only when that callback
            // reports success.
            viewModel.loadUserData { success ->
                if (success) {
                    viewModel.eventManager.event(EventData.Login().success_login(channel))
                }
            }
        } else {
            viewModel.mUserInfoManager.removeUserData()
        }

        viewModel.mUserInfoManager.updateFcmToken()
    }
}
