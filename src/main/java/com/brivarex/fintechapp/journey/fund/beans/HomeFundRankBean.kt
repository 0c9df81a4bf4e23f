package com.brivarex.fintechapp.journey.fund.beans

// Asset rank list
data class HomeFundRankBean(
    val briefAllFundLeaderboardList : ArrayList<BriefFundLeaderBoard>,
    val briefAlternativeFundLeaderboardList : ArrayList<BriefFundLeaderBoard>,
    val briefBondFundLeaderboardList : ArrayList<BriefFundLeaderBoard>,
    val briefCurrencyFundLeaderboardList : ArrayList<BriefFundLeaderBoard>,
    val briefMixFundLeaderboardList : ArrayList<BriefFundLeaderBoard>,
    val briefQDIIFundLeaderboardList : ArrayList<BriefFundLeaderBoard>,
    val briefStockFundLeaderboardList : ArrayList<BriefFundLeaderBoard>,
    val briefIndexFundLeaderboardList : ArrayList<BriefFundLeaderBoard>,
    val briefFOFFundLeaderboardList : ArrayList<BriefFundLeaderBoard>,
    val updateTime : Long
)
