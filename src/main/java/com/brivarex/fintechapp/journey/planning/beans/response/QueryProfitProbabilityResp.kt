package com.brivarex.fintechapp.journey.planning.beans.response

/**
 * 查询盈利概率响应数据
 */
data class QueryProfitProbabilityResp(
    val profitProbabilityList: List<ProfitProbability>? = null,
    val profitProbabilitySumList: List<ProfitProbabilitySum>? = null,
    /**
     * 数据更新日期
     */
    val updateTime: Long? = null
)
