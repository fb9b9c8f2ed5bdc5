/*
 * Holds the three required string arguments of the full-size ad screen and converts them to and
 * from a Bundle or a SavedStateHandle under the keys imageUrl, linkUrl and title. Both readers
 * check the keys in that order and throw IllegalArgumentException at the first one that is absent
 * or null. Because of this, a partial argument set never yields an instance. The key strings must
 * match those written by toBundle, by toSavedStateHandle and by whatever passes the arguments in
 * navigation.
 */
package com.elralio.ticker.ui.dialog

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class FullSizeAdFragmentArgs(
    val imageUrl: String,
    val linkUrl: String,
    val title: String
) : NavArgs {
    /**
     * Every field is written with putString, so passing the result to fromBundle gives back an
     * equal instance.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("imageUrl", this.imageUrl)
        result.putString("linkUrl", this.linkUrl)
        result.putString("title", this.title)
        return result
    }

    /**
     * Uses the same keys as toBundle, so fromSavedStateHandle reads the result back into an equal
     * instance.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("imageUrl", this.imageUrl)
        result.set("linkUrl", this.linkUrl)
        result.set("title", this.title)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FullSizeAdFragmentArgs {
            // The class loader is set before any value is read, so values unparceled from the
            // bundle are resolved with this app's classes.
            bundle.classLoader = FullSizeAdFragmentArgs::class.java.classLoader
            val __imageUrl : String?
            if (bundle.containsKey("imageUrl")) {
                __imageUrl = bundle.getString("imageUrl")
                // For example, a bundle that maps imageUrl to null throws the non-null message,
                // while a bundle without imageUrl throws the missing message.
                if (__imageUrl == null) {
                    throw IllegalArgumentException("Argument \"imageUrl\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"imageUrl\" is missing and does not have an android:defaultValue")
            }
            val __linkUrl : String?
            if (bundle.containsKey("linkUrl")) {
                __linkUrl = bundle.getString("linkUrl")
                if (__linkUrl == null) {
                    throw IllegalArgumentException("Argument \"linkUrl\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"linkUrl\" is missing and does not have an android:defaultValue")
            }
            val __title : String?
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
                if (__title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            // This line is reached only when all three values were found and are non-null.
            return FullSizeAdFragmentArgs(__imageUrl,  __linkUrl,  __title)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle) : FullSizeAdFragmentArgs {
            val __imageUrl : String?
            if (savedStateHandle.contains("imageUrl")) {
                __imageUrl = savedStateHandle["imageUrl"]
                if (__imageUrl == null) {
                    throw IllegalArgumentException("Argument \"imageUrl\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"imageUrl\" is missing and does not have an android:defaultValue")
            }
            val __linkUrl : String?
            if (savedStateHandle.contains("linkUrl")) {
                __linkUrl = savedStateHandle["linkUrl"]
                if (__linkUrl == null) {
                    throw IllegalArgumentException("Argument \"linkUrl\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"linkUrl\" is missing and does not have an android:defaultValue")
            }
            val __title : String?
            if (savedStateHandle.contains("title")) {
                __title = savedStateHandle["title"]
                if (__title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            // This line is reached only when all three values were found and are non-null.
            return FullSizeAdFragmentArgs(__imageUrl,  __linkUrl,  __title)
        }
    }
}
