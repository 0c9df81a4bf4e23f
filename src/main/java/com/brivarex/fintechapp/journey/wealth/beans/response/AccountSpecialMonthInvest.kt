/*
 * Mutable month entry with text amounts; month starts 0L and status 1.
 */
package com.brivarex.fintechapp.journey.wealth.beans.response

class AccountSpecialMonthInvest(
    var month: Long = 0L,
    var targetAmount: String? = null,
    var amountInvested: String? = null,
    var status: Int = 1
) {
}
