/*
 * Immutable record for one topic search hit; only targetLinkInfo has a default, so every other
 * field, nullable or not, must be passed explicitly.
 */
package com.brivarex.fintechapp.journey.accountbook.beans.response

import com.brivarex.fintechapp.journey.home.beans.TargetLinkInfo

data class SearchTopic(
    val highlightTopicName: String?,
    val topicName: String,
    val urlPath: String,
    val targetLinkParam: String?,
    val targetLinkId: String ?,
    val urlPathType: Int,
    val loginFlag: Int?,
    val publishTime: Long,
    val targetLinkInfo: TargetLinkInfo?=null
)
