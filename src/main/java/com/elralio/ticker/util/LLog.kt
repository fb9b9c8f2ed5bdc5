/*
 * Writes a Timber debug line under the given tag, formatted as "where: msg".
 */
package com.elralio.ticker.util

import timber.log.Timber

object LLog {
    @JvmStatic
    fun d(tag: String, where: String, msg: String) {
        Timber.tag(tag).d("$where: $msg")
    }
}
