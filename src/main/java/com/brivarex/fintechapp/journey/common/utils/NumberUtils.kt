/*
 * Formats numbers with DecimalFormat or BigDecimal and checks numeric strings by regex or by
 * conversion, with null-or-zero helpers for boxed values. Each call builds its own formatter or
 * pattern, so calls share nothing. DateUtils.applyDateString uses isAllDigits to check its date
 * pieces.
 */
package com.brivarex.fintechapp.journey.common.utils

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.util.regex.Pattern

object NumberUtils {

    /**
     * Groups thousands with no fraction digits, so 1234567 gives "1,234,567". Separator symbols
     * follow the default locale.
     */
    fun formatNumber(num: Long, pattern: String = "###,###"): String =
        DecimalFormat(pattern).format(num)

    fun formatDecimal(num: BigDecimal, pattern: String = "###,###"): String =
        DecimalFormat(pattern).format(num)

    /**
     * Throws NumberFormatException on non-numeric text. compareTo ignores scale, so "0.00" counts
     * as not positive.
     */
    fun isPositive(str: String): Boolean =
        BigDecimal(str).compareTo(BigDecimal.ZERO) == 1

    fun isNegative(bigDecimal: BigDecimal?): Boolean =
        bigDecimal != null && bigDecimal.compareTo(BigDecimal.ZERO) == -1

    /**
     * 获取按指定位数四舍五入后的结果
     */
    fun formatScale(d: BigDecimal, scale: Int): String {
        return d.setScale(scale, RoundingMode.HALF_UP).toString()
    }

    fun formatDoubleTrimmed(d: Double): String {
        // Shows up to five fraction digits and drops trailing zeros, so 2.50 gives "2.5" and 3.0
        // gives "3".
        val decimalFormat = DecimalFormat("0.#####")
        return decimalFormat.format(d)
    }

    /*
    format 0.00
     */
    fun formatTwoDecimals(d: Double, scale: Int = 0): String {
        val decimalFormat = DecimalFormat("0.00")
        return decimalFormat.format(d)
    }

    fun isAllDigits(vararg strs: String): Boolean {
        for (str in strs) {
            // The pattern needs at least one digit, so an empty string fails. A call with no
            // arguments returns true.
            if (!"[0-9]+".toRegex().matches(str))
                return false
        }
        return true
    }

    fun isNumeric(vararg strs: String): Boolean {
        for (str in strs) {
            // The pattern allows zero or more digits and dots, so an empty string and "1.2.3" both
            // pass.
            if (!"([0-9]|\\.)*".toRegex().matches(str))
                return false
        }
        return true
    }

    fun isZero(num: String): Boolean =
        num.isNotEmpty() && num.toDouble() == 0.0

    /**
     * 是否为小数的正则
     * */
    fun isDecimalString(str: String): Boolean {
        // Accepts forms such as "12", "12." and "1.5d". A leading dot or a sign makes it fail.
        return Pattern.compile("[0-9]+[.]{0,1}[0-9]*[dD]{0,1}").matcher(str).matches()
    }

    fun isZeroString(num: String): Boolean =
        num.isNotEmpty() && (if (isAllDigits(num)) num.toInt() == 0 else isDecimalString(num) && num.toDouble() == 0.0)

    fun isNullOrZeroDouble(num: Double?): Boolean =
        num == null || num == 0.0

    fun isNullOrZeroInt(num: Int?): Boolean =
        num == null || num == 0

    fun isNullOrZeroLong(num: Long?): Boolean =
        num == null || num == 0L

    private val CHINESE_DIGITS = arrayOf("一", "二", "三", "四", "五", "六", "七", "八", "九", "十")

    fun toChineseNumeral(num: String): String {
        val sb = StringBuffer()
        (0 until num.length).forEach { i ->
            sb.append(CHINESE_DIGITS[num[i].toString().toInt()])
        }
        return sb.toString()
    }
}
