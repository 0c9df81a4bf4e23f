/*
 * Wraps a nullable list of calendar tab and floor code pairs.
 */
package com.brivarex.fintechapp.journey.find.beans.response

data class CalendarBehaviorVo(
    val sortingResult: List<CalendarSortingInfo>?,
)
