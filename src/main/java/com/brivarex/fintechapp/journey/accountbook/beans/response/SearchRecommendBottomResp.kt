/*
 * Holds two optional leaderboard lists; both default to null, so either can be left out.
 */
package com.brivarex.fintechapp.journey.accountbook.beans.response

data class SearchRecommendBottomResp(
    val interactive: ArrayList<LeaderBoardInfoResp>? = null, //意向页排行榜
    val information: ArrayList<LeaderBoardInfoResp>? = null //资讯页排行榜
)
