/*
 * Describes one filter resource by id, name, category, image URL and file URL, all nullable.
 */
package com.elralio.tknetwork.data.resource

import java.io.Serializable

data class FilterRes(
    val id: String?,
    val name: String?,
    val categoryName: String?,
    val imgFileUrl: String?,
    val resourceFileUrl: String?
) :Serializable {
}
