/*
 * Formats nullable values for display: rounds a float to the next multiple of ten, turns a numeric
 * string fraction into a percent figure, and appends a percent sign.
 */
package app.format

import java.math.BigDecimal
import java.text.NumberFormat

/**
 * Strips the remainder and adds 10, so 25f gives 20 + 10 = 30f; null gives 0f.
 */
fun Float?.ceilToTen(): Float {
    if (this == null) return 0f
    return (this - (this % 10)) + 10f
}

fun String?.formatPercent(pattern: Int = 2): String {
    if (this == null) return ""

    val format = NumberFormat.getInstance()
    format.maximumFractionDigits = pattern
    format.minimumFractionDigits = pattern

    // BigDecimal throws on non-numeric text, so "0.1234" with pattern 2 gives "12.34" in the
    // default locale.
    val result = BigDecimal(this).multiply(BigDecimal(100))

    return format.format(result)
}

fun String?.appendPercent(): String {
    if (this == null) return ""
    return "$this%"
}
