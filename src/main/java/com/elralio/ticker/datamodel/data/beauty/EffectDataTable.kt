/*
 * Mutable record for one effect entry with its group and resource details; the image and outlink
 * fields may be null, alpha defaults to 0.7 and renderFlag defaults to 0.
 */
package com.elralio.ticker.datamodel.data.beauty

data class EffectDataTable(
    var appType: String,
    var typeindex: Int,
    var groupId: String,
    var groupName: String,
    var effectKey: String,
    var groupImage: String?,
    var groutBandImage: String?,
    var id: String,
    var name: String,
    var colorName: String,
    var shapeName: Int,
    var outlink: String?,
    var imgUrl: String?,
    var resourceUrl: String,
    var alpha: Float = 0.7f,
    var renderFlag: Int = 0
)
