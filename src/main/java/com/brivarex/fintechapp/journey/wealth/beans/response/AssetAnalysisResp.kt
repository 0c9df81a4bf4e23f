/*
 * Pairs an asset trend list of PeriodIncome with an asset structure list of WealthDistribution.
 */
package com.brivarex.fintechapp.journey.wealth.beans.response

data class AssetAnalysisResp(val assetTrendList: List<PeriodIncome>,
                             val assetStructureList: List<WealthDistribution>)
