/*
 * Carries one news or recommendation item from a response: titles, author, publish time and link
 * data.
 */
package com.brivarex.fintechapp.journey.accountbook.beans.response

import com.brivarex.fintechapp.journey.home.beans.TargetLinkInfo

/**
 * Only targetLinkInfo has a default, so omitting it leaves it null.
 */
data class NewsData(
    val loginFlag: Int?,
    val publishTime: Long,
    val searchInfoAuthor: String?,
    val searchInfoCode: String,
    val newsId: String,
    val searchInfoRecommendDesc: String?,
    val searchInfoRecommendTitle: String,
    val searchInfoRecommendType: Int,
    val targetLinkParam: String?,
    val urlPath: String,
    val searchInfoId: String?,
    val urlPathType: Int,
    val targetLinkInfo: TargetLinkInfo? = null
)
