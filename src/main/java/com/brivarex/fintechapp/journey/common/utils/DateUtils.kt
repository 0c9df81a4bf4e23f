/*
 * Converts between epoch milliseconds, Date, Calendar and text for display: relative and chat
 * timestamps, clock-style durations, Chinese weekday names, and day or month arithmetic. Most
 * helpers build a fresh Calendar or SimpleDateFormat per call from the default time zone and
 * locale, so the calls share no formatter state. The weekday helpers each index a seven-entry
 * table by DAY_OF_WEEK minus one. getDateWeeks combines getWeekdayNumber, addDays and startOfDay
 * to build the current Monday-first week. Duration text comes from formatDuration or
 * formatSecondsToClock, which rely on the private padding helpers.
 */
package com.brivarex.fintechapp.journey.common.utils

import android.annotation.SuppressLint
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.applications.MainApplication
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.abs

object DateUtils {
    /**
     * 给数值补零（个位数变双位）
     */
    private fun padTwoDigits(value: Long): String = buildString {
        // Zero and negative values both give "00". Values 1 through 9 get a leading zero, so 7
        // gives "07", while 12 stays "12".
        if (value > 0) {
            if (value > 9) append(value) else append(0).append(value)
        } else {
            append("00")
        }
    }

    /**
     * 追加分:秒格式到字符串（value为总秒数）
     */
    private fun appendMinutesSeconds(value: Long, minutes: Int, formattedTime: StringBuffer) {
        formattedTime.append(if (minutes < 10) "0$minutes:" else "$minutes:")
        // value % 3600 % 60 keeps only the seconds within the current minute, so 3725 gives 5. The
        // caller passes minutes already reduced below 60.
        val seconds = (value % 3600 % 60).toInt()
        formattedTime.append(if (seconds < 10) "0$seconds" else seconds)
    }

    /**
     * 获取明天的日期
     */
    fun getTomorrowCalendar(): Calendar {
        val calendar = Calendar.getInstance()
        calendar.time = Date()
        // Keeps the current time of day and only moves the date forward; month and year ends roll
        // over.
        calendar.add(Calendar.DATE, 1)
        return calendar
    }

    /**
     * 将毫秒时间按指定格式转换为字符串
     */
    fun formatTime(timeMillis: Long, format: String): String {
        val date = Date(timeMillis)
        val sdf = SimpleDateFormat(format, Locale.getDefault())
        return sdf.format(date)
    }

    fun formatRelativeTime(time: Long, needShowYear: Boolean = true): String {
        // Values below 1_000_000_000_000 are taken as epoch seconds and scaled to milliseconds, so
        // 1_700_000_000 becomes 1_700_000_000_000.
        val t = if (time < 1_000_000_000_000L) time * 1000 else time
        val prefix = "MM-dd HH:mm"
        val now = System.currentTimeMillis()
        return when {
            t <= 0 -> "未知时间"
            // A future timestamp makes now - t negative, which is under 60_000, so it also shows
            // 刚刚.
            now - t < 60_000 -> "刚刚"
            // Integer division truncates: 150_000 ms gives 2分钟前. At 7_200_000 ms the next branch
            // applies and gives 2小时前.
            now - t < 3_600_000 -> "${(now - t)/60_000}分钟前"
            now - t < 86_400_000 -> "${(now - t)/3_600_000}小时前"
            else -> {
                // Past one day, times in the current year drop the year. Times in other years show
                // it unless needShowYear is false.
                if(getCurrentYear() == getYearOf(Date(t))) formatTime(t,prefix) else {
                    if(needShowYear){
                        formatTime(t,"yyyy-MM-dd HH:mm")
                    } else {
                        formatTime(t,prefix)
                    }
                }
            }
        }
    }

    fun formatMonthDayWeekday(time: Long): String {
        return formatTime(time,"MM月dd日") + "(${getChineseWeekday(Date(time))})"
    }

    fun formatYearMonthDayWeekday(time: Long): String {
        return formatTime(time,"yyyy年MM月dd日") + "(${getChineseWeekday(Date(time))})"
    }

    /**
     * Keeps the date in the default time zone and zeroes the time fields, giving local midnight.
     */
    fun startOfDay(date: Date): Date {
        return Calendar.getInstance().apply {
            time = date
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }.time
    }

    fun isDayNotAfterToday(date: Date): Boolean {
        val today = Date(System.currentTimeMillis())
        val todayDay = getDayOfMonth(today)
        val date = getDayOfMonth(date)
        return date <= todayDay
    }

    /**
     * Compares only the zero-based month field. addMonths with -1 turns a January date into
     * December.
     */
    fun isPreviousMonth(date: Date): Boolean = getMonthIndex(date) == getMonthIndex(addMonths(Date(), -1))

    fun isThisYear(date: Date): Boolean = DateUtils.getCurrentYear() == getYearOf(date)

    // 判断给定时间是否已过去
    fun isPast(time: Long): Boolean {
        return System.currentTimeMillis() > time
    }

    /**
     * 判断传入的时间和当前时间是否是同一周
     */
    fun isSameWeekOfYear(date: Long): Boolean {
        val calendarFirst = Calendar.getInstance()
        val calendarSecond = Calendar.getInstance()
        calendarFirst.time = Date()
        calendarSecond.time = Date(date)
        // Week start and week numbering follow the default locale's Calendar, and both dates must
        // agree on YEAR and WEEK_OF_YEAR.
        return calendarFirst[Calendar.YEAR] == calendarSecond[Calendar.YEAR] && calendarFirst[Calendar.WEEK_OF_YEAR] == calendarSecond[Calendar.WEEK_OF_YEAR]
    }

    fun isToday(date: Date): Boolean {
        val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        // Formatting and reparsing with yyyy-MM-dd drops the time of day, so both sides become
        // local midnight. Equal millis then mean the same calendar day.
        val current = formatter.parse(formatter.format(Date(System.currentTimeMillis()))).time
        return (current - formatter.parse(formatter.format(date)).time) == 0L
    }

    fun isWeekend(dt: Date): Boolean = getChineseWeekday(dt) == "周日" || getChineseWeekday(dt) == "周六"

    fun isYesterday(timestamp:Long): Boolean {
        // Holds yesterday at the current time; only its year, month and day fields are compared
        // below.
        val yesterday = Calendar.getInstance().apply { add(Calendar.DATE, -1) }
        val targetDay = Date(timestamp)
        return yesterday.run {
            Calendar.getInstance().apply {
                time = targetDay
            }
        }.let { day ->
            day[Calendar.YEAR] == yesterday[Calendar.YEAR] &&
                    day[Calendar.MONTH] == yesterday[Calendar.MONTH] &&
                    day[Calendar.DAY_OF_MONTH] == yesterday[Calendar.DAY_OF_MONTH]
        }
    }



    fun formatDuration(ms: Long): String {
        // All parts are derived from the total milliseconds. days holds hours modulo 24, and
        // newHours holds whole days.
        val seconds = ms / 1000 % 60
        val minutes = ms / 1000 / 60 % 60
        val hours = ms / 1000 / 60 / 60
        val days = hours % 24
        val newHours = hours / 24

        var time = ""
        // From one day up, the unpadded total hours are shown, so 90_000_000 ms gives "25:00:00 ".
        // Below a day, 3_725_000 ms gives "01:02:05 ". Both forms end with a space.
        if (newHours > 0) {
            val hoursStr = hours.toString()
            val minutesStr = padTwoDigits(minutes)
            val secondsStr = padTwoDigits(seconds)
            time = "$hoursStr:$minutesStr:$secondsStr "
        } else {
            val hoursStr = padTwoDigits(days)
            val minutesStr = padTwoDigits(minutes)
            val secondsStr = padTwoDigits(seconds)
            time = "$hoursStr:$minutesStr:$secondsStr "
        }

        return time
    }

    fun splitDurationParts(ms: Long): List<String> {
        val time = formatDuration(ms)
        val ss = "liveDescCountTimeArray: $ms$time"
        // Splitting "01:02:05 " gives three parts, and the last part keeps the trailing space.
        return time.split(":")
    }

    fun parseDate(date: String, format: String): Date {
        return try {
            // Uses the default locale. An unparseable string falls back to the current time
            // instead of throwing.
            val sdf = SimpleDateFormat(format)
            sdf.parse(date)
        } catch (e: ParseException) {
            Date()
        }
    }

    fun parseDefaultDate(date: String): Date = parseDate(date, "yyyy-MM-dd")

    fun formatSecondsToClock(s: Long): String {
        val formattedTime = StringBuffer()
        // Hours are shown from 3600 seconds up; 3725 gives "01:02:05", while 125 gives "02:05".
        if (s >= 3600) {
            val hour = s / 3600
            formattedTime.append(if (hour < 10) "0${hour.toInt()}:" else "${hour.toInt()}:")
            val minutes = (s % 3600 / 60).toInt()
            appendMinutesSeconds(s, minutes, formattedTime)
        } else {
            val minutes = (s % 3600 / 60).toInt()
            appendMinutesSeconds(s, minutes, formattedTime)
        }
        return formattedTime.toString()
    }

    /**
     * Counts decimal characters, so anything shorter than 13 is taken as seconds: 1_700_000_000
     * (10 characters) becomes 1_700_000_000_000. A minus sign counts toward the length.
     */
    fun toMillis(seconds: Long): Long =
        if (seconds.toString().length < 13) seconds * 1000 else seconds

    fun applyDateString(selectedDate: Calendar, lastSelect: String) {
        // 拆分日期信息
        if (lastSelect.isEmpty() || lastSelect.length < 10) {
            return
        }
        val date = arrayOf(lastSelect.substring(0, 4), lastSelect.substring(5, 7), lastSelect.substring(8, 10))
        // Any non-digit piece returns early and leaves selectedDate unchanged.
        if (!NumberUtils.isAllDigits(*date)) {
            return
        }
        val year = lastSelect.substring(0, 4).toInt()
        val moth = lastSelect.substring(5, 7).toInt()
        val day = lastSelect.substring(8, 10).toInt()
        selectedDate.set(Calendar.YEAR, year)
        // Calendar months are zero-based, so "03" is stored as 2. The time-of-day fields of
        // selectedDate stay as they were.
        selectedDate.set(Calendar.MONTH, moth - 1)
        selectedDate.set(Calendar.DAY_OF_MONTH, day)
    }

    fun yearsBetween(start: Long, end: Long): Int {
        val diff = abs(start - end)
        // 按年换算（差值不再除以1000）
        return (diff / 60 / 60 / 24 / 365).toInt()
    }

    fun daysBetween(start: Long, end: Long): Int {
        // Uses the absolute difference and truncates, so two times 36 hours apart give 1.
        val diff = abs(start - end)
        // 将毫秒转换为天数
        return (diff / 1000 / 60 / 60 / 24).toInt()
    }

    fun formatDate(date: Date, format: String): String =
        SimpleDateFormat(format, Locale.getDefault()).format(date)

    fun formatChatTime(date: Date): String {
        val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val today = Date(System.currentTimeMillis())
        // A date on today's calendar day fills the R.string.today template with HH:mm. Any other
        // day shows MM-dd HH:mm without the year. The resource lookup needs the MainApplication
        // instance.
        return if ((formatter.parse(formatter.format(today)).time - formatter.parse(formatter.format(date)).time) == 0L) String.format(
            MainApplication.getInstance().resources.getString(R.string.today),
            SimpleDateFormat("HH:mm", Locale.getDefault()).format(date)
        ) else SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).format(date)
    }

    fun formatThisWeekday(dt: Date): String {
        val weekdays = arrayOf("本周日", "本周一", "本周二", "本周三", "本周四", "本周五", "本周六")
        val calendar = Calendar.getInstance().apply { time = dt }
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting one indexes a
        // Sunday-first table.
        val dayIndex = (calendar[Calendar.DAY_OF_WEEK] - 1).coerceAtLeast(0)
        return weekdays[dayIndex]
    }

    /** Today as yyyy-MM-dd with its weekday, e.g. 2024-03-15(周五). */
    fun getTodayWithWeek(): String = formatNow("yyyy-MM-dd") + "(" + getChineseWeekday(Date()) + ")"

    fun getChineseWeekday(dt: Date): String {
        val weekdays = arrayOf("周日", "周一", "周二", "周三", "周四", "周五", "周六")
        val calendar = Calendar.getInstance().apply { time = dt }
        val dayIndex = (calendar[Calendar.DAY_OF_WEEK] - 1).coerceAtLeast(0)
        return weekdays[dayIndex]
    }

    fun getWeekdayNumber(dt: Date): Int {
        // Uses the same Sunday-first position, which turns Sunday into 7 and Monday into 1.
        val weekdays = arrayOf(7,1,2,3,4,5,6)
        val calendar = Calendar.getInstance().apply { time = dt }
        val dayIndex = (calendar[Calendar.DAY_OF_WEEK] - 1).coerceAtLeast(0)
        return weekdays[dayIndex]
    }

    /**
     * The column of [dt] in a Sunday-first month grid, written as [getWeekdayNumber] writes it:
     * Monday 1 ... Saturday 6, Sunday 7 (= column 0, so it needs no blank cells before it).
     */
    fun getWeekIndex(dt: Date): Int = getWeekdayNumber(dt)

    fun getFullWeekday(dt: Date): String {
        val weekdays = arrayOf("星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六")
        val calendar = Calendar.getInstance().apply { time = dt }
        val dayIndex = (calendar[Calendar.DAY_OF_WEEK] - 1).coerceAtLeast(0)
        return weekdays[dayIndex]
    }

    fun minusDays(date: Date, day: Int): Date {
        val calendar = Calendar.getInstance().apply { time = date }
        // Relies on Calendar's lenient rollover: March 3 minus 5 sets day -2, which resolves to
        // Feb 26 in a non-leap year.
        calendar.set(Calendar.DAY_OF_MONTH, calendar[Calendar.DAY_OF_MONTH] - day)
        return calendar.time
    }

    fun formatNow(format: String): String =
        SimpleDateFormat(format, Locale.getDefault()).format(Date(System.currentTimeMillis()))

    fun getCurrentDay(): Int = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)

    fun getCurrentHour(): Int = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)

    /**
     * Calendar.MONTH is zero-based, so this returns 1 to 12, whereas getMonthIndex returns 0 to
     * 11.
     */
    fun getCurrentMonth(): Int = Calendar.getInstance().get(Calendar.MONTH) + 1

    /**
     * 获取指定年月的天数
     * */
    fun getDaysInMonth(year: Int, month: Int): Int = when (month) {
        1, 3, 5, 7, 8, 10, 12 -> 31
        4, 6, 9, 11 -> 30
        2 -> (if (year % 4 == 0) 29 else 28)
        else -> 30
    }

    fun getCurrentYear(): Int = Calendar.getInstance().get(Calendar.YEAR)

    fun getDayOfMonth(date: Date): Int {
        val calendar = Calendar.getInstance().apply { time = date }
        return calendar.get(Calendar.DAY_OF_MONTH)
    }

    fun getMonthIndex(date: Date): Int {
        val calendar = Calendar.getInstance().apply { time = date }
        return calendar.get(Calendar.MONTH)
    }

    fun getYearOf(date: Date): Int {
        val calendar = Calendar.getInstance().apply { time = date }
        return calendar.get(Calendar.YEAR)
    }

    fun getFirstDayOfMonth(year: Int, month: Int): Date {
        // month is 1-based. Hour, minute and second keep their current values.
        val calendar = Calendar.getInstance().apply {
            set(Calendar.YEAR, year)
            set(Calendar.MONTH, month - 1)
            set(Calendar.DAY_OF_MONTH, 1)
        }
        return calendar.time
    }

    fun parseToMillis(dateStr: String, format: String): Long {
        val sdf = SimpleDateFormat(format, Locale.getDefault())
        // Any exception is logged and replaced with the current time, so the caller always gets a
        // value.
        val date: Date = try {
            sdf.parse(dateStr)
        } catch (e: Exception) {
            LogUtils.logException(e)
            Date()
        }
        return date.time
    }

    /**
     * 获取指定天数后的日期字符串
     */
    fun getDateAfterDays(day: Int): String {
        val hour = 24
        // Converts the days to hours and delegates, so 2 days becomes 48 hours.
        return getDateAfterHours(day * hour)
    }

    /** [date] moved by [months] calendar months (negative goes back). */
    fun addMonths(date: Date, months: Int): Date {
        val calendar = Calendar.getInstance()
        calendar.time = date
        calendar.add(Calendar.MONTH, months)
        return calendar.time
    }

    fun addDays(date: Date, days: Int): Date {
        val calendar = Calendar.getInstance()
        calendar.time = date
        calendar.add(Calendar.DAY_OF_MONTH, days)
        return calendar.time
    }

    @SuppressLint("SimpleDateFormat")
    fun getDateAfterHours(hour: Int): String {
        val now = Date()
        val calendar = Calendar.getInstance()
        calendar.time = now
        // HOUR is the 12-hour field, but the lenient Calendar carries overflow into the date, so
        // adding 48 moves two days ahead.
        calendar[Calendar.HOUR] = calendar[Calendar.HOUR] + hour
        return SimpleDateFormat("yyyy-MM-dd").format(calendar.time)
    }

    fun getNextDay(date: Date): Date {
        val calendar = Calendar.getInstance()
        calendar.time = date
        calendar.add(Calendar.DAY_OF_MONTH, 1)

        return calendar.time
    }

    /**
     * The seven days of the current week, Monday first, each with its zero-based month and its
     * short weekday name (周一...周日); the event filter calendar shows them as one row.
     */
    fun getDateWeeks(): ArrayList<com.brivarex.fintechapp.journey.home.beans.DateWeek> {
        // getWeekdayNumber gives Monday 1 through Sunday 7. Stepping back that number minus one
        // lands on this week's Monday, which on a Sunday means six days back.
        val monday = startOfDay(addDays(Date(), 1 - getWeekdayNumber(Date())))
        return ArrayList((0 until 7).map { i ->
            val d = addDays(monday, i)
            com.brivarex.fintechapp.journey.home.beans.DateWeek(getYearOf(d), getMonthIndex(d), getDayOfMonth(d), getChineseWeekday(d), d)
        })
    }

}
