package com.brivarex.fintechapp.journey.sns.data.remote.request

/**
 * 功能描述:分享统计（埋点）
 * @param resourceType 分享的资源类型
 * @param resourceId 分享的资源ID
 */
data class SnsShareStatisticsReq(
    val resourceType: String,
    val resourceId: String
)
