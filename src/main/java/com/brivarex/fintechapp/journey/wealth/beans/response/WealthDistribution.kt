/*
 * One ledger's entry; ledgerPercentage is a var, so callers can rewrite it after construction.
 */
package com.brivarex.fintechapp.journey.wealth.beans.response

data class WealthDistribution(
    val wealthDistributionType: Int,
    val ledgerName: String,
    var ledgerPercentage: String,
    val ledgerType: Int,
)
