/*
 * Carries three string navigation arguments for the beauty camera screen and converts them between
 * a Bundle or SavedStateHandle and a typed value object. Reading goes through fromBundle or
 * fromSavedStateHandle, which apply the same rule to each key: a missing key falls back to an
 * empty string, while a key that is present but holds null is rejected with
 * IllegalArgumentException. Writing goes through toBundle or toSavedStateHandle, which always
 * store all three keys, so a round trip yields an equal object.
 */
package com.elralio.ticker.ui.camera

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class BeautyCameraFragmentArgs(
        val type: String="",
        val reservationId: String="",
        val category: String=""
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BeautyCameraFragmentArgs {
            // Points the bundle at this class's loader before any value is read, so stored values
            // are unparcelled with the app's own classes.
            bundle.classLoader = BeautyCameraFragmentArgs::class.java.classLoader
            // Example: a bundle holding only reservationId "r1" yields type "", reservationId "r1"
            // and category "", while a bundle with "type" mapped to null throws instead of
            // defaulting.
            val __type : String?
            if (bundle.containsKey("type")) {
                __type = bundle.getString("type")
                if (__type == null) {
                    throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
                }
            } else {
                __type = ""
            }
            val __reservationId : String?
            if (bundle.containsKey("reservationId")) {
                __reservationId = bundle.getString("reservationId")
                if (__reservationId == null) {
                    throw IllegalArgumentException("Argument \"reservationId\" is marked as non-null but was passed a null value.")
                }
            } else {
                __reservationId = ""
            }
            val __category : String?
            if (bundle.containsKey("category")) {
                __category = bundle.getString("category")
                if (__category == null) {
                    throw IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.")
                }
            } else {
                __category = ""
            }
            return BeautyCameraFragmentArgs(__type, __reservationId, __category)
        }
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BeautyCameraFragmentArgs {
            // Follows the same rule as fromBundle: an absent key gives "", and a key present with
            // a null value throws.
            val __type : String?
            if (savedStateHandle.contains("type")) {
                __type = savedStateHandle["type"]
                if (__type == null) {
                    throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value")
                }
            } else {
                __type = ""
            }
            val __reservationId : String?
            if (savedStateHandle.contains("reservationId")) {
                __reservationId = savedStateHandle["reservationId"]
                if (__reservationId == null) {
                    throw IllegalArgumentException("Argument \"reservationId\" is marked as non-null but was passed a null value")
                }
            } else {
                __reservationId = ""
            }
            val __category : String?
            if (savedStateHandle.contains("category")) {
                __category = savedStateHandle["category"]
                if (__category == null) {
                    throw IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value")
                }
            } else {
                __category = ""
            }
            return BeautyCameraFragmentArgs(__type, __reservationId, __category)
        }
    }
    /**
     * Every field is written, empty defaults included, so fromBundle on the result never takes the
     * missing-key branch and returns an equal object.
     */
    fun toBundle(): Bundle {
        val __outBundle = Bundle()
        __outBundle.putString("type", this.type)
        __outBundle.putString("reservationId", this.reservationId)
        __outBundle.putString("category", this.category)
        return __outBundle
    }
    /**
     * The key names match those that fromSavedStateHandle looks up, so the handle built here reads
     * back to an equal object.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val __outSavedStateHandle = SavedStateHandle()
        __outSavedStateHandle.set("type", this.type)
        __outSavedStateHandle.set("reservationId", this.reservationId)
        __outSavedStateHandle.set("category", this.category)
        return __outSavedStateHandle
    }
}
