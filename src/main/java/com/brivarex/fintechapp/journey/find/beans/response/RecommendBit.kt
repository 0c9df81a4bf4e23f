/*
 * Display and link settings for one widget entry, with integer flags and sort orders; three fields
 * are typed Any, so readers must check their type before use.
 */
package com.brivarex.fintechapp.journey.find.beans.response

data class RecommendBit(
    val categoryName: Any,
    val categorySorting: Int,
    val entryId: Any,
    val entryUrl: String,
    val hideFlag: Int,
    val loginFlag: Int,
    val targetLinkParam: Any,
    val targetLinkScene: Int,
    val targetLinkType: Int,
    val targetLinkUrl: String,
    val widgetFileId: String,
    val widgetName: String,
    val widgetSorting: Int,
    val widgetTagging: String
)
