/*
 * Checks the stored user token's status and runs the matching step. Members log in again with the
 * saved channel, and non-members get an FCM token update and have their user data removed. The
 * three status codes lead to a new token, an old-to-new user change or an access-token refresh,
 * and any other status is ignored. Each follow-up flow is collected inside the status collector,
 * so it finishes before the next status is handled.
 */
package com.elralio.ticker.datamodel

import com.elralio.tknetwork.data.login.UserTokenStatusCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect

internal class UserVerifyRoutineAction(
    private val model: UserDataViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        model.mUserInfoManager.checkUserStatus().collect {
            when (it) {
                UserTokenStatusCase.SUCCESS_MEMBER -> {
                    model.loginAndUserInfo(model.loginUserData.channel)
                }
                UserTokenStatusCase.SUCCESS_NOT_MEMBER -> {
                    model.mUserInfoManager.updateFcmToken()
                    model.mUserInfoManager.removeUserData()
                }
                // User data is removed before a new token is made, and each token emitted triggers
                // an FCM token update.
                UserTokenStatusCase.CODE4002 -> {
                    model.mUserInfoManager.removeUserData()
                    model.mUserInfoManager.generateUserToken()
                        .collect {
                            model.mUserInfoManager.updateFcmToken()
                        }
                }
                UserTokenStatusCase.CODE4005 -> {
                    model.mUserInfoManager.changeOldUserToNewUser()
                        .collect {
                            model.loginAndUserInfo(model.loginUserData.channel)
                        }
                }
                UserTokenStatusCase.CODE4000 -> {
                    model.mUserInfoManager.refreshAccessToken()
                        .collect {
                            // A refresh result of true logs in again with the saved channel, and
                            // false clears the user data.
                            if (it)
                                model.loginAndUserInfo(model.loginUserData.channel)
                            else
                                model.mUserInfoManager.removeUserData()
                        }
                }
                else -> {}
            }
        }
    }
}
