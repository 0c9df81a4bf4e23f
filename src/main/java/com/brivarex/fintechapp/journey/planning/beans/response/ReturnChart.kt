/*
 * One dated point in QueryProportionResp's returnChartList; every field is nullable and defaults
 * to null.
 */
package com.brivarex.fintechapp.journey.planning.beans.response

data class ReturnChart(

    val tradeDate: Long? = null,
    val productReturn: String? = null ,
    val rebalanceFlag: Int? = null,
    val hs300Proportion: String? = null
)
