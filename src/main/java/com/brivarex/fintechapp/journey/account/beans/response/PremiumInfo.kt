/*
 * Pairs a month number with its premium amount, which is held as text rather than a number.
 */
package com.brivarex.fintechapp.journey.account.beans.response

data class PremiumInfo(
    val month: Int,
    val premiumAmount: String,
)
