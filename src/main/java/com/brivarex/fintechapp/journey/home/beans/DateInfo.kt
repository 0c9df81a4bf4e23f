/*
 * Wraps a single Long eventDate in an immutable value type with generated equality.
 */
package com.brivarex.fintechapp.journey.home.beans

data class DateInfo(
    val eventDate: Long
)
