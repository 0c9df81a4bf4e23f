/*
 * Pairs the chart's series map with a required tag id and an untyped trend flag.
 */
package com.brivarex.fintechapp.journey.wealth.beans.response

data class NewLineChartResp(
    val ledgerRorListMap: LedgerRorListMap?, //财富折线图数据：ledgerRorListMap
    val tagId: String,
    val trendFlag: Any
)
