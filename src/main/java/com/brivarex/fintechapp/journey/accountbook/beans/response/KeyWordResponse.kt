/*
 * Groups nineteen values into one immutable record; all but three are typed Any, so readers must
 * cast them, and only the recommend title may be null.
 */
package com.brivarex.fintechapp.journey.accountbook.beans.response

/**
 * Equality and hashing compare all nineteen values.
 */
data class KeyWordResponse(
    val city: Any,
    val eventDate: Any,
    val eventMode: Any,
    val highlight: Any,
    val loginFlag: Any,
    val province: Any,
    val publishTime: Any,
    val searchInfoAuthor: Any,
    val searchInfoId: Any,
    val searchInfoRecommendDesc: Any,
    val searchInfoRecommendTitle: String?,
    val searchInfoRecommendType: Int,
    val searchInfoSorting: Int,
    val targetLinkId: Any,
    val targetLinkParam: Any,
    val targetLinkScene: Any,
    val urlPath: Any,
    val urlPathType: Any,
    val videoDuration: Any
)
