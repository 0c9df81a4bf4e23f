/*
 * Mutable summary of one long-term account, with balance, cost and income amounts as BalanceVO,
 * and date and time strings turned into display labels.
 */
package com.brivarex.fintechapp.journey.wealth.enigne.account.long1.asset

data class LongAssetVO(
    var hasFundData: Boolean,
    var accountId: String,
    var balance: BalanceVO,
    var cost: BalanceVO,
    var yesterdayDate: String,
    var yesterdayIncome: BalanceVO,
    var income: BalanceVO,
    var updateTime: String
) : AssetSection {
    companion object LongAssetVOFactory

    fun getUpdateTimeLabel(): String {
        return "更新时间 $updateTime"
    }

    /**
     * Wraps yesterdayDate in parentheses after the fixed label text.
     */
    fun getYesterdayIncomeLabel(): String {
        return "昨日收益($yesterdayDate)"
    }
}
