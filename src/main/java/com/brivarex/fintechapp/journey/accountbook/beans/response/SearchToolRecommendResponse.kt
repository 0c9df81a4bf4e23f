/*
 * Holds one page of recommended ToolData with paging counters and an integer list type.
 */
package com.brivarex.fintechapp.journey.accountbook.beans.response

import java.util.ArrayList

data class SearchToolRecommendResponse(
    val data: ArrayList<ToolData>,
    var pageIndex: Int,
    var pageSize: Int,
    var totalPage: Int,
    var totalRow: Int,
    val searchRecommendListType : Int
)
