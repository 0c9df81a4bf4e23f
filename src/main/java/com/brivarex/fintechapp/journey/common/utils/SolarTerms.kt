package com.brivarex.fintechapp.journey.common.utils

import java.util.Calendar

/**
 * The 24 solar terms (二十四节气) of the day in [calendar], by the usual 21st-century formula:
 * day = floor(Y * 0.2422 + C) - floor(L / 4), Y the last two digits of the year, L = Y - 1 for the
 * January/February terms and Y otherwise, C each term's constant; the known off-by-one years are
 * corrected.
 */
class SolarTerms(private val calendar: Calendar) {

    /** The term's name when the day is a solar term, else "". */
    fun getSolarTermsName(): String {
        val year = calendar.get(Calendar.YEAR)
        if (year !in 2000..2099) return ""
        val month = calendar.get(Calendar.MONTH) // 0-based; two terms per month
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        for (i in month * 2..month * 2 + 1) {
            if (termDay(year, i) == day) return NAMES[i]
        }
        return ""
    }

    private fun termDay(year: Int, index: Int): Int {
        val y = year % 100
        val l = if (index < 4) y - 1 else y
        val leap = if (l < 0) -1 else l / 4
        var d = Math.floor(y * 0.2422 + C[index]).toInt() - leap
        EXCEPTIONS["$year-$index"]?.let { d += it }
        return d
    }

    private companion object {
        val NAMES = arrayOf(
            "小寒", "大寒", "立春", "雨水", "惊蛰", "春分", "清明", "谷雨", "立夏", "小满", "芒种", "夏至",
            "小暑", "大暑", "立秋", "处暑", "白露", "秋分", "寒露", "霜降", "立冬", "小雪", "大雪", "冬至",
        )
        val C = doubleArrayOf(
            5.4055, 20.12, 3.87, 18.73, 5.63, 20.646, 4.81, 20.1, 5.52, 21.04, 5.678, 21.37,
            7.108, 22.83, 7.5, 23.13, 7.646, 23.042, 8.318, 23.438, 7.438, 22.36, 7.18, 21.94,
        )
        /** year-termIndex -> correction of the formula's day. */
        val EXCEPTIONS = mapOf(
            "2019-0" to -1, "2082-1" to 1, "2026-3" to -1, "2084-5" to 1, "2008-9" to 1,
            "2016-12" to 1, "2002-14" to 1, "2089-19" to 1, "2089-20" to 1,
        )
    }
}
