package com.brivarex.fintechapp.journey.accountbook.beans.response

/**
 * 搜索事件时的推荐响应数据
 */
data class SearchEventRecommendResponse(
    val data: List<EventRecommendData>,
    val pageIndex: Int,
    val pageSize: Int,
    val totalPage: Int,
    val totalRow: Int
)
