/*
 * Serializable record of one product resource: brand, category, status, file path and URLs, shape
 * index and color; no property has a default, so each must be supplied.
 */
package com.elralio.tknetwork.data

import java.io.Serializable

data class ProductRes(
    val brandId: String,
    val brandName: String,
    val ctgryCode: String,
    val ctgryName: String,
    val prodStatus: String,
    val resrceFilePath: String,
    val resrceFileUrl: String,
    val resrceId: String,
    val resrceName: String,
    val shapeIdxNo: Int,
    val subImgFileUrl: String,
    val brandFileUrl: String,
    val colorName: String
): Serializable
