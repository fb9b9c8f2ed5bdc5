/*
 * Items match on type and key alone, so icon, alpha and selection are ignored.
 */
package com.elralio.ticker.datamodel.data.beauty

fun BeautyCategoryItem.contentEquals(item: BeautyCategoryItem) =
    (item.type == type) && (item.key == key)
