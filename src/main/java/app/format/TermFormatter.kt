/*
 * Turns term codes such as "3M" or "5Y" into Chinese-language display labels, either as a single
 * duration or as a range bucket.
 */
package app.format

object TermFormatter {
    fun formatTermRange(time: String?): String {
        // Only three codes have a range label, so "5Y" gives "" here even though formatTerm maps
        // it; null and unknown codes also give "".
        return when (time) {
            "1Y" -> "1年内"
            "3Y" -> "1~3年"
            "8Y" -> "5~8年"
            else -> ""
        }
    }

    fun formatTerm(time: String?): String {
        return when (time) {
            "1M" -> "1个月"
            "3M" -> "3个月"
            "6M" -> "6个月"
            "9M" -> "9个月"
            "1Y" -> "1年"
            "2Y" -> "2年"
            "3Y" -> "3年"
            "4Y" -> "4年"
            "5Y" -> "5年"
            "6Y" -> "6年"
            "7Y" -> "7年"
            "8Y" -> "8年"
            else -> ""
        }
    }
}
