/*
 * Carries one video search hit: its names, author, duration, path and link target fields.
 */
package com.brivarex.fintechapp.journey.accountbook.beans.response

import com.brivarex.fintechapp.journey.home.beans.TargetLinkInfo

/**
 * Only the two names, URL path and login flag are required; targetLinkInfo defaults to null.
 */
data class SearchVideo(
    val newsId: String?,
    val newsName: String,
    val newsAuthor: String?,
    val highlightNewsName: String,
    val videoDuration: String?,
    val urlPath: String,
    val urlPathType: Int?,
    val loginFlag: Int,
    val targetLinkParam: String?,
    val targetLinkId: String?, //目标链接id
    val targetLinkInfo: TargetLinkInfo? = null
)
