/*
 * Holds nullable income and holding amounts as strings, an update time and a flag.
 */
package com.brivarex.fintechapp.journey.fund.beans

data class FundAssetAmountInfo(
    val cumulativeIncome: String?,
    val holdingAmount: String?,
    val updateTime: Long?,
    val fundAssetFlag: Boolean?
)
