/*
 * Mutable holder pairing a BigDecimal invested amount with nullable lists of monthly investments
 * and saving plan reminders.
 */
package com.brivarex.fintechapp.journey.wealth.beans.response

import java.math.BigDecimal
import java.util.ArrayList

/**
 * reminderDate is nullable but starts at 0L, and unInvestedAmountStatus starts at 1.
 */
class AccountSpecialDetail
    (
    var unInvestedAmountStatus: Int = 1,
    var reminderDate: Long? = 0L,
    var amountInvested: BigDecimal? = null,
    var monthlyInvestmentInfos: ArrayList<AccountSpecialMonthInvest>? = null,
    var saveMoneyPlanReminderInfos: ArrayList<AccountSavePlan>? = null
    ,var planId: String? = null
) {

}
