/*
 * Builds the rows for the range date picker: a header followed by day rows for each of three
 * months, the previous, current and next month. Each month's days are preceded by padding days
 * from the prior month, so day 1 lands in its weekday column of a Monday-first grid. While
 * building, it also records the first and last dates it covers.
 */
package com.brivarex.fintechapp.journey.wealth.money.manager

import androidx.lifecycle.ViewModel
import com.brivarex.fintechapp.journey.common.arch.list.Day
import com.brivarex.fintechapp.journey.common.arch.list.Month
import com.brivarex.fintechapp.journey.common.arch.list.SectionData
import com.brivarex.fintechapp.journey.common.utils.TradeTimeUtils
import java.util.Calendar
import java.util.Date

class DatePickViewModel : ViewModel() {

    /**
     * Both are assigned only inside buildSections; reading them before it runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var startDate: Date
    lateinit var endDate: Date

    fun buildSections(): ArrayList<SectionData<Month, Day>> {
        val todayMillis = TradeTimeUtils.getTodayStartMillis()

        val today = Date(todayMillis)
        val items = ArrayList<SectionData<Month, Day>>()
        items.clear()
        val calendarCurrent = Calendar.getInstance()
        calendarCurrent.time = today
        // The list starts on day 1 of the month before the month holding today.
        calendarCurrent.add(Calendar.MONTH, -1) //往前一个月开始
        calendarCurrent.set(Calendar.DAY_OF_MONTH, 1)

        startDate = calendarCurrent.time

        val endCalendar = Calendar.getInstance().apply {
            time = today
            set(Calendar.DAY_OF_MONTH, 1)
            add(Calendar.MONTH, 2)
            // Going to day 1, adding two months and subtracting one day gives the last day of the
            // month after today's month.
            add(Calendar.DAY_OF_MONTH, -1)
        }
        endDate = endCalendar.time

        var sectionPos = 0
        val calendarDay = Calendar.getInstance()
        // calendarCurrent moves from one 1st to the next, so the loop runs three times. The fourth
        // 1st falls after endDate and stops it.
        while (calendarCurrent.time.time < endCalendar.time.time) {
            val month = Month(calendarCurrent.time)
            items.add(SectionData(month, sectionPos))

            //先挨个添加日期到列表
            val days = ArrayList<Day>()
            calendarDay.time = calendarCurrent.time
            val dayOfWeek = calendarDay.get(Calendar.DAY_OF_WEEK)

            // Weeks start on Monday, so a month beginning on Sunday needs six leading days
            val pre = (dayOfWeek - Calendar.MONDAY + 7) % 7
            // A month starting on Sunday (1) gets (1-2+7)%7 = 6 padding days, one starting on
            // Monday gets 0, and one starting on Wednesday (4) gets 2.
            for (pre_padding in 0 until pre) {
                calendarDay.add(Calendar.DAY_OF_MONTH, -1)
                // The padding steps backward and inserts each day at index 0, so the days still
                // come out oldest first. They are built with false as the second argument, unlike
                // the in-month days below.
                days.add(0, Day(calendarDay.time, false))
            }

            //再把这个月内的时间，都添加进去
            calendarDay.time = calendarCurrent.time
            // This is the real number of days in the current month, such as 28 or 29 for February.
            val maxOfMonth = calendarCurrent.getActualMaximum(Calendar.DAY_OF_MONTH)
            for (curMonth in 1..maxOfMonth) {
                calendarDay.set(Calendar.DAY_OF_MONTH, curMonth)
                days.add(Day(calendarDay.time))
            }

            //最后，加上定义的section
            days.forEach {
                // Day rows take the single-argument SectionData, while headers carry sectionPos,
                // so the adapter can tell the two kinds apart.
                items.add(SectionData(it))
            }

            //加一个月
            calendarCurrent.add(Calendar.MONTH, 1)
            sectionPos++
        }

    return items
    }
}
