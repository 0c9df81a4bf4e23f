/*
 * Pairs a list of home-page fund rows with a separate total row count.
 */
package com.brivarex.fintechapp.journey.fund.beans.response

data class FundHomePageTabInfo(
    val fundHomePageDataList: List<FundHomePageData>,
    val totalRow: Int//总记录数
)
