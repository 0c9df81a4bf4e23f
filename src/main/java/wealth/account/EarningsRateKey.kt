/*
 * Holds one earnings-rate metric in three forms: a backend key, an int code and a display label.
 * create resolves the four known metrics from whichever form the caller has, taking labels from
 * string resources. If nothing matches, including all-null input, it falls back to grandTotal with
 * code 1. Only backKey can be read from outside; intKey and stringKey are private.
 */
package wealth.account

import android.content.Context
import com.brivarex.fintechapp.journey.R

// EarningsRateKey: earnings rate metric as backend key, int type and display label.
class EarningsRateKey(
    var backKey: String = "grandTotal",
    private var intKey: Int = 1,
    private var stringKey: String = "\u7d2f\u8ba1\u6536\u76ca\u7387",
) {
    companion object {
        // Resolves by backend key first, then by int type, then by display label.
        fun create(ctx: Context, backKey: String? = null, intKey: Int? = null, stringKey: String?): EarningsRateKey {
            // A matching backKey returns at once and ignores intKey and stringKey; a null or
            // unknown key falls through. Example: backKey "timeWeight" with intKey 1 yields code
            // 4.
            when (backKey) {
                "annualized" -> return EarningsRateKey(
                    "annualized", 2, ctx.getString(R.string.expected_annual_wealth_report)
                )
                "grandTotal" -> return EarningsRateKey(
                    "grandTotal", 1, ctx.getString(R.string.acc_earnings_rate)
                )
                "timeWeight" -> return EarningsRateKey(
                    "timeWeight", 4, ctx.getString(R.string.property_tips)
                )
                "fundingWeighting" -> return EarningsRateKey(
                    "fundingWeighting", 3, ctx.getString(R.string.money_add_income)
                )
            }
            // intKey is checked before stringKey, so intKey 3 with the annualized label yields
            // fundingWeighting.
            return when {
                // Codes 1 to 4 map to grandTotal, annualized, fundingWeighting and timeWeight, the
                // same pairs as in the backKey branch.
                intKey == 1 -> EarningsRateKey("grandTotal", 1, ctx.getString(R.string.acc_earnings_rate))
                intKey == 2 -> EarningsRateKey("annualized", 2, ctx.getString(R.string.expected_annual_wealth_report))
                intKey == 3 -> EarningsRateKey("fundingWeighting", 3, ctx.getString(R.string.money_add_income))
                intKey == 4 -> EarningsRateKey("timeWeight", 4, ctx.getString(R.string.property_tips))
                // A label matches only if it is exactly equal to the resource text read from ctx.
                stringKey == ctx.getString(R.string.acc_earnings_rate) ->
                    EarningsRateKey("grandTotal", 1, ctx.getString(R.string.acc_earnings_rate))
                stringKey == ctx.getString(R.string.expected_annual_wealth_report) ->
                    EarningsRateKey("annualized", 2, ctx.getString(R.string.expected_annual_wealth_report))
                stringKey == ctx.getString(R.string.money_add_income) ->
                    EarningsRateKey("fundingWeighting", 3, ctx.getString(R.string.money_add_income))
                stringKey == ctx.getString(R.string.property_tips) ->
                    EarningsRateKey("timeWeight", 4, ctx.getString(R.string.property_tips))
                else -> EarningsRateKey("grandTotal", 1, ctx.getString(R.string.acc_earnings_rate))
            }
        }
    }
}
