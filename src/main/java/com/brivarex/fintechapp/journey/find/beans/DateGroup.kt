package com.brivarex.fintechapp.journey.find.beans

import com.brivarex.fintechapp.journey.common.utils.DateUtils
import java.io.Serializable
import java.util.Date

/**
 * Description: 日期组
 */
data class DateGroup(
    var date: Date,
    var days: ArrayList<DateChild>,
    var selectDay: DateChild? = null
) : Serializable {

    // 日
    var day: Int = 0
        get() = DateUtils.getDaysInMonth(year,month+1)

    // 月
    var month: Int = 0
        get() = DateUtils.getMonthIndex(date)

    // 年
    var year: Int = 0
        get() = DateUtils.getYearOf(date)




}
