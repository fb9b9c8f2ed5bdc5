package com.elralio.ticker

import android.os.Looper
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.robolectric.Shadows.shadowOf
import java.net.InetSocketAddress

/** Runs a suspending call off the main thread while the main looper delivers Retrofit's callbacks (or, with runMain
 *  false, stays busy and runs nothing posted to it). */
@OptIn(DelicateCoroutinesApi::class, kotlinx.coroutines.ExperimentalCoroutinesApi::class)
fun <T> awaitMain(timeoutMs: Long = 10_000, runMain: Boolean = true, block: suspend () -> T): T {
    val job = GlobalScope.async(Dispatchers.IO) { block() }
    val end = System.currentTimeMillis() + timeoutMs
    while (!job.isCompleted) {
        check(System.currentTimeMillis() < end) { "timed out" }
        if (runMain) shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(5)
    }
    return job.getCompleted()
}

/** A local HTTP peer on 127.0.0.1 that answers every request with the given status and body. */
fun replyServer(status: Int, body: String): HttpServer =
    HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { ex ->
            val bytes = body.toByteArray()
            ex.responseHeaders.add("Content-Type", "application/json")
            ex.sendResponseHeaders(status, bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
        }
        start()
    }

/** Runs the main looper (advancing its clock) until [activity] starts another screen or closes; returns that screen's intent. */
fun untilNextScreen(activity: android.app.Activity, timeoutMs: Long = 20_000): android.content.Intent? {
    val end = System.currentTimeMillis() + timeoutMs
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        shadowOf(activity).nextStartedActivity?.let { return it }
        if (activity.isFinishing) return null
        Thread.sleep(10)
    }
    return null
}

/**
 * Starts [cls] as the launcher would, on a device that has been up for a while (click guards count from boot), and shows
 * its window: Robolectric leaves a new window app-invisible, so views that wait to be seen (animations) never run.
 */
fun <T : android.app.Activity> launch(cls: Class<T>, intent: android.content.Intent? = null): T {
    org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(2))
    return org.robolectric.Robolectric.buildActivity(cls, intent).setup().get().also {
        (it.window.decorView.parent as? android.view.ViewRootImpl)?.dispatchAppVisibility(true)
    }
}
