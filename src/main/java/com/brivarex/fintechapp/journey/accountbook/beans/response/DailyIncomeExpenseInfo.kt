/*
 * Per-day timestamp, day number and BigDecimal amount.
 */
package com.brivarex.fintechapp.journey.accountbook.beans.response

import java.math.BigDecimal

class DailyIncomeExpenseInfo(
    var dateTs: Long = 0L,
    var dayNum: Int = 0,
    var amount: BigDecimal? = null
) {

    /**
     * Null amount yields 0.0; 12.50 becomes 12.5.
     */
    fun getRealAmount(): Double {
        return amount?.toPlainString()?.toDouble() ?: 0.0
    }
}
