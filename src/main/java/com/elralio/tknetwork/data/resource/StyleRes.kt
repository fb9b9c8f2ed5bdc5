/*
 * Serializable style record with nullable id, name, category, image and resource file URLs.
 */
package com.elralio.tknetwork.data.resource

import java.io.Serializable

data class StyleRes(
    val id: String?,
    val name: String?,
    val categoryName: String?,
    val imgFileUrl: String?,
    val resourceFileUrl: String?,
) : Serializable
