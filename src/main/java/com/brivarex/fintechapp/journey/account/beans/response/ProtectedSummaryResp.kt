/*
 * Response data with premium and summary lists, string totals, and optional count fields.
 */
package com.brivarex.fintechapp.journey.account.beans.response

/**
 * Constructor defaults are totalCount 0 and totalPremiumAmount null; insuranceTypeSummaryInfoList
 * is typed Any.
 */
data class ProtectedSummaryResp(
        val insuranceTypeSummaryInfoList: Any,
        val premiumInfoList: List<PremiumInfo>,
        val protectedSummaryInfos: List<ProtectedSummaryInfo>,
        val totalAmount: String,
        val totalCount: Int? = 0,
        val totalPremiumAmount: String? = null
)
