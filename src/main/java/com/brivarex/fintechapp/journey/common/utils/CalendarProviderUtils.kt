/*
 * Adds, finds and deletes reminder events in the system calendar through the CalendarContract
 * content provider. addCalendarHint and deleteCalendarEvent first ask for calendar permissions
 * through FindCalendarActivity's helper and report the outcome to a Boolean callback.
 * addCalendarHint then finds this app's own local calendar by account name and type, creating it
 * as a sync adapter if it is missing, and inserts an event plus a 30-minute alert reminder. Events
 * are stored under a caller-chosen id, which is the same id that deleteCalendarEvent and
 * hasCalendarEvent take later.
 */
package com.brivarex.fintechapp.journey.common.utils

import android.Manifest
import android.annotation.SuppressLint
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.graphics.Color
import android.icu.util.TimeZone
import android.net.Uri
import android.provider.CalendarContract
import android.provider.CalendarContract.Calendars
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.find.activities.FindCalendarActivity

object CalendarProviderUtils {

    private val calendarsUri = CalendarContract.Calendars.CONTENT_URI
    private val eventsUri = CalendarContract.Events.CONTENT_URI
    private val remindersUri = CalendarContract.Reminders.CONTENT_URI
    /**
     * findHfCalendarId reads columns by position, so index 0 must stay _ID, 1 ACCOUNT_NAME and 2
     * ACCOUNT_TYPE.
     */
    private val calendarProjection = arrayOf(
        Calendars._ID,
        Calendars.ACCOUNT_NAME,
        Calendars.ACCOUNT_TYPE,
        Calendars.CALENDAR_DISPLAY_NAME,
        Calendars.OWNER_ACCOUNT
    )

    /**
     * block gets true only if permission is granted, a calendar id is found or created, and both
     * the event and its reminder are inserted. Any other outcome gives false. isaAllDay is
     * forwarded unchanged as the event's ALL_DAY value.
     */
    fun addCalendarHint(
        context: Context,
        startMillis: Long,
        endMillis: Long,
        title: String,
        _id: Long,
        isaAllDay: Int? = 0,
        block: (Boolean) -> Unit
    ) {
        // The provider work runs inside the permission callback, on whatever thread the helper
        // calls it.
        requestCalendarPermission { granted ->
            if (granted) {
                val calendarId = getOrCreateCalendarId(context)
                // getOrCreateCalendarId returns -1 when no calendar is found and creating one
                // fails.
                if (calendarId < 0) {
                    block(false)
                } else {
                    val eventInserted = insertEventWithReminder(
                        context,
                        calendarId,
                        startMillis,
                        endMillis,
                        title,
                        _id,
                        isaAllDay
                    )
                    block(eventInserted)
                }
            } else {
                block(false)
            }
        }
    }

    /**
     * Returns false if the event insert yields no URI, if the reminder insert yields null, or if
     * any exception is thrown, for example a missing permission. A false from a failed reminder
     * insert still leaves the event row behind.
     */
    fun insertEventWithReminder(
        context: Context,
        calendarId: Int,
        startMillis: Long,
        endMillis: Long,
        title: String,
        eventId: Long,
        allDay: Int? = 0
    ): Boolean {
        val description =
            "https://m.app.example/app/?link=x8JwAYyD/NA3MdvsG6hgfg==\n" +
                    context.getString(R.string.ind_calendar_remark)
        return try {
            val values = ContentValues().apply {
                // Writing the caller's eventId as the row id lets callers delete or look up the
                // event later by the same number, without keeping the returned URI.
                put(CalendarContract.Events._ID, eventId)
                put(CalendarContract.Events.CALENDAR_ID, calendarId)
                put(CalendarContract.Events.TITLE, title)
                put(CalendarContract.Events.DESCRIPTION, description)
                put(CalendarContract.Events.ALL_DAY, allDay)
                put(CalendarContract.Events.DTSTART, startMillis)
                put(CalendarContract.Events.DTEND, endMillis)
                // Both start and end use the device's default zone ID at insert time.
                put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
                put(CalendarContract.Events.EVENT_END_TIMEZONE, TimeZone.getDefault().id)
                put(CalendarContract.Events.HAS_ALARM, 1)
            }
            val insertUri = context.contentResolver.insert(eventsUri, values) ?: return false
            val reminderValues = ContentValues().apply {
                // The reminder is tied to the id parsed from the returned URI, which is the row id
                // actually stored.
                put(CalendarContract.Reminders.EVENT_ID, ContentUris.parseId(insertUri))
                // Alerts 30 minutes before DTSTART.
                put(CalendarContract.Reminders.MINUTES, 30)
                put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT)
            }
            context.contentResolver.insert(remindersUri, reminderValues) != null
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Looks up the app's calendar first and creates one only on a miss, so repeated calls reuse
     * the same calendar.
     */
    fun getOrCreateCalendarId(context: Context): Int {
        val id = findHfCalendarId(context)
        return if (id == -1) createHfCalendar(context) else id
    }

    /**
     * block is true only when the provider reports at least one deleted row. A missing event id or
     * a denied permission both give false.
     */
    fun deleteCalendarEvent(
        context: Context,
        eventID: Long,
        block: (Boolean) -> Unit
    ) {
        requestCalendarPermission { granted ->
            if (granted) {
                val uri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, eventID)
                val rows = context.contentResolver.delete(uri, null, null)
                block(rows > 0)
            } else {
                block(false)
            }
        }
    }

    /**
     * Queries only instances falling between startMillis and endMillis. It is true when the first
     * returned row's EVENT_ID equals eventId, and false for a null cursor, no rows or an event
     * outside the range.
     */
    fun hasCalendarEvent(
        context: Context,
        startMillis: Long,
        endMillis: Long,
        eventId: Long
    ): Boolean {
        var hasEvent = false
        queryInstances(context, startMillis, endMillis, eventId)?.use { cursor ->
            if (cursor.moveToNext()) {
                hasEvent = cursor.getLong(0) == eventId
            }
        }
        return hasEvent
    }

    /**
     * Scans every calendar, and if several match the account name and type, the last one wins. A
     * null cursor, zero columns or no match gives -1, which getOrCreateCalendarId treats as
     * missing.
     */
    private fun findHfCalendarId(context: Context): Int {
        val cursor = context.contentResolver.query(calendarsUri, calendarProjection, null, null, null)
        return cursor?.use { c ->
            var id = -1
            if (c.columnCount > 0) {
                while (c.moveToNext()) {
                    val calID = c.getLong(0)
                    val accountType = c.getString(2)
                    val accountName = c.getString(1)
                    if (accountName == "calendar@app.example" && accountType == "com.android.hf") {
                        id = calID.toInt()
                    }
                }
            }
            id
        } ?: -1
    }

    /**
     * Each call replaces the helper's callback, so only the most recent caller's block receives
     * the result.
     */
    private fun requestCalendarPermission(block: (Boolean) -> Unit) {
        // The callback goes first: with the permissions already granted, requestPermissions answers
        // at once through the callback set at that moment.
        FindCalendarActivity.getHelper()!!.setCallback(CalendarPermissionCallback(block = block))
        FindCalendarActivity.getHelper()!!.requestPermissions(arrayOf<String>(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR))
    }

    /**
     * Uses the same account name and type that findHfCalendarId matches on, so the next lookup
     * finds this calendar. Returns the new row id, or -1 when the insert returns null.
     */
    private fun createHfCalendar(context: Context): Int {
        val timeZone = TimeZone.getDefault()
        val values = ContentValues().apply {
            put(Calendars.NAME, "示例日历")
            put(Calendars.ACCOUNT_NAME, "calendar@app.example")
            put(Calendars.ACCOUNT_TYPE, "com.android.hf")
            put(Calendars.CALENDAR_DISPLAY_NAME, "示例日历")
            put(Calendars.VISIBLE, 1)
            put(Calendars.CALENDAR_COLOR, Color.RED)
            put(Calendars.CALENDAR_ACCESS_LEVEL, 700)
            put(Calendars.SYNC_EVENTS, 1)
            put(Calendars.CALENDAR_TIME_ZONE, timeZone.id)
            put(Calendars.OWNER_ACCOUNT, "calendar@app.example")
            put(Calendars.CAN_ORGANIZER_RESPOND, 0)
        }
        // Creating a local calendar is only allowed when acting as a sync adapter
        val calendarUri = Uri.parse(calendarsUri.toString()).buildUpon()
            .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
            .appendQueryParameter(Calendars.ACCOUNT_NAME, "calendar@app.example")
            .appendQueryParameter(Calendars.ACCOUNT_TYPE, "com.android.hf")
            .build()

        val result: Uri? = context.contentResolver.insert(calendarUri, values)
        return result?.let { ContentUris.parseId(it).toInt() } ?: -1
    }

    /**
     * The caller closes the cursor, as hasCalendarEvent does with use. Any exception from the
     * query becomes null rather than propagating.
     */
    @SuppressLint("Recycle")
    private fun queryInstances(
        context: Context,
        startMillis: Long,
        endMillis: Long,
        eventId: Long
    ): Cursor? {

        val projection = arrayOf(
            CalendarContract.Instances.EVENT_ID,
            CalendarContract.Instances.BEGIN,
            CalendarContract.Instances.TITLE
        )
        val selection = CalendarContract.Instances.EVENT_ID + " = ?"
        val selectionArgs = arrayOf(eventId.toString())
        val builder = CalendarContract.Instances.CONTENT_URI.buildUpon()
        // The Instances URI takes begin then end as path segments, and that order matters; for
        // example .../instances/when/1000/2000 covers instances between those two millisecond
        // times.
        ContentUris.appendId(builder, startMillis)
        ContentUris.appendId(builder, endMillis)

        return try {
            context.contentResolver.query(builder.build(), projection, selection, selectionArgs, null)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Maps the helper's grant or denial onto the Boolean block, calling the base handlers first.
     */
    private class CalendarPermissionCallback(
        private val block: (Boolean) -> Unit
    ) : OnActionCallback() {

        override fun onGranted() {
            super.onGranted()
            block(true)
        }

        override fun onDenied() {
            super.onDenied()
            block(false)
        }
    }

}
