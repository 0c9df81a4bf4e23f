package com.brivarex.fintechapp.journey.wealth.beans.response

import java.io.Serializable

/**
 * 基金默认设置
 */
data class FundConfigResponse(
    val holdingAmount: BalanceBean? = null,
    val updateDate: String? = null,
    val yesterdayDate: String? = null,
    val fundProportion: String? = null, //仓位占比
    val holdingCost: BalanceBean? = null,
    val yesterdayIncome: BalanceBean? = null,
    val holdingIncome: BalanceBean? = null
) : Serializable
