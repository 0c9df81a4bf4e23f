/*
 * Holds a nullable list beside four integers, so readers must null-check the list first.
 */
package com.brivarex.fintechapp.journey.fund.beans

data class OptionAndSmartResponse(
    val fundOptionAndSmartTrackingList: ArrayList<FundOptionAndSmartTracking>?,
    val historyRemindFlag :Int,
    val maskFlag : Int,
    val totalPage : Int,
    val totalRow : Int
)
