/*
 * Wraps an optional list of income detail entries, null by default.
 */
package com.brivarex.fintechapp.journey.wealth.analyse.bean

data class QueryOverviewResp(
    var incomeDetailInfoList: ArrayList<IncomeDetailInfo>? = null
)
