/*
 * Immutable record of one topic item with required code, title, type and link ID; author,
 * description, link parameter, URL, URL type and targetLinkInfo may be null, and targetLinkInfo
 * defaults to null.
 */
package com.brivarex.fintechapp.journey.accountbook.beans.response

import com.brivarex.fintechapp.journey.home.beans.TargetLinkInfo

data class TopicData(
    val loginFlag: Int,
    val publishTime: Long,
    val searchInfoAuthor: String?,
    val searchInfoCode: String,
    val searchInfoRecommendDesc: String?,
    val searchInfoRecommendTitle: String,
    val searchInfoRecommendType: Int,
    val targetLinkParam: String?,
    val targetLinkId: String,
    val urlPath: String?,
    val urlPathType: Int?,
    val targetLinkInfo: TargetLinkInfo? = null
) {
}
