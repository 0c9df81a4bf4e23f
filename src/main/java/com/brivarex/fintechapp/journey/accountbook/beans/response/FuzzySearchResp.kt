/*
 * Wraps a required, non-null list of ProductFuzzySearchResponse items and, unlike FundSearchResp,
 * does not implement Serializable.
 */
package com.brivarex.fintechapp.journey.accountbook.beans.response

data class FuzzySearchResp(
    val productFuzzySearchResponse: List<ProductFuzzySearchResponse>
)
