/*
 * Pairs one page of search hits and a total count with a single InsuranceData recommendation; page
 * index, size and total page stay mutable.
 */
package com.brivarex.fintechapp.journey.accountbook.beans.response

import java.util.ArrayList

data class SearchInsuranceResponse(
    var pageIndex: Int,
    var pageSize: Int,
    val searchInsuranceList: ArrayList<SearchInsurance>,
    val searchInsuranceTotalCount: Int,
    var searchInsuranceTotalPage: Int,
    val insuranceRecommend: InsuranceData
)
