/*
 * Fetches ads through AdvertiseService on an IO scope and hands the first ad in the response to
 * the caller's callback on the main thread. The intro ad also logs a banner-view event through
 * EventManager before it is delivered. If the result is not Success, neither method calls the
 * callback. When reading the response fails, the intro path stays silent, while the event path
 * delivers null.
 */
package com.elralio.ticker.manager

import androidx.fragment.app.FragmentActivity

import com.elralio.tknetwork.data.ad.AdData
import com.elralio.tknetwork.service.AdvertiseService
import com.elralio.tknetwork.setting.TkResult

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AdvertiseManager(
    private val advertiseService: AdvertiseService,
    private val eventManager: EventManager
) {
    private val apiScope = CoroutineScope(Job() + Dispatchers.IO)
    private val mainScope = CoroutineScope(Dispatchers.Main)

    /**
     * 전면 광고를 불러와 첫 번째 광고를 콜백으로 전달.
     * 실패 시 콜백은 호출되지 않음.
     */
    fun loadAppIntroAd(target: FragmentActivity, callback: (AdData) -> Unit) {
        apiScope.launch {
            val res = advertiseService.loadIntroFullSizeAd()
            if (res is TkResult.Success) {
                try {
                    // The !! throws on a null list and [0] throws on an empty one; the catch below
                    // absorbs both, so the callback is skipped.
                    val ad = res.data.responseData!![0]
                    // The event is logged before the callback is scheduled, so a failure here also
                    // prevents delivery.
                    eventManager.event(EventData.Banner().view_banner(
                            banner_category_code = "01",
                            banner_category_name = "전면배너",
                            banner_title = ad.title
                    ))

                    // The callback is moved to the main thread so that it can touch the UI.
                    mainScope.launch {
                        callback.invoke(ad)
                    }
                } catch (e: Throwable) {
                }
            }
        }
    }

    /**
     * 이벤트 광고를 불러와 첫 번째 광고를 콜백으로 전달.
     * 응답 처리 중 오류가 나면 null 전달.
     */
    fun loadAppEventAd(callback: (AdData?) -> Unit) {
        apiScope.launch {
            val res = advertiseService.loadTickerDrawEventAd()
            if (res is TkResult.Success) {
                try {
                    val ad = res.data.responseData!![0]
                    mainScope.launch {
                        callback.invoke(ad)
                    }
                } catch (e: Throwable) {
                    // Callers must handle null, which means the request succeeded but no ad could
                    // be read.
                    mainScope.launch {
                        callback.invoke(null)
                    }
                }
            }
        }
    }

}
