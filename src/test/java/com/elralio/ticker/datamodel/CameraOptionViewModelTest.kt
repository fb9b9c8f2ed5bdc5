/*
 * Unit-tests CameraOptionViewModel built on a real BeautyCameraManager, with the network layer
 * pointed at 127.0.0.1. The first test holds a local HTTP server's replies on a latch. It checks
 * that asking again for an effect that is already downloading sends no second request, and that
 * once the 404 ends the download, a new request goes out. The second test checks that a saved
 * style slot restores the effect and beauty alpha it was saved with. The third checks that the
 * camera timer cycles and is persisted.
 */
package com.elralio.ticker.datamodel

import android.content.Context
import com.elralio.ticker.awaitMain
import com.elralio.ticker.base.app.EffectKey
import com.elralio.ticker.datamodel.data.beauty.EffectDataTable
import com.elralio.ticker.manager.TkPreferenceManager
import com.elralio.ticker.manager.camera.BeautyCameraManager
import com.elralio.ticker.util.ZipManager
import com.elralio.tknetwork.service.TkFilterService
import com.elralio.tknetwork.setting.NetworkConfiguration
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.delay
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.net.InetSocketAddress
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger

@RunWith(RobolectricTestRunner::class)
class CameraOptionViewModelTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private var stop: (() -> Unit)? = null

    @After
    fun tearDown() { stop?.invoke() }

    /**
     * The default port 1 is for tests that make no request. Each call re-initialises
     * NetworkConfiguration and builds a new model on a fresh TkPreferenceManager, so a second
     * model reads only what was persisted.
     */
    private fun model(port: Int = 1): CameraOptionViewModel {
        NetworkConfiguration.initiation("http://127.0.0.1:$port/", "")
        NetworkConfiguration.addService<TkFilterService>()
        val manager = BeautyCameraManager(context, ZipManager(), NetworkConfiguration.load<TkFilterService>()!!)
        return CameraOptionViewModel(manager, TkPreferenceManager(context))
    }

    /**
     * Polls every 10 ms inside awaitMain, so the main looper keeps delivering callbacks meanwhile,
     * and the wait fails after awaitMain's default 10 s.
     */
    private fun waitFor(condition: () -> Boolean) = awaitMain { while (!condition()) delay(10) }

    @Test
    fun queuedDownloadIsNotRepeatedAndFailureAllowsRetry() {
        val hits = AtomicInteger()
        val gate = CountDownLatch(1)
        val http = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            // Each request counts a hit, then blocks on the latch, which keeps the download in
            // progress until the test opens the latch. The cached pool keeps a blocked handler
            // from stalling the others.
            createContext("/") { ex -> hits.incrementAndGet(); gate.await(); ex.sendResponseHeaders(404, -1); ex.close() }
            executor = Executors.newCachedThreadPool()
            start()
        }
        // Tear-down opens the latch before stopping, so a handler still waiting cannot hold up
        // http.stop.
        stop = { gate.countDown(); http.stop(0) }
        val model = model(http.address.port)

        model.tryStyleLoad(context, EffectKey.FILTER.key, "/res/fx")
        waitFor { hits.get() == 1 }
        assertTrue(model.checkFileDownProgressing("fx"))
        model.tryStyleLoad(context, EffectKey.FILTER.key, "/res/fx")
        // Gives a repeated request 300 ms to reach the server, so a hit count that stays at 1
        // shows that no second request was sent.
        awaitMain { delay(300) }
        gate.countDown()
        waitFor { !model.checkFileDownProgressing("fx") }
        assertEquals(1, hits.get())

        // After the failed download has ended, the same key must be fetchable again, so hits must
        // reach 2.
        model.tryStyleLoad(context, EffectKey.FILTER.key, "/res/fx")
        waitFor { hits.get() == 2 }
    }

    @Test
    fun savedSlotRestoresEffectsAndBeautyValues() {
        val model = model()
        model.insertEffect(EffectDataTable("PACKET", 1, "Daily", "Daily", "packet", null, null, "S001", "Peach", "", 0, null, null, "/res/style_peach"))
        model.beautyFilterItem[0].alpha = 0.3f
        model.saveUserStyleWithIndex(1, "Warm:2026-01-01")

        model.appliedEffect.clear()
        model.beautyFilterItem[0].alpha = 0.9f
        model.loadUserStoreStyleList()
        // Three slots exist, and only slot 1 is named; the name is stored exactly as passed.
        assertEquals(listOf("", "Warm:2026-01-01", ""), model.userStoreStyleNameList)
        assertNull(model.userStoreStyleListItem1.value)

        model.applySavedStyleWithIndex(1)
        assertEquals("S001", model.appliedEffect.single().id)
        // Restoring slot 1 replaces the cleared list with the saved effect at renderFlag 0, and
        // puts back alpha 0.3 over the later 0.9.
        assertEquals(0, model.appliedEffect.single().renderFlag)
        assertEquals(0.3f, model.beautyFilterItem[0].alpha)
    }

    @Test
    fun timerCyclesAndIsStored() {
        val model = model()
        model.nextTimer()
        // A second model reads the stored value, so 3 proves nextTimer persisted it. Three more
        // steps return to 0, so the cycle runs through four values starting at 0.
        assertEquals(3L, model().loadTimer())
        repeat(3) { model.nextTimer() }
        assertEquals(0L, model.loadTimer())
    }
}
