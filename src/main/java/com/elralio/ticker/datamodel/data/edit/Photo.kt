/*
 * Serializable photo record whose type and duration default to zero when not given.
 */
package com.elralio.ticker.datamodel.data.edit

import java.io.Serializable

data class Photo (
    val id : Int,
    val albumName : String,
    val photoUri : String,
    val dateAdd : String,
    var type : Int = 0,
    var duration : Long = 0
) : Serializable
