/*
 * Groups lists of CalendarDetail under nullable Long keys; the whole map may itself be null.
 */
package com.brivarex.fintechapp.journey.account.beans.response

import androidx.annotation.Keep

import java.util.HashMap

@Keep
data class FinancialcalendarResponse (
	val calendarInfo: HashMap<Long?, MutableList<CalendarDetail>>? = null,
)
