package com.elralio.ticker.datamodel

import android.content.Context
import android.os.Looper
import com.elralio.ticker.awaitMain
import com.elralio.ticker.base.app.EffectKey
import com.elralio.ticker.base.app.dataFileDir
import com.elralio.ticker.datamodel.CameraOptionViewModel.CameraRatio.Ratio1x1
import com.elralio.ticker.datamodel.CameraOptionViewModel.CameraRatio.Ratio4x3
import com.elralio.ticker.datamodel.CameraOptionViewModel.CameraRatio.RatioFull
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
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import java.io.File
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

    private fun model(port: Int = 1): CameraOptionViewModel {
        NetworkConfiguration.initiation("http://127.0.0.1:$port/", "")
        NetworkConfiguration.addService<TkFilterService>()
        val manager = BeautyCameraManager(context, ZipManager(), NetworkConfiguration.load<TkFilterService>()!!)
        return CameraOptionViewModel(manager, TkPreferenceManager(context))
    }

    private fun waitFor(condition: () -> Boolean) = awaitMain { while (!condition()) delay(10) }

    @Test
    fun styleListDownloadsButAppliesNothingWithoutLicence() {
        val server = StubServer.start(0).also { stop = it::stop }
        val model = model(server.port())
        model.loadStyleList()
        waitFor { model.styleEffectPackage.size == 3 }
        val peach = model.styleEffectPackage[1]
        assertEquals(EffectKey.STYLE.key, peach.effectKey)

        model.tryStyleLoad(context, EffectKey.STYLE.key, peach.resourceUrl)
        val dir = File(dataFileDir(context), "style_peach")
        waitFor { File(dir, "configuration.plist").exists() && !model.checkFileDownProgressing("style_peach") }
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(File(dir, "style_peach.zip").exists())
        assertFalse(File(dir, "license.key").exists())
        assertNull(model.appliedStyleKey.value)
    }

    @Test
    fun queuedDownloadIsNotRepeatedAndFailureAllowsRetry() {
        val hits = AtomicInteger()
        val gate = CountDownLatch(1)
        val http = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/") { ex -> hits.incrementAndGet(); gate.await(); ex.sendResponseHeaders(404, -1); ex.close() }
            executor = Executors.newCachedThreadPool()
            start()
        }
        stop = { gate.countDown(); http.stop(0) }
        val model = model(http.address.port)

        model.tryStyleLoad(context, EffectKey.FILTER.key, "/res/fx")
        waitFor { hits.get() == 1 }
        assertTrue(model.checkFileDownProgressing("fx"))
        model.tryStyleLoad(context, EffectKey.FILTER.key, "/res/fx")
        awaitMain { delay(300) }
        gate.countDown()
        waitFor { !model.checkFileDownProgressing("fx") }
        assertEquals(1, hits.get())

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
        assertEquals(listOf("", "Warm:2026-01-01", ""), model.userStoreStyleNameList)
        assertNull(model.userStoreStyleListItem1.value)

        model.applySavedStyleWithIndex(1)
        assertEquals("S001", model.appliedEffect.single().id)
        assertEquals(0, model.appliedEffect.single().renderFlag)
        assertEquals(0.3f, model.beautyFilterItem[0].alpha)
    }

    @Test
    fun timerCyclesAndIsStored() {
        val model = model()
        model.nextTimer()
        assertEquals(3L, model().loadTimer())
        repeat(3) { model.nextTimer() }
        assertEquals(0L, model.loadTimer())
    }

    @Test
    fun ratioCyclesAndTooTallRatioBecomesFull() {
        val model = model()
        val seen = List(3) {
            model.nextRatio(context)
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(model.cameraRatio.value, model.eventCameraRatioChange.value?.getContentIfNotHandled())
            model.cameraRatio.value
        }
        // default 320x470 px screen: 9:16 leaves less than 46 dp below it, so full is used
        assertEquals(listOf(Ratio1x1, RatioFull, Ratio4x3), seen)
    }
}
