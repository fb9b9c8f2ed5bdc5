/*
 * Backs a gallery edit screen: it scans device images from MediaStore into albums, keeps the set
 * of photos picked for deletion, and deletes them through MediaStore. It also fetches a gallery
 * banner ad, shares a URI, and copies temporary camera output through BeautyCameraManager. Slow
 * work runs on an IO coroutine scope, and every callback is posted back to the main scope. The
 * shared state is albums, deleteCandidate, editMode and choosePhoto. To delete, fill
 * deleteCandidate, call requestFileRemoveAvailable, and after success call removeItemInList, which
 * drops those photos from albums and empties the set.
 */
package com.elralio.ticker.datamodel

import android.app.Activity
import android.app.RecoverableSecurityException
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.elralio.ticker.datamodel.data.edit.Photo
import com.elralio.ticker.datamodel.data.edit.PhotoAlbum
import com.elralio.ticker.datamodel.event.Event
import com.elralio.ticker.manager.camera.BeautyCameraManager
import com.elralio.tknetwork.TLog
import com.elralio.tknetwork.data.ad.AdData
import com.elralio.tknetwork.service.AdvertiseService
import com.elralio.tknetwork.setting.TkResult
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class EditModeViewModel @Inject constructor(val advertiseService: AdvertiseService, val beautyManager: BeautyCameraManager) :
    ViewModel() {
    enum class EditMode {
        PHOTO, PHOTO_DEL, EDIT
    }

    /**
     * Background work is launched here; results reach the UI only through launches on mainScope.
     */
    private val editModeScope = CoroutineScope(Job() + Dispatchers.IO)
    internal val mainScope = CoroutineScope(Dispatchers.Main)
    val editModeChangeEvent = MutableLiveData<Event<EditMode>>()
    var editMode = EditMode.PHOTO

    /**
     * Keys have the form "bucket name:bucket id". The extra key "ALL:0" holds every scanned photo.
     */
    val albums = hashMapOf<String, PhotoAlbum>()

    val deleteEvent = MutableLiveData<Event<Boolean>>()
    /**
     * A hash set of Photo, so membership here and in removeItemInList depends on Photo's equals
     * and hashCode.
     */
    val deleteCandidate = hashSetOf<Photo>()

    var choosePhoto : Photo? = null

    fun initManually(){
        beautyManager.initManually {  }
    }

    fun loadPhotoAlbums(context: Context, callback: ((isOK:Boolean)->Unit)?){
        editModeScope.launch {
            // The scan fills a map of its own; the shared albums, which the UI reads on the main
            // thread, are replaced with it there when the scan ends.
            val albums = hashMapOf<String, PhotoAlbum>()

            // Pseudo-album with id 0 and an empty cover URI; every row is also added to it.
            albums["ALL:0"] = PhotoAlbum(0, "ALL:0", "", arrayListOf())
            var cursor: Cursor? = null
            try {
                cursor = context.contentResolver.query(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    arrayOf(
                        MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
                        MediaStore.Images.Media._ID,
                        MediaStore.Images.Media.DATE_ADDED,
                        MediaStore.Images.Media.BUCKET_ID
                    ),
                    null, null,
                    MediaStore.Images.Media.DATE_ADDED + " desc"
                )
                // An empty result makes moveToFirst false, so only the empty "ALL:0" album is
                // published.
                if (cursor != null && cursor.moveToFirst()) {
                    val proj = intArrayOf(
                        cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME),
                        cursor.getColumnIndex(MediaStore.Images.Media._ID),
                        cursor.getColumnIndex(MediaStore.Images.Media.DATE_ADDED),
                        cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_ID)
                    )
                    do {
                        // The _ID column is read as text and parsed; a non-numeric value throws
                        // and lands in the catch below.
                        val id = cursor.getString(proj[1]).toInt()
                        // For example, bucket "Camera" with bucket id "123" gives "Camera:123". A
                        // null name becomes "noname" and a null bucket id becomes "000".
                        val albumsName = "${cursor.getString(proj[0]) ?: "noname"}:${cursor.getString(proj[3])?:"000"}"
                        val uri =
                            Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cursor.getString(proj[1])).toString()
                        val addDate = cursor.getString(proj[2])
                        val photo = Photo(id, albumsName, uri, addDate)

                        albums["ALL:0"]?.let{
                            it.albumPhotos.add(photo)
                        }

                        // Rows come newest first, so the first photo seen for an album supplies
                        // that album's id and cover URI.
                        if(!albums.containsKey(photo.albumName)){
                            //add new albums
                            albums[photo.albumName] = PhotoAlbum(photo.id, photo.albumName, photo.photoUri, arrayListOf())
                        }

                        albums[photo.albumName]?.let{
                            it.albumPhotos.add(photo)
                        }

                    } while (cursor.moveToNext())
                }
                cursor?.close()

                mainScope.launch {
                    // The map is swapped on the main thread, so the UI never reads it while it is
                    // half filled.
                    this@EditModeViewModel.albums.run { clear(); putAll(albums) }
                    callback?.invoke(true)
                }
            } catch (e: Throwable) {
                try {
                    TLog.e("[ERROR] ${e.message}")
                    mainScope.launch {
                        // On failure, whatever was scanned before the error is still published,
                        // but the callback reports false.
                        this@EditModeViewModel.albums.run { clear(); putAll(albums) }
                        callback?.invoke(false)
                    }
                } finally {
                    try {
                        cursor?.close()
                    } catch (ignored: Throwable) {
                    }
                }
            }
        }

    }

    fun requestFileRemoveAvailable(context:Activity, callback: ((isOK:Boolean)->Unit)?){
        // On API 30 and above, a single system dialog asks the user to confirm deleting all
        // candidates. The callback runs only if sending fails; the outcome arrives in the
        // activity's result under request code 4147.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val uriSet = arrayListOf<Uri>()
            deleteCandidate.forEach {
                uriSet.add(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, it.id.toString()))
            }
            val pi = MediaStore.createDeleteRequest(context.contentResolver, uriSet)
            try {
                context.startIntentSenderForResult(pi.intentSender, 4147, null, 0, 0, 0)
            } catch (e: IntentSender.SendIntentException) {
                callback?.invoke(false)
            }
        } else {
            // Older versions delete directly, using the coroutine path below.
            deleteCandidate(context, callback)
        }
    }

    fun removeItemInList(){
        // Removes the candidates from every album, including "ALL:0". Clearing the set afterwards
        // keeps a later delete from repeating them.
        if(deleteCandidate.size > 0) {
            albums.entries.forEach { (_, album) ->
                album.albumPhotos.removeIf {
                    deleteCandidate.contains(it)
                }
            }
            deleteCandidate.clear()
        }
    }

    fun deleteCandidate(context: Activity, callback: ((isOK:Boolean)->Unit)?){
        editModeScope.launch {
            try {
                // From API 29, deleting media owned by another app throws
                // RecoverableSecurityException. Photos deleted before that point stay deleted.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    try {
                        deleteCandidate.forEach { photo ->
                            val uri = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, photo.id.toString())
                            context.contentResolver.delete(uri,null, null)
                        }

                        mainScope.launch {
                            callback?.invoke(true)
                        }
                    } catch (e: RecoverableSecurityException) {
                        //no permission
                        context.startIntentSenderForResult(
                            e.userAction.actionIntent.intentSender,
                            4147, null, 0, 0, 0, null
                        )
                    }
                } else {
                    // Below API 29 the delete runs with no user prompt.
                    deleteCandidate.forEach { photo ->
                        val uri = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, photo.id.toString())
                        context.contentResolver.delete(uri,null, null)
                    }

                    mainScope.launch {
                        callback?.invoke(true)
                    }
                }
            } catch (e: Throwable) {
                // Any other error is logged and reported as false on the main thread.
                TLog.d("[ERROR] ${e.message}")
                mainScope.launch {
                    callback?.invoke(false)
                }
            }
        }
    }

    fun albumNameList() : Array<String>{
        // Keys are sorted as plain strings, so "ALL:0" has no fixed position in the list.
        return albums.keys.toTypedArray().apply { sort() }
    }

    fun loadPictureAd(callback: (AdData?)->Unit){
        editModeScope.launch {
            val result = advertiseService.loadBannerOnGalleryAd()
            // Only the first ad in responseData is passed on. An empty list throws inside the try,
            // and the callback then gets null.
            if(result is TkResult.Success){
                mainScope.launch {
                    try {
                        callback.invoke(result.data.responseData[0])
                    } catch (e: Throwable) {
                        callback.invoke(null)
                    }
                }
            } else {
                mainScope.launch {
                    callback.invoke(null)
                }
            }
        }

    }

    fun sharePhotoOrVideo(context: Context, data: String, mime: String = "image/*") {
        Intent(Intent.ACTION_SEND).apply {
            // These grant flags let the receiving app read the shared URI.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            // This flag, set on the chooser as well, is needed because the given context may not
            // be an Activity.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            type = mime
            putExtra(Intent.EXTRA_STREAM, Uri.parse(data))
        }.also{
            context.startActivity(Intent.createChooser(it, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }

    fun copyTempToReal(type: CameraOptionViewModel.TARGET, context: Context, callback: (() -> Unit)? = null){
        editModeScope.launch {
            // TARGET.PHOTO passes true; every other target passes false. The callback is moved to
            // the main thread.
            beautyManager.copyTempToReal(type == CameraOptionViewModel.TARGET.PHOTO, context){
                mainScope.launch {
                    callback?.invoke()
                }
            }
        }
    }

}
