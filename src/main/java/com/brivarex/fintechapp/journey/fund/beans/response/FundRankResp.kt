/*
 * Carries two leaderboard lists, both typed NonMonetaryFundLeaderboard, plus a total row count.
 */
package com.brivarex.fintechapp.journey.fund.beans.response

data class FundRankResp(
    val monetaryFundLeaderboardList: ArrayList<NonMonetaryFundLeaderboard>,//货币型基金列表
    val nonMonetaryFundLeaderboardList: ArrayList<NonMonetaryFundLeaderboard>,//非货币型基金列表
    val totalRow: Int
)
