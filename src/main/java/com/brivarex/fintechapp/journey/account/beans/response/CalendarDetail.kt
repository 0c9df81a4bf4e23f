/*
 * Holds one calendar entry's details, with every field nullable and defaulting to null so a
 * partial payload still builds an instance. The only logic is the custom-event check on
 * calendarType.
 */
package com.brivarex.fintechapp.journey.account.beans.response

import androidx.annotation.Keep

/**
 * Keep tells code shrinking to leave this class and its members in place.
 */
@Keep
data class CalendarDetail(
    val detailId: String? = null,
    val title: String? = null,
    val label: String? = null,
    val content: String? = null,
    val calendarType: Int? = null,
    val eventType: Int? = null,
    val ledgerType: Int? = null,
    val investType: Int? = null,
    val eventName: String? = null,
    val remark: String? = null,
    val reminderStatus: Int? = null,
    val timeUnit: Int? = null,
    val jumpLink: String? = null,
    val eventId: String? = null,
    val startDateTime: Long? = null,
    val endDateTime: Long? = null
) {
    /**
     * A null calendarType makes this return false.
     */
    fun isCustomEvent(): Boolean {
        // calendar type 11 marks a custom event
        return calendarType != null && calendarType == 11
    }
}
