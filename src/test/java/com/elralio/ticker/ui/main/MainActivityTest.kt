package com.elralio.ticker.ui.main

import com.elralio.ticker.R
import com.elralio.ticker.launch
import com.elralio.ticker.untilNextScreen
import com.elralio.tknetwork.setting.NetworkConfiguration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import com.renvozo.mtlab.MTlabKit
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private lateinit var server: StubServer

    @Before fun startServer() {
        server = StubServer.start(0)
        NetworkConfiguration.initiation("http://127.0.0.1:${server.port()}/", "")
    }

    @After fun stopServer() = server.stop()

    private fun start() = launch(MainActivity::class.java)

    @Test fun withoutRendererLicenceMainCloses() {
        val main = start()
        untilNextScreen(main)
        assertTrue(main.isFinishing)
        assertNotEquals(true, main.mCameraModel.meituOnStatus.value)
        assertEquals(-1, MTlabKit.getInstance().errorCode) // the check reached the renderer SDK, which refused
    }

    @Test fun secondBackWithinASecondClosesInsteadOfWarning() {
        val main = start()
        main.onBackPressed()
        assertEquals(main.getString(R.string.press_one_more_time), ShadowToast.getTextOfLatestToast())
        main.onBackPressed()
        assertEquals(1, ShadowToast.shownToastCount())
        assertTrue(main.isFinishing)
        Thread.sleep(1100)
        main.onBackPressed()
        assertEquals(2, ShadowToast.shownToastCount())
    }
}
