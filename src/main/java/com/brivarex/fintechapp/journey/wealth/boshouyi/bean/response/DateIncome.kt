/*
 * Holds the income for one date with its per-asset breakdown, and formats both for display. The
 * date pattern depends on AnalyseBottomIncomePresenter.sharedTab, which is read on each call.
 */
package com.brivarex.fintechapp.journey.wealth.boshouyi.bean.response

import com.brivarex.fintechapp.journey.common.extension.formatBigDecimalWithSign
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.wealth.analyse.presenter.AnalyseBottomIncomePresenter
import java.math.BigDecimal
import java.util.ArrayList
import java.util.Date

data class DateIncome(
    var dateTimestamp: Long? = null,
    var incomeValue: String? = null,
    var assetIncomeList: ArrayList<AssetIncome>? = null,
    var isSelected: Boolean = false
) {
    fun getCurrentTypeDateStr(): String {
        // Tab 2 gives year and month, tab 3 gives year only, and any other value gives the full
        // day. A null timestamp is formatted as epoch time 0.
        return when (AnalyseBottomIncomePresenter.sharedTab) {
            2 -> DateUtils.formatDate(
                Date(dateTimestamp ?: 0L),
                "yyyy-MM"
            )

            3 -> DateUtils.formatDate(
                Date(dateTimestamp ?: 0L),
                "yyyy"
            )

            else -> DateUtils.formatDate(
                Date(dateTimestamp ?: 0L),
                "yyyy-MM-dd"
            )
        }
    }

    fun getIncomeValueStr(): String {
        // Commas are stripped so that BigDecimal can parse the text, turning "1,234.50" into
        // "1234.50". A null value returns "", and text that still isn't numeric throws
        // NumberFormatException.
        val value: String = incomeValue?.replace(",", "") ?: return ""
        // Returns an empty string when the sign formatter yields null.
        return BigDecimal(value).formatBigDecimalWithSign() ?: ""
    }
}
