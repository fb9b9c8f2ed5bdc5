/*
 * Serializable album that carries its ArrayList of Serializable Photo objects when it is
 * serialized.
 */
package com.elralio.ticker.datamodel.data.edit

import java.io.Serializable

data class PhotoAlbum (
    val id : Int,
    val name : String,
    val coverUri : String,
    val albumPhotos : java.util.ArrayList<Photo>
) : Serializable
