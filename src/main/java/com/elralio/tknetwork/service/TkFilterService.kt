package com.elralio.tknetwork.service

import com.elralio.tknetwork.data.TestAnswer
import com.elralio.tknetwork.data.resource.FilterResList
import com.elralio.tknetwork.data.resource.ProductResList
import com.elralio.tknetwork.data.resource.StyleResList
import com.elralio.tknetwork.setting.NetworkService
import com.elralio.tknetwork.setting.TkResult

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Streaming
import retrofit2.http.Url

interface TkFilterService : NetworkService {

    @GET("/ticker/api/v1/content/filters")
    suspend fun loadFilterResourceList(): TkResult<FilterResList>

    @GET("/ticker/api/v1/content/styles")
    suspend fun loadStyleResourceList(): TkResult<StyleResList>

    @GET("/ticker/api/v1/content/product-group/{categoryCode}/products")
    suspend fun loadMakeupProductResource(@Path("categoryCode") key: String): TkResult<ProductResList>


    /**
     * Returning Response means the caller checks the status code and body itself instead of
     * getting a TkResult.
     */
    @GET("/todos/{page}")
    suspend fun callSample(@Path("page") page: Int): Response<TestAnswer>

    @GET("/todos/{page}")
    suspend fun callSampleSingle(@Path("page") page: Int): Response<TestAnswer>

    @Streaming
    @GET
    suspend fun downloadFileWithUrl(@Url fileUrl: String): ResponseBody
}
