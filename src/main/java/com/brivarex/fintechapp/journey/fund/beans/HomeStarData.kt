/*
 * Holds five immutable values; forecastInput, totalScore and effectTime may be null.
 */
package com.brivarex.fintechapp.journey.fund.beans

data class HomeStarData(val forecastInput: Int?, val forecastedFlag: Int, val totalScore: String?, val tradeTimeFlag: Int, val effectTime: Long?)
