/*
 * Holds one page of recommended news items with paging counters and a recommendation list type.
 */
package com.brivarex.fintechapp.journey.accountbook.beans.response

data class SearchNewsRecommendResponse(
    val data: ArrayList<NewsData>,
    var pageIndex: Int,
    var pageSize: Int,
    var totalPage: Int,
    var totalRow: Int,
    val searchRecommendListType: Int
)
