/*
 * Holds the response data for one savings target as a mutable data class, with an
 * AccountSpecialDetail nested for its account.
 */
package com.brivarex.fintechapp.journey.wealth.beans.response

import java.math.BigDecimal

/**
 * Every property has a default, so the class can be built with no arguments. Fields left unset
 * stay null, or 0 and false for the Int and Boolean flags.
 */
data class AccountSpecialTargetDetail(
    var targetId: String? = null,
    var targetName: String? = null,
    var targetRemark: String? = null,
    var targetAmount: BigDecimal? = null,
    var targetCode: String? = null,
    var holdDays: Int = 0,
    var status: Int = 0,
    var amountInvested: BigDecimal? = null,
    var savePlanName: String? = null,
    var accountDetail: AccountSpecialDetail? = null,
    var planId: String? = null,
    var targetType: Int? = null,
    var targetResourceCode: Int = 0,
    var isPlan: Int = 0,
    var isAsset: Int = 0,
    var introduce: String? = null,
    var input: String? = null,
    var showEarningDetail: Boolean = false,
    var showTextEndDot: Boolean = false
)
