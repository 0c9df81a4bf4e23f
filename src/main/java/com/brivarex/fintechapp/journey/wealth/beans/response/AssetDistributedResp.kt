/*
 * Holds an asset-distribution summary: balances, dates, platform list, comment lines and an
 * income-rate map, with every field nullable or defaulted.
 */
package com.brivarex.fintechapp.journey.wealth.beans.response

import androidx.annotation.Keep

@Keep
data class AssetDistributedResp constructor(
    val nullOfAssetFlag: Boolean = false,
    val holdingAmount: BalanceBean? = null,
    val updateDate: String? = null,
    val holdingCost: BalanceBean? = null,
    val yesterdayIncome: BalanceBean? = null,
    val yesterdayDate: String? = null,
    val holdingIncome: BalanceBean? = null,
    val platformInfoList: ArrayList<PlatformInfo>? = null,
    val commentList: ArrayList<String>? = null,
    val latestIncome: BalanceBean? = null,
    val latestIncomeDate: Long? = null,
    val persistDays: Long? = null,
    val incomeRateMap: Map<String, String>? = null,
)
