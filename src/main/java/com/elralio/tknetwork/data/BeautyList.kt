/*
 * Wraps a mutable ArrayList of BeautyItem entries as one serializable value.
 */
package com.elralio.tknetwork.data

import java.io.Serializable

data class BeautyList(
    val categories: ArrayList<BeautyItem>
) : Serializable
