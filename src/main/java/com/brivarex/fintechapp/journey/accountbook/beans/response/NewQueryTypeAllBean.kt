/*
 * Wraps all-category search results with a display flag.
 */
package com.brivarex.fintechapp.journey.accountbook.beans.response

/**
 * searchAll is required and reassignable, and the recommendations may be null.
 */
data class NewQueryTypeAllBean(
    // 0 代表显示猜你喜欢 无历史搜索 1 代表显示历史搜索进入的页面
    val searchListType: Int,
    var searchAll: NewQueryAllBean,
    val searchPredictLikesRecommendRes: SearchPredictLikesRecommendRes?
)
