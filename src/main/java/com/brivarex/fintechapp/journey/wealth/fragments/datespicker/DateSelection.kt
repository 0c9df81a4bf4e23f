/*
 * Holds the state a month-based date picker is built from: an outer begin and end, a preselected
 * default range, a list of marked date strings and a current date, all parsed and formatted with
 * one shared SimpleDateFormat. The setters only store raw input. initCalendars must run after them
 * to fill whatever was left unset before the getters are read.
 */
package com.brivarex.fintechapp.journey.wealth.fragments.datespicker

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class DateSelection constructor(private val dateFormat: SimpleDateFormat) {

    // start time
    private var beginDate: Calendar? = null

    // end time
    private var endDate: Calendar? = null

    // The time of marking here
    private var dates: List<String?>? = null

    private var defaultBegin: Calendar? = null
    private var defaultEnd: Calendar? = null
    private var currentDate = ""

    fun setCurrentDate(currentDate: String) {
        this.currentDate = currentDate
    }

    fun setDates(dates: List<String?>?) {
        this.dates = dates
    }

    fun setRange(begin: String, end: String) {
        // Initial state
        val startCalendar =  Calendar.getInstance()
        startCalendar.time = dateFormat.parse(begin)
        beginDate = startCalendar

        val endCalendar =  Calendar.getInstance()
        endCalendar.time = dateFormat.parse(end)
        this.endDate = endCalendar
    }

    /**
     * A null argument clears that default. Otherwise an existing Calendar is updated in place, so
     * a reference already returned by getDefaultBegin or getDefaultEnd sees the new time.
     */
    fun setDefaultRange(defaultBegin: String?, defaultEnd: String?) {
        if (defaultBegin == null) {
            this.defaultBegin = null
        } else {
            if (this.defaultBegin == null) {
                this.defaultBegin =  Calendar.getInstance()
            }
            this.defaultBegin?.time = dateFormat.parse(defaultBegin)
        }

        if (defaultEnd == null) {
            this.defaultEnd = null
        } else {
            if (this.defaultEnd == null) {
                this.defaultEnd =  Calendar.getInstance()
            }
            this.defaultEnd?.time = dateFormat.parse(defaultEnd)
        }
    }

    fun initCalendars() {
        if (currentDate.isEmpty()) {
            currentDate = dateFormat.format(Date())
        }
        if (beginDate == null) {
            val currentDateObj = dateFormat.parse(currentDate)
            beginDate =  Calendar.getInstance()
            beginDate?.time = currentDateObj
            // With no explicit begin, the range starts on day 1 of the month before the current
            // one. For example, a current date on the 15th gives the 1st of the previous month.
            beginDate?.set(Calendar.DATE, 1)

            // Display from last month's calendar
            beginDate?.add(Calendar.MONTH, -1)
        }

        if (endDate == null) {
            val currentDateObj = dateFormat.parse(currentDate)
            endDate =  Calendar.getInstance()
            endDate?.time = currentDateObj
            // Calendar clamps the day when adding a month, so the 31st moving into a 30-day month
            // lands on the 30th. The next step moves it to that month's last day either way.
            endDate?.add(Calendar.MONTH, 1)

            // Display up to next month calendar
            endDate!!.set(Calendar.DATE, endDate!!.getActualMaximum(Calendar.DATE))
        }

        if (defaultBegin == null) {
            // Cloned so the default and outer ranges never share a Calendar that a later set or
            // add would change for both.
            defaultBegin = beginDate!!.clone() as Calendar
        }

        if (defaultEnd == null) {
            defaultEnd = endDate!!.clone() as Calendar
        }
    }

    fun getBeginDate(): Calendar? {
        return beginDate
    }

    fun getEndDate(): Calendar? {
        return endDate
    }

    fun getDates(): List<String?>? {
        return dates
    }

    fun getDefaultBegin(): Calendar? {
        return defaultBegin
    }
    fun getDefaultEnd(): Calendar? {
        return defaultEnd
    }
}
