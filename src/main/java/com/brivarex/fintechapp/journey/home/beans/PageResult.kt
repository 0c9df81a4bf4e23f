/*
 * Paging counters from a paged reply, plus one user satisfaction result object.
 */
package com.brivarex.fintechapp.journey.home.beans

data class PageResult(
    val pageIndex: Int,
    val pageSize: Int,
    val totalPage: Int,
    val totalRow: Int,
    val userSatisfactionResultResponse: UserSatisfactionResultResponse
)
