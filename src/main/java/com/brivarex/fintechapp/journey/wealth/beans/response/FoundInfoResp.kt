package com.brivarex.fintechapp.journey.wealth.beans.response

/**
 * 最少投资资产详情
 */
data class FoundInfoResp(
    val pageInfo: FoundPageInfoResp //信息页面
)
