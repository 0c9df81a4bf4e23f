/*
 * Holds one chart point: a trade date with its return text.
 */
package com.brivarex.fintechapp.journey.wealth.beans.response

data class ReturnChart(
    val tradeDate: Long,
    val productReturn: String
)
