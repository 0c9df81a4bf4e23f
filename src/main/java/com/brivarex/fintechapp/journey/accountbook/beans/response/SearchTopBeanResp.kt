/*
 * Groups per-category search results, and each section is nullable, so any may be absent.
 */
package com.brivarex.fintechapp.journey.accountbook.beans.response

/**
 * Only yingmiFund has a default (null).
 */
data class SearchTopBeanResp(
    var fund: SearchFundResponse?,
    var insurance: SearchInsuranceResponse?,
    var tool: SearchToolResponse?,
    var keyWordBanner: KeyWordBannerResp?,
    var yingmiFund: SearchNewFundResponse? = null
)
