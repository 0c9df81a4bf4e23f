/*
 * Combines a required all-results bean with two nullable results; only searchAll defaults to null.
 */
package com.brivarex.fintechapp.journey.accountbook.beans.response

data class QueryTypeAllBean(
    val searchListType:Int,
    var searchAllResultResponse: QueryAllBean,
    val searchPredictLikesRecommendRes: SearchPredictLikesRecommendRes?,
    var searchAll: NewQueryAllBean?=null
)
