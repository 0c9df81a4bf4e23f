/*
 * Pairs the top and bottom recommendation responses; either may be null.
 */
package com.brivarex.fintechapp.journey.accountbook.beans.response

data class RecommendRespAll(
        var topRecommendResp : TopRecommendResp?,
        var bottomRecommendResp : BottomRecommendResp?
)
