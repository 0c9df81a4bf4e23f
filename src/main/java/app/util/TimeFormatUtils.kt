package app.util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object TimeFormatUtils {
    /**
     * get format time
     * @param timestamp time in milliseconds
     * @param format timestamp format ex:yyyy-MM-dd hh:mm:ss
     * @return the formatted time
     */
    fun formatTime(timestamp: Long, format: String): String {
        // A new formatter per call, so no SimpleDateFormat instance is shared between threads.
        // Default locale and time zone apply.
        val sdf = SimpleDateFormat(format, Locale.getDefault())
        val date = Date(timestamp)
        return sdf.format(date)
    }

    /**
     * Format time relative to now
     */
    fun formatTimeAgo(time: Long?): String {
        // A null time means now, so the difference is 0 and the first label is used.
        val millisecond: Long = time ?: System.currentTimeMillis()
        val diff = System.currentTimeMillis() - millisecond
        return when {
            // Future timestamps give a negative difference and also fall here.
            diff < 60 * 60 * 1000 -> {// less than 1 h
                ("刚刚")
            }
            // Hours are truncated, so 2 h 59 min shows 2.
            diff < 24 * 60 * 60 * 1000 -> {// less than 24 h
                "${diff / (60 * 60 * 1000)}小时前"
            }
            else -> {
                // A day or more shows the calendar date only.
                formatTime(millisecond, "yyyy-MM-dd")
            }
        }
    }



    /**
     * is same day
     */
    fun isSameDay(currentTime: Long, preTime: Long): Boolean {
        // Fields are compared in the default time zone, so two instants a minute apart across
        // midnight give false.
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = currentTime
        val currentYear = calendar[Calendar.YEAR]
        val currentMonth = calendar[Calendar.MONTH]
        val currentDay = calendar[Calendar.DAY_OF_MONTH]
        calendar.timeInMillis = preTime
        return currentYear == calendar[Calendar.YEAR] &&
                currentMonth == calendar[Calendar.MONTH] &&
                currentDay == calendar[Calendar.DAY_OF_MONTH]
    }
}
