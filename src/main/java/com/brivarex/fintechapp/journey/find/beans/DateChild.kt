/*
 * Wraps a Date and recomputes day, month and year through DateUtils on every read; the getters
 * ignore their backing fields, so assigned values never stick. solarTerms builds a Calendar from
 * those three values and asks SolarTerms for the name.
 */
package com.brivarex.fintechapp.journey.find.beans

import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.common.utils.SolarTerms
import java.io.Serializable
import java.util.Calendar
import java.util.Date

/**
 * Description: 日期子项
 */
data class DateChild(var date: Date) : Serializable{

    // 日
    var day: Int = 0
        get() = DateUtils.getDayOfMonth(date)


    // 月
    var month: Int = 0
        get() = DateUtils.getMonthIndex(date)

    // 年
    var year: Int = 0
        get() = DateUtils.getYearOf(date)

    // 24 solar terms
    var solarTerms: String = ""
        get() {
            // The new Calendar holds the current time; only year, month and day are overwritten,
            // so the time-of-day fields stay at now.
            val cal = Calendar.getInstance()
            cal.set(Calendar.YEAR, year)
            cal.set(Calendar.MONTH, month)
            cal.set(Calendar.DAY_OF_MONTH, day)
            return SolarTerms(cal).getSolarTermsName()
        }

}
