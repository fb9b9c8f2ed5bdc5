/*
 * Extracts a zip archive into the directory that holds it on the IO dispatcher and reports the
 * outcome as a one-value Boolean Flow. Entry names are decoded as EUC-KR. An entry whose resolved
 * path leaves that directory aborts the extraction. On failure the whole containing directory is
 * deleted recursively and false is emitted. Once opened, the archive file is deleted whatever the
 * outcome.
 */
package com.elralio.ticker.util

import com.elralio.tknetwork.TLog
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.nio.charset.Charset
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class ZipManager {
    private val BUFFERSIZE = 4096

    fun resourceUnzip(zipFilePath: String): Flow<Boolean> = flow {
        with(File(zipFilePath)) {
            try {
                val zin = ZipInputStream(BufferedInputStream(FileInputStream(this@with)), Charset.forName("EUC-KR"))
                TLog.d("Zip File Extract  :: -------------------------------------------------- ${this.absolutePath}}")
                try {
                    val buffer = ByteArray(BUFFERSIZE)
                    var ze: ZipEntry? = zin.nextEntry

                    // An empty archive makes this throw, and the catch below turns that into
                    // false.
                    var nFile = ze!!.isDirectory

                    // An archive that starts with a folder entry is extracted without that top-level folder
                    if (nFile) {
                        ze = zin.nextEntry
                    }

                    while (ze != null) {
                        // When the first entry was a folder, every entry name loses its first path
                        // segment, so "pkg/img/a.png" becomes "img/a.png".
                        val fileName = if (nFile) ze.name.split("/").let { list ->
                            list.subList(1, list.size).joinToString("/")
                        }
                        else ze.name

                        val newFile = File(this.parentFile?.absolutePath, fileName)
                        val basePath = this.parentFile?.canonicalPath
                        val targetPath = newFile.canonicalPath
                        // Canonical paths resolve "..", so a name like "../x" lands outside the
                        // base and throws, which ends in cleanup and false.
                        if (basePath != null && targetPath != basePath && !targetPath.startsWith(basePath + File.separator)) {
                            throw SecurityException("Invalid zip entry: ${ze.name}")
                        }
                        val dir = if (ze.isDirectory) newFile else newFile.parentFile
                        TLog.d("Zip File Extract  ::  ${newFile.absolutePath}")

                        // mkdirs returns false when the folder cannot be created, which stops
                        // extraction. Returning here still runs the finally block.
                        if (!dir.isDirectory && !dir.mkdirs()) {
                            this.parentFile?.fileRemoveAll()
                            emit(false)
                            return@flow
                        }

                        if (ze.isDirectory) {
                            ze = zin.nextEntry
                            continue
                        }

                        // Reads only the current entry: ZipInputStream returns -1 at the end of
                        // each entry, not at the end of the archive.
                        FileOutputStream(newFile).use { fout ->
                            var count = zin.read(buffer)
                            while(count != -1) {
                                fout.write(buffer, 0, count)
                                count = zin.read(buffer)
                            }
                        }
                        ze = zin.nextEntry
                    }
                    emit(true)
                } catch (e: Throwable) {
                    TLog.d("error:::  ${e.message}")
                    this.parentFile?.fileRemoveAll()
                    emit(false)
                } finally {
                    // Runs after success and after failure, so the archive is removed either way.
                    this.fileRemove()
                    zin.close()
                }
            } catch (e: Throwable) {
                try {
                    this.parentFile?.fileRemoveAll()
                } catch (e: Throwable){}
                emit(false)
            }
        }
    }.flowOn(Dispatchers.IO).distinctUntilChanged()

    /**
     * Exceptions are swallowed so that cleanup cannot replace the result being emitted.
     */
    private fun File.fileRemove(): Any? = try {
        this.delete()
    } catch (e: Throwable) {}

    private fun File.fileRemoveAll(): Any? = try {
        this.deleteRecursively()
    } catch (e: Throwable) {}
}
