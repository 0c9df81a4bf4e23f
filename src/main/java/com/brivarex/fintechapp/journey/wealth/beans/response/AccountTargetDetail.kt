/*
 * Holds one account target from a response. Every field has a default, so an object can be built
 * even when the payload leaves fields out, and the var fields can be changed after it is parsed.
 */
package com.brivarex.fintechapp.journey.wealth.beans.response

import java.math.BigDecimal

data class AccountTargetDetail(
    val targetId: String? = null,
    var targetName: String? = null,
    val targetCode: String? = null,
    // 未开通：0 ，已开通：1
    val status: Int? = null,
    var targetAmount: BigDecimal? = null,
    var holdingCostSummary: String? = null,
    val balanceSummary: String? = null,
    val cumulativeIncomeSummary: String? = null,
    val yesterdayOrToday: String? = null,
    // 昨日收益：1 ，今日收益：2
    val incomeType: Int? = null,
    val rateOfReturnMap: Map<String, String>? = null,
    var targetRemark: String? = "",
    var holdDays: Int? = 0,
    var holdCost: BigDecimal? = BigDecimal("0"),
    var showTextEndDot: Boolean = false,
    var showEarningDetail: Boolean = false
) {
    companion object {
        /**
         * These name the raw Int codes noted in Chinese on status and incomeType, for example
         * status 1 equals ACCOUNT_CREATED.
         */
        const val ACCOUNT_NONE = 0
        const val ACCOUNT_CREATED = 1
        const val INCOME_TYPE_YESTERDAY = 1
        const val INCOME_TYPE_TODAY = 2
    }
}
