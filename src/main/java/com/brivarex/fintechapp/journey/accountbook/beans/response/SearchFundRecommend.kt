/*
 * Carries one recommended fund's text, highlight data, login flag and link target.
 */
package com.brivarex.fintechapp.journey.accountbook.beans.response

import com.brivarex.fintechapp.journey.home.beans.TargetLinkInfo

/**
 * targetLinkParam may be null; targetLinkInfo defaults to null when absent.
 */
data class SearchFundRecommend(
    val fundDesc: String,
    val highlight: Highlight,
    val highlightFundDesc: Any,
    val loginFlag: Int,
    val targetLinkId: String,
    val urlPath: String,
    val urlPathType: Int,
    val targetLinkParam: String?,
    val targetLinkInfo: TargetLinkInfo? = null
)
