/*
 * Carries one news search hit: its name fields, optional author, ids and link parameters, a
 * publish time as a Long, a URL path with its type, and optional link info.
 */
package com.brivarex.fintechapp.journey.accountbook.beans.response

import com.brivarex.fintechapp.journey.home.beans.TargetLinkInfo

data class SearchNews(
    val highlightNewsName: String,
    val loginFlag: Int?,
    val newsAuthor: String?,
    val targetLinkParam: String?,
    val targetLinkId: String?,
    val newsId: String?,
    val newsName: String?,
    val publishTime: Long,
    val urlPath: String,
    val urlPathType: Int,
    val targetLinkInfo: TargetLinkInfo? = null
)
