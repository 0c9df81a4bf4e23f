/*
 * Holds one topic's text, image, style and login flags, timestamps and link target, all nullable
 * and defaulting to null.
 */
package com.brivarex.fintechapp.journey.home.view.newhome.models

import androidx.annotation.Keep

@Keep
data class TopicInfo(
    val topicInfoCode: String? = null,
    val styleFlag: Int? = null,
    val topicId: String? = null,
    val topicTitle: String? = null,
    val topicDescrible: String? = null,
    val topicImage: String? = null,
    val createTime: Long? = null,
    val publishTime: Long? = null,
    val targetLinkUrl: String? = null,
    val targetLinkId: String? = null,
    val loginFlag: Int? = null,
    val targetLinkType: Int? = null,
)
