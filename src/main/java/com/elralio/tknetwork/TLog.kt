package com.elralio.tknetwork

import timber.log.Timber

object TLog {

    /**
     * Messages longer than this many characters are split across several log lines.
     */
    private const val LONG_LOG_BUF_SIZE = 1000

    /**
     * Always returns null, so a call can sit on the right of an elvis operator and yield null.
     */
    fun d(msg: String, tag: String = "tachyon", func: String = ""): Unit? {
        longLog("$tag-error:$func ", msg, LONG_LOG_BUF_SIZE)
        return null
    }

    fun e(
        msg: String,
        tag: String = "tachyon",
        func: String = "",
        tokenSize: Int = LONG_LOG_BUF_SIZE,
    ): Unit? {
        longLog("$tag-error:$func ", msg, tokenSize)
        return null
    }

    fun i(msg: String, tag: String = "tachyon", func: String = "", tokenSize: Int = LONG_LOG_BUF_SIZE): Unit? {
        longLog("$tag-info:$func ", msg, tokenSize)
        return null
    }

    // Splits the message into chunks of tokenSize characters, one log line per chunk
    private fun longLog(tag: String, msg: String, tokenSize: Int) {
        var index = 0
        var start = 0
        while (start < msg.length) {
            Timber.tag("Tachyon-Network tag : $tag")
            val end = start + tokenSize
            // coerceAtMost keeps the last chunk's end within the message length.
            Timber.tag("Tachyon-Network-$index").d(msg.substring(start, msg.length.coerceAtMost(end)))
            start = end
            index++
        }
    }
}
