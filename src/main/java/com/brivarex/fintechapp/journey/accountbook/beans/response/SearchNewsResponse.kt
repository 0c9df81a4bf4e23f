/*
 * Holds one page of news search results with paging totals and a required recommendation block;
 * only pageIndex and searchNewsTotalPage can be reassigned.
 */
package com.brivarex.fintechapp.journey.accountbook.beans.response

data class SearchNewsResponse(
    var pageIndex: Int,
    val pageSize: Int,
    val searchNewsList: ArrayList<SearchNews>,
    val searchNewsTotalCount: Int,
    var searchNewsTotalPage: Int,
    val newsRecommend: NewsData
)
