/*
 * Immutable record of one fund with price and change figures, flags, and the same rank and
 * performance pairs as FundHomeTabData.
 */
package com.brivarex.fintechapp.journey.fund.beans

/**
 * Only the six rank and performance parameters have defaults. changeWarning, millionShares and
 * sevenDayAnnualizedIncome are the only nullable properties. code and oneYearChange are typed Any.
 */
data class FundOptionAndSmartTracking(
    val changeWarning: Int?,
    val code: Any,
    val dailyChange: String,
    val downRiskPerformance: Int = 1,
    val downRiskRank: Double = 0.0,
    val fundCode: String,
    val fundName: String,
    val fundRiskLevel: String,
    val fundType: String,
    val holdFlag: Boolean,
    val incomePerformance: Int = 1,
    val incomeRank: Double = 0.0,
    val millionShares: String?,
    val netWorth: String,
    val oneYearChange: Any,
    val popularTemperaturePerformance: Int = 1,
    val popularTemperatureRank: Double = 0.0,
    val remindFlag: Int,
    val sevenDayAnnualizedIncome: String?,
    val sorted: Int,
    val updateDate: Long,
    val windCode: String
)
