/*
 * These helpers read JSONObject fields without throwing and fall back to a caller-supplied default
 * when a key is absent or holds an unusable type.
 */
package com.elralio.ticker.util

import org.json.JSONArray
import org.json.JSONObject

/**
 * A missing key and an explicit JSON null both give the default.
 */
fun JSONObject.safeString(key: String, default: String = "") : String = try {
    if (this.isNull(key)) default else this.getString(key)
} catch (e: Throwable) {
    default
}

fun JSONObject.safeNum(key: String, default: Long = 0) : Long = try {
    this.getLong(key)
} catch (e: Throwable) {
    default
}

fun JSONObject.safeObject(key: String, default: JSONObject = JSONObject()) : JSONObject = try {
    this.getJSONObject(key)
} catch (e: Throwable) {
    default
}

fun JSONObject.safeArray(key: String, default: JSONArray = JSONArray()) : JSONArray = try {
    this.getJSONArray(key)
} catch (e: Throwable) {
    default
}
