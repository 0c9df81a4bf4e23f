/*
 * Groups four nullable income-analysis parts, and since none has a default, each must be passed to
 * the constructor.
 */
package com.brivarex.fintechapp.journey.wealth.beans.response

import java.util.HashMap

data class IncomeAnalysisResp(
    val incomeRanking: List<AssetReturn>?, // 收益排名
    val incomeStructureMap: HashMap<String, String>?, // 收益构成
    val periodIncomeList: List<PeriodIncome>?, // 阶段收益
    val yieldRateList: List<YieldRate>?  // 收益率
)
