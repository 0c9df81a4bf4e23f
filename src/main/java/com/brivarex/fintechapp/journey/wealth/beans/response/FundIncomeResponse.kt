/*
 * Holds one nullable String, fundExpectedAmount, so callers must handle null.
 */
package com.brivarex.fintechapp.journey.wealth.beans.response

data class FundIncomeResponse(
    val fundExpectedAmount: String?
)
