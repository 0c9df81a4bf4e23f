/*
 * Paging query: pageIndex defaults to 0, pageSize to 20, recommend type required.
 */
package com.brivarex.fintechapp.journey.accountbook.beans.request

data class QueryListBody(
    var pageIndex: Int = 0,
    var pageSize: Int = 20,
    var searchInfoRecommendType: Int
)
