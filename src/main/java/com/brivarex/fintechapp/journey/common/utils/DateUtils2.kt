/*
 * Date helpers for display and scheduling: pattern formatting, Chinese weekday names, four-hour
 * staleness checks against timestamps stored in SharedPrefsManager, and the delay until the next
 * refresh slot. getMillisUntilNextSlot turns each slot's clock-time string into today's timestamp
 * through parseTodayTime, and otherwise falls back to a fixed interval or a morning start built
 * from getTodayStartMillis.
 */
package com.brivarex.fintechapp.journey.common.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateUtils2 {

    private val WEEKDAY_NAMES = arrayOf("周日", "周一", "周二", "周三", "周四", "周五", "周六")
    private val HOURLY_TIMES = arrayOf("07:00:00", "08:00:00", "09:00:00", "09:30:00", "10:00:00",
        "11:00:00", "11:30:00", "12:00:00", "12:30:00", "13:00:00", "14:00:00", "14:30:00",
        "15:00:00", "16:00:00", "17:00:00", "18:00:00", "19:00:00", "20:00:00")
    private val TWO_HOUR_TIMES = arrayOf("09:00:00", "11:00:00", "13:00:00", "15:00:00",
        "17:00:00", "19:00:00", "21:00:00")
    private val BREAK_TIMES = arrayOf("07:30:00", "11:40:00", "16:30:00", "22:00:00")

    fun formatDate(dateTime: Long?, format: String): String {
        val simpleDateFormat = SimpleDateFormat(format, Locale.getDefault())
        return if (dateTime != null)
            simpleDateFormat.format(dateTime)
        else
            simpleDateFormat.format(Date())
    }

    fun isPriceRefreshDue(): Boolean {
        // True once more than four hours (14,400,000 ms) have passed since the stored update time;
        // a stored value of 0 makes it true at once.
        return System.currentTimeMillis() - SharedPrefsManager.lastUpdateFundProductPriceTimestamp - 4 * 60 * 60 * 1000 > 0
    }

    fun isNewsRefreshDue(): Boolean {
        return System.currentTimeMillis() - SharedPrefsManager.lastUpdateFundNewsTimestamp - 4 * 60 * 60 * 1000 > 0
    }

    fun formatWeekday(dateTime: Long): String {
        return getWeekdayName(Date(dateTime))
    }

    /** The weekday name ("周一" ...) of a timestamp in milliseconds. */
    fun getChineseWeekday(dateTime: Long): String = formatWeekday(dateTime)

    fun formatTime(dateTime: Long?, format: String): String = formatDate(dateTime, format)

    fun getWeekdayName(dt: Date): String {
        val cal = Calendar.getInstance()
        cal.time = dt
        // Calendar numbers Sunday as 1, so subtracting one maps Sunday to index 0 of WEEKDAY_NAMES
        // and Saturday (7) to index 6.
        val dayOfWeek = cal.get(Calendar.DAY_OF_WEEK) - 1
        return WEEKDAY_NAMES[if (dayOfWeek < 0) 0 else dayOfWeek]
    }

    fun parseTodayTime(s: String): Long {
        val todayStr = "${formatDate(System.currentTimeMillis(), "yyyy-MM-dd")} $s"
        // Prefixes today's date, so "09:30:00" becomes today at 9:30 in the device's time zone; a
        // null parse result becomes 0.
        return SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINESE).parse(todayStr)?.time ?: 0L
    }

    fun getTodayStartMillis(): Long {
        // Shifting by eight hours before the remainder gives midnight in UTC+8 whatever the device
        // zone: at 18:00 UTC (02:00 UTC+8) the remainder is 2 hours, giving 16:00 UTC, which is
        // 00:00 UTC+8.
        val currentTimeMillis = System.currentTimeMillis()
        // 将时间戳转换为当天零点的时间戳（东八区时间）
        return currentTimeMillis - (currentTimeMillis + 8 * 3600 * 1000) % (24 * 3600 * 1000)
    }

    fun getMillisUntilNextSlot(tradeDayFlag:Int): Long {
        val currentMillis = System.currentTimeMillis()
        var targetTime = 0L

        // Flag 1 selects hourly slots between 07:00 and 20:00; any other value selects two-hourly
        // slots from 09:00 to 21:00. At 10:15 with flag 1, the first slot less than an hour ahead
        // is 11:00, so the result is 45 minutes.
        if (tradeDayFlag != 1) {
            val currentHour = formatDate(currentMillis, "HH").toInt()
            if (currentHour in 9..21) { // 时间有效范围检查
                for (time in TWO_HOUR_TIMES) {
                    val candidateTime = parseTodayTime(time)
                    val diff = candidateTime - currentMillis
                    if (diff > 0 && diff < 2 * 60 * 60 * 1000) {
                        targetTime = parseTodayTime(time) - currentMillis
                        break
                    }
                }
                // Reached when no slot lies ahead within two hours, e.g. at 21:30 after the 21:00
                // slot, so the next run is two hours away.
                if(targetTime<=0L) {
                    targetTime = 2*60 * 60 * 1000L
                }
            } else if (currentHour < 9) {
                targetTime = getTodayStartMillis() + 9 * 60 * 60 * 1000 - currentMillis
            } else {
                // From 22:00 on, waits until 09:00 of the next day, one day (86,400,000 ms) past
                // today's start.
                targetTime = getTodayStartMillis() + 24 * 60 * 60 * 1000 + 9 * 60 * 60 * 1000 - currentMillis
            }
        } else {
            val currentHour = formatDate(currentMillis, "HH").toInt()
            if (currentHour in 7..20) {
                for (time in HOURLY_TIMES) {
                    val candidateTime = parseTodayTime(time)
                    val diff = candidateTime - currentMillis
                    if (diff >0 && diff < 60*60  * 1000) {
                        targetTime = parseTodayTime(time) - currentMillis
                        break
                    }
                }
                if(targetTime<=0L) {
                    targetTime = 60*60 * 1000L
                }

            }else if (currentHour < 7) { // 今天剩余时间执行7点
                targetTime =  getTodayStartMillis() + 7 * 60 * 60 * 1000 - currentMillis
            } else {
                targetTime = getTodayStartMillis() + 24 * 60 * 60 * 1000 + 7 * 60 * 60 * 1000 - currentMillis
            }

        }
        return targetTime
    }
}
