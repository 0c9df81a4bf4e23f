/*
 * Immutable value holder for one recommended entry: ordering, display text, file references and
 * target-link settings, with equality and copy built from all sixteen properties.
 */
package com.brivarex.fintechapp.journey.wealth.beans.response

/**
 * categoryName, entryId and targetLinkParam are typed Any, so callers must check their runtime
 * type before use.
 */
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
    val widgetTagging: String,
    val elementIntroduction: String,
    val recommendElementFileUrl: String
)
