/*
 * Holds one recommended entry as read-only values: its id and URL, category and widget sort
 * numbers, and integer link scene and type codes.
 */
package com.brivarex.fintechapp.journey.accountbook.beans.response

/**
 * Fields typed Any accept any value, so readers must check their type before use.
 */
data class RecommendBit(
    val categoryName: Any,
    val categorySorting: Int,
    val elementIntroduction: Any,
    val entryId: String,
    val entryUrl: String,
    val hideFlag: Any,
    val loginFlag: Any,
    val recommendElementFileId: Any,
    val recommendElementFileUrl: Any,
    val targetLinkParam: Any,
    val targetLinkScene: Int,
    val targetLinkType: Int,
    val targetLinkUrl: Any,
    val widgetFileId: Any,
    val widgetFileUrl: Any,
    val widgetName: Any,
    val widgetSorting: Int,
    val widgetTagging: Any
)
