/*
 * Wraps an optional list of benefit summaries, null by default.
 */
package com.brivarex.fintechapp.journey.account.beans.response

data class MineBenefitResp(
    val data: List<BenefitSummaryInfo>? = null
)
