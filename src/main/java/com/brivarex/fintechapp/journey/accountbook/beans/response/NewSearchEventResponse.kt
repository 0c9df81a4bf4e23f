/*
 * Holds one page of event search results, with paging counts and an optional recommendation.
 */
package com.brivarex.fintechapp.journey.accountbook.beans.response

/**
 * Both the result list and the recommendation may be null.
 */
data class NewSearchEventResponse(
    var pageIndex: Int,
    val pageSize: Int,
    val data: ArrayList<SearchEvent>?,
    var totalPage: Int,
    var totalRow: Int,
    var eventRecommend: EventRecommendData?
) : BaseSearchBean()
