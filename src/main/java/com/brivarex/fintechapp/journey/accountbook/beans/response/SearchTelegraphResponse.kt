/*
 * Holds one page of telegraph search results with page and row totals and an optional
 * recommendation; pageSize is the only field fixed after construction.
 */
package com.brivarex.fintechapp.journey.accountbook.beans.response

import com.brivarex.fintechapp.journey.home.beans.Telegraph

data class SearchTelegraphResponse(
    var pageIndex: Int,
    val pageSize: Int,
    var data: ArrayList<Telegraph>?,
    var totalPage: Int,
    var totalRow: Int,
    var telegraphRecommend: TelegraphRecommendData?
)
