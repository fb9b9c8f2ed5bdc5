/*
 * Copies a response body into a file as a cold Flow of Download states. It emits an initial zero
 * progress, then progress after each chunk, then Finished or Error. The I/O runs on
 * Dispatchers.IO, and distinctUntilChanged drops consecutive equal states.
 */
package com.elralio.tknetwork.setting

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.ResponseBody
import java.io.File
import java.io.FileOutputStream

fun ResponseBody.downloadToFileWithProgress(directory: File, filename: String): Flow<Download> = flow {
    // contentLength() is -1 when the size is unknown, and that -1 then appears as total in every
    // Progress.
    val totalBytes = contentLength()

    emit(Download.Progress(0, totalBytes))

    try {
        val file = File(directory, filename)
        byteStream().use { inputStream ->
            FileOutputStream(file).use { outputStream ->
                var downloadBytes = 0L
                with(inputStream) {
                    val data = ByteArray(4096)
                    var count = 0
                    while (count != -1) {
                        count = read(data)
                        if (count == -1) { break }
                        outputStream.write(data, 0, count)
                        downloadBytes += count
                        // One Progress is emitted per read, so at most 4096 bytes pass between
                        // updates.
                        emit(Download.Progress(downloadBytes, totalBytes))
                    }
                }
            }
        }
        emit(Download.Finished(file))
    } catch (e: Throwable) {
        emit(Download.Error(-1))
    }
}.flowOn(Dispatchers.IO).distinctUntilChanged()
