package com.brivarex.fintechapp.journey.sns.data.remote.request

/**
 * 功能描述:自己或他人的直播列表
 *
 * @param queryUser 查询用户 ID
 * @param liveBroadcast 直播状态
 * @param pageIndex 分页索引
 * @param pageSize 分页大小
 */
data class QueryUserLivesReq(
    val queryUser: String,
    val pageIndex: Int?,
    val pageSize: Int?,
    val liveBroadcast: Boolean? = null
)
