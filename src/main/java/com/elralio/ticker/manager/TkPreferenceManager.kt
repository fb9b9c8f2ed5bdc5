/*
 * Reads and writes string, boolean and long values in the app's default SharedPreferences, keyed
 * by the name of a Tachyon.PreferenceKey entry. The preferences handle is fetched once when an
 * instance is built. Setters write through an editor and getters fall back to the caller's
 * default. Any exception during a read or write is caught: a failed write is logged and dropped,
 * and a failed read returns the default.
 */
package com.elralio.ticker.manager

import android.content.Context
import android.content.SharedPreferences

import androidx.preference.PreferenceManager

import com.elralio.ticker.base.app.Tachyon
import com.elralio.tknetwork.TLog

class TkPreferenceManager(val context: Context) {

    private val TAG = "TkPreferenceManager"

    /**
     * Starts null and is assigned in the init block at the bottom; initializers run in source
     * order, so that block must stay below this declaration or the null here would overwrite the
     * fetched handle.
     */
    private var prefs: SharedPreferences? = null

    fun setStringData(key: Tachyon.PreferenceKey, value: String) {
        TLog.d("key : ${key}", TAG, "setData-String")

        try {
            // apply() updates the in-memory map at once and writes to disk in the background, so a
            // following getStringData already sees the new value.
            prefs?.edit()?.putString(key.name, value)?.apply()
        } catch (e: Throwable) {
            TLog.d("error : ${e.localizedMessage}", TAG, "setData-String")
        }
    }

    fun getStringData(key: Tachyon.PreferenceKey, default: String): String {
        TLog.d("key : ${key}", TAG, "getData-String")

        var data = default
        try {
            prefs?.let {
                // If the key holds a value of another type, getString throws; the catch below then
                // leaves data at the default.
                data = it.getString(key.name, default) ?: default
            }
        } catch (_: Throwable) {
        }
        return data
    }

    fun setBooleanData(key: Tachyon.PreferenceKey, value: Boolean) {
        TLog.d("key : ${key}", TAG, "setData-Boolean")

        try {
            prefs?.edit()?.putBoolean(key.name, value)?.apply()
        } catch (e: Throwable) {
            TLog.d("error : ${e.localizedMessage}", TAG, "setData-Boolean")
        }
    }

    fun getBooleanData(key: Tachyon.PreferenceKey, defaultValue: Boolean = false): Boolean {
        TLog.d("key : ${key}", TAG, "getData-Boolean")

        var data = defaultValue
        try {
            prefs?.let {
                data = it.getBoolean(key.name, defaultValue)
            }
        } catch (_: Throwable) {
        }
        return data
    }

    fun setLongData(key: Tachyon.PreferenceKey, value: Long) {
        TLog.d("key : ${key}", TAG, "setData-Long")

        try {
            prefs?.edit()?.putLong(key.name, value)?.apply()
        } catch (e: Throwable) {
            TLog.d("error : ${e.localizedMessage}", TAG, "setData-Long")
        }
    }

    fun getLongData(key: Tachyon.PreferenceKey, defaultValue: Long = 0L): Long {
        TLog.d("key : ${key}", TAG, "getData-Long")

        var data = defaultValue
        try {
            prefs?.let {
                data = it.getLong(key.name, defaultValue)
            }
        } catch (_: Throwable) {
        }
        return data
    }

    init {
        if (prefs == null) {
            prefs = PreferenceManager.getDefaultSharedPreferences(context)
        }
    }
}
