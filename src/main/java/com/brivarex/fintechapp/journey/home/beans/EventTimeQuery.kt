/*
 * Pairs a start time and an end time as two Long values.
 */
package com.brivarex.fintechapp.journey.home.beans

data class EventTimeQuery(
    val eventTimeStart: Long,
    val eventTimeEnd: Long
)
