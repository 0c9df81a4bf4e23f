/*
 * Immutable ledger summary in which only expenseBalance may be null, while totalBalance is a
 * non-null Double.
 */
package com.brivarex.fintechapp.journey.wealth.beans.response

data class LedgerInfo(
    val assetCount: Int,//资产数量
    val description: String,//账本描述
    val expenseBalance: Double?,
    val ledgerName: String,//账本名字
    val ledgerType: Int,
    val position: Int,
    val totalBalance: Double//总结余
)
