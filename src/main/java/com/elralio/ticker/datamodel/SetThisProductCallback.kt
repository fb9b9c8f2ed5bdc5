/*
 * Invokes the optional callback with the item and its index; a null callback does nothing.
 */
package com.elralio.ticker.datamodel

import com.elralio.ticker.datamodel.data.beauty.EffectDataTable

fun runSetThisProductCallback(
    callback: ((item: EffectDataTable, pos: Int) -> Unit)?,
    item: EffectDataTable,
    itemIndex: Int
) {
    callback?.invoke(item, itemIndex)
}
