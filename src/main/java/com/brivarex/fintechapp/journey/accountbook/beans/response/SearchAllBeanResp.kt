/*
 * Holds the top and bottom search sections; the prediction block defaults to null when omitted.
 */
package com.brivarex.fintechapp.journey.accountbook.beans.response

data class SearchAllBeanResp(
        var searchTopBeanResp: SearchTopBeanResp?,
        var searchBottomBeanResp: SearchBottomBeanResp?,
        var searchPredictLikesRecommendRes: SearchPredictLikesRecommendRes? = null
)
