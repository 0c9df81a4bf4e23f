/*
 * Holds one fund's home-page row: name, codes, rank and value strings for three metrics, and a
 * change warning.
 */
package com.brivarex.fintechapp.journey.fund.beans.response

/**
 * Only isTop is a var, and only fundName is nullable.
 */
data class FundHomePageData(
    val fundName: String?,
    val windCode: String,//基金万德代码
    val fundCode: String,//基金内部代码
    val incomeRank: String,//区间收益率排序
    val incomePerformance: String,//区间收益率
    val downRiskRank: String,//下行风险排名
    val downRiskPerformance: String,//下行风险
    val popularTemperatureRank: String,//人气温度排名
    val popularTemperaturePerformance: String,//人气温度
    val changeWarning: String,
    var isTop: Boolean = false//是否置顶，默认为false
)
