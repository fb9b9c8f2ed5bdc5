/*
 * Sealed outcome type for network calls. TkResponseCall produces every case except Loading.
 */
package com.elralio.tknetwork.setting

sealed class TkResult<T> {
    class Success<T>(val data: T, val code: Int) : TkResult<T>()
    class Loading<T>: TkResult<T>()
    class ApiError<T>(val message: String, val code: Int, val data: T? = null) : TkResult<T>()
    class NetworkError<T>(val throwable: Throwable): TkResult<T>()
    class NullResult<T> : TkResult<T>()
}
