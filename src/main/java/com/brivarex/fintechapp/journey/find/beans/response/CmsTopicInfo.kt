/*
 * Describes one topic entry and where it links; topicImage, publishTime, loginFlag and
 * targetLinkInfo are nullable, the last defaulting to null.
 */
package com.brivarex.fintechapp.journey.find.beans.response

import com.brivarex.fintechapp.journey.home.beans.TargetLinkInfo

data class CmsTopicInfo(
    val cmsCode: String,
    val topicInfoId: String,
    val topicTitle: String,
    val topicDescrible: String,
    val topicImage: String?,
    val publishTime: String?,
    val targetLinkUrl: String,
    val loginFlag: Int?,
    val targetLinkInfo: TargetLinkInfo? = null
)
