/*
 * Builds and holds the data behind a month-by-month date picker. The range in mFilter decides
 * which months exist, and each MonthItem lays out its days as DayCell entries, padded so the first
 * day sits under its weekday column. buildMonths must run first, because setRange, markEvents and
 * the today lookup all work on the cells it creates. The shared mDateFormat trims today, parses
 * event dates and formats the selected start and end.
 */
package com.brivarex.fintechapp.journey.wealth.fragments.datespicker

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * 日期选择日历的数据模型
 */
class DatePickerCalendar(
    private val mDateFormat: SimpleDateFormat,
    /**
     * 可选的时间范围
     */
    val mFilter: DateSelection
) {

    /**
     * Set by the DayCell constructor when a newly built cell equals today, and null until some
     * built month contains today.
     */
    var todayCell: DayCell? = null

    /**
     * Both point at cells already in months, picked by findDay in setRange. Each is null when
     * nothing is selected or the date has no cell.
     */
    var startDay: DayCell? = null
    var endDay: DayCell? = null

    /**
     * 每月条目
     */
    val months = mutableListOf<MonthItem>()

    /**
     * 今天的时间
     */
    val today = Calendar.getInstance().also { calendar ->
        calendar.time = mDateFormat.parse(mDateFormat.format(Date()))
    }

    /**
     * 所选开始日期文本
     */
    val startDateText: String?
        get() {
            // The !! holds because findDay only returns a cell whose dayCalendar equals a non-null
            // Calendar, so it never returns a padding cell.
            val day = startDay ?: return null
            return formatDate(day.dayCalendar!!)
        }

    /**
     * 所选结束日期文本
     */
    val endDateText: String?
        get() {
            val day = endDay ?: return null
            return formatDate(day.dayCalendar!!)
        }

    /**
     * 格式化日期
     */
    private fun formatDate(calendar: Calendar) = mDateFormat.format(calendar.time)

    /**
     * 查找 calendar 对应的 DayCell
     */
    private fun findDay(calendar: Calendar?): DayCell? {
        if (calendar == null) {
            return null
        }
        // Months are narrowed by year and month first. A cell must then equal the Calendar
        // exactly, so its time fields and settings have to match those of the cells built from the
        // filter's begin date.
        val year = calendar[Calendar.YEAR]
        val month = calendar[Calendar.MONTH]
        for (monthItem in months) {
            if (monthItem.monthCalendar[Calendar.YEAR] != year || monthItem.monthCalendar[Calendar.MONTH] != month) {
                continue
            }
            for (day in monthItem.days) {
                if (day.dayCalendar == calendar) {
                    return day
                }
            }
        }
        return null
    }

    /**
     * 标记事件
     */
    fun markEvents() {
        // When getDates() gives null, the method ends with nothing marked. Each string is parsed
        // with mDateFormat, and only cells of its own month are checked.
        for (dateString in mFilter.getDates() ?: return) {
            val calendar = Calendar.getInstance()
            calendar.time = mDateFormat.parse(dateString)
            val year = calendar[Calendar.YEAR]
            val month = calendar[Calendar.MONTH]
            val weekOfMonth = calendar[Calendar.WEEK_OF_MONTH]
            for (monthItem in months) {
                if (monthItem.monthCalendar[Calendar.YEAR] != year || monthItem.monthCalendar[Calendar.MONTH] != month) {
                    continue
                }
                for (dayCell in monthItem.days) {
                    // Padding cells carry no date and are skipped.
                    val cellDay = dayCell.dayCalendar ?: continue
                    // Highlighting needs full Calendar equality, while the week test below
                    // compares only WEEK_OF_MONTH numbers.
                    if (cellDay == calendar) {
                        // 命中日期
                        dayCell.marked = true
                        dayCell.highlighted = true
                        continue
                    }
                    val cellDayWeekOfMonth = cellDay[Calendar.WEEK_OF_MONTH]
                    // Cells run in date order, so once past the event's week nothing later can
                    // match. Example: an event in week 2 skips the week 1 cells, marks every week
                    // 2 cell and stops at the first week 3 cell.
                    if (cellDayWeekOfMonth > weekOfMonth) {
                        // 不在同一周
                        break
                    } else if (cellDayWeekOfMonth == weekOfMonth) {
                        // 在同一周
                        dayCell.marked = true
                    }
                }
            }
        }
    }

    /**
     * 设置时间范围
     */
    fun setRange(startDate: Calendar?, endDate: Calendar?) {
        // A null date, or one with no cell in months, gives null. The order of start and end is
        // not checked.
        startDay = findDay(startDate)
        endDay = findDay(endDate)
    }

    /**
     * 刷新日历
     */
    fun buildMonths() {
        months.clear()
        // Both filter dates must be non-null. They are cloned before being moved to the 1st, so
        // mFilter's own Calendars stay unchanged.
        val firstDayOfMonth = (mFilter.getBeginDate()!!.clone() as Calendar).apply {
            set(Calendar.DAY_OF_MONTH, 1)
        }
        val lastDayOfMonth = (mFilter.getEndDate()!!.clone() as Calendar).apply {
            set(Calendar.DAY_OF_MONTH, 1)
        }

        // The walk by month includes both ends. Begin Mar 15 and end May 2 become Mar 1 and May 1,
        // which gives March, April and May.
        while (firstDayOfMonth <= lastDayOfMonth) {
            months.add(MonthItem(firstDayOfMonth.clone() as Calendar))
            firstDayOfMonth.add(Calendar.MONTH, 1)
        }
    }

    /**
     * 清除选择范围
     */
    fun clearRange(): Boolean {
        // Only startDay decides the result. When it is null, false is returned and endDay is left
        // as it is.
        if (startDay == null) {
            return false
        }
        startDay = null
        endDay = null
        return true
    }

    /**
     * 日历每月条目
     */
    inner class MonthItem(
        /**
         * 每月的第一天
         */
        val monthCalendar: Calendar
    ) {
        /**
         * 标题
         */
        val title: String = "${monthCalendar[Calendar.YEAR]}年${monthCalendar[Calendar.MONTH] + 1}月"

        val days = mutableListOf<DayCell>()

        init {
            // DAY_OF_WEEK is 1 for Sunday, so the columns start on Sunday. A month beginning on a
            // Wednesday (4) gets 3 blank cells.
            val firstDayOfWeek = monthCalendar[Calendar.DAY_OF_WEEK] - 1
            for (i in 0 until firstDayOfWeek) {
                days.add(DayCell())
            }
            val daysSize = days.size
            val startDate = monthCalendar.clone() as Calendar
            val firstMonth = monthCalendar[Calendar.MONTH]
            while (startDate[Calendar.MONTH] == firstMonth) {
                val dayCell = DayCell(startDate.clone() as Calendar)
                days.add(dayCell)
                startDate.add(Calendar.DATE, 1)
            }
            // daysSize is the index of the first real day, right after the padding.
            days[daysSize].firstDay = true
            days.lastOrNull()?.lastDay = true
            // Indices 0, 7, 14 and so on form the Sunday column. A padding cell there is not
            // flagged.
            for (index in (0 until days.size) step 7) {
                val day = days[index]
                if (day.dayCalendar != null) {
                    days[index].sunday = true
                }
            }
            // Indices 6, 13 and so on form the Saturday column. Padding is at most 6 cells, so
            // these are always real days.
            for (index in (6 until days.size) step 7) {
                days[index].saturday = true
            }
        }
    }

    /**
     * 单日的日期选择项 View 对应的数据模型
     */
    inner class DayCell(
        /**
         * 当前时间，空代表非填充格
         */
        val dayCalendar: Calendar? = null
    ) {

        /**
         * 标签
         */
        var label: String? = null

        /**
         * 是否是每月的第一天
         */
        var firstDay = false

        /**
         * 是否是每月的最后一天
         */
        var lastDay = false

        /**
         * 是否是星期日
         */
        var sunday = false

        /**
         * 是否是星期六
         */
        var saturday = false

        /**
         * 是否在可选区间
         */
        var inRange = false

        /**
         * 是否是今天
         */
        var today = false

        /**
         * 是否与事件日期在同一周
         */
        var marked = false

        /**
         * 是否是事件日期
         */
        var highlighted = false

        init {
            if (dayCalendar != null) {
                // only set the label if we're not an empty tile
                label = dayCalendar[Calendar.DAY_OF_MONTH].toString()
                // The cell is compared with the format-trimmed today by Calendar equality, so it
                // matches only when its time fields equal that trimmed value.
                if (dayCalendar == this@DatePickerCalendar.today) {
                    today = true
                    // save a handy reference to the tile that represents today
                    todayCell = this
                    label = "今"
                }
                // Both ends count as in range. With begin Mar 15, cells Mar 1 to 14 of the first
                // month stay out of range.
                if (!dayCalendar.before(mFilter.getBeginDate()) && !dayCalendar.after(mFilter.getEndDate())) {
                    inRange = true
                }
            }
        }
    }
}
