/*
 * Content provider that install() registers under MediaStore.AUTHORITY, so the app's
 * ContentResolver calls on media uris land here. Each uri's last path segment is parsed as a row
 * id and the rest of the path is ignored. Rows are ContentValues kept in memory, and each id's
 * bytes live in its own cache file that openFile opens. query returns every row, newest DATE_ADDED
 * first, whatever the selection. call() stands in for a delete request: it only remembers the
 * uris, and the rows go when a test calls confirmDelete.
 */
package com.elralio.ticker.ui.edit

import android.app.PendingIntent
import android.content.ClipData
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import androidx.core.os.bundleOf
import org.robolectric.Robolectric
import java.io.File

/** The device's "media" provider for tests: image rows in memory, their bytes in files. */
class FakeMediaStore : ContentProvider() {
    /**
     * Keeps insertion order, so ids() lists the rows in id order.
     */
    private val rows = linkedMapOf<Long, ContentValues>()
    /**
     * Ids start at 1 and are never reused. After three inserts and any deletes, the next insert is
     * still id 4.
     */
    private var nextId = 1L
    /** The uris of the last delete request, deleted when the test plays the user's confirmation. */
    var pendingDelete = listOf<Uri>()

    override fun onCreate() = true

    /**
     * Inserts the row first to get its id, then writes the bytes to that id's file. Without
     * explicit bytes the file holds "image".
     */
    fun addImage(bucket: String, bucketId: String, dateAdded: Long, bytes: ByteArray = "image".toByteArray()): Uri {
        val uri = insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
            put(MediaStore.Images.Media.BUCKET_DISPLAY_NAME, bucket)
            put(MediaStore.Images.Media.BUCKET_ID, bucketId)
            put(MediaStore.Images.Media.DATE_ADDED, dateAdded)
        })
        file(ContentUris.parseId(uri)).writeBytes(bytes)
        return uri
    }

    /**
     * Synchronized with insert, so a save running on another thread cannot change the map while it
     * is copied.
     */
    @Synchronized fun ids() = rows.keys.toList()

    fun confirmDelete() = pendingDelete.forEach { delete(it, null, null) }

    /**
     * One file per id under the context's cacheDir, so the content lives apart from the row.
     */
    private fun file(id: Long) = File(context!!.cacheDir, "media-$id")

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sortOrder: String?): Cursor {
        // With no projection the cursor has only the _ID column. A column that a row lacks comes
        // back as null.
        val cols = projection ?: arrayOf(MediaStore.Images.Media._ID)
        return MatrixCursor(cols).apply {
            rows.values.sortedByDescending { it.getAsLong(MediaStore.Images.Media.DATE_ADDED) }
                .forEach { row -> addRow(cols.map { row.get(it) }) }
        }
    }

    @Synchronized override fun insert(uri: Uri, values: ContentValues?): Uri {
        val id = nextId++
        rows[id] = ContentValues(values).apply {
            put(MediaStore.Images.Media._ID, id)
            // DATE_ADDED defaults to the current time in seconds, so a saved row sorts ahead of
            // test rows dated 100 to 300.
            if (!containsKey(MediaStore.Images.Media.DATE_ADDED)) put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis() / 1000)
        }
        return ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id)
    }

    /**
     * Returns 1 if the id had a row and 0 otherwise. The id's file is left in place.
     */
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) =
        if (rows.remove(ContentUris.parseId(uri)) != null) 1 else 0

    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0

    /**
     * Reports image/jpeg for every uri, video included.
     */
    override fun getType(uri: Uri) = "image/jpeg"

    /**
     * parseMode turns a mode string such as "r" or "w" into the matching open flags.
     */
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(file(ContentUris.parseId(uri)), ParcelFileDescriptor.parseMode(mode))

    /** MediaStore.createDeleteRequest: the system's confirmation screen as a PendingIntent. */
    override fun call(method: String, arg: String?, extras: Bundle?): Bundle {
        // The extras that MediaStore.createDeleteRequest sends carry the uris as ClipData under
        // "clip_data". A missing clip throws here.
        val clip = extras?.getParcelable<ClipData>("clip_data")!!
        pendingDelete = (0 until clip.itemCount).map { clip.getItemAt(it).uri }
        // Returns an immutable PendingIntent with the action "confirm.<method>". The app launches
        // it as an intent sender, which a test can then inspect.
        val pi = PendingIntent.getActivity(context, 0, Intent("confirm.$method"), PendingIntent.FLAG_IMMUTABLE)
        return bundleOf("result" to pi)
    }

    companion object {
        /**
         * Registers a fresh instance under the media authority and returns it, so each test starts
         * with no rows and ids from 1.
         */
        fun install(): FakeMediaStore = Robolectric.setupContentProvider(FakeMediaStore::class.java, MediaStore.AUTHORITY)
    }
}
