/*
 * Declares the Retrofit user and authentication API, most of it returning TkResult. It covers
 * account checks, phone verification, registration, login and logout, profile and device updates,
 * push requests, and issuing and refreshing tokens. Request bodies are the nested data classes,
 * turned into JSON by whatever converter the Retrofit instance uses. Many calls take no arguments,
 * so user identity has to come from how the client is configured rather than from parameters.
 */
package com.elralio.tknetwork.service

import com.google.gson.JsonObject
import com.elralio.tknetwork.data.BaseResponse
import com.elralio.tknetwork.data.login.DeviceInfoBody
import com.elralio.tknetwork.data.login.LoginList
import com.elralio.tknetwork.data.login.PhoneAuth
import com.elralio.tknetwork.data.login.RegistAndLogin
import com.elralio.tknetwork.data.login.UserInformation
import com.elralio.tknetwork.data.login.UserTokenStatus
import com.elralio.tknetwork.setting.NetworkService
import com.elralio.tknetwork.setting.TkResult

import java.io.Serializable
import java.util.ArrayList

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface TkUserService : NetworkService {

    @DELETE("/ticker/api/v1/user/leave")
    suspend fun withDrawUser(
    ): TkResult<UserTokenStatus>

    /**
     * Retrofit URL-encodes the account id before putting it into the path segment.
     */
    @GET("/ticker/api/v1/user/check/{accountId}")
    suspend fun checkIdDuplicate(
        @Path("accountId") userID: String
    ): TkResult<BaseResponse>

    /**
     * /login/list and /user/device lack the /ticker/api/v1 prefix. The leading slash resolves each
     * path against the host root, ignoring any path in the base URL.
     */
    @GET("/login/list")
    suspend fun loadLoginSnsList(): TkResult<LoginList>

    @POST("/ticker/api/v1/auth/phone")
    suspend fun validateUserPhone(
        @Body body: RequestUserPhoneItem
    ): TkResult<PhoneAuth>

    @POST("/ticker/api/v1/user/registration")
    suspend fun registerAndLogin(
        @Body body: RequestRegistAndLoginItem
    ): TkResult<RegistAndLogin>

    @GET("/ticker/api/v1/login")
    suspend fun loginWithToken(): TkResult<BaseResponse>

    @GET("/ticker/api/v1/user/status")
    suspend fun checkUserStatus(): TkResult<UserTokenStatus>

    @GET("/ticker/api/v1/user/info")
    suspend fun loadUserInfo(): TkResult<UserInformation>

    /**
     * Takes a free-form JsonObject, so the caller decides which fields to send; nothing here
     * restricts them.
     */
    @PUT("/ticker/api/v1/user/info")
    suspend fun updateUserInfo(@Body body: JsonObject): TkResult<BaseResponse>

    @POST("/user/device")
    suspend fun updateUserDeviceInfo(@Body body: DeviceInfoBody): TkResult<BaseResponse>

    @PUT("/ticker/api/v1/user/profile")
    suspend fun updateProfileImage(
        @Body body: RequestProfileImage
    ): TkResult<BaseResponse>

    @DELETE("/ticker/api/v1/user/profile")
    suspend fun removeProfileImage(): TkResult<BaseResponse>

    /**
     * This is the only route under the /ticker/v2 prefix.
     */
    @POST("/ticker/v2/push/req")
    suspend fun requestPush(
        @Body body: RequestPushItem
    ): TkResult<BaseResponse>

    @PUT("/ticker/api/v1/user/device/token")
    suspend fun updateDeviceToken(): TkResult<BaseResponse>

    /**
     * Guest issue, refresh, user change and logout all return UserTokenStatus, the same type that
     * leave and status checks return.
     */
    @POST("/ticker/api/v1/user/issue/guest")
    suspend fun generateUserToken(): TkResult<UserTokenStatus>

    @POST("/ticker/api/v1/user/issue/refresh")
    suspend fun refreshAccessToken(): TkResult<UserTokenStatus>

    @POST("/ticker/api/v1/user/change")
    suspend fun changeNewUser(): TkResult<UserTokenStatus>

    @GET("/ticker/api/v1/logout")
    suspend fun logout(): TkResult<UserTokenStatus>

    data class RequestUserPhoneItem(
        var phoneNumber: String
    ) : Serializable

    /**
     * All ten fields are non-null Strings with no defaults, so each must be supplied when the
     * object is built.
     */
    data class RequestRegistAndLoginItem(
        var accountId: String,
        var name: String,
        var channelId: String,
        var channel: String,
        var phoneNumber: String,
        var phoneAuthYn: String,
        var pushYn: String,
        var email: String,
        var profile: String,
        var statusMessage: String
    ) : Serializable

    /**
     * The image travels as a String in fileData, so the caller chooses its encoding before
     * sending.
     */
    data class RequestProfileImage(
        val fileData: String,
        val fileName: String,
    )

    /**
     * userIds is typed as java.util.ArrayList, not Kotlin's List, so callers must pass that
     * concrete type.
     */
    data class RequestPushItem(
        val title: String,
        val msg: String,
        val content: String,
        val userIds: ArrayList<String>
    )

}
