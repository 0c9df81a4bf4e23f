package com.brivarex.fintechapp.journey.wealth.money.view

import android.content.Context
import android.util.AttributeSet
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.wealth.beans.request.AccountTotalInfo
import com.brivarex.fintechapp.journey.wealth.beans.request.BoAccountIncomeInfo
import com.brivarex.fintechapp.journey.wealth.beans.request.BoAccountIncomeMap
import com.brivarex.fintechapp.journey.wealth.view.AccountBoChartView

/**
 * The rate / income chart that the money sheets and the BO account tabs lay out: the BO chart
 * view ([AccountBoChartView]) under the name their layouts use, with the accessors those pages
 * read. Style 1 draws the rate of return, style 2 the income.
 */
class AssetChartView(ctx: Context, attrs: AttributeSet) : AccountBoChartView(ctx, attrs) {

    /**
     * Chart events: [onDataRequested] asks the page to load the data of the current style and
     * date range (nothing cached), [onRateTypeChanged] reports the rate type picked in the title
     * popup, [onDateRangeChanged] the date range picked (interval code and its label), and
     * [onShareToggled] the buy/sell points switch (1 on, 2 off).
     */
    interface OnAssetChartViewListener {
        fun onDataRequested(type: Int)
        fun onRateTypeChanged(rateType: Int)
        fun onDateRangeChanged(interval: String, label: String) {}
        fun onShareToggled(state: Int) {}
    }

    /** The chart style, as set by setStyle: 1 rate of return, 2 income. */
    var style: Int
        @JvmName("currentStyle") get() = type
        @JvmName("applyStyle") set(value) {
            setStyle(value)
        }

    /** The date-range code of the current selection (see getDateInter). */
    val dateInter: Int
        @JvmName("currentDateInter") get() = getDateInter()

    /** The request key of the current rate type (see getEarnings). */
    val earnings: String
        @JvmName("currentEarnings") get() = getEarnings()

    /** The name of the rate type the chart shows, e.g. 资金加权收益率. */
    fun getEarningsName(): String = title

    /**
     * Shows the given rate type (one of the four rate names); a blank name keeps the current one.
     * The title is drawn by the next setStyle.
     */
    fun setEarningsName(name: String?) {
        if (name.isNullOrBlank()) return
        title = name
        when (name) {
            context.getString(R.string.acc_earnings_rate) -> rateKey = "grandTotal"
            context.getString(R.string.expected_annual_wealth_report) -> rateKey = "annualized"
            context.getString(R.string.money_add_income) -> rateKey = "fundingWeighting"
            context.getString(R.string.property_tips) -> rateKey = "timeWeight"
        }
    }

    /** Hides the comparison values drawn beside the chart (the back-test and index values). */
    fun hideBackViews() = hideExtras()

    /** Shows the empty state in place of the chart, for a failed or empty response. */
    fun setNoDataEmpty() = setLoadingState(loading = true)

    /** Shows the loading/empty placeholder while the page requests new data. */
    fun refresh() = setLoadingState(loading = true)

    /** Same as [refresh], under the name the share tabs call. */
    fun loadData() = refresh()

    /** Drops the cached series, so the next request draws fresh data. */
    fun updateSummary() = clearCache()

    /**
     * Draws the account's total assets over the date range (style 3): the amounts drawn as the
     * income line, with no target line; a null or short list shows the empty state.
     */
    fun setData(total: AccountTotalInfo?) {
        setData(total?.let { BoAccountIncomeInfo(incomeAmountMap = BoAccountIncomeMap(grandTotal = it.totalAssetAmountList)) })
    }
}
