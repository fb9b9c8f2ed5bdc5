/*
 * Lets Retrofit service methods declared as Call<TkResult<X>> be served by a TkResponseAdapter
 * built for X.
 */
package com.elralio.tknetwork.setting

import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Hands a Call<TkResult<X>> to TkResponseAdapter; any other return type is left to Retrofit.
 */
class TkResponseAdapterFactory : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // A raw Call with no type argument is not a ParameterizedType, so it returns null and
        // Retrofit moves on to its other factories.
        if (getRawType(returnType) != Call::class.java || returnType !is ParameterizedType) return null
        val resultType = getParameterUpperBound(0, returnType)
        if (getRawType(resultType) != TkResult::class.java || resultType !is ParameterizedType) return null
        // getParameterUpperBound reduces a wildcard such as TkResult<? extends Foo> to Foo, so the
        // adapter receives the concrete body type.
        return TkResponseAdapter<Any>(getParameterUpperBound(0, resultType))
    }
}
