/*
 * Serializable value whose defaults on every field let Kotlin also generate a no-argument
 * constructor.
 */
package com.elralio.tknetwork.data

import java.io.Serializable

data class BeautyItem(
    val thumbnail: String = "",
    val display: String = "",
    val type: Int = 0,
    val key: String = "",
    val alpha: Float = 1.0f,
    val center: Boolean = false
) : Serializable
