/*
 * Splits search results into top and bottom sections.
 */
package com.brivarex.fintechapp.journey.accountbook.beans.response

/**
 * The recommendations default to null, so callers can omit that argument.
 */
data class NewSearchAllBeanResp(
    var searchTopBeanResp: NewSearchTopBeanResp?,
    var searchBottomBeanResp: NewSearchBottomBeanResp?,
    var searchPredictLikesRecommendRes: SearchPredictLikesRecommendRes? = null
)
