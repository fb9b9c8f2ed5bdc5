/*
 * Holds the app-wide Retrofit setup, the current tokens and a registry of API services. initiation
 * stores the start token and builds Retrofit over an OkHttp client. That client's interceptor
 * reads the tokens and locale on every request, so setters called later affect the next calls.
 * initiation must run before addService<T>(), which creates services from retrofitConnect and
 * caches them by class name for load<T>().
 */
package com.elralio.tknetwork.setting

import com.google.gson.GsonBuilder
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import java.util.Locale

object NetworkConfiguration {

    /**
     * Stays uninitialized until initiation runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var retrofitConnect: Retrofit

    const val API_RESULT_SUCCESS: String = "APP_0000"

    const val API_USR_AREADY: String = "USR_2000"

    /**
     * Maps a system language code to an Accept-Language value; codes not listed fall back to ko-KR
     * in loadLocalCode.
     */
    private val languageCodeMapping: List<Pair<String, String>> =
        listOf("ko" to "ko-KR", "ja" to "ja-JP")

    private var userToken: String = ""
    fun getUserToken(): String {
        return userToken
    }
    fun setUserToken(token: String) {
        userToken = token
    }
    private fun loadUserToken(): String {
        return userToken
    }

    private var pushToken: String = ""
    fun getPushToken(): String {
        return pushToken
    }
    fun setPushToken(token: String) {
        pushToken = token
    }
    private fun loadPushToken(): String {
        return pushToken
    }

    private var refreshToken: String = ""
    fun getRefreshToken(): String {
        return refreshToken
    }
    fun setRefreshToken(token: String) {
        refreshToken = token
    }
    private fun loadRefreshToken(): String {
        return refreshToken
    }

    /**
     * addHeader appends rather than replaces, so headers already set on a call are sent alongside
     * these. An empty user token sends an empty Authorization value instead of omitting the
     * header.
     */
    private val interceptor = Interceptor { chain ->
        // 공통 헤더 추가
        val original = chain.request()
        val request = original.newBuilder()
            .addHeader("Content-Type", "application/json")
            .addHeader("Authorization", if (loadUserToken().isEmpty()) "" else "bearer " + loadUserToken())
            .addHeader("PushToken", loadPushToken())
            .addHeader("RefreshToken", loadRefreshToken())
            .addHeader("Accept-Language", loadLocalCode())
            .build()
        chain.proceed(request)
    }

    private val apiClient = OkHttpClient().newBuilder().addInterceptor(interceptor).build()

    fun localCode(): String {
        return Locale.getDefault().language  // 시스템 언어 코드 (예: "ko", "en")
    }

    /**
     * For example, "ja" gives "ja-JP", while "en" matches no pair and yields "ko-KR".
     */
    private fun loadLocalCode() = languageCodeMapping
        .find { it.first == localCode() }?.second
        ?: "ko-KR"

    /**
     * Repeats the interceptor's headers for callers outside the OkHttp client, but leaves out
     * PushToken and RefreshToken.
     */
    fun getHeader(): HashMap<String, String> {
        val header = HashMap<String, String>()
        header["Content-Type"] = "application/json"
        header["Authorization"] = if (loadUserToken().isEmpty()) "" else "bearer " + loadUserToken()
        header["Accept-Language"] = loadLocalCode()
        return header
    }

    private val map: HashMap<String, NetworkService> = hashMapOf()
    fun getMap(): HashMap<String, NetworkService> {
        return map
    }

    fun initiation(
        baseUrl: String,
        startToken: String
    ) {
        setUserToken(startToken)

        val retrofit = Retrofit.Builder().baseUrl(baseUrl)
            .client(apiClient)
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setLenient().create()))
            .addConverterFactory(ScalarsConverterFactory.create())
            .addCallAdapterFactory(TkResponseAdapterFactory())
            .build()
        retrofitConnect = retrofit
    }

    /**
     * initiation must have run first. Returns this so calls can be chained, and registering the
     * same class again replaces the earlier service.
     */
    inline fun <reified T : NetworkService> addService(): NetworkConfiguration {
        val service = retrofitConnect.create(T::class.java)
        getMap()[T::class.java.name] = service
        return this
    }

    inline fun <reified T : NetworkService> addService(item: T) {
        getMap()[T::class.java.name] = item
    }

    inline fun <reified T : NetworkService> load(): T? {
        // Returns null when nothing is registered under T's class name.
        return getMap()[T::class.java.name] as T?
    }
}
