/*
 * Mutable group record with an id, name, effect key and two optional image strings.
 */
package com.elralio.ticker.datamodel.data.beauty

data class ProductCatalog (
    var groupId : String,
    var groupName : String,
    var effectKey : String,
    var groupImage : String?,
    var groutBandImage : String?
)
