/*
 * Mutable reminder response whose fields all have defaults, so it can be built empty;
 * getCorrectChangeBalance reports the signed changeBalance as an absolute value.
 */
package com.brivarex.fintechapp.journey.wealth.beans.response

import android.text.TextUtils
import java.math.BigDecimal

class ReminderResp(
    var validOperationFlag: Int = 0,
    var afterOperationBalance: Double = 0.0,
    var currentHoldingBalance: Double = 0.0,
    var invalidDate: Long = 0L,
    var reminderDesc: String? = null,
    var updatedBalanceFlag: Boolean = false,
    var beforeCreatedDateFlag: Boolean = false,
    var fundReminder: FundReminderMessage? = null,
    var bankAssetReminder: BankAssetReminderMessage? = null,
    var changeBalance: String? = null
) {
    /**
     * Null or empty gives null; otherwise BigDecimal parses it, so "-12.50" becomes "12.50", and
     * non-numeric text throws NumberFormatException.
     */
    fun getCorrectChangeBalance(): String? {
        return if (TextUtils.isEmpty(changeBalance)) {
            null
        } else {
            BigDecimal(changeBalance!!).abs().toString()
        }
    }
}
