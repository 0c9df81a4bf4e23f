/*
 * One page of video recommendations, with its page position and page and row totals.
 */
package com.brivarex.fintechapp.journey.accountbook.beans.response

data class SearchVideoRecommendResponse(
    val data: List<VideoRecommendData>,
    val pageIndex: Int,
    val pageSize: Int,
    val totalPage: Int,
    val totalRow: Int
)
