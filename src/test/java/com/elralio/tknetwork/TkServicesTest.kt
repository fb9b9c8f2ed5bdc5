package com.elralio.tknetwork

import com.elralio.ticker.awaitMain
import com.elralio.ticker.util.ZipManager
import com.elralio.tknetwork.service.TkFilterService
import com.elralio.tknetwork.service.TkUserService
import com.elralio.tknetwork.setting.Download
import com.elralio.tknetwork.setting.NetworkConfiguration
import com.elralio.tknetwork.setting.TkResult
import com.elralio.tknetwork.setting.downloadToFileWithProgress
import kotlinx.coroutines.flow.toList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer
import java.io.File

/** The app's services against the backend stand-in (stubs/server) on a free loopback port. */
@RunWith(RobolectricTestRunner::class)
class TkServicesTest {
    @get:Rule val tmp = TemporaryFolder()
    private lateinit var server: StubServer
    private val users get() = NetworkConfiguration.load<TkUserService>()!!

    @Before fun start() {
        server = StubServer.start(0)
        NetworkConfiguration.initiation("http://127.0.0.1:${server.port()}/", "")
        NetworkConfiguration.addService<TkUserService>().addService<TkFilterService>()
    }

    @After fun stop() = server.stop()

    private fun join(id: String) = awaitMain {
        users.registerAndLogin(TkUserService.RequestRegistAndLoginItem(id, "Kim", "g-$id", "GOOGLE", "", "N", "Y", "", "", ""))
    }

    @Test fun loginAndUserInfoRoundTrip() {
        NetworkConfiguration.setUserToken((join("tester01") as TkResult.Success).data.responseData.accessToken!!)
        assertTrue(awaitMain { users.loginWithToken() } is TkResult.Success)
        val info = (awaitMain { users.loadUserInfo() } as TkResult.Success).data.responseData
        assertEquals("tester01", info.accountId)
        assertEquals(NetworkConfiguration.getUserToken(), info.accessToken)
    }

    @Test fun registrationWithTakenIdRefused() {
        join("tester01")
        assertEquals("7003", (join("tester01") as TkResult.ApiError).data?.code)
        assertTrue(awaitMain { users.checkIdDuplicate("tester01") } is TkResult.ApiError)
    }

    @Test fun unknownTokenAnswered4002ThenGuestTokenAccepted() {
        NetworkConfiguration.setUserToken("unknown")
        assertEquals("4002", (awaitMain { users.checkUserStatus() } as TkResult.ApiError).data?.code)
        NetworkConfiguration.setUserToken((awaitMain { users.generateUserToken() } as TkResult.Success).data.responseData.accessToken!!)
        assertEquals(false, (awaitMain { users.checkUserStatus() } as TkResult.Success).data.responseData.isLogin)
    }

    @Test fun effectZipDownloadsWithProgressAndUnzips() {
        val filters = NetworkConfiguration.load<TkFilterService>()!!
        val url = (awaitMain { filters.loadFilterResourceList() } as TkResult.Success).data.responseData[0].resourceFileUrl!!
        val key = url.split("/").last()
        val dir = tmp.newFolder(key)
        val events = awaitMain { filters.downloadFileWithUrl(url).downloadToFileWithProgress(dir, "$key.zip").toList() }
        val last = events[events.size - 2] as Download.Progress
        assertEquals(100L, last.current * 100 / last.total)
        assertEquals(listOf(true), awaitMain { ZipManager().resourceUnzip((events.last() as Download.Finished).file.path).toList() })
        assertTrue(File(dir, "configuration.plist").isFile)
        assertFalse(File(dir, "license.key").exists())
    }
}
