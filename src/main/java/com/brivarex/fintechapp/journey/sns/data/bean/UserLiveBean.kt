package com.brivarex.fintechapp.journey.sns.data.bean

/**
 * 直播
 */
data class UserLiveBean(
    val eventId: String,
    val eventTitle: String,
    val appCoverImage: String?,
    val expertIp: String?,
    val pelvadorId: String?,
    val webinarState: Int?,
    val actualStartTimeStr: String?,
    val startTimeStr: String?,
    val registered: Boolean?,
    val entityCode: String?
)
