/*
 * Entry for one makeup category with its icon lists; shapeIcons may be null.
 */
package com.elralio.ticker.datamodel.data.beauty

data class MakeUpCategoryItem(
    var nameId: Int,
    var ico: List<Int>,
    var key: String,
    var shapeIcons: List<Int>?,
    var alpha: Float
)
