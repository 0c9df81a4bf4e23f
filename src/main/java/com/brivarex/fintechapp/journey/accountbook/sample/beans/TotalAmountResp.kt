/*
 * Carries an account-book totals response: nine optional AmountChildResp figures covering assets,
 * income, debt and product balances and earnings, plus asset return rates.
 */
package com.brivarex.fintechapp.journey.accountbook.sample.beans

import com.brivarex.fintechapp.journey.wealth.beans.response.RateOfReturnMap

/**
 * Every property defaults to null, so callers must null-check each figure before reading it.
 */
data class TotalAmountResp(
    val financialAssetAmount: AmountChildResp ?= null, //理财产品
    val totalIncome: AmountChildResp? = null, //总收入
    val netAssetAmount: AmountChildResp? = null, //净资产
    val totalDebt: AmountChildResp? = null, //总负债
    val investmentMoneyAmount: AmountChildResp? = null, //理财金额
    val depositMoneyAmount: AmountChildResp? = null, //定期金额
    val flexibleMoneyAmount: AmountChildResp? = null, //活期金额
    val investmentMoneyIncome: AmountChildResp? = null, //理财收益
    val depositMoneyIncome: AmountChildResp? = null, //定期收益
    val assetRorMap : RateOfReturnMap? = null, //资产收益率
)
