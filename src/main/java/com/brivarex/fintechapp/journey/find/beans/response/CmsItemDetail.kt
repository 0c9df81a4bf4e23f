/*
 * Holds one content item's display fields; only readOrViewCount and videoType are var, so those
 * two alone can change after construction.
 */
package com.brivarex.fintechapp.journey.find.beans.response

data class CmsItemDetail(
    val coverImg: String,
    val createdTime: Long?,
    val divExtParam: String,
    val itemId: String,
    val newHot: Int,
    val publishTime: Long?,
    var readOrViewCount: Int,
    val source: String,
    val supplierImg: String,
    val title: String,
    val videoDuration: Long?,
    val supplierName: String,
    val supplierCode: String,

    var videoType: Int? = null

)
