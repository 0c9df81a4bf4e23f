/*
 * Holds one calendar event as editable view data and builds it from a CalendarDetail response,
 * replacing each missing field with a default.
 */
package com.brivarex.fintechapp.journey.wealth.money.manager.event

import com.brivarex.fintechapp.journey.account.beans.response.CalendarDetail
import java.io.Serializable
import java.util.Date

/**
 * View data for a calendar event.
 */
data class EventVO(
    var eventId:String = "",
    var name:String = "",
    var startDate: Date = Date(),
    var endDate: Date? = null,
    var timeUnit:Int = 1,
    var note:String = "",
    var remind:Int = 1
): Serializable {

    fun isEditor(): Boolean {
        // An event counts as being edited only when it has a non-empty id, so a default-built
        // instance reads as new.
        return eventId.isNotEmpty()
    }

    companion object{
        fun fromCalendarDetail(event: CalendarDetail) = EventVO().apply {
            eventId = event.eventId ?: ""
            name = event.eventName ?: ""
            // A missing start time becomes Date(0), the epoch, not the current time the
            // constructor default gives.
            startDate = Date(event.startDateTime ?: 0)
            note = event.remark ?: ""
            event.endDateTime?.let { endDate = Date(it) }
            timeUnit = event.timeUnit ?: 1
            remind = event.reminderStatus ?: 1
        }
    }
}
