/*
 * Holds one asset category's summary: id, name, totals, proportion, daily income, and a mutable
 * isUp flag defaulting to false.
 */
package com.brivarex.fintechapp.journey.accountbook.beans

data class FourMoneyItemTitleBean(
    val assetCategory: Int,
    val assetCategoryName: String,
    val autoReplaceFlag: Int,
    val categoryIncomeMoney: Double,//当日收益
    val categoryProportion: Double,//资产占比
    val categoryTotalMoney: Double,//当前资产
    val latestAutoReplaceDate: Int,
    var isUp: Boolean = false,
)
