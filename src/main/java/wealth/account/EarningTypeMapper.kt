package wealth.account

import android.content.Context
import com.brivarex.fintechapp.journey.R

// EarningTypeMapper: String rateKey <-> Int rateKey are kept as separate
// functions so callers can choose the representation they need.

object EarningTypeMapper {

    // Int rateKey -> String rateKey.
    private val earningTypeNames: Map<Int, String> = mapOf(
        1 to "grandTotal",
        2 to "annualized",
        3 to "fundingWeighting",
        4 to "timeWeight",
    )

    /**
     * Keys are fixed literals, not resources, so they do not follow the app locale the way
     * parseEarningTypeName does.
     */
    private val earningTypeCodes: Map<String, Int> = mapOf(
        "\u7d2f\u8ba1\u6536\u76ca\u7387" to 1,
        "\u65f6\u95f4\u52a0\u6743\u6536\u76ca\u7387" to 4,
        "\u5e74\u5316\u6536\u76ca\u7387" to 2,
        "\u8d44\u91d1\u52a0\u6743\u6536\u76ca\u7387" to 3,
    )

    /** Map Int rateKey to String rateKey name. */
    fun toRateKey(earningType: Int): String = earningTypeNames[earningType] ?: "grandTotal"

    /** Map label to Int rateKey; unknown labels give 1. */
    fun parseEarningType(rateStr: String): Int = earningTypeCodes[rateStr] ?: 1

    /** Map Int rateKey to label; unknown types give the cumulative rate label. */
    fun toRateLabel(earningType: Int): String = earningTypeCodes.entries
        .firstOrNull { it.value == earningType }?.key
        ?: "\u7d2f\u8ba1\u6536\u76ca\u7387"

    /** Map label string to Int rateKey (requires context for resource lookup). */
    fun parseEarningTypeName(ctx: Context, name: String): Int = when {
        // Unlike parseEarningType, an unmatched name here gives 3, not 1.
        name == ctx.getString(R.string.acc_earnings_rate) -> 1
        name == ctx.getString(R.string.expected_annual_wealth_report) -> 2
        name == ctx.getString(R.string.money_add_income) -> 3
        name == ctx.getString(R.string.property_tips) -> 4
        else -> 3
    }

    /**
     * Unknown types get the same title as type 1.
     */
    fun getChartTitle(earningsType: Int): String = when (earningsType) {
        1 -> "\u7d2f\u8ba1\u6536\u76ca\u7387\u56fe"
        2 -> "\u5e74\u5316\u6536\u76ca\u7387\u56fe"
        3 -> "\u8d44\u91d1\u52a0\u6743\u6536\u76ca\u7387\u56fe"
        4 -> "\u65f6\u95f4\u52a0\u6743\u6536\u76ca\u7387\u56fe"
        else -> "\u7d2f\u8ba1\u6536\u76ca\u7387\u56fe"
    }
}
