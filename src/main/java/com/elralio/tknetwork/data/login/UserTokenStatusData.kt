/*
 * Carries token status fields, all nullable, including a Boolean login flag that may be absent.
 */
package com.elralio.tknetwork.data.login

import java.io.Serializable

data class UserTokenStatusData(
    val accessToken: String?,
    val refreshToken: String?,
    val pushToken: String?,
    val isLogin: Boolean?
) : Serializable
