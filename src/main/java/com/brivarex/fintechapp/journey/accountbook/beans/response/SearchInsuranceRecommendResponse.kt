/*
 * Carries one page of recommended InsuranceData with paging counters, which stay mutable unlike
 * the list reference.
 */
package com.brivarex.fintechapp.journey.accountbook.beans.response

import java.util.ArrayList

data class SearchInsuranceRecommendResponse(
    val data: ArrayList<InsuranceData>,
    var pageIndex: Int,
    var pageSize: Int,
    var totalPage: Int,
    var totalRow: Int,
    val searchRecommendListType: Int
)
