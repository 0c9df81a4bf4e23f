/*
 * Describes one topic or column entry and its link target; every field has a default, so it can be
 * built with no arguments.
 */
package com.brivarex.fintechapp.journey.find.beans.response

import com.brivarex.fintechapp.journey.home.beans.TargetLinkInfo

/**
 * loginFlag defaults to 1 and targetLinkType to 0, per the codes noted inline; targetLinkInfo
 * alone is read-only.
 */
class FindColumnTopic(
        var topicInfoCode: String? = null,
        //1.话题 2.专栏
        var styleFlag: Int = 1,
        //id
        var topicId: String? = null,
        var topicTitle: String? = null,
        var topicDescrible: String? = null,
        var topicImage: String? = null,
        var createTime: Long = 0L,
        var publishTime: Long = 0L,
        var targetLinkUrl: String? = null,
        var targetLinkId: String? = null,
        //登录标志位 0.不需要登录  1.需要登录
        var loginFlag: Int = 1,
        //跳转类型 0.站内  1站外
        var targetLinkType: Int = 0,
        val targetLinkInfo: TargetLinkInfo? = null
)
