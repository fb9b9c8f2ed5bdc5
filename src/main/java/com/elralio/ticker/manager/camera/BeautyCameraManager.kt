/*
 * Sets up the MTlabKit license from bundled assets, copies bundled material into app storage once,
 * downloads and unzips resource archives, fetches resource lists from TkFilterService, and saves
 * photos and videos. Downloads report back as Flow<Boolean> values that requestSource chains into
 * an unzip step and then a callback. Photos are saved either to fixed temp files in internal
 * storage or to the MediaStore gallery under DCIM/TICKER, and copyTempToReal copies the temp photo
 * or video into the gallery. The downloadingResourceQueue set is shared state that lets callers
 * skip a resource key already being fetched.
 */
package com.elralio.ticker.manager.camera

import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore

import com.google.gson.Gson
import com.renvozo.mtlab.MTlabKit
import com.elralio.meitu.data.LicenseInfo
import com.elralio.ticker.R
import com.elralio.ticker.base.app.dataFileDir
import com.elralio.ticker.library.meitu.AssetsUtil
import com.elralio.ticker.library.meitu.MTUtils
import com.elralio.ticker.util.ZipManager
import com.elralio.ticker.util.dpToPx
import com.elralio.tknetwork.TLog
import com.elralio.tknetwork.data.resource.FilterRes
import com.elralio.tknetwork.data.resource.ProductGroupRes
import com.elralio.tknetwork.data.resource.StyleRes
import com.elralio.tknetwork.service.TkFilterService
import com.elralio.tknetwork.setting.Download
import com.elralio.tknetwork.setting.TkResult
import com.elralio.tknetwork.setting.downloadToFileWithProgress

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class BeautyCameraManager constructor(
    val context: Context,
    val zipManager: ZipManager,
    private val filterService: TkFilterService,
) {
    /**
     * Set only by loadLicense; checkLicense reads it, so reading it before loadLicense has run
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var mLicenseInfo: LicenseInfo
    /**
     * Holds the last code returned by MTlabKit init; stays 1 until checkLicense runs.
     */
    private var mLicenseCode = 1
    private val licenseFileName = "license.lic"
    private val licensePathName = "license/"
    /**
     * Keys of downloads in progress; a HashSet, so adding the same key twice keeps one entry.
     */
    private val downloadingResourceQueue: HashSet<String> = HashSet()

    /**
     * Runs loadLicense then checkLicense in that order, because checkLicense reads the credentials
     * loadLicense parses, and invokes the callback synchronously on the calling thread.
     */
    fun initManually(resultCallback: (Boolean) -> Unit) {
        loadLicense()
        val result = checkLicense()
        resultCallback.invoke(result)
    }

    private fun loadLicense() {
        TLog.d("ready for Meitu : Start")
        // Parses license/license_info.json from assets into LicenseInfo; a missing asset or
        // malformed JSON throws out of initManually before the callback is reached.
        mLicenseInfo = Gson().fromJson(
            MTUtils.assets2String(
                context,
                "license/license_info.json"
            ), LicenseInfo::class.java
        )
    }

    private fun checkLicense(): Boolean {
        // getFileDir's result is joined by plain concatenation, so it must end with a separator:
        // if it returns ".../files/", the writable license path becomes
        // ".../files/license/license.lic".
        val licenseFilePath = MTUtils.getFileDir(context) + licensePathName
        //create dir
        File(licenseFilePath).mkdirs()
        val mtKit = MTlabKit.getInstance()
        // Passes a writable file path and the asset-relative path "license/license.lic", both
        // built from the same two fields.
        mLicenseCode = mtKit.init(
            context,
            mLicenseInfo.apiKey,
            mLicenseInfo.apiSecret,
            licenseFilePath + licenseFileName,
            licensePathName + licenseFileName
        )
        TLog.d("Meitu License checking error code : ${mtKit.errorCode}")
        var result = false
        // Only code 0 gives true; code 2 and every other code give false and differ only in the
        // log message.
        when(mLicenseCode) {
            0 -> {
                TLog.d("Meitu License available")
                result = true
            }
            2 -> TLog.d("Meitu License - Lower Performance : ErrorCode $mLicenseCode")
            else -> TLog.d("Meitu License - FAIL : App close")
        }

        return result
    }

    /**
     * Emits exactly one value: true when material is already prepared or was copied now, false
     * when the copy threw.
     */
    suspend fun readyBaseData() : Flow<Boolean> = flow {
        val materialBasicFile = File(dataFileDir(context), "material")
        // The "signed" marker is created only after the copy succeeds, so a copy that fails midway
        // leaves no marker and the next call copies again.
        val signedFile = File(materialBasicFile.absolutePath, "signed")
        // 이미 동일 폴더가 있다면 실행x
        if(!materialBasicFile.exists() || !signedFile.exists()) {
            // 없다고 가정
            // 폴더 생성
            materialBasicFile.mkdirs()
            // 필요 파일 복사
            val result = runCatching {
                // Copies the whole "material" assets folder; the marker must come after this so
                // its presence means the copy finished.
                copyNecessary(materialBasicFile)
                // createNewFile returns false if the marker already exists, and that result is
                // ignored here.
                fileCreate(signedFile)
            }
            result
                .onSuccess {
                    emit(true)
                }
                .onFailure {
                    val message = it.message.toString()
                    TLog.d(message)
                    emit(false)
                }
        } else {
            emit(true)
        }
    }

    private fun copyNecessary(materialBasicFile: File) {
        AssetsUtil.copyDirectory(
            context.assets, "material",
            materialBasicFile
        )
    }

    internal fun fileCreate(file: File) : Boolean {
        // Returns true only if the file did not exist and was created; throws if the parent
        // directory is missing.
        return file.createNewFile()
    }

    // 동일한 대상 요청이 있다면 false 반환
    fun readyDownload(key: String): Boolean {
        // Check and add in one call: the first request for "abc" returns true and records it, and
        // later requests return false until removeDownloadLog("abc") is called.
        return if(downloadingResourceQueue.contains(key)) false
        else {
            downloadingResourceQueue.add(key)
            true
        }
    }

    // 다운로드 완료시 삭제
    fun removeDownloadLog(key: String) = downloadingResourceQueue.remove(key)

    // 중복된 요청이 있는지 체크
    fun checkDownloadItem(key: String) : Boolean {
        // Read-only check; unlike readyDownload it never records the key.
        return downloadingResourceQueue.contains(key)
    }

    // 리소스를 다운로드한 뒤 압축을 해제하고 결과를 callback으로 전달한다.
    suspend fun requestSource(fileWebPath: String, targetDir: String, callback: ((Boolean) -> Unit)? = null) {

        // Exceptions from the download flow are turned into a false value, so the callback still
        // fires once with false instead of the exception reaching the caller.
        downloadStyleResFile(context, fileWebPath, targetDir)
            .catch { emit(false) }  // a failed request ends as a failed download
            .collect {
                // A true value runs the unzip step, and its result, not the download result, is
                // what the callback receives.
                if(it) {
                    // 리소스 파일 압축해제
                    filterExtract(dataFileDir(context) + targetDir, targetDir)
                        .collect { unzipDone ->
                            callback?.invoke(unzipDone)
                        }
                } else {
                    // failed
                    callback?.invoke(false)
                }
            }
    }

    // Back 서버에서 zip 파일 다운로드
    private fun downloadStyleResFile(context: Context, url: String, resourceKey: String): Flow<Boolean> = flow {
        // Files are saved as "<dataDir>/<resourceKey>/<last URL segment>.zip"; for example a URL
        // ending in "res/abc" with key "k1" saves "<dataDir>/k1/abc.zip".
        val dataDir = dataFileDir(context)
        val filterResult = filterService.downloadFileWithUrl(url)
        val outputDirectory = File("$dataDir/$resourceKey")
        outputDirectory.mkdirs()
        // Progress events are only logged; Error emits false and Finished emits true, so the flow
        // emits once per terminal event.
        filterResult.downloadToFileWithProgress(outputDirectory, "${url.split("/").last()}.zip")
            .collect {
                if (it is Download.Progress) {
                    TLog.d("file download progress : ${it.current} / ${it.total}")
                } else if (it is Download.Error) {
                    TLog.d("file download error")
                    emit(false)
                } else if (it is Download.Finished) {
                    TLog.d("file download finish")
                    emit(true)
                }
            }
    }

    // 압축해제
    private fun filterExtract(filePath: String, targetName: String): Flow<Boolean> = flow {
        // unzip
        zipManager.resourceUnzip("$filePath/$targetName.zip")
            .collect {
                if(it) {
                    TLog.d("file extract done")
                    emit(true)
                } else {
                    TLog.d("file extract failed")
                    emit(false)
                }
            }
    }

    // BE 상품 리소스 로드
    fun loadMakeupProductResource(productCategoryKey: String) : Flow<List<ProductGroupRes>?> = flow {
        val productResList = filterService.loadMakeupProductResource(productCategoryKey)
        // Unlike the style and filter loaders, an empty product list is treated like a failure and
        // emits null.
        if(productResList is TkResult.Success && productResList.data.responseData.isNotEmpty()) {
            emit(productResList.data.responseData)
        } else {
            emit(null)
        }
    }.distinctUntilChanged()

    // BE 스타일 리소스 로드
    fun loadStyleResource() : Flow<List<StyleRes>?> = flow {
        val styleResList = filterService.loadStyleResourceList()
        // A successful but empty list is emitted as an empty list, not null.
        if(styleResList is TkResult.Success) {
            emit(styleResList.data.responseData)
        } else {
            emit(null)
        }
    }.distinctUntilChanged()

    // BE 필터 리소스 로드
    fun loadFilterResource() : Flow<List<FilterRes>?> = flow {
        val filterResList = filterService.loadFilterResourceList()
        if(filterResList is TkResult.Success) {
            emit(filterResList.data.responseData)
        } else {
            emit(null)
        }
    }.distinctUntilChanged()

    /**
     * Emits one Uri on success or null on failure; work runs on Dispatchers.IO through flowOn.
     */
    fun savePicture(
        context: Context,
        bitmap: Bitmap,
        tempFile: Boolean,
        hasWaterMarking: Boolean = true,
        highQuality: Boolean = false,
    ) : Flow<Uri?> = flow {
        // Watermark 편집
        val finalBitmap = if(hasWaterMarking) {
            // load watermark
            val watermark =
                Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.resources,
                    R.drawable.watermark_ticker
                ), dpToPx(102f), dpToPx(47f), false)

            // The same padding is used for both offsets. With a 1080x1920 bitmap, a 306x141 px
            // watermark and 30 px padding, the watermark goes at x = 1080-306-30 = 744, y =
            // 1920-141-30 = 1749.
            val watermarkBottomPadding = dpToPx(10f)

            // Draws straight onto the caller's bitmap, so that bitmap must be mutable or Canvas
            // throws; this happens outside the try below, so the error leaves the flow.
            Canvas(bitmap).apply {
                drawBitmap(
                    watermark,
                    bitmap.width.minus(watermark.width).minus(watermarkBottomPadding).toFloat(),
                    bitmap.height.minus(watermark.height).minus(watermarkBottomPadding).toFloat(),
                    null
                )
            }
            // Both branches return the same bitmap object; only the watermark pixels differ.
            bitmap
        } else {
            bitmap
        }

        // 임시 폴더에 미디어 저장
        if(tempFile) {
            // 임시 저장소에서 이전 데이터 삭제
            removeTempData()
            // 파일 생성
            val photoFile = File(tempImageFilePath(context))
            var fos: OutputStream? = null
            val result = try {
                // 실제 파일 생성
                fileCreate(photoFile)
                // 파일 쓰기
                fos = openOutputStream(photoFile)
                // compress returns whether the write succeeded, and that Boolean becomes the
                // result; quality is 100 when highQuality is set, otherwise 80.
                finalBitmap.compress(Bitmap.CompressFormat.JPEG, if(highQuality) 100 else 80, fos)
            } catch (e: Throwable) {
                // Any error while creating or writing the file gives null instead of a thrown
                // exception; the stream is closed in every case.
                false
            } finally {
                closeStream(fos)
            }
            if(result) {
                emit(Uri.fromFile(photoFile))
            } else {
                emit(null)
            }
        } else { // 갤러리 폴더에 파일 생성
            // The name comes from the current time in milliseconds, for example
            // "Ticker-1700000000000.jpg", so two saves within the same millisecond get the same
            // name.
            val filename = "Ticker-" + System.currentTimeMillis() + ".jpg"
            val filePath = Environment.DIRECTORY_DCIM + File.separator + "TICKER"
            // getExternalFilesDir can return null when external storage is unavailable, and the !!
            // then throws outside the try, ending the flow with an exception.
            val galleryPath = context.getExternalFilesDir(Environment.DIRECTORY_DCIM)!!.absolutePath + "/TICKER"
            val values = ContentValues().apply {
                put(MediaStore.Images.Media.DISPLAY_NAME, filename)
                put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                // From Android Q on, the item is placed through RELATIVE_PATH "DCIM/TICKER"; on
                // older versions an absolute path in the DATA column is used instead, and that
                // folder is created below.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    put(MediaStore.Images.Media.RELATIVE_PATH, filePath)
                } else {
                    put(MediaStore.MediaColumns.DATA, "$galleryPath/$filename")
                }
            }

            // Report activity of media store
            val resolver = context.contentResolver
            var stream: OutputStream? = null
            var uri: Uri? = null
            val result = try {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    val file = File(galleryPath)
                    if (!file.exists()) {
                        file.mkdirs()
                    }
                }
                uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                stream = uri?.let { openOutStream(resolver, it) }
                // A null Uri from insert or a null stream makes this false, so the emitted value
                // is null.
                stream?.let { finalBitmap.compress(Bitmap.CompressFormat.JPEG, if(highQuality) 100 else 80, it) } == true
            } catch (e: Throwable) {
                false
            } finally {
                closeStream(stream)
            }
            if(result) {
                emit(uri)
            } else {
                emit(null)
            }
        }
    }
        .flowOn(Dispatchers.IO)
        .distinctUntilChanged()

    /**
     * The photo branch decodes the temp JPEG and saves it to the gallery at quality 100 with no
     * watermark drawn in this step; the temp files are not deleted here.
     */
    suspend fun copyTempToReal(isPhoto: Boolean, context: Context, callback: ((Uri?) -> Unit)? = null) {
        if(isPhoto) {
            // decodeFile returns null when the temp image is missing or unreadable.
            val tempBitmap = BitmapFactory.decodeFile(tempImageFilePath(context))
            savePicture(context, tempBitmap, false, hasWaterMarking = false, highQuality = true)
                .collect {
                    callback?.invoke(it)
                }
        } else {
            saveTempVideoToReal(context)
                .collect {
                    callback?.invoke(it)
                }
        }
    }

    /**
     * Uses the same naming, folder and Android version split as the gallery branch of savePicture,
     * but with video columns and MIME type.
     */
    private fun saveTempVideoToReal(context: Context) : Flow<Uri?> = flow {
        val filename = "Ticker-" + System.currentTimeMillis() + ".mp4"
        val filePath = Environment.DIRECTORY_DCIM + File.separator + "TICKER"
        val galleryPath = context.getExternalFilesDir(Environment.DIRECTORY_DCIM)!!.absolutePath + "/TICKER"
        val values = ContentValues().apply {
            put(MediaStore.Video.Media.DISPLAY_NAME, filename)
            put(MediaStore.Video.Media.MIME_TYPE, "video/mp4")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(MediaStore.Video.Media.RELATIVE_PATH, filePath)
            } else {
                put(MediaStore.MediaColumns.DATA, "$galleryPath/$filename")
            }
        }

        // Report activity of media store
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            val file = File(galleryPath)
            if (!file.exists()) {
                file.mkdirs()
            }
        }

        val resolver = context.contentResolver
        var inputStream: InputStream? = null
        var outputStream: OutputStream? = null
        var tmpUri: Uri? = null
        val result = try {
            tmpUri = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values)
            // A missing temp video makes FileInputStream throw, which the catch turns into a null
            // result.
            inputStream = openInputStream(File(tempVideoFilePath(context)))
            outputStream = tmpUri?.let { openOutStream(resolver, it) }
            // Set to true only when an output stream was opened and the copy and flush finished
            // without throwing.
            var flag = false
            outputStream?.let {
                write(it, inputStream)
                flush(it)
                flag = true
            }
            flag
        } catch (e: Throwable) {
            false
        } finally {
            // Both streams are closed whether the copy succeeded or not; closeStream does nothing
            // on null.
            closeStream(outputStream)
            closeStream(inputStream)
        }
        if(result) {
            emit(tmpUri)
        } else {
            emit(null)
        }
    }
        .flowOn(Dispatchers.IO)
        .distinctUntilChanged()

    /**
     * Deletes both fixed temp files, using the manager's own context rather than a parameter.
     */
    fun removeTempData() {
        val photoFile = File(tempImageFilePath(context))
        if(photoFile.exists()) {
            photoFile.delete()
        }
        val videoFile = File(tempVideoFilePath(context))
        if(videoFile.exists()) {
            videoFile.delete()
        }
    }

    //region Shadow method
    internal fun openOutStream(resolve: ContentResolver, uri: Uri) : OutputStream? = resolve.openOutputStream(uri)
    /**
     * Thin wrappers around stream creation and the copy; the two closeStream overloads and flush
     * do nothing on a null stream.
     */
    internal fun openInputStream(file: File) : FileInputStream = FileInputStream(file)
    internal fun openOutputStream(file: File) : FileOutputStream = FileOutputStream(file)
    private fun closeStream(stream: InputStream?) = stream?.close()
    private fun closeStream(stream: OutputStream?) = stream?.close()
    internal fun flush(stream: OutputStream?) = stream?.flush()
    /**
     * Copies the input in 8 KB chunks, so memory use stays small whatever the file size.
     */
    internal fun write(stream: OutputStream?, origin: InputStream?) = stream?.let { origin?.copyTo(it) }
    //endregion
}

/**
 * A single fixed temp photo path in internal storage, shared by savePicture, copyTempToReal and
 * removeTempData.
 */
fun tempImageFilePath(context: Context): String = context.filesDir.absolutePath + File.separator + "ticker.jpg"

/**
 * A single fixed temp video path; saveTempVideoToReal reads from it and removeTempData deletes it.
 */
fun tempVideoFilePath(context: Context): String = context.filesDir.absolutePath + File.separator + "ticker.mp4"
