/*
 * Holds one product's fields from a response; everything is nullable except the defaulted shape
 * index (-1), alpha (0.7) and option.
 */
package com.elralio.tknetwork.data.resource

import java.io.Serializable

data class ProductRes(
    val id: String?,
    val name: String?,
    val externalLink: String?,

    val colorName: String?,
    val shapeIndexNumber: Int = -1,

    val imgFileUrl: String?,

    val resourceFileUrl: String?,
    val resourceFilePath: String?,
    val statusCode: String?,

    var alpha: Float = 0.7f,
    var option: Any? = null
) : Serializable
