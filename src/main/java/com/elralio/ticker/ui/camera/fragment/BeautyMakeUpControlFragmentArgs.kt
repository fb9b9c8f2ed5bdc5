/*
 * Holds one boolean navigation argument, editProduct, stored under the key "edit_product", and
 * converts it to and from a Bundle or SavedStateHandle. Both readers default to false when the key
 * is absent.
 */
package com.elralio.ticker.ui.camera.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class BeautyMakeUpControlFragmentArgs(
        val editProduct: Boolean = false
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BeautyMakeUpControlFragmentArgs {
            bundle.classLoader = BeautyMakeUpControlFragmentArgs::class.java.classLoader
            // Bundle.getBoolean returns a primitive, so this path needs no null check, unlike the
            // SavedStateHandle reader.
            val __editProduct : Boolean
            if (bundle.containsKey("edit_product")) {
                __editProduct = bundle.getBoolean("edit_product")
            } else {
                __editProduct = false
            }
            return BeautyMakeUpControlFragmentArgs(__editProduct)
        }
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                BeautyMakeUpControlFragmentArgs {
            // Nullable because the handle can hold null under the key; that case throws rather
            // than falling back to false, which is used only when the key is absent.
            val __editProduct : Boolean?
            if (savedStateHandle.contains("edit_product")) {
                __editProduct = savedStateHandle["edit_product"]
                if (__editProduct == null) {
                    throw IllegalArgumentException("Argument \"edit_product\" of type boolean does" +
                            " not support null values")
                }
            } else {
                __editProduct = false
            }
            return BeautyMakeUpControlFragmentArgs(__editProduct)
        }
    }
    /**
     * The key is always written, so reading this bundle back gives the same value, false included,
     * instead of relying on the default.
     */
    fun toBundle(): Bundle {
        val __outBundle = Bundle()
        __outBundle.putBoolean("edit_product", this.editProduct)
        return __outBundle
    }
    fun toSavedStateHandle(): SavedStateHandle {
        val __outSavedStateHandle = SavedStateHandle()
        __outSavedStateHandle.set("edit_product", this.editProduct)
        return __outSavedStateHandle
    }
}
