/*
 * Declares coroutine Retrofit GET calls, each fetching one advertisement list wrapped in TkResult,
 * that differ only in the numeric advertisement slot in the path.
 */
package com.elralio.tknetwork.service

import com.elralio.tknetwork.data.ad.AdList
import com.elralio.tknetwork.setting.NetworkService
import com.elralio.tknetwork.setting.TkResult

import retrofit2.http.GET

interface AdvertiseService : NetworkService {

    @GET("/ticker/api/v1/content/advertisements/01/advertisement")
    suspend fun loadIntroFullSizeAd(
    ): TkResult<AdList>

    @GET("/ticker/api/v1/content/advertisements/06/advertisement")
    suspend fun loadBannerOnGalleryAd(): TkResult<AdList>

    @GET("/ticker/api/v1/content/advertisements/07/advertisement")
    suspend fun loadTickerDrawEventAd(): TkResult<AdList>

}
