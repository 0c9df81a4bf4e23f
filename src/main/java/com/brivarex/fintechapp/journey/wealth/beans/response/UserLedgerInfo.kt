/*
 * Carries one ledger's summary: type, name, amounts and proportion as strings, a grouped asset
 * list and rate-of-return data, with every field nullable.
 */
package com.brivarex.fintechapp.journey.wealth.beans.response

import java.util.ArrayList

/**
 * The last three fields default to null, so callers may leave them out.
 */
data class UserLedgerInfo(
    // 账本类型
    val ledgerType: Int?,
    // 账本名称
    val ledgerName: String?,
    // 总金额
    val totalAmount: String?,
    // 总收益
    val totalIncome: String?,
    // 资产占比
    val assetProportion: String?,
    //未更新天数
    val unUpdatedDays: Int?,
    //分组分类data
    val assetInfoList: ArrayList<NewAssetInfo>?,
    //账本整体回报率
    val ledgerRateOfReturnMap: RateOfReturnMap?,
    //待确认的数量
    val waitConfirmCount: Long? = null,
    //昨日或今日资产余额
    val ledgerYesterdayOrToday: String? = null,

    val ledgerIncomeType: Int? = null
)
