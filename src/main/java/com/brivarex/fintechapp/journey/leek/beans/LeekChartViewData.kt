/*
 * One chart entry's display strings; marketDayText defaults to empty.
 */
package com.brivarex.fintechapp.journey.leek.beans

data class LeekChartViewData(
    val exponent: String,
    val date: String,
    val isMarketDay: Boolean,
    val marketDayText: String = ""
)
