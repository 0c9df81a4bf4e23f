/*
 * Holds five optional recommendation responses, each defaulting to null, so the bean can be
 * created empty and filled one field at a time.
 */
package com.brivarex.fintechapp.journey.accountbook.beans.response

data class QueryAllListBean(
    var searchFundRecommendResponse: SearchFundRecommendResponse? = null,
    var searchInsuranceRecommendResponse: SearchInsuranceRecommendResponse? = null,
    var searchNewsRecommendResponse: SearchNewsRecommendResponse? = null,
    var searchToolRecommendResponse: SearchToolRecommendResponse? = null,
    var searchTopicRecommendResponse: SearchTopicRecommendResponse? = null,
)
