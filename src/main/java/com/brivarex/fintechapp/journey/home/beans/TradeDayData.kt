/*
 * Wraps one required integer tradeDayFlag, which has no default value.
 */
package com.brivarex.fintechapp.journey.home.beans

data class TradeDayData(
    val tradeDayFlag: Int
)
