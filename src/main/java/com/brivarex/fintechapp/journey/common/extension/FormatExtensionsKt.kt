/*
 * Turns numbers, money, percentages, durations and timestamps into display strings, parses strings
 * back to numbers, converts between dp, sp and px, and checks error codes against fixed lists.
 * Each formatter builds a new DecimalFormat or SimpleDateFormat on every call, so no formatter
 * state is shared. All the integer dp-to-px helpers lead to autoSizeDpToPx.
 */
@file:JvmName("FormatExtensionsKt")

package com.brivarex.fintechapp.journey.common.extension

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import com.brivarex.fintechapp.journey.common.applications.MainApplication
import com.brivarex.fintechapp.journey.common.utils.Logger2
import me.jessyan.autosize.utils.AutoSizeUtils
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.math.round

fun Double.formatDouble(pattern: String = "###,##0.00"): String {
    return DecimalFormat(pattern).format(this)
}

fun BigDecimal.formatBigDecimal(pattern: String = "###,##0.00"): String {
    return DecimalFormat(pattern).format(this)
}


/**
 * RoundingMode.DOWN truncates toward zero: 1.239 with "0.00" gives "1.23", and -1.239 gives
 * "-1.23".
 */
fun BigDecimal.formatRoundDownDecimal(pattern: String): String {
    val formatter = DecimalFormat(pattern)
    formatter.roundingMode = RoundingMode.DOWN
    return formatter.format(this)
}

// RoundingMode: UP 为进位 DOWN 为舍去

fun Double.formatRoundDown(pattern: String): String {
    val formatter = DecimalFormat(pattern)
    formatter.roundingMode = RoundingMode.DOWN
    return formatter.format(this)
}


/**
 * 将秒转换为分秒的格式(mm:ss) 例:100秒=01:40
 */
fun Int.formatSecondsAsMinutes(): String {
    // The seconds become milliseconds for format; mm is the minute within the hour, so 3700
    // seconds gives "01:40", the same as 100.
    return SimpleDateFormat("mm:ss", Locale.CHINESE).format(this * 1000)
}

fun String.toIntOrZero() = try {
    toInt()
} catch (e: Exception) {
    0
}

fun String.toDoubleOrZero() = try {
    toDouble()
} catch (e: Exception) {
    0.0
}


/**
 * Hours appear only when non-zero: 3725 gives "01:02:05", while 125 gives "02:05".
 */
fun Int.formatDuration(): String {
    val hours = this / 3600
    val minutes = (this % 3600) / 60
    val remainingSeconds = this % 60
    return if (hours > 0) {
        String.format("%02d:%02d:%02d", hours, minutes, remainingSeconds)
    } else {
        String.format("%02d:%02d", minutes, remainingSeconds)
    }
}

fun Long.formatTimestamp(format: String = "yyyy-MM-dd"): String {
    return SimpleDateFormat(format, Locale.CHINESE).format(this)
}

//Int类型的格式化：在小于10的情况补0。例: 1 -> "01"
fun Int.padTwoDigits(): String {
    return if (this < 10) {
        "0" + this
    } else {
        this.toString()
    }
}

fun String.parseNumber(pattern: String = "###,##0.00"): Double? {
    return try {
        // A parse failure is logged and becomes 0.0, which callers cannot tell apart from a real
        // zero.
        DecimalFormat(pattern).parse(this)?.toDouble()
    } catch (e: Exception) {
        Logger2.e(e)
        0.00
    }
}

fun <T : Number> T.autoSizeDpToPx(): Int {
    // When the app instance is available, AutoSizeUtils converts the value; otherwise px is dp
    // times the system density, rounded, so 10 dp at density 2.75 gives 27.5 and then 28.
    return if (MainApplication.isInstanceAvailable()) {
        AutoSizeUtils.dp2px(MainApplication.requireInstance(), this.toFloat())
    } else {
        round(this.toFloat() * Resources.getSystem().displayMetrics.density).toInt()
    }
}

fun <T : Number> T.autoSizeSpToPx(): Int {
    // Unlike autoSizeDpToPx, this has no fallback and always goes through
    // MainApplication.requireInstance().
    return AutoSizeUtils.sp2px(MainApplication.requireInstance(), this.toFloat())
}

fun Float.formatFloat(pattern: String = "###,##0.00"): String {
    return DecimalFormat(pattern).format(this)
}

fun <T : Number> T.dpToPxInt(): Int {
    return autoSizeDpToPx()
}

/** The same as [dpToPxInt], under the names the callers use. */
fun <T : Number> T.dpToPx(): Int = dpToPxInt()

/**
 * JvmName stops this from clashing with the extension dpToPx, which also compiles to
 * dpToPx(Number) on the JVM; the same holds for the two overloads below.
 */
@JvmName("dpToPxOf")
fun dpToPx(value: Number): Int = value.dpToPxInt()

/** [dpToPxInt] and [autoSizeDpToPx] for callers that pass the dp value as the argument. */
@JvmName("dpToPxIntOf")
fun dpToPxInt(value: Number): Int = value.dpToPxInt()

@JvmName("autoSizeDpToPxOf")
fun autoSizeDpToPx(value: Number): Int = value.autoSizeDpToPx()

fun dp(value: Number): Int = value.dpToPxInt()

/**
 * Reads the system display metrics directly rather than going through AutoSizeUtils, and keeps the
 * fractional pixel value.
 */
fun Float.dpToPxFloat(): Float {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, this, Resources.getSystem().displayMetrics
    )
}

fun Float.spToPxFloat(): Float {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP, this, Resources.getSystem().displayMetrics
    )
}

fun Context.pxToDpFloat(px: Float): Float {
    val scale = resources.displayMetrics.density
    return (px / scale)
}

/**
 * The 0.5 added here makes toInt round to nearest: 50px at density 3 gives 16.67 + 0.5,
 * so 17.
 */
fun Context.pxToDpInt(px: Int): Int {
    return (this.pxToDpFloat(px.toFloat()) + 0.5F).toInt()
}


/**
 * 字符创类型的数字格式化："###,##0.00"
 * 若无法匹配数字直接返回本身值
 */
fun String.formatNumericString(pattern: String = "###,##0.00"): String {
    return try {
        // BigDecimal(String) rejects grouped input such as "1,234", so such strings come back
        // unchanged; "1234.5" gives "1,234.50".
        BigDecimal(this).formatBigDecimal(pattern)
    } catch (e: Exception) {
        this
    }
}

fun Long.formatLong(pattern: String): String {
    return DecimalFormat(pattern).format(this)
}

fun Double.formatInTenThousands(pattern: String = "###,##0.00"): String {
    // Divides in Double and lets the pattern round the result: 123456.0 becomes 12.3456, shown as
    // "12.35".
    val result: Double = this / 10000
    return DecimalFormat(pattern).format(result)
}

fun BigDecimal.formatBigDecimalInTenThousands(pattern: String = "###,##0.00"): String {
    // Divides at scale 2 with HALF_DOWN before formatting: 123456 gives 12.35, while 125 (0.0125)
    // gives 0.01 because an exact half rounds down.
    return DecimalFormat(pattern).format(this.divide(BigDecimal(10000), 2, RoundingMode.HALF_DOWN))
}

/**
 * 格式化为+-号金额
 */
fun Double.formatWithSign(pattern: String = "###,##0.00"): String {
    val df = DecimalFormat(pattern)
    // Zero counts as positive here, so 0.0 gives "+0.00"; for negatives the formatter supplies the
    // minus sign.
    return if (this >= 0) {
        "+" + df.format(this)
    } else {
        df.format(this)
    }
}

fun BigDecimal.formatBigDecimalWithSign(pattern: String = "###,##0.00"): String {
    val df = DecimalFormat(pattern)
    // Unlike the Double version, zero gets no sign, because only values strictly above zero get
    // "+".
    return if (this > BigDecimal.valueOf(0)) {
        "+" + df.format(this)
    } else {
        df.format(this)
    }
}


fun BigDecimal.formatPercentWithSign(newScale: Int = 2, multiplicand: Int = 100): String {
    // Scales, then truncates: 0.12345 times 100 is 12.34500, cut to 12.34, which gives "+12.34%";
    // -0.05678 gives "-5.67%".
    val result = this.multiply(BigDecimal.valueOf(multiplicand.toLong()))
        .setScale(newScale, RoundingMode.DOWN)
    return if (result > BigDecimal.valueOf(0)) {
        "+" + result + "%"
    } else {
        result.toString() + "%"
    }
}


// 添加百分号，默认保留2位小数; mode 1 puts "+" before a positive value, like formatPercentWithSign
fun BigDecimal.formatPercent(newScale: Int = 2, multiplicand: Int = 100, mode: Int = 0): String {
    if (mode == 1) return formatPercentWithSign(newScale, multiplicand)
    val result = this.multiply(BigDecimal.valueOf(multiplicand.toLong()))
        .setScale(newScale, RoundingMode.DOWN)
    return result.toString() + "%"
}

/**
 * 收益率
 */
fun Int.getReturnRateLabel(): String {
    // Any code other than 1 to 4 falls back to the label for 1.
    return when (this) {
        1 -> "累计收益率"
        2 -> "年化收益率"
        3 -> "资金加权收益率"
        4 -> "时间加权收益率"
        else -> "累计收益率"
    }
}

fun Int.isKnownErrorCode(): Boolean {
    val knowErrorCodes = arrayOf(
        0x131, 0x191, 0x1F5, 0x90, 0x68, 0x6D, 0xC9, 0xCA, 0xCB, 0xCC, 0xCD, 0x12D, 0x12E, 0x12F, 0x130, 0x8D, 0x8E, 0x8F, 0x91, 0x6A, 0x2969, 0x296A
    )
    return knowErrorCodes.contains(this)
}

fun Int.isSpecialErrorCode(): Boolean {
    val specialErrorCodes = arrayOf(303, 0x191, 0x1F5, 0x90)
    return specialErrorCodes.contains(this)
}

fun Long?.isOlderThanTwentyDays(): Boolean {
    if (this == null) return false
    // 1,728,000,000 ms fits in an Int. Integer division makes diff at least 1 only after 20 full
    // days: 25 days gives 1 (true), while 19 days or a future time gives 0 or less (false).
    val twentyDaysInMillis = 20 * 24 * 60 * 60 * 1000
    val diff =
        (System.currentTimeMillis() - this) / twentyDaysInMillis
    return diff > 0
}
