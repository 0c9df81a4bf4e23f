/*
 * Immutable holder pairing a fund's windCode with its hold and optional flags.
 */
package com.brivarex.fintechapp.journey.accountbook.beans.response

data class FundOptionalInfo(
    val holdFlag: Boolean,
    val optionalFlag: Boolean,
    val windCode: String
)
