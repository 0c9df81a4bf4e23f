/*
 * Mutable data class grouping event, news, topic and video recommendation responses; none
 * nullable.
 */
package com.brivarex.fintechapp.journey.accountbook.beans.response

data class BottomRecommendResp(
    var event: SearchEventRecommendResponse,
    var news: SearchNewsRecommendResponse,
    var topic: SearchTopicRecommendResponse,
    var video: SearchVideoRecommendResponse
)
