/*
 * Holds one user's account record, with a required non-null account id and every other profile,
 * push and token field nullable.
 */
package com.elralio.tknetwork.data.login

import java.io.Serializable

data class UserInformationItem(
    val accountId: String,
    val name: String?,
    val phoneNumber: String?,
    val profile: String?,
    val channel: String?,
    val pushYn: String?,
    val channelId: String?,
    val pushToken: String?,
    val email: String?,
    val accessToken: String?,
    val refreshToken: String?
) : Serializable
