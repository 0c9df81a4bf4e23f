/*
 * One fund net-value point; every field is nullable and defaults to null, so an empty instance is
 * allowed.
 */
package com.brivarex.fintechapp.journey.accountbook.beans.response

data class FundNavDTO(
    val priceDate: String? = null,
    val fundNavAdjustedStr: String? = null,
    val buyPeriod: Long? = null,
    val priceDateTimestamp: Long? = null
)
