/*
 * Holds the signed-in user's profile and the app's toggle settings for screens, and forwards
 * account requests such as login, join, ID check, profile edits, logout, withdrawal and phone auth
 * to UserInfoManager. Each request is launched on fileScope or apiScope and collects the manager's
 * flow with a collector object that is given this view model, so results come back through its
 * LiveData, loginUserData or the caller's callback. Results that must reach the main thread are
 * relayed through mainScope. loginUserData is shared mutable state: newUserJoinInformation or
 * updateLoginState must fill it before joinNewUser or requestAuthCodeByPhone read it.
 */
package com.elralio.ticker.datamodel

import android.content.Context
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.JsonObject
import com.elralio.ticker.base.app.Tachyon
import com.elralio.ticker.datamodel.data.user.LoginUserData
import com.elralio.ticker.datamodel.event.Event
import com.elralio.ticker.manager.EventManager
import com.elralio.ticker.manager.TkPreferenceManager
import com.elralio.ticker.manager.UserInfoManager
import com.elralio.ticker.ui.dialog.UserSafeDialog
import com.elralio.ticker.ui.getOrBlank
import com.elralio.tknetwork.TLog
import com.elralio.tknetwork.service.TkUserService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@HiltViewModel
class UserDataViewModel
/**
 * Hilt supplies the three managers, and collectors reach them through this instance, which is why
 * they are public.
 */
@Inject constructor(
    val mUserInfoManager: UserInfoManager,
    val preferenceManager: TkPreferenceManager,
    val eventManager: EventManager
) : ViewModel() {

    // Each scope has its own Job, so cancelling one scope leaves coroutines in the other running.
    private val fileScope = CoroutineScope(Job() + Dispatchers.IO)
    private val apiScope = CoroutineScope(Job() + Dispatchers.IO)
    // Internal so that collectors and result objects given this view model can post their results
    // to the main thread.
    internal val mainScope = CoroutineScope(Dispatchers.Main)

    val requestMode = MutableLiveData<String>()

    // Mutable and replaced field by field rather than swapped, so every holder of this reference
    // sees the updates.
    var loginUserData: LoginUserData = LoginUserData()

    val loginState = MutableLiveData<Boolean>()
    val eventAlivePhoneAuthCode = MutableLiveData<Event<String>>()

    var phoneAuthNum: String = ""

    // The initial value is set with setValue, which LiveData only allows on the main thread, so
    // the view model must be constructed there.
    val autoSaveMode = MutableLiveData<Boolean>().also {
        it.value = loadAutoSaveMode()
    }

    val gridMode = MutableLiveData<Boolean>().also {
        it.value = loadGridMode()
    }

    val watermarkMode = MutableLiveData<Boolean>().also {
        it.value = loadWaterMarkingMode()
    }

    val pushUpdateMode = MutableLiveData<Boolean>().also {
        // Unlike the other modes, which default to off, push alarms default to on when no
        // preference has been stored.
        it.value = preferenceManager.getBooleanData(Tachyon.PreferenceKey.MODE_PUSH_ALARM_ACTIVATE, true)
    }

    // Runs on fileScope, so the request is dropped if the view model is cleared before the flow
    // completes.
    fun requestLoginList(responseOn: ((HashMap<String, String>) -> Unit)? = null) {
        fileScope.launch {
            mUserInfoManager.requestLoginList()
                .collect(RequestLoginListCollector(this@UserDataViewModel, responseOn))
        }
    }

    fun userVerifyRoutine() {
        // The verify routine starts only once the manager invokes this callback after fetching and
        // updating the push token.
        mUserInfoManager.getFcmTokenAndUpdate {
            apiScope.launch {
                UserVerifyRoutineAction(this@UserDataViewModel)(this)
            }
        }
    }

    internal fun loginAndUserInfo(channel: String) {
        apiScope.launch {
            mUserInfoManager.loginWithToken()
                .collect(LoginAndUserInfoCollector(this@UserDataViewModel, channel))
        }
    }

    // Copies the stored login map into loginUserData, hands the three tokens to the manager, and
    // then reports whether a user is logged in. Missing keys become blank strings through
    // getOrBlank.
    fun updateLoginState() {
        mUserInfoManager.loadStoredUserData().also {
            // the stored data holds tokens, so only its presence is logged
            TLog.d("stored logindata loaded")

            loginUserData.apply {
                accountId   = it.getOrBlank("accountId")
                name        = it.getOrBlank("name")
                channelId   = it.getOrBlank("channelId")
                channel     = it.getOrBlank("channel")
                phoneNumber = it.getOrBlank("phoneNumber")
                pushYn      = it.getOrBlank("pushYn")
                email       = it.getOrBlank("email")
                profile     = it.getOrBlank("profile")
                phoneAuthYn = it.getOrBlank("phoneAuthYn")

                val accessToken = it.getOrBlank("accessToken")
                val pushToken = it.getOrBlank("pushToken")
                val refreshToken = it.getOrBlank("refreshToken")

                mUserInfoManager.updateTokensSet(accessToken, pushToken, refreshToken)
            }
        }

        // postValue is used so this can be called from the IO threads of apiScope, as withDrawUser
        // does.
        loginState.postValue(isLoginState())
    }

    // Reads storage again on each call and counts as logged in only when accountId is non-blank,
    // so stored data with accountId "" gives false.
    fun isLoginState() = mUserInfoManager.loadStoredUserData().getOrBlank("accountId").isNotBlank()

    // Only fills loginUserData locally. Nothing is sent until joinNewUser builds its request from
    // these fields.
    fun newUserJoinInformation(
        _channel: String,
        _channelId: String,
        _name: String,
        _accountId: String,
        _profile: String,
        _email: String,
        _statusMessage: String,
        _phoneNumber: String,
        _phoneAuthYn: String,
        _pushYn: String
    ) {
        loginUserData.apply {
            channel = _channel
            channelId = _channelId
            name = _name
            accountId = _accountId
            profile = _profile
            email = _email
            statusMessage = _statusMessage
            phoneNumber = _phoneNumber
            phoneAuthYn = _phoneAuthYn
            pushYn = _pushYn
        }
    }

    // Uses fileScope, so a pending ID check is cancelled when the screen's view model is cleared.
    fun checkIDDuplicated(id: String, result: ((Boolean, String) -> Unit)? = null) {
        fileScope.launch {
            mUserInfoManager.checkIDDuplicated(id).collect(CheckIdDuplicatedCollector(this@UserDataViewModel, result))
        }
    }

    // Sends whatever loginUserData holds at launch time, so newUserJoinInformation must run first
    // or blank fields are sent.
    fun joinNewUser(callback: ((Boolean, String) -> Unit)? = null) {
        apiScope.launch {
            mUserInfoManager.joinNewUser(
                TkUserService.RequestRegistAndLoginItem(
                    accountId   = loginUserData.accountId,
                    name        = loginUserData.name,
                    channelId   = loginUserData.channelId,
                    channel     = loginUserData.channel,
                    phoneNumber = loginUserData.phoneNumber,
                    phoneAuthYn = loginUserData.phoneAuthYn,
                    pushYn      = loginUserData.pushYn,
                    email       = loginUserData.email,
                    profile     = loginUserData.profile,
                    statusMessage = loginUserData.statusMessage)
            ).collect(JoinNewUserTokenCollector(this@UserDataViewModel, callback))
        }
    }

    fun loadUserData(callback: ((Boolean) -> Unit)? = null) {
        apiScope.launch {
            mUserInfoManager.loadUserInformation()
                .collect(LoadUserDataCollector(this@UserDataViewModel, callback))
        }
    }

    fun logout() {
        apiScope.launch {
            mUserInfoManager.logout().collect(LogoutCollector(this@UserDataViewModel))
        }
    }

    // Once the manager reports, stored data is reloaded so loginState reflects the withdrawal
    // before the result is delivered on the main thread.
    fun withDrawUser(callback: ((Boolean) -> Unit)? = null) {
        apiScope.launch {
            mUserInfoManager.withdrawUserOut().collect(UserTokenStatusCollector(this@UserDataViewModel) { data ->
                updateLoginState()
                mainScope.launch { WithDrawUserResult(callback, data)(this) }
            })
        }
    }

    // resize defaults to 720 and is passed unchanged to the task, which gets this view model in
    // order to reach the manager and the scopes.
    fun updateProfileImageWithResize(context: Context, fileUri: Uri, resize: Int = 720, callback: ((Boolean) -> Unit)?) {
        apiScope.launch {
            UpdateProfileImageWithResizeTask(context, fileUri, resize, this@UserDataViewModel, callback)()
        }
    }

    fun removeProfileImage(callback: ((Boolean) -> Unit)?) {
        apiScope.launch {
            mUserInfoManager.removeProfileImage().collect(RemoveProfileImageCollector(this@UserDataViewModel, callback))
        }
    }

    // The phone number comes from loginUserData, so it must be set before this call.
    fun requestAuthCodeByPhone() {
        apiScope.launch {
            loginUserData.phoneNumber.also {
                mUserInfoManager.requestAuthCodeByPhone(it).collect(RequestAuthCodeByPhoneCollector(this@UserDataViewModel))
            }
        }
    }

    // A null value counts as false, so the first toggle stores true; the value just assigned is
    // then written to preferences.
    fun updateAutoSaveMode() {
        // setValue is used here, so toggles must be called on the main thread.
        autoSaveMode.value = !(autoSaveMode.value ?: false)
        preferenceManager.setBooleanData(Tachyon.PreferenceKey.MODE_AUTOSAVE_MODE, autoSaveMode.value!!)
    }

    fun loadAutoSaveMode(): Boolean =
        preferenceManager.getBooleanData(Tachyon.PreferenceKey.MODE_AUTOSAVE_MODE, false)

    fun updateGridMode() {
        gridMode.value = !(gridMode.value ?: false)
        preferenceManager.setBooleanData(Tachyon.PreferenceKey.MODE_GRID_ACTIVATE, gridMode.value ?: false)
    }

    fun loadGridMode(): Boolean =
        preferenceManager.getBooleanData(Tachyon.PreferenceKey.MODE_GRID_ACTIVATE, false)

    fun updateWaterMakrMode() {
        watermarkMode.value = !(watermarkMode.value ?: false)
        preferenceManager.setBooleanData(Tachyon.PreferenceKey.MODE_WATERMARK_ACTIVIATE, watermarkMode.value ?: false)
    }

    fun loadWaterMarkingMode(): Boolean =
        preferenceManager.getBooleanData(Tachyon.PreferenceKey.MODE_WATERMARK_ACTIVIATE, false)

    enum class Social {
        GOOGLE,
        KAKAO,
        NAVER
    }

    // Sends the opposite of the current mode, so true sends "N" and false or null sends "Y".
    // pushUpdateMode is not changed here: the result goes to UpdatePushModeResult on the main
    // thread.
    fun updatePushMode(callback: ((Boolean) -> Unit)? = null) {
        userInformationUpdate(
            pushYn = if (pushUpdateMode.value == true) "N" else "Y",
            callback = { result ->
                mainScope.launch { UpdatePushModeResult(result, this@UserDataViewModel, callback)(this) }
            })
    }

    fun updateUserName(name: String, callback: ((Boolean) -> Unit)? = null) {
        userInformationUpdate(name = name) { result ->
            if (result) loginUserData.name = name
            mainScope.launch { UpdateUserNameResult(callback, result)(this) }
        }
    }

    // Null and empty arguments are both left out, and message is sent under the key
    // "userStatusMessage". For example, name "abc" with pushYn "" sends only {"name":"abc"}. With
    // no usable arguments, an empty object is still sent.
    fun userInformationUpdate(
        name: String? = null,
        pushYn: String? = null,
        phoneNumber: String? = null,
        message: String? = null,
        callback: ((Boolean) -> Unit)? = null
    ) {
        apiScope.launch {
            // only non-empty fields are sent
            JsonObject().run {
                name?.takeIf { it.isNotEmpty() }?.also { addProperty("name", it) }
                pushYn?.takeIf { it.isNotEmpty() }?.also { addProperty("pushYn", it) }
                phoneNumber?.takeIf { it.isNotEmpty() }?.also { addProperty("phoneNumber", it) }
                message?.takeIf { it.isNotEmpty() }?.also { addProperty("userStatusMessage", it) }

                mUserInfoManager.updateUserInformation(this, UserInformationUpdateCallback(this@UserDataViewModel, callback))
            }
        }
    }

    fun checkSafeUserGuide(activity: FragmentActivity, callback: (() -> Unit)? = null) {
        // The flag is stored before the dialog is shown, so the guide appears at most once even if
        // the dialog is dismissed early. When it is shown, the callback runs through the dialog
        // rather than right away.
        if (!preferenceManager.getBooleanData(Tachyon.PreferenceKey.KEY_IS_SAFE_GUIDE_SHOWN, false)) {
            preferenceManager.setBooleanData(Tachyon.PreferenceKey.KEY_IS_SAFE_GUIDE_SHOWN, true)
            UserSafeDialog(activity, CheckSafeUserGuideCallback(callback)).popup()
        } else {
            callback?.invoke()
        }
    }

    // Returns a fixed string rather than reading the installed package's version.
    fun loadAppVersion(): String = "1.3.1"

    // Only fileScope's requests end with their screen: apiScope's (a logout or user data load made
    // just before the screen finishes) and mainScope's stored push mode must still complete.
    override fun onCleared() {
        fileScope.cancel()
    }
}
