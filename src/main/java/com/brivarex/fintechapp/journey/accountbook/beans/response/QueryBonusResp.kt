/*
 * Carries one page of point task data with its paging counters.
 */
package com.brivarex.fintechapp.journey.accountbook.beans.response

data class QueryBonusResp(
    val pageIndex: Long,
    val totalPage: Long,
    val pageSize: Long,
    val totalRow: Long,
    val pointTaskData: List<PointTaskData>
)
