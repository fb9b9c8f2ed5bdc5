/*
 * A Retrofit call adapter that reports successType as the body type and wraps each call in
 * TkResponseCall.
 */
package com.elralio.tknetwork.setting

import retrofit2.Call
import retrofit2.CallAdapter
import java.lang.reflect.Type

class TkResponseAdapter<T>(private val successType: Type): CallAdapter<T, Call<TkResult<T>>> {
    override fun responseType(): Type = successType

    override fun adapt(call: Call<T>): Call<TkResult<T>> {
        return TkResponseCall(call)
    }
}
