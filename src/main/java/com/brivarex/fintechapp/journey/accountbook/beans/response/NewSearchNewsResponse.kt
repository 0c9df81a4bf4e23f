/*
 * Holds one page of news search results, with paging counts and a recommendation.
 */
package com.brivarex.fintechapp.journey.accountbook.beans.response

/**
 * The list and the recommendation are declared non-null.
 */
data class NewSearchNewsResponse(
    var pageIndex: Int,
    val pageSize: Int,
    val data: ArrayList<SearchNews>,
    var totalPage: Int,
    var totalRow: Int,
    val newsRecommend: NewsData
) : BaseSearchBean()
