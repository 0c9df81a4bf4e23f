/*
 * Wraps an optional list of CollectResultItem details, which is null when absent.
 */
package com.brivarex.fintechapp.journey.account.beans.response

data class BenefitCollectDetail(
    val details: List<CollectResultItem>? = null,
)
