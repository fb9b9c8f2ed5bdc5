/*
 * Wraps a Retrofit Call so that each outcome reaches the caller as a successful Response holding a
 * TkResult, including HTTP errors and transport failures. Callers therefore branch on the TkResult
 * subtype instead of on onFailure. Only asynchronous enqueue is supported. Cancellation, request,
 * timeout and execution state come straight from the wrapped call, and clone wraps a clone of it.
 */
package com.elralio.tknetwork.setting

import com.elralio.tknetwork.data.BaseResponse
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TkResponseCall<T>(private val callDelegate: Call<T>) : Call<TkResult<T>> {

    override fun enqueue(callback: Callback<TkResult<T>>) {
        callDelegate.enqueue(
            object : Callback<T> {
                override fun onResponse(call: Call<T>, response: Response<T>) {
                    // let only names the body as it and does not skip a null body, so each branch
                    // below checks nullness or status itself.
                    response.body().let {

                        when {
                            // A null body yields NullResult only for a 2xx status; Retrofit leaves
                            // the body null for every 4xx/5xx, and those go to the branches below.
                            it == null && response.isSuccessful -> {
                                debugLogError(response)
                                callback.onResponse( this@TkResponseCall, Response.success(TkResult.NullResult()) )
                            }

                            // This is the same range as isSuccessful, so any 2xx with a non-null
                            // body lands here. For example, a 200 whose BaseResponse carries
                            // neither accepted code becomes ApiError holding that body.
                            it != null && response.code() in 200..299 -> {
                                debugLog(response)
                                // Only BaseResponse bodies are checked for an application-level
                                // code; any other body type counts as Success on the 2xx status
                                // alone.
                                if(it is BaseResponse) {
                                    // Either of two codes counts as success; any other code under
                                    // a 2xx status is reported as ApiError.
                                    if (it.code == NetworkConfiguration.API_RESULT_SUCCESS || it.code == "2000") {
                                        callback.onResponse(
                                            this@TkResponseCall,
                                            Response.success(TkResult.Success(it, response.code()))
                                        )
                                    } else {
                                        debugLogError(response)
                                        // message() is the HTTP reason phrase, not the body's
                                        // code, so the body is passed as data for the caller to
                                        // inspect.
                                        callback.onResponse(
                                            this@TkResponseCall, Response.success(
                                                TkResult.ApiError(response.message(), response.code(), it))
                                        )
                                    }

                                } else {
                                    callback.onResponse(
                                        this@TkResponseCall,
                                        Response.success(TkResult.Success(it, response.code()))
                                    )
                                }
                            }

                            response.code() in 400..499 -> {
                                debugLogError(response)
                                callback.onResponse(
                                    this@TkResponseCall, Response.success(
                                        TkResult.ApiError(response.message(), response.code(), it))
                                )
                            }

                            // Like the 4xx branch (whose body is null), server errors carry no body
                            // data.
                            response.code() in 500..599 -> {
                                debugLogError(response)
                                callback.onResponse(
                                    this@TkResponseCall, Response.success(
                                        TkResult.ApiError(response.message(), response.code()))
                                )
                            }

                            // apiError
                            else -> {
                                // Reached only for statuses outside 200..599, such as a 3xx the
                                // client did not follow.
                                debugLogError(response)
                                callback.onResponse(
                                    this@TkResponseCall, Response.success(
                                        TkResult.ApiError(response.message(), response.code()))
                                )
                            }
                        }
                    }
                }

                override fun onFailure(call: Call<T>, t: Throwable) {
                    // Failures from the delegate, such as an I/O error or a body that fails to
                    // convert, are also delivered through onResponse. The outer callback's
                    // onFailure is never invoked by this class.
                    callback.onResponse(
                        this@TkResponseCall, Response.success(
                            TkResult.NetworkError(t))
                    )
                    // The delegate is cancelled only after the outer callback has already received
                    // the NetworkError.
                    call.cancel()
                }
            }
        )
    }

    override fun clone(): Call<TkResult<T>> {
        // A Retrofit call runs once, so a retry needs a fresh wrapper around a cloned delegate.
        val call = callDelegate.clone()
        return TkResponseCall(call)
    }

    override fun execute(): Response<TkResult<T>> {
        // Synchronous use is rejected; results only arrive through enqueue.
        throw UnsupportedOperationException("Response Call exception")
    }

    override fun isExecuted(): Boolean {
        return callDelegate.isExecuted
    }

    override fun cancel() {
        callDelegate.cancel()
    }

    override fun isCanceled(): Boolean {
        return callDelegate.isCanceled
    }

    override fun request(): Request {
        return callDelegate.request()
    }
    override fun timeout(): Timeout {
        return callDelegate.timeout()
    }

    private fun debugLog(response: Response<T>) {
    }

    private fun debugLogError(response: Response<T>) {
    }
}
