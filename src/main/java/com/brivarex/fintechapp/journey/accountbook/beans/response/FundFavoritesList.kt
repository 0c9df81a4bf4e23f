/*
 * One favorite fund row, with figures kept as strings, several of them nullable.
 */
package com.brivarex.fintechapp.journey.accountbook.beans.response

/**
 * isSelected and isDisable are var and default to false, so they can be changed on an existing
 * instance without copy().
 */
data class FundFavoritesList(
    val fundName: String,
    val fundCode: String,
    val fundRiskLevel: String,
    val fundType: String,
    val dailyChange: String?,
    val netWorth: String?,
    val sevenDayAnnualizedIncome: String?,
    val millionShares: String?,
    val windCode: String?,
    val holdFlag: Boolean,
    val sorted: Int,
    var isSelected: Boolean = false,
    var isDisable: Boolean = false,
)
