/*
 * Drives the income-analysis trend area of a wealth report screen, where two tabs, yield rate and
 * period income, share one chart view. bindIncomeAnalysis stores the latest response and draws the
 * list that belongs to the active tab, and tab taps redraw from that stored response without
 * asking for new data. A lazily built dropdown offers three time windows. Choosing one writes a
 * period code into the fragment's request object and asks the view model to run the income
 * analysis again. Click listeners are wired once in the constructor, and the chart's
 * point-selection callback fills the value and date texts from the same stored response.
 */
package com.brivarex.fintechapp.journey.wealth.presenter

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import com.brivarex.fintechapp.journey.R
import app.tracking.AnalyticsTracker
import app.tracking.PageEvents
import com.brivarex.fintechapp.journey.common.extension.formatBigDecimal as formatAmount
import com.brivarex.fintechapp.journey.common.extension.formatPercent
import com.brivarex.fintechapp.journey.common.extension.setGone as hide
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger as setDebouncedClickListener
import com.brivarex.fintechapp.journey.common.extension.setVisible as show
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.common.utils.AssetUtils
import com.brivarex.fintechapp.journey.common.widget.linechart.WealthReportView
import com.brivarex.fintechapp.journey.databinding.FragmentWealthReportInvestmentMoneyLeftBinding
import com.brivarex.fintechapp.journey.databinding.PopwindowNearDayBinding
import com.brivarex.fintechapp.journey.wealth.beans.response.IncomeAnalysisResp
import com.brivarex.fintechapp.journey.wealth.beans.response.PeriodIncome
import com.brivarex.fintechapp.journey.wealth.beans.response.YieldRate
import com.brivarex.fintechapp.journey.wealth.fragments.WealthReportLivingMoneyLeftFragment
import com.brivarex.fintechapp.journey.wealth.viewmodels.WealthReportViewModel
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat

/**
 * Holds no data of its own beyond UI state. The fragment, its binding and the view model are
 * passed in and used for every view, string, color and request it touches.
 */
class ReportSecondOtherPresenter(
    private val fragment: WealthReportLivingMoneyLeftFragment,
    private val binding: FragmentWealthReportInvestmentMoneyLeftBinding,
    private val viewModel: WealthReportViewModel,
) {

    /**
     * Stays null until the period selector is first tapped. initPopWindow uses this null check so
     * the popup and its listeners are only ever built once.
     */
    private var popupWindow: PopupWindow? = null
    /**
     * Set in initPopWindow. selectPeriod and resetPeriodTextColors read it, and they are only
     * reached from the popup's own click handlers, so it is always set by the time they run.
     */
    private lateinit var popupBinding: PopwindowNearDayBinding
    /**
     * 0, 1 or 2 for the week, month and quarter entries of the popup. It is only read inside
     * selectPeriod right after being written.
     */
    private var selectedPeriod = 0
    /**
     * 0 means the yield-rate tab and 1 means the period-income tab. It decides which chart
     * bindIncomeAnalysis draws and which list a selected chart point indexes into. Starting at 0
     * makes the yield chart the default.
     */
    private var selectedTab = 0
    /**
     * Kept in step with selectedTab by the tab listeners. It is only used to choose the analytics
     * label or call.
     */
    private var isPeriodTab = false
    /**
     * The most recent response. Tab switches redraw from it, and while it is still null, tab taps
     * change only colors and visibility and draw nothing.
     */
    private var incomeAnalysis: IncomeAnalysisResp? = null

    /**
     * Registers the selector, tab and chart listeners as soon as the presenter is constructed, so
     * the owning fragment needs no separate setup call.
     */
    init {
        initClickListeners()
    }

    /**
     * Draws two lines over the same dates: the yield rate and the standard rate. Rates arrive as
     * fractional strings and are plotted as percentages.
     */
    private fun renderYieldChart(yieldData: List<YieldRate>?) {
        // With no data the chart container is hidden and the legend rows and standard-rate text
        // are shown instead. This overrides the visibility set by the yield tab listener, which
        // runs just before this method.
        if (yieldData.isNullOrEmpty()) {
            show(binding.includeReportTrend.legendRowA)
            show(binding.includeReportTrend.legendRowB)
            show(binding.includeReportTrend.standardRateText)
            hide(binding.includeReportTrend.chartContainer)
            return
        }

        hide(binding.includeReportTrend.legendRowA)
        hide(binding.includeReportTrend.legendRowB)
        hide(binding.includeReportTrend.standardRateText)
        show(binding.includeReportTrend.chartContainer)

        // Each rate is multiplied by 100, so a rate of "0.0325" is plotted as 3.25. A null rate is
        // plotted as 0. A string that is not a number makes the BigDecimal constructor throw
        // NumberFormatException.
        val primaryEntries = yieldData
            .map { ChartEntry(BigDecimal(it.yieldRate ?: "0").multiply(BigDecimal.valueOf(100)).toDouble()) }
            .toMutableList()
        val secondaryEntries = yieldData
            .map { ChartEntry(BigDecimal(it.standardRate ?: "0").multiply(BigDecimal.valueOf(100)).toDouble()) }
            .toMutableList()

        // Y-axis bounds from the highest and lowest rates of both lines

        val maxPrimaryValue = yieldData.maxBy { BigDecimal(it.yieldRate ?: "0").setScale(5, RoundingMode.HALF_UP) }
        val maxSecondaryValue = yieldData.maxBy { BigDecimal(it.standardRate ?: "0").setScale(5, RoundingMode.HALF_UP) }
        val minPrimaryValue = yieldData.minBy { BigDecimal(it.yieldRate ?: "0").setScale(5, RoundingMode.HALF_UP) }
        val minSecondaryValue = yieldData.minBy { BigDecimal(it.standardRate ?: "0").setScale(5, RoundingMode.HALF_UP) }

        // Compares the raw fractions of the two lines. For example, a yield maximum of 0.035
        // against a standard maximum of 0.02 gives maxChartY = 0.035. For the minimum, 0.01
        // against 0.015 gives minChartY = 0.01.
        val maxChartY = if ((maxPrimaryValue.yieldRate ?: "0").toDouble() > maxSecondaryValue.standardRate.toDouble())
            (maxPrimaryValue.yieldRate ?: "0").toDouble() else maxSecondaryValue.standardRate.toDouble()
        val minChartY =
            if ((minPrimaryValue.yieldRate ?: "0").toDouble() > minSecondaryValue.standardRate.toDouble()) minSecondaryValue.standardRate.toDouble() else (minPrimaryValue.yieldRate ?: "0").toDouble()
        // Keeps zero on the axis whenever every rate is positive. Continuing the example, 0.01
        // becomes 0.0. A negative minimum such as -0.004 is kept, so losses stay visible.
        val actualMinY = if (minChartY > 0) 0.0 else minChartY

        // Both datasets are built one entry per list item, in list order. This is why a chart
        // index can later be used directly on yieldRateList.
        val primaryDataSet =
            LineDataSet(primaryEntries, "#d86c70", 1.5f)
        val secondaryDataSet =
            LineDataSet(secondaryEntries, "#4AA0F3", 1.5f)

        primaryDataSet.setGradientColors(
            intArrayOf(
                Color.parseColor("#ccd86c70"),
                Color.parseColor("#33d86c70"),
                Color.parseColor("#00000000")
            )
        )
        // All three stops are fully transparent, so only the yield line gets a shaded area and the
        // standard-rate line is drawn without fill.
        secondaryDataSet.setGradientColors(
            intArrayOf(
                Color.parseColor("#00000000"),
                Color.parseColor("#00000000"),
                Color.parseColor("#00000000")
            )
        )
        // Label density depends on the list size. With 5 to 8 points every date gets a label. With
        // 28 to 35 points, indices 0, 7, 14, 21 and the last get one, so 30 points give labels at
        // 0, 7, 14, 21 and 29. Any other size labels index 0, 29, 59 and the last, so 90 points
        // give 0, 29, 59 and 89, while 3 points give only 0 and 2. Dates must be in yyyyMMdd form
        // or parse throws.
        val xValues = mutableListOf<String>()
        when (yieldData.size) {
            in 5..8 -> {
                yieldData.forEachIndexed { index, item ->
                    xValues.add(DateUtils.formatDate(SimpleDateFormat("yyyyMMdd").parse(item.date), "MM-dd"))
                }
            }

            in 28..35 -> {
                yieldData.forEachIndexed { index, item ->
                    if (index == 0) {
                        xValues.add(DateUtils.formatDate(SimpleDateFormat("yyyyMMdd").parse(item.date), "MM-dd"))
                    } else if (index == 7) {
                        xValues.add(DateUtils.formatDate(SimpleDateFormat("yyyyMMdd").parse(item.date), "MM-dd"))
                    } else if (index == 14) {
                        xValues.add(DateUtils.formatDate(SimpleDateFormat("yyyyMMdd").parse(item.date), "MM-dd"))
                    } else if (index == 21) {
                        xValues.add(DateUtils.formatDate(SimpleDateFormat("yyyyMMdd").parse(item.date), "MM-dd"))
                    } else if (index == yieldData.size - 1) {
                        xValues.add(DateUtils.formatDate(SimpleDateFormat("yyyyMMdd").parse(item.date), "MM-dd"))
                    }
                }
            }

            else -> {
                yieldData.forEachIndexed { index, item ->
                    if (index == 0) {
                        xValues.add(DateUtils.formatDate(SimpleDateFormat("yyyyMMdd").parse(item.date), "MM-dd"))
                    } else if (index == 29) {
                        xValues.add(DateUtils.formatDate(SimpleDateFormat("yyyyMMdd").parse(item.date), "MM-dd"))
                    } else if (index == 59) {
                        xValues.add(DateUtils.formatDate(SimpleDateFormat("yyyyMMdd").parse(item.date), "MM-dd"))
                    } else if (index == yieldData.size - 1) {
                        xValues.add(DateUtils.formatDate(SimpleDateFormat("yyyyMMdd").parse(item.date), "MM-dd"))
                    }
                }
            }

        }
        // The axis bounds are still fractions, so they are scaled by 100 here to match the
        // percentage entries. From the example above, ticks span 0 to 3.5.
        val yLabels = AssetUtils.buildLinearTicks(actualMinY * 100, maxChartY * 100).map { it.toFloat().toDouble() }
            .toMutableList()
        val chartView = binding.includeReportTrend.chart
        chartView.setValues(yLabels)
        chartView.setXLabels(xValues)
        chartView.setDataSets(listOf(primaryDataSet, secondaryDataSet))
        chartView.redraw()
        if (yieldData.isNotEmpty()) {
            binding.includeReportTrend.chart.setSelectedIndex(yieldData.size - 1)
        }
    }


    /**
     * Draws a single line of period income. Values are plotted as given, with no percentage
     * scaling, and the legend rows are left as the period tab listener set them.
     */
    private fun renderPeriodChart(periodData: List<PeriodIncome>?) {
        if (periodData.isNullOrEmpty()) {
            hide(binding.includeReportTrend.chartContainer)
            return
        }

        show(binding.includeReportTrend.chartContainer)

        val periodDataSet =
            LineDataSet(mutableListOf(), "#d86c70", 1.5f)
        // One entry per item in list order, so chart indices line up with periodIncomeList in
        // onPointSelected.
        periodDataSet.entries.addAll(periodData.map { ChartEntry(it.value.toDouble()) })

        // Y-axis range from the highest and lowest income
        val maxIncome = periodData.maxBy { BigDecimal(it.value).setScale(5, RoundingMode.HALF_UP) }
        val minIncome = periodData.minBy { BigDecimal(it.value).setScale(5, RoundingMode.HALF_UP) }

        val maxIncomeValue = maxIncome.value.toDouble()
        // Clamped to zero when every value is positive, so a series from 40 to 250 gets an axis
        // that starts at 0.
        var minIncomeValue = minIncome.value.toDouble()
        if (minIncomeValue > 0) {
            minIncomeValue = 0.0
        }

        periodDataSet.setGradientColors(
            intArrayOf(
                Color.parseColor("#ccd86c70"),
                Color.parseColor("#33d86c70"),
                Color.parseColor("#00000000")
            )
        )
        // Uses the same size-based label picking as the yield chart: every date for 5 to 8 points,
        // weekly indices plus the last for 28 to 35, and indices 0, 29, 59 plus the last
        // otherwise.
        val xLabels = mutableListOf<String>()
        when (periodData.size) {
            in 5..8 -> {
                periodData.forEachIndexed { index, item ->
                    xLabels.add(DateUtils.formatDate(SimpleDateFormat("yyyyMMdd").parse(item.date), "MM-dd"))
                }
            }

            in 28..35 -> {
                periodData.forEachIndexed { index, item ->
                    if (index == 0) {
                        xLabels.add(DateUtils.formatDate(SimpleDateFormat("yyyyMMdd").parse(item.date), "MM-dd"))
                    } else if (index == 7) {
                        xLabels.add(DateUtils.formatDate(SimpleDateFormat("yyyyMMdd").parse(item.date), "MM-dd"))
                    } else if (index == 14) {
                        xLabels.add(DateUtils.formatDate(SimpleDateFormat("yyyyMMdd").parse(item.date), "MM-dd"))
                    } else if (index == 21) {
                        xLabels.add(DateUtils.formatDate(SimpleDateFormat("yyyyMMdd").parse(item.date), "MM-dd"))
                    } else if (index == periodData.size - 1) {
                        xLabels.add(DateUtils.formatDate(SimpleDateFormat("yyyyMMdd").parse(item.date), "MM-dd"))
                    }
                }
            }

            else -> {
                periodData.forEachIndexed { index, item ->
                    if (index == 0) {
                        xLabels.add(DateUtils.formatDate(SimpleDateFormat("yyyyMMdd").parse(item.date), "MM-dd"))
                    } else if (index == 29) {
                        xLabels.add(DateUtils.formatDate(SimpleDateFormat("yyyyMMdd").parse(item.date), "MM-dd"))
                    } else if (index == 59) {
                        xLabels.add(DateUtils.formatDate(SimpleDateFormat("yyyyMMdd").parse(item.date), "MM-dd"))
                    } else if (index == periodData.size - 1) {
                        xLabels.add(DateUtils.formatDate(SimpleDateFormat("yyyyMMdd").parse(item.date), "MM-dd"))
                    }
                }
            }

        }
        val yLabels = AssetUtils.buildLinearTicks(minIncomeValue, maxIncomeValue).map { it.toFloat().toDouble() }.toMutableList()

        // The largest income picks the chart's tick mode. A maximum of 250 uses setLargeValues,
        // while 100 or less uses setSmallValues. Everything after the ticks is the same in both
        // branches.
        if (maxIncomeValue > 100) {
            val chartView = binding.includeReportTrend.chart
            chartView.setLargeValues(yLabels)
            chartView.setXLabels(xLabels)
            chartView.setDataSets(listOf(periodDataSet))
            chartView.redraw()
        } else {
            val chartView = binding.includeReportTrend.chart
            chartView.setSmallValues(yLabels)
            chartView.setXLabels(xLabels)
            chartView.setDataSets(listOf(periodDataSet))
            chartView.redraw()
        }
        // After drawing, the last point is marked as selected.
        if (periodData.isNotEmpty()) {
            binding.includeReportTrend.chart.setSelectedIndex(periodData.size - 1)
        }
    }

    /**
     * Inflates with a null parent because a PopupWindow supplies its own container.
     */
    private fun inflatePopBinding(): PopwindowNearDayBinding {
        return PopwindowNearDayBinding.inflate(
            LayoutInflater.from(fragment.requireActivity()),
            null,
            false
        )
    }

    /**
     * Builds the popup only on the first call. Each entry records its period and then closes the
     * popup, and closing always restores full window opacity through the dismiss listener.
     */
    private fun initPopWindow() {
        if (popupWindow != null) return

        popupBinding = inflatePopBinding()

        popupBinding.lastWeek.setDebouncedClickListener {
            selectPeriod(0)
            popupWindow!!.dismiss()
        }

        popupBinding.lastMonth.setDebouncedClickListener {
            selectPeriod(1)
            popupWindow!!.dismiss()
        }

        popupBinding.precedingQuarter.setDebouncedClickListener {
            selectPeriod(2)
            popupWindow!!.dismiss()
        }


        // Full width and wrapped height. The last argument makes the popup focusable, so it takes
        // touch and key focus while shown.
        popupWindow = PopupWindow(
            popupBinding.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true
        )
        popupWindow!!.setBackgroundDrawable(ColorDrawable())
        popupWindow?.setOnDismissListener {
            resetWindowAlpha()
        }
    }

    /**
     * Undoes the 0.6 dimming applied in showPopWindow. Window attributes must be reassigned for
     * the change in alpha to take effect.
     */
    private fun resetWindowAlpha() {
        val attributes = fragment.requireActivity().window.attributes
        attributes.alpha = 1f
        fragment.requireActivity().window.attributes = attributes
    }

    /**
     * Marks the chosen entry in the popup, updates the selector label and requests fresh data. The
     * new chart is drawn only when a response reaches bindIncomeAnalysis.
     */
    private fun selectPeriod(period: Int) {
        selectedPeriod = period
        if (isPeriodTab) AnalyticsTracker.trackPeriodClick(false, period) else
            AnalyticsTracker.trackPeriodClick(false,
                period
            )
        resetPeriodTextColors()
        when (selectedPeriod) {
            0 -> {
                popupBinding.lastWeek.setTextColor(fragment.requireActivity().getColor(R.color.color_C51724))
                // Mutates the request object owned by the fragment, so the period code persists
                // for any later request the fragment sends with it.
                fragment.investIncomeReq.period = 21
                viewModel.incomeAnalysis(wealthReportIncomeReq = fragment.investIncomeReq)
                binding.includeReportTrend.periodSelector.text = fragment.getString(R.string.wealth_nearly_week)
            }

            1 -> {
                popupBinding.lastMonth.setTextColor(fragment.requireActivity().getColor(R.color.color_C51724))
                fragment.investIncomeReq.period = 22
                viewModel.incomeAnalysis(wealthReportIncomeReq = fragment.investIncomeReq)
                binding.includeReportTrend.periodSelector.text = fragment.getString(R.string.wealth_nearly_month)
            }

            2 -> {
                popupBinding.precedingQuarter.setTextColor(fragment.requireActivity().getColor(R.color.color_C51724))
                fragment.investIncomeReq.period = 23
                viewModel.incomeAnalysis(wealthReportIncomeReq = fragment.investIncomeReq)
                binding.includeReportTrend.periodSelector.text = fragment.getString(R.string.wealth_nearly_quarter)
            }
        }
    }

    /**
     * Sets every entry back to the default color before selectPeriod highlights the chosen one, so
     * only one entry is ever highlighted.
     */
    private fun resetPeriodTextColors() {
        popupBinding.lastWeek.setTextColor(fragment.requireActivity().getColor(R.color.color_16142D))
        popupBinding.lastMonth.setTextColor(fragment.requireActivity().getColor(R.color.color_16142D))
        popupBinding.precedingQuarter.setTextColor(fragment.requireActivity().getColor(R.color.color_16142D))
    }

    /**
     * Returns early if the popup is already open. Otherwise it dims the activity window to 0.6
     * alpha and drops the popup below the tapped selector. Before initPopWindow has run,
     * popupWindow is null, so only the dimming happens.
     */
    private fun showPopWindow(view: TextView) {
        if (popupWindow?.isShowing == true) return

        val location = IntArray(2)
        view.getLocationOnScreen(location)

        val attributes = fragment.requireActivity().window.attributes
        attributes.alpha = 0.6f
        fragment.requireActivity().window.attributes = attributes

        popupWindow?.showAsDropDown(view)
    }

    /**
     * Public and also called from init. The selector tap must build the popup before showing it,
     * which is why the two calls run in that order.
     */
    fun initClickListeners() {
        binding.includeReportTrend.periodSelector.setDebouncedClickListener { textView ->
            initPopWindow()
            showPopWindow(textView)
        }

        // Switches to the yield tab. It hides the legend rows here, and renderYieldChart then
        // shows them again only when there is no yield data.
        binding.includeReportTrend.yieldTab.setDebouncedClickListener {
            isPeriodTab = false
            PageEvents.click("财富报告二级页", "收益分析", "收益分析tab", if (isPeriodTab) "阶段收益" else "收益率")
            binding.includeReportTrend.periodTab.setTextColor(fragment.requireContext().getColor(R.color.color_5C587A))
            binding.includeReportTrend.yieldTab.setTextColor(fragment.requireContext().getColor(R.color.color_C6262B))
            show(binding.includeReportTrend.yieldLegend)
            hide(binding.includeReportTrend.legendRowC)
            hide(binding.includeReportTrend.legendRowB)
            hide(binding.includeReportTrend.standardRateText)
            hide(binding.includeReportTrend.legendRowA)
            selectedTab = 0
            // Redraws from the stored response. No request is made, so a tab switch never changes
            // the period.
            incomeAnalysis?.let { renderYieldChart(it.yieldRateList) }

        }

        // Switches to the period tab and shows all legend rows, since renderPeriodChart never
        // changes their visibility.
        binding.includeReportTrend.periodTab.setDebouncedClickListener {
            isPeriodTab = true
            PageEvents.click("财富报告二级页", "收益分析", "收益分析tab", if (isPeriodTab) "阶段收益" else "收益率")
            binding.includeReportTrend.yieldTab.setTextColor(fragment.requireContext().getColor(R.color.color_5C587A))
            binding.includeReportTrend.periodTab.setTextColor(fragment.requireContext().getColor(R.color.color_C6262B))
            hide(binding.includeReportTrend.yieldLegend)
            show(binding.includeReportTrend.legendRowC)
            show(binding.includeReportTrend.legendRowB)
            show(binding.includeReportTrend.standardRateText)
            show(binding.includeReportTrend.legendRowA)
            selectedTab = 1
            incomeAnalysis?.let { renderPeriodChart(it.periodIncomeList) }

        }
        // Fills the value and date texts for a tapped point. The index is used directly on the
        // list of the active tab, which relies on the entries having been built in list order.
        binding.includeReportTrend.chart.setListener(object : WealthReportView.OnPointSelectedListener {
            override fun onPointSelected(index: Int) {
                if (selectedTab == 0) {
                    incomeAnalysis?.let {
                        // Shows both rates as percentages for the yield tab. For the period tab,
                        // only the amount text and the date are updated.
                        val data = it.yieldRateList!![index]
                        binding.includeReportTrend.yieldRateText.text = BigDecimal(data.yieldRate ?: "0").formatPercent()
                        binding.includeReportTrend.standardRateText.text = BigDecimal(data.standardRate).formatPercent()
                        binding.includeReportTrend.dateText.text =
                            DateUtils.formatDate(SimpleDateFormat("yyyyMMdd").parse(data.date), "yyyy-MM-dd")
                    }
                } else {
                    incomeAnalysis?.let {
                        val data = it.periodIncomeList!![index]
                        binding.includeReportTrend.yieldRateText.text = BigDecimal(data.value).formatAmount()
                        binding.includeReportTrend.dateText.text =
                            DateUtils.formatDate(SimpleDateFormat("yyyyMMdd").parse(data.date), "yyyy-MM-dd")
                    }

                }
            }

            override fun onSelectionCleared() {
            }
        })
    }

    /**
     * Entry point for new analysis data. It stores the response so later tab switches can reuse
     * it, then draws only the list that matches selectedTab. The other list waits until its tab is
     * tapped.
     */
    fun bindIncomeAnalysis(response: IncomeAnalysisResp) {
        incomeAnalysis = response
        if (selectedTab == 1) {
            renderPeriodChart(response.periodIncomeList)
        } else {
            renderYieldChart(response.yieldRateList)
        }
    }
}
