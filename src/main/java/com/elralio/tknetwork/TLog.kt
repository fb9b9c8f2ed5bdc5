/*
 * Logs messages through Timber at debug, error or info priority, each public function building a
 * prefix from tag and func, passing it to longLog, and returning null.
 */
package com.elralio.tknetwork

import android.util.Log
import timber.log.Timber

object TLog {

    private const val LONG_LOG_BUF_SIZE = 1000

    fun d(msg: String, tag: String = "tachyon", func: String = ""): Unit? {
        longLog("$tag-error:$func ", msg, LONG_LOG_BUF_SIZE, Log.DEBUG)
        return null
    }

    fun e(
        msg: String,
        tag: String = "tachyon",
        func: String = "",
        tokenSize: Int = LONG_LOG_BUF_SIZE,
    ): Unit? {
        longLog("$tag-error:$func ", msg, tokenSize, Log.ERROR)
        return null
    }

    fun i(msg: String, tag: String = "tachyon", func: String = "", tokenSize: Int = LONG_LOG_BUF_SIZE): Unit? {
        longLog("$tag-info:$func ", msg, tokenSize, Log.INFO)
        return null
    }

    // Splits the message into chunks of tokenSize characters, one log line per chunk, each led by
    // the tag
    private fun longLog(tag: String, msg: String, tokenSize: Int, priority: Int) {
        var index = 0
        var start = 0
        // Example: a 2500-character message with tokenSize 1000 logs three lines tagged
        // Tachyon-Network-0 to -2, holding 1000, 1000 and 500 characters; an empty message logs
        // nothing, and tokenSize must be positive or start never advances.
        while (start < msg.length) {
            val end = start + tokenSize
            Timber.tag("Tachyon-Network-$index").log(priority, tag + msg.substring(start, msg.length.coerceAtMost(end)))
            start = end
            index++
        }
    }
}
