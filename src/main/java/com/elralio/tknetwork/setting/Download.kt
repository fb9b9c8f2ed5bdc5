/*
 * Models the states of a download: byte progress, the finished file, or an integer error code.
 */
package com.elralio.tknetwork.setting

import java.io.File

sealed class Download {
    data class Progress(val current: Long, val total: Long) : Download()
    data class Finished(val file: File) : Download()
    data class Error(val code: Int) : Download()
}
