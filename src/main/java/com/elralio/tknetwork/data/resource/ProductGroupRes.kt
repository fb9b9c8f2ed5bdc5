/*
 * Groups a nullable product list under one category with image URLs; the mutable alpha defaults to
 * 0.7 and option to null.
 */
package com.elralio.tknetwork.data.resource

import java.io.Serializable

data class ProductGroupRes (
    val id: String?,
    val name: String?,
    val productCategoryCode: String?,
    val imgFileUrl: String?,
    val brandImgFileUrl: String?,
    val products: List<ProductRes>?,
    var alpha: Float = 0.7f,
    var option: Any?=null
) : Serializable {

}
