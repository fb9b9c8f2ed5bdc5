/*
 * Serializable group holding an image URL, status, identity and its ProductRes list.
 */
package com.elralio.tknetwork.data

import java.io.Serializable

data class ProductGroupRes(
    val imgFileUrl: String,
    val prodList: List<ProductRes>,
    val prodStatus: String,
    val resrceGrpId: String,
    val resrceGrpName: String
): Serializable
