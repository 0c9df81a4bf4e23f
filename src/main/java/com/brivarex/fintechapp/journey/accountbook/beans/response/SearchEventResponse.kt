package com.brivarex.fintechapp.journey.accountbook.beans.response

/**
 * 事件搜索响应数据
 */
data class SearchEventResponse(
    var pageIndex: Int,
    val pageSize: Int,
    val data: ArrayList<SearchEvent>?,
    var totalPage: Int,
    var totalRow: Int,
    var eventRecommend: EventRecommendData?
)
