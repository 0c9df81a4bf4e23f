/*
 * Holds a wealth report summary: an asset count, total income and money, and week, month and
 * quarter comparison figures, with every value nullable except fourMoneyCode.
 */
package com.brivarex.fintechapp.journey.wealth.beans.response

/**
 * Only the nine last-week, last-month and last-quarter comparison fields are var, so they can be
 * reassigned after construction; every other field is fixed once built.
 */
data class WealthReportCard(
    val assetCount: Int?,
    val firstLevelProportion: String?,
    val fourMoneyCode: Int,
    var lastMonthComparedIncome: String?,
    var lastMonthComparedMoney: String?,
    var lastMonthComparedPercentage: String?,
    var lastQuarterComparedIncome: String?,
    var lastQuarterComparedMoney: String?,
    var lastQuarterComparedPercentage: String?,
    var lastWeekComparedIncome: String?,
    var lastWeekComparedMoney: String?,
    var lastWeekComparedPercentage: String?,
    val totalIncome: String?,
    val totalMoney: String?
)
