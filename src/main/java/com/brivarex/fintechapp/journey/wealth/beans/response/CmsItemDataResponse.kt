/*
 * Holds one content item's identity, text, images, counters and two Long timestamps; every field
 * is non-null.
 */
package com.brivarex.fintechapp.journey.wealth.beans.response

data class CmsItemDataResponse(
    val itemId: String,
    val itemType: String,
    val title: String,
    val source: String,
    val publishTime: Long,
    val createdTime: Long,
    val supplierImg: String,
    val coverImg: String,
    val readOrViewCount: Int,
    val videoDuration: Int
)
