/*
 * Report payload whose wealthDistributionList is a var and can be replaced after construction,
 * unlike its other fields.
 */
package com.brivarex.fintechapp.journey.wealth.beans.response

data class WealthReportActivityResp(
    val cutoffDate: Long,
    val investmentAssetMoney: String,
    val totalIncome: String,
    var wealthDistributionList: List<WealthDistribution>,
    val wealthReportCardList: List<WealthReportCard>
)
