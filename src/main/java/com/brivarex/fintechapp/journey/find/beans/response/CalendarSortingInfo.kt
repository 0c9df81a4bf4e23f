/*
 * Pairs a calendar tab code with a floor code, both non-null strings.
 */
package com.brivarex.fintechapp.journey.find.beans.response

data class CalendarSortingInfo(
    val calendarTabCode:String,
    val calendarFloorCode:String,
)
