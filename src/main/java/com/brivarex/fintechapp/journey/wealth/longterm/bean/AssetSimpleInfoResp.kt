/*
 * Holds one asset's summary: identifying and naming strings, BalanceBean amounts, rate, end date
 * and numeric ledger and invest type codes.
 */
package com.brivarex.fintechapp.journey.wealth.longterm.bean

import com.brivarex.fintechapp.journey.wealth.beans.response.BalanceBean

/**
 * Every field defaults to null, and only the five BalanceBean amounts are var, so only they can be
 * reassigned.
 */
data class AssetSimpleInfoResp(
    val assetId: String? = null,
    val assetName: String? = null,
    val assetTypeName: String? = null,
    val assetCode: String? = null,
    var holdingAmount: BalanceBean? = null,
    var holdingCost: BalanceBean? = null,
    var yesterdayIncome: BalanceBean? = null,
    var holdingIncome: BalanceBean? = null,
    val assetInvestType: String? = null,
    val platformName: String? = null,
    val interestRate: String? = null,
    val endDate:String? = null,
    var expectedIncome: BalanceBean? = null,
    val ledgerType: Int? = null,
    val investTypeCode: Int? = null
)
