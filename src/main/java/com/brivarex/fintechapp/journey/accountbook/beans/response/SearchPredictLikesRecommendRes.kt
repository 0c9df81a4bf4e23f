/*
 * Bundles recommendation blocks for eight content kinds. Every field is nullable and has no
 * default, so callers must pass all eight, using null for any absent block.
 */
package com.brivarex.fintechapp.journey.accountbook.beans.response

data class SearchPredictLikesRecommendRes(
    val fundRecommend: SearchFundRecommend?,
    val insuranceRecommend: InsuranceData?,
    val toolRecommend: ToolData?,
    val videoRecommend: VideoRecommendData?,
    val eventRecommend: EventRecommendData?,
    val topicRecommend: TopicData?,
    val newsRecommend: NewsData?,
    val telegraphRecommend: TelegraphRecommendData?
)
