/*
 * Carries a check result for one asset: an integer balance, several dates held as Long, a
 * trading-day flag, and optional net-value entries that default to null.
 */
package com.brivarex.fintechapp.journey.accountbook.beans.response

data class FunctionCheckResp(
    val assetId: String,
    val balance: Int,
    val confirmDateAfterThree: Long,
    val confirmDateBeforeThree: Long,
    val lastFixedDate: Long,
    val tradingDayFlag: Boolean,
    val latestNavDate:Long?,
    val fundNavDTOList: ArrayList<FundNavDTO>? = null
)
