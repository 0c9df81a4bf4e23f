/*
 * Pairs an optional proportion response with two Int colours, both defaulting to 0.
 */
package com.brivarex.fintechapp.journey.planning.beans.response

data class Plan5YearChartData(
    val resp:QueryProportionResp?=null,
    val color:Int=0,
    val markColor:Int=0
)
