/*
 * Wraps one page of video search hits with their totals and a single recommendation block.
 */
package com.brivarex.fintechapp.journey.accountbook.beans.response

import java.util.ArrayList

data class SearchVideoResponse(
    var pageIndex: Int,
    val pageSize: Int,
    val searchNewsList: ArrayList<SearchVideo>,
    val searchNewsTotalCount: Int,
    var searchNewsTotalPage: Int,
    val newsRecommend: VideoRecommendData
)
