/*
 * Mutable holder for one fund row shown on a home tab: name, code, three rank and performance
 * pairs, a risk change warning, and position and max values.
 */
package com.brivarex.fintechapp.journey.fund.beans

/**
 * Every property has a default, so the class can be built with no arguments.
 */
class FundHomeTabData(
    var fundName: String? = null,
    var windCode: String? = null,
    var incomeRank: Double = 0.0,/*收益率排名*/
    var incomePerformance: Int = 1,/*收益率表现*/
    var downRiskRank: Double = 0.0,/*下行风险排名*/
    var downRiskPerformance: Int = 1,/*下行风险表现*/
    var popularTemperatureRank: Double = 0.0,/*人气温度排名*/
    var popularTemperaturePerformance: Int = 1,/*人气温度表现*/
    var changeWarning: Int = 1,/*风险升降级*/
    var position: Int = 0,
    var max: Int = 0
)
