/*
 * Display data for one beauty option; alpha and selected can change, while alphaConst keeps the
 * 0.5 default.
 */
package com.elralio.ticker.datamodel.data.beauty

data class BeautyCategoryItem(
    var icon: Int,
    val nameId: Int,
    val type: Int,
    val key: String,
    var alpha: Float = 0.5f,
    val alphaConst: Float = 0.5f,
    val center: Boolean = false,
    var selected: Boolean = false
)
