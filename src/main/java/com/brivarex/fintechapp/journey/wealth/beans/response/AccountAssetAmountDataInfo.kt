package com.brivarex.fintechapp.journey.wealth.beans.response

import java.io.Serializable
import java.math.BigDecimal

//帐户信息
data class AccountAssetAmountDataInfo(
    val assetStateFlag: Any,
    val endTime: Long,
    val timePeriod: Long,
    val timeUtil: Int,
    val totalAmount: BigDecimal,
    val totalIncome: BigDecimal,
    val income: BigDecimal?,
    val yesterdayIncome: BigDecimal?,
    val totalFixedAmount: BigDecimal,
    val totalFixedCount: Int,
    val waitConfirmCount: Int,
    val remainingDays: Int,
    val todayIncome: BigDecimal? = null,
    val incomeType: Int,
    val initialFlowDate: Long? = null, //首笔流水时间
    val assetRateOfReturnMap: SerialRateOfReturnMap? = null, //累计收益率
    val shareCount: BigDecimal? = null,//份额
) : Serializable
