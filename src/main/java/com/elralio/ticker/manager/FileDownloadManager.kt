/*
 * Streams an OkHttp response body into a file at the given path in 4 KB chunks, logging progress
 * after each chunk. It returns true once all bytes are written and flushed, and false if opening,
 * reading or writing throws; both streams are closed afterwards in every case.
 */
package com.elralio.ticker.manager

import com.elralio.ticker.util.ZipManager
import com.elralio.tknetwork.TLog
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import okhttp3.ResponseBody

class FileDownloadManager(val zipManager: ZipManager) {

    private val fileDownloadMScope = CoroutineScope(Job() + Dispatchers.IO)

    fun writeResponseBodyToDisk(body: ResponseBody, path:String): Boolean {
        var inputStream:InputStream? = null
        var outputStream:OutputStream? = null
        return try {
            val fileReader = ByteArray(4096)

            // contentLength() is -1 when the size is unknown, so the progress log can show a total
            // of -1.
            val fileSize = body.contentLength()
            var fileSizeDownloaded: Int = 0

            inputStream = body.byteStream()
            outputStream = FileOutputStream(File(path))

            while (true) {
                val read = inputStream.read(fileReader)

                // read() returns -1 only at end of stream; a 0-byte read would loop again.
                if (read == -1) {
                    break
                }

                outputStream.write(fileReader, 0, read)
                fileSizeDownloaded += read
                TLog.d("file Download :: $fileSizeDownloaded / $fileSize")
            }

            // Flushing before returning true makes sure buffered bytes reach the file before
            // success is reported.
            outputStream.flush()

            true
        } catch (e: Throwable) {
            // The stream is closed here and again in finally; the second close on an already
            // closed stream is harmless for standard streams.
            try { inputStream?.close() } catch (e: Throwable) {}
            false
        }finally {
            inputStream?.close()
            outputStream?.close()
        }
    }
}
