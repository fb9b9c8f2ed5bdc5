/*
 * Clears the session when the logout flow emits true: stored user data is removed, the view model
 * gets an empty LoginUserData, and its login state is refreshed. False does nothing.
 */
package com.elralio.ticker.datamodel

import com.elralio.ticker.datamodel.data.user.LoginUserData
import kotlinx.coroutines.flow.FlowCollector

internal class LogoutCollector(
    private val viewModel: UserDataViewModel
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        if (value) {
            viewModel.mUserInfoManager.removeUserData()
            viewModel.loginUserData = LoginUserData()
            // Comes after the reset so that it runs against the empty LoginUserData.
            viewModel.updateLoginState()
        }
    }
}
