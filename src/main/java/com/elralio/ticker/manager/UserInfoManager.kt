/*
 * Wraps the user-account calls of TkUserService for the UI layer. Most methods run one service
 * call inside a cold Flow and turn its TkResult into a Boolean, a Pair, an enum case or a map.
 * Responses that carry tokens pass them to updateTokensSet, which writes each non-empty token both
 * to TkPreferenceManager and to NetworkConfiguration, so later requests carry it. Account data is
 * stored as a JSON string under KEY_USER_LOGIN_DATA and is reset to "{}" on logout or removal.
 * Because each Flow is built with flow {}, no request is sent until a collector starts it, and
 * each new collection repeats the request.
 */
package com.elralio.ticker.manager

import android.content.Context
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.elralio.ticker.R
import com.elralio.ticker.base.app.Tachyon
import com.elralio.tknetwork.TLog
import com.elralio.tknetwork.data.BaseResponse
import com.elralio.tknetwork.data.login.LoginList
import com.elralio.tknetwork.data.login.RegistAndLogin
import com.elralio.tknetwork.data.login.UserInformation
import com.elralio.tknetwork.data.login.UserTokenStatus
import com.elralio.tknetwork.data.login.UserTokenStatusCase
import com.elralio.tknetwork.data.login.UserTokenStatusData
import com.elralio.tknetwork.data.login.PhoneAuth
import com.elralio.tknetwork.service.TkUserService
import com.elralio.tknetwork.setting.NetworkConfiguration
import com.elralio.tknetwork.setting.TkResult
import java.util.Base64
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

/**
 * The Context is used here only to resolve the message shown when an ID already exists.
 */
class UserInfoManager(val context: Context, val userService: TkUserService, val preferenceManager: TkPreferenceManager) {

    /**
     * Has its own Job on the IO dispatcher and is used only by updateFcmToken for a request whose
     * result is not awaited; nothing in this class cancels it.
     */
    private val apiCallScope: CoroutineScope = CoroutineScope(Job() + Dispatchers.IO)

    /**
     * Emits one status per collection. On success the tokens are saved first, then a member or
     * non-member case is chosen from isLogin. An ApiError maps four server codes to their own
     * cases, and any other code or a null body to FAIL. Every other result is FAIL.
     */
    suspend fun checkUserStatus(): Flow<UserTokenStatusCase> = flow {
        when(val response: TkResult<UserTokenStatus> = userService.checkUserStatus()) {
            is TkResult.Success<UserTokenStatus> -> {
                // pushKey is null, so the stored device token is left untouched; null or empty
                // tokens in the response are skipped by updateTokensSet.
                updateTokensSet(response.data.responseData.accessToken, null, response.data.responseData.refreshToken)

                emit(
                    when(response.data.responseData.isLogin) {
                        // Only a value of true counts as a member; any other value, including null
                        // if the field allows it, gives SUCCESS_NOT_MEMBER.
                        true -> UserTokenStatusCase.SUCCESS_MEMBER
                        else -> UserTokenStatusCase.SUCCESS_NOT_MEMBER
                    }
                )
            }
            is TkResult.ApiError<UserTokenStatus> -> {
                when(response.data?.code) {
                    "4000" -> emit(UserTokenStatusCase.CODE4000)
                    "4002" -> emit(UserTokenStatusCase.CODE4002)
                    "4005" -> emit(UserTokenStatusCase.CODE4005)
                    "4006" -> emit(UserTokenStatusCase.CODE4006)
                    else -> emit(UserTokenStatusCase.FAIL)
                }
            }
            else -> emit(UserTokenStatusCase.FAIL)
        }
    }

    /**
     * Emits true only for a Success, after its tokens are saved; the token values are not returned
     * to the caller.
     */
    suspend fun generateUserToken(): Flow<Boolean> = flow {
        when(val response = userService.generateUserToken()) {
            is TkResult.Success<UserTokenStatus> -> {
                updateTokensSet(response.data.responseData.accessToken, null, response.data.responseData.refreshToken)
                emit(true)
            }
            else -> emit(false)
        }
    }

    /**
     * Follows the same pattern as generateUserToken but calls changeNewUser: it saves the returned
     * tokens and reports success as true.
     */
    suspend fun changeOldUserToNewUser(): Flow<Boolean> = flow {
        when(val response = userService.changeNewUser()) {
            is TkResult.Success<UserTokenStatus> -> {
                updateTokensSet(response.data.responseData.accessToken, null, response.data.responseData.refreshToken)
                emit(true)
            }
            else -> emit(false)
        }
    }

    /**
     * The response body is ignored; only whether the call succeeded is reported.
     */
    suspend fun loginWithToken(): Flow<Boolean> = flow {
        when(userService.loginWithToken()) {
            is TkResult.Success<BaseResponse> -> emit(true)
            else -> emit(false)
        }
    }

    /**
     * Saves the new tokens, then emits true only when the server also reports isLogin as true, so
     * a successful refresh for a non-member still yields false.
     */
    suspend fun refreshAccessToken(): Flow<Boolean> = flow {
        when(val response = userService.refreshAccessToken()) {
            is TkResult.Success<UserTokenStatus> -> {
                updateTokensSet(response.data.responseData.accessToken, null, response.data.responseData.refreshToken)
                emit(response.data.responseData.isLogin == true)
            }
            else -> emit(false)
        }
    }

    /**
     * Asks Firebase for the current registration token asynchronously. The callback runs on
     * completion whether or not the request succeeded, so the caller can continue without a token.
     */
    fun getFcmTokenAndUpdate(callback: (() -> Unit)? = null) {
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                storeFcmToken(task.result)
            }

            callback?.invoke()
        }
    }

    /**
     * Keeps the preference copy and the network-layer copy of the push token in step;
     * updateFcmToken later sends the network-layer copy.
     */
    fun storeFcmToken(newToken: String) {
        TLog.d("[FIREBASE TOKEN STORE] :: $newToken ")
        preferenceManager.setStringData(Tachyon.PreferenceKey.KEY_PUSH_DEVICE_TOKEN, newToken)
        NetworkConfiguration.setPushToken(newToken)
    }

    /**
     * Sends whatever push token NetworkConfiguration holds at the moment, so storeFcmToken or
     * loadUserInformation must have set it first; the result of the request is discarded.
     */
    fun updateFcmToken() {
        TLog.d("[FIREBASE TOKEN UPDATE] :: ${NetworkConfiguration.getPushToken()} ")
        apiCallScope.launch {
            userService.updateDeviceToken()
        }
    }

    /**
     * Builds a map from provider key to an absolute login URL by prefixing each relative path with
     * the Retrofit base URL. For example, a base "B/" becomes "B" after trimEnd, and a path "/p"
     * then gives "B/p".
     */
    suspend fun requestLoginList(): Flow<HashMap<String, String>> = flow {
        when(val response: TkResult<LoginList> = userService.loadLoginSnsList()) {
            is TkResult.Success<LoginList> -> {
                val hashmapValue = HashMap<String, String>()
                val host = NetworkConfiguration.retrofitConnect.baseUrl().toString().trimEnd('/')
                // A missing dataset or path gives an empty string instead of a missing key, so all
                // three keys are present on success; a failed call emits an empty map.
                hashmapValue["GOOGLE"]  = response.data.dataset?.google_url?.let { "$host$it" } ?: ""
                hashmapValue["KAKAO"]   = response.data.dataset?.kakao_url?.let { "$host$it" } ?: ""
                hashmapValue["NAVER"]   = response.data.dataset?.naver_url?.let { "$host$it" } ?: ""

                emit(hashmapValue)
            }
            else -> emit(HashMap())
        }
    }.distinctUntilChanged()

    /**
     * Pairs availability with a message. Code "2000" gives (true, ""). "7003" gives false with the
     * localized ID-exists text. Any other code gives false with the server msg prefixed by "[!] ".
     * A failed call gives false with a fixed message.
     */
    suspend fun checkIDDuplicated(id: String): Flow<Pair<Boolean, String>> = flow {
        when(val response: TkResult<BaseResponse> = userService.checkIdDuplicate(id)) {
            is TkResult.Success<BaseResponse> -> {
                val stringRes = when (response.data.code) {
                    "2000" -> "" // success
                    "7003" -> context.getString(R.string.id_already_exists) // id exists
                    else -> "[!] ${response.data.msg}" // else
                }

                emit(Pair(response.data.code == "2000", stringRes))
            }
            else -> emit(Pair(false, "login fail.."))
        }
    }.distinctUntilChanged()

    /**
     * On success, saves both tokens and returns the access token as the second value. An ApiError
     * returns its message, which may be null; other failures return an empty string.
     */
    suspend fun joinNewUser(requestBody: TkUserService.RequestRegistAndLoginItem): Flow<Pair<Boolean, String?>> = flow {
        when(val response = userService.registerAndLogin(requestBody)) {
            is TkResult.Success<RegistAndLogin> -> {
                updateTokensSet(response.data.responseData.accessToken, null, response.data.responseData.refreshToken)

                emit(Pair(true, response.data.responseData.accessToken))
            }
            is TkResult.ApiError<RegistAndLogin> -> emit(Pair(false, response.message))
            else -> emit(Pair(false, ""))
        }
    }.distinctUntilChanged()

    /**
     * Pushes all three stored tokens into NetworkConfiguration before the request, so a fresh
     * process can authenticate from preferences alone. On success the user data is serialized with
     * Gson and saved over any earlier copy; loadStoredUserData reads it back.
     */
    suspend fun loadUserInformation(): Flow<Boolean> = flow {
        NetworkConfiguration.setUserToken(loadUserAccessKey())
        NetworkConfiguration.setPushToken(loadUserPushToken())
        NetworkConfiguration.setRefreshToken(loadUserRefreshKey())

        when(val response = userService.loadUserInfo()) {
            is TkResult.Success<UserInformation> -> {
                Gson().toJson(response.data.responseData).let {
                    preferenceManager.setStringData(Tachyon.PreferenceKey.KEY_USER_LOGIN_DATA, it)
                }

                emit(true)
            }
            else -> emit(false)
        }
    }.distinctUntilChanged()

    // 저장된 사용자 계정 정보 가져오기 //
    fun loadStoredUserData() = JSONObject(preferenceManager.getStringData(Tachyon.PreferenceKey.KEY_USER_LOGIN_DATA, "{}"))

    /**
     * Writes an empty JSON object instead of deleting the key, so loadStoredUserData still parses
     * to an empty JSONObject afterwards.
     */
    fun removeUserData() {
        preferenceManager.setStringData(Tachyon.PreferenceKey.KEY_USER_LOGIN_DATA, "{}")
    }

    /**
     * Does not return a Flow: it suspends for the call and then reports success through the
     * optional callback, in the caller's coroutine context.
     */
    suspend fun updateUserInformation(jsonData: JsonObject, callback: ((Boolean) -> Unit)? = null) {
        userService.updateUserInfo(jsonData).also {
            callback?.invoke(
                when(it) {
                    is TkResult.Success<BaseResponse> -> true
                    else -> false
                }
            )
        }
    }

    suspend fun uploadProfileImage(byteArray: ByteArray, fileName: String): Flow<Boolean> = flow {
        // The image bytes are sent as a Base64 string, which grows the payload by about a third;
        // for example, 300 bytes encode to 400 characters.
        val imgStringData = Base64.getEncoder().encodeToString(byteArray)
        val requestProfileImage = TkUserService.RequestProfileImage(imgStringData, fileName)

        when(userService.updateProfileImage(requestProfileImage)) {
            is TkResult.Success<BaseResponse> -> emit(true)
            else -> emit(false)
        }
    }

    suspend fun removeProfileImage(): Flow<Boolean> = flow {
        when(userService.removeProfileImage()) {
            is TkResult.Success<BaseResponse> -> emit(true)
            else -> emit(false)
        }
    }

    //------------------------------------------------------------------------------------------
    // #휴대폰 인증 요청
    // LOGIC : 서버에 휴대폰 번호로 요청
    //------------------------------------------------------------------------------------------
    suspend fun requestAuthCodeByPhone(userPhoneNum: String): Flow<Pair<Boolean, String>> = flow {
        val requestUserPhoneItem = TkUserService.RequestUserPhoneItem(userPhoneNum)
        // On success the second value is the server's responseData for the phone request; on any
        // failure it is an empty string.
        when(val response: TkResult<PhoneAuth> = userService.validateUserPhone(requestUserPhoneItem)) {
            is TkResult.Success<PhoneAuth> -> emit(Pair(true, response.data.responseData))
            else -> emit(Pair(false, ""))
        }
    }.distinctUntilChanged()

    /**
     * Writes only the preference; NetworkConfiguration keeps its current token until
     * updateTokensSet or loadUserInformation sets it.
     */
    fun storeUserAccessKey(accessKey: String) {
        preferenceManager.setStringData(Tachyon.PreferenceKey.KEY_USER_ACCESS_TOKEN, accessKey)
    }

    fun loadUserAccessKey() = preferenceManager.getStringData(Tachyon.PreferenceKey.KEY_USER_ACCESS_TOKEN, "")

    fun loadUserRefreshKey() = preferenceManager.getStringData(Tachyon.PreferenceKey.KEY_USER_REFRESH_ACCESS_TOKEN, "")

    fun loadUserPushToken() = preferenceManager.getStringData(Tachyon.PreferenceKey.KEY_PUSH_DEVICE_TOKEN, "")

    /**
     * Each token is written only when it is non-null and non-empty. Callers pass null for a token
     * they want left alone, and a blank token in a response cannot erase a stored one. For
     * example, ("a", null, "") updates only the access token, in both stores.
     */
    fun updateTokensSet(accessKey: String?, pushKey: String?, refreshKey: String?) {
        accessKey?.let { if (accessKey.isNotEmpty()) {
            preferenceManager.setStringData(Tachyon.PreferenceKey.KEY_USER_ACCESS_TOKEN, accessKey)
            NetworkConfiguration.setUserToken(accessKey)
        }}

        pushKey?.let { if (pushKey.isNotEmpty()) {
            preferenceManager.setStringData(Tachyon.PreferenceKey.KEY_PUSH_DEVICE_TOKEN, pushKey)
            NetworkConfiguration.setPushToken(pushKey)
        }}

        refreshKey?.let { if (refreshKey.isNotEmpty()) {
            preferenceManager.setStringData(Tachyon.PreferenceKey.KEY_USER_REFRESH_ACCESS_TOKEN, refreshKey)
            NetworkConfiguration.setRefreshToken(refreshKey)
        }}
    }

    /**
     * Clears the stored account data, then saves the tokens returned by logout in place of the
     * logged-in pair; an empty token in that response leaves the old value in place.
     */
    suspend fun logout(): Flow<Boolean> = flow {
        when(val response = userService.logout()) {
            is TkResult.Success<UserTokenStatus> -> {
                removeUserData()
                updateTokensSet(response.data.responseData.accessToken, null, response.data.responseData.refreshToken)
                emit(true)
            }
            else -> emit(false)
        }
    }

    /**
     * Returns the raw status data on success and null otherwise; unlike logout, it neither stores
     * tokens nor clears account data.
     */
    suspend fun withdrawUserOut(): Flow<UserTokenStatusData?> = flow {
        when(val response = userService.withDrawUser()) {
            is TkResult.Success<UserTokenStatus> -> emit(response.data.responseData)
            else -> emit(null)
        }
    }

    /**
     * Empties the stored access key and the account data. The refresh and push tokens in
     * preferences, and all values in NetworkConfiguration, stay as they were.
     */
    fun removeUserKeyAndValue() {
        storeUserAccessKey("")
        removeUserData()
    }

}
