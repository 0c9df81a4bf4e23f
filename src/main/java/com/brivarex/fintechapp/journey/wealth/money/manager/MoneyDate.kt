/*
 * Builds a paged calendar of weeks, where each page is a list of DateVO days flagged by whether
 * the day lies inside the requested range. createCurrentMonth spans last month's first day to next
 * month's last day and splits that span with buildWeeks. It then points pageIndex at today's week,
 * which getPageDates reads.
 */
package com.brivarex.fintechapp.journey.wealth.money.manager

import com.brivarex.fintechapp.journey.account.beans.response.FinancialcalendarResponse
import com.brivarex.fintechapp.journey.common.arch.base.Resource
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.common.utils.TradeTimeUtils
import java.util.Calendar
import java.util.Date

data class MoneyDate(
    var dates: ArrayList<ArrayList<DateVO>>, var pageIndex: Int = 0,
    var financialcalendarResource: Resource<FinancialcalendarResponse> = Resource.idle()
) : BuryingPointTracker {

    /**
     * Returns an empty list instead of throwing when pageIndex is past the last week.
     */
    fun getPageDates(): ArrayList<DateVO> {
        return if (dates.size - 1 >= pageIndex) dates[pageIndex] else arrayListOf()
    }

    /**
     * Formats each day as yyyy-MM-dd to match the argument. Returns the last matching week index,
     * or 0 when nothing matches, which is the same as the first week.
     */
    fun indexOfDate(date: String): Int {
        var index = 0
        dates.forEachIndexed { _index, currentDates ->
            currentDates.forEach { dateEntity ->
                if (DateUtils.formatDate(dateEntity.date, "yyyy-MM-dd") == date) {
                    index = _index
                }
            }
        }
        return index
    }

    override fun toString(): String {
        return "MoneyDateVO(dates=$dates, pageIndex=$pageIndex, financialcalendarResource=$financialcalendarResource)"
    }

    companion object {
        fun createCurrentMonth(): MoneyDate {
            val today = Date(TradeTimeUtils.getTodayStartMillis())
            val calendar = Calendar.getInstance()
            calendar.time = today
            calendar.add(Calendar.MONTH, -1)
            calendar.set(Calendar.DAY_OF_MONTH, 1)
            val startTime = calendar.time
            calendar.time = today
            calendar.add(Calendar.MONTH, 1)
            // The maximum is read after the add, so it is next month's length. On 31 January the
            // add clamps to February's end, and the day stays there.
            calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH))
            val endTime = calendar.time
            val dates = buildWeeks(startTime, endTime)
            val date = MoneyDate(dates, 0)
            // Uses the same pattern that indexOfDate compares with, so pageIndex lands on the week
            // containing today.
            date.pageIndex = date.indexOfDate(DateUtils.formatNow("yyyy-MM-dd"))
            return date
        }

        // Splits the range into Monday-to-Sunday weeks; days outside [start, end] are marked as not in range
        fun buildWeeks(start: Date, end: Date): ArrayList<ArrayList<DateVO>> {
            var weeks = ArrayList<ArrayList<DateVO>>()
            var week = ArrayList<DateVO>()
            val calendar = Calendar.getInstance()
            calendar.time = start
            calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)
            // Setting MONDAY moves within the calendar's current week, which can land after start
            // when weeks begin on Sunday. Stepping back 7 days keeps the first Monday on or before
            // start.
            if (calendar.time.after(start)) calendar.add(Calendar.DAY_OF_MONTH, -7)
            val currentTime = calendar.time
            calendar.time = end
            var tempEndTime: Date = if (calendar.get(Calendar.DAY_OF_WEEK) != Calendar.SUNDAY) {
                calendar.add(Calendar.WEEK_OF_MONTH, 1)
                calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY)
                calendar.time
            } else {
                end
            }
            // Counts whole days from that Monday to the closing Sunday. The loop adds this many
            // days after the first, and a final week shorter than 7 days is never added to weeks.
            val total = (tempEndTime.time - currentTime.time) / 86400000
            week.add(DateVO(start <= currentTime, currentTime))
            calendar.time = currentTime
            for (i in 0 until total) {
                calendar.add(Calendar.DAY_OF_MONTH, 1)
                val date =
                    DateVO(
                        calendar.time.time >= start.time && calendar.time.time <= end.time,
                        calendar.time
                    )
                week.add(date)
                if (week.size == 7) {
                    weeks.add(week)
                    week = arrayListOf()
                }
            }
            return weeks
        }
    }
}
