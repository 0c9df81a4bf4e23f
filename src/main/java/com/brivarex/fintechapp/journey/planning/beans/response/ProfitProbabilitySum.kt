package com.brivarex.fintechapp.journey.planning.beans.response

/**
 * 盈利概率&区间下限&上限
 */
data class ProfitProbabilitySum(
    val holdingPeriod: String? = null,
    val probabilityUpper: String? = null,
    val probabilityLower :String? = null

)
