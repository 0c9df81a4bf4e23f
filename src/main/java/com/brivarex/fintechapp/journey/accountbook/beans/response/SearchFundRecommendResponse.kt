/*
 * Holds one page of FundData results plus mutable paging counters.
 */
package com.brivarex.fintechapp.journey.accountbook.beans.response

data class SearchFundRecommendResponse(
    val data: ArrayList<FundData>,
    var pageIndex: Int,
    var pageSize: Int,
    var totalPage: Int,
    var totalRow: Int
)
