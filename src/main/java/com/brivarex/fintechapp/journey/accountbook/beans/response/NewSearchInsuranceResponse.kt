/*
 * Holds one page of insurance search results, with paging counts and a recommendation.
 */
package com.brivarex.fintechapp.journey.accountbook.beans.response

/**
 * The result list and the recommendation are declared non-null.
 */
data class NewSearchInsuranceResponse(
    var pageIndex: Int,
    var pageSize: Int,
    val data: ArrayList<SearchInsurance>,
    var totalPage: Int,
    var totalRow: Int,
    val insuranceRecommend: InsuranceData
) : BaseSearchBean()
