/*
 * Immutable record of six string fields for one ad entry, including an image URL and an external
 * link.
 */
package com.elralio.tknetwork.data.ad

data class AdData (
    val id: String,
    val title: String,
    val categoryCode: String,
    val imgFileUrl: String,
    val externalLink: String,
    val exposurePageNumber: String
)
