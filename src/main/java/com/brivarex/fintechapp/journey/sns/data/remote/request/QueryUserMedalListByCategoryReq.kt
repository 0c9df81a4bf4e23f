package com.brivarex.fintechapp.journey.sns.data.remote.request

/**
 * 功能描述:查询用户的勋章列表
 *
 * @param categoryCode 勋章分类码
 */
data class QueryUserMedalListByCategoryReq(
    val categoryCode: String
)
