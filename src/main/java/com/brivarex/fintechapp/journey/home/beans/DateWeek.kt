package com.brivarex.fintechapp.journey.home.beans

import com.brivarex.fintechapp.journey.common.utils.DateUtils
import java.util.Date

/**
 * isToday is fixed at construction, so later changes to year, month or day never update it.
 */
data class DateWeek(
    var year: Int,
    var month: Int,
    var day: Int,
    var week: String,
    var date: Date,
    var isSelected: Boolean = false
) {
    // month is zero-based here, the current month from DateUtils is one-based
    val isToday: Boolean =
        year == DateUtils.getCurrentYear() && month == DateUtils.getCurrentMonth() - 1 && day == DateUtils.getCurrentDay()
}
