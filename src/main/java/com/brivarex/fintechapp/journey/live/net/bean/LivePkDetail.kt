package com.brivarex.fintechapp.journey.live.net.bean

/***
 * pk详情
 */
data class LivePkDetail(
    val topicInfoList: ArrayList<TopicInfo>? = null,
    var marquee: MarqueeInfo? = null,
    val currentIndex: Int? = 0
)
