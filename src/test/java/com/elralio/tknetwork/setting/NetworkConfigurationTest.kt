/*
 * Tests how NetworkConfiguration turns HTTP replies into TkResult values. Each call points the
 * configuration at a fresh local replyServer that is given a status and body, then makes one
 * TkUserService request on the main thread. A 200 reply with code APP_0000 should give Success,
 * and any other code or a non-2xx status should give ApiError. The last test only checks that a
 * parsed product list can be Java-serialized.
 */
package com.elralio.tknetwork.setting

import com.elralio.ticker.awaitMain
import com.elralio.ticker.replyServer
import com.elralio.tknetwork.data.login.LoginList
import com.elralio.tknetwork.data.resource.ProductResList
import com.elralio.tknetwork.service.TkUserService
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.ByteArrayOutputStream
import java.io.ObjectOutputStream

@RunWith(RobolectricTestRunner::class)
class NetworkConfigurationTest {

    private fun call(status: Int, body: String): TkResult<LoginList> {
        val server = replyServer(status, body)
        try {
            // Each call sets up the configuration again, so every test talks to its own server's
            // port.
            NetworkConfiguration.initiation("http://127.0.0.1:${server.address.port}/", "")
            NetworkConfiguration.addService<TkUserService>()
            return awaitMain { NetworkConfiguration.load<TkUserService>()!!.loadLoginSnsList() }
        } finally {
            server.stop(0)
        }
    }

    @Test
    fun successCodeGivesSuccess() {
        val result = call(200, """{"code":"APP_0000","dataset":{}}""")
        assertTrue(result is TkResult.Success)
        assertEquals("APP_0000", (result as TkResult.Success).data.code)
    }

    @Test
    fun otherCodeGivesApiErrorWithBody() {
        // A 200 reply whose code is not APP_0000 is still an error, with the parsed body kept as
        // data.
        val result = call(200, """{"code":"USR_2000","message":"taken"}""")
        assertTrue(result is TkResult.ApiError)
        assertEquals("taken", (result as TkResult.ApiError).data?.message)
    }

    @Test
    fun httpErrorsGiveApiErrorWithTheirStatus() {
        // For non-2xx replies, ApiError carries the HTTP status itself as its code.
        assertEquals(404, (call(404, "{}") as TkResult.ApiError).code)
        assertEquals(500, (call(500, "{}") as TkResult.ApiError).code)
    }

    @Test
    fun productListWithProductsSerializes() {
        val list = Gson().fromJson("""{"responseData":[{"id":"g","products":[{"id":"p"}]}]}""", ProductResList::class.java)
        // writeObject throws NotSerializableException if any object in the graph, nested products
        // included, is not Serializable, so passing without an exception is the check.
        ObjectOutputStream(ByteArrayOutputStream()).writeObject(list)
    }
}
