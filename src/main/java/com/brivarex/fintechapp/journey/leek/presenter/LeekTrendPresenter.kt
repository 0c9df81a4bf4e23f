/*
 * Drives a collapsible market-index trend card with two parts: a header showing the index value,
 * change and percent change, and an intraday line chart drawn with MPAndroidChart. Construction
 * sets the backgrounds, configures the chart, wires the click listeners, registers the LiveData
 * observers and starts polling, in that order. Each trend emission refreshes the breathing flag,
 * header, high/low labels and chart, then asks the view model for time-chart labels, which are
 * matched to chart indices by trade time. Polling reloads the trend every 60 seconds while the
 * view is resumed, and the firstRun flag makes the loop's first pass unconditional.
 */
package com.brivarex.fintechapp.journey.leek.presenter

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.whenStateAtLeast
import androidx.lifecycle.lifecycleScope
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IFillFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.autoSizeDpToPx
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.formatRoundDown
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.databinding.ViewTrendNewBinding
import com.brivarex.fintechapp.journey.leek.beans.IndexTimeChart
import com.brivarex.fintechapp.journey.leek.beans.LabelDetail
import com.brivarex.fintechapp.journey.leek.beans.Trend
import com.brivarex.fintechapp.journey.leek.fragments.ResearchOnLeekStarFragment
import com.brivarex.fintechapp.journey.leek.viewmodels.LeekViewModel
import java.math.BigDecimal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Owns no data of its own: all content comes from the view model's trend and timeChartLabel
 * LiveData, and all output goes into the passed binding; isStarVersion only picks the red/green
 * header drawables.
 */
class LeekTrendPresenter(
    private val fragment: Fragment,
    private val viewModel: LeekViewModel,
    private val mTrendBind: ViewTrendNewBinding,
    private val isStarVersion: Boolean = true,
) {
    /**
     * Resolved on first use, so it needs the fragment to be attached then; requireContext throws
     * otherwise.
     */
    private val mContext: Context by lazy {
        fragment.requireContext()
    }

    /**
     * Mirrors whether trendChartLayout and maskView are visible; only toggleExpanded changes it.
     */
    private var expanded: Boolean = false

    /**
     * Labels whose trade time matched a chart point, each carrying that point's index; rebuilt
     * from scratch on every label emission.
     */
    private val labelDetails: ArrayList<LabelDetail> = arrayListOf()

    companion object {
        private const val DATE_FORMATE_DEFAULT = "yyyy-MM-dd HH:mm:ss"
        private const val DATE_FORMATE_MINUTE = "yyyy-MM-dd HH:mm"
    }

    /**
     * Set true as the last step of init, after the poll has been launched; shouldKeepPolling
     * resets it on its first call.
     */
    private var firstRun = false

    /**
     * Builds "index  change  pct%" text. For example, change "12.5" and pctChange "1.23" give
     * "+12.5" and "+1.23%", while a null or empty change shows "0.00".
     */
    private fun updateHeader(trend: Trend) {
        setVisible(mTrendBind.baseInfoLayout)

        val middleText = if (TextUtils.isEmpty(trend.change)) {
            "0.00"
        } else {
            trend.change!!.let {
                if (it.toDouble() > 0) {
                    "+$it"
                } else {
                    it
                }
            }
        }
        // Elvis binds tighter than >, so an unparseable or null pctChange compares as 0 and gets
        // no plus sign.
        val rightTextMid = if (trend.pctChange?.toBigDecimalOrNull()?.compareTo(BigDecimal.ZERO) ?: 0 > 0) {
            "+${trend.pctChange}%"
        } else {
            "${trend.pctChange}%"
        }


        mTrendBind.valueText.text = "${trend.realTimeIndex}  $middleText  $rightTextMid"
        mTrendBind.statusText.text = trend.statusDec ?: ""

        // Colour follows change×100 truncated to Int, so change 0.004 becomes 0 and shows as flat,
        // while 0.05 becomes 5 and shows red; negative results show green.
        when (((trend.change?.toDoubleOrNull() ?: 0.0) * 100).toInt()) {
            in 1..Int.MAX_VALUE -> {
                mTrendBind.baseInfoLayout.background = ContextCompat.getDrawable(mContext, if (isStarVersion) R.drawable.bg_index_background_red_star else R.drawable.bg_index_background_red)
                mTrendBind.valueText.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF3040))
            }

            in Int.MIN_VALUE..< 0 -> {
                mTrendBind.baseInfoLayout.background = ContextCompat.getDrawable(mContext, if (isStarVersion) R.drawable.bg_index_background_green_star else R.drawable.bg_index_background_green)
                mTrendBind.valueText.setTextColor(ContextCompat.getColor(mContext, R.color.color_38BC32))
            }

            else -> {

                // The flat case builds its background in code, a 16dp rounded rectangle, instead
                // of using a drawable resource.
                mTrendBind.baseInfoLayout.background = GradientDrawable().apply {
                    cornerRadius = autoSizeDpToPx(16).toFloat()
                    setColor(ContextCompat.getColor(mTrendBind.baseInfoLayout.context, R.color.color_404360))
                }
                mTrendBind.valueText.setTextColor(ContextCompat.getColor(mContext, R.color.color_A0A0A0))
            }
        }

    }

    /**
     * Runs on the view lifecycle scope, so it is cancelled when the view is destroyed;
     * whenStateAtLeast suspends the block below RESUMED. Each pass loads and then waits 60 s, and
     * once shouldKeepPolling returns false the loop ends for good.
     */
    private fun startTimingRun() {
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            fragment.viewLifecycleOwner.lifecycle.whenStateAtLeast(Lifecycle.State.RESUMED) {
                while (shouldKeepPolling()) {
                    viewModel.loadTrend()
                    delay(60000L)
                }
            }
        }
    }

    /**
     * Rotates the arrow 180° over 300 ms in the direction that matches the current state, shows or
     * hides the chart and mask, then flips the flag.
     */
    private fun toggleExpanded() {
        if (expanded) {
            ObjectAnimator.ofFloat(mTrendBind.arrowIcon, View.ROTATION, 180f, 0f)
                .setDuration(300).start()
            setGone(mTrendBind.trendChartLayout)
            setGone(mTrendBind.maskView)
        } else {
            ObjectAnimator.ofFloat(mTrendBind.arrowIcon, View.ROTATION, 0f, 180f)
                .setDuration(300).start()
            setVisible(mTrendBind.trendChartLayout)
            setVisible(mTrendBind.maskView)
        }
        expanded = !expanded
    }


    /**
     * The map result is discarded; matchLabelToIndex appends matches to labelDetails itself. A
     * null or empty list leaves labelDetails empty.
     */
    private fun bindLabels(labels: List<LabelDetail>?) {
        labelDetails.clear()

        labels?.takeIf { it.isNotEmpty() }?.map { detail ->
            matchLabelToIndex(detail)
        }
    }

    /**
     * Only status 2 turns the chart's breathing draw on; any other value turns it off.
     */
    private fun updateBreathDraw(status: Int) {
        if(status == 2){
            mTrendBind.lineChart.setNeedBreathDraw(true)
        }else{
            mTrendBind.lineChart.setNeedBreathDraw(false)
        }
    }
    /**
     * Colours the expanded chart panel, darker when hosted in ResearchOnLeekStarFragment;
     * applyBackground uses the same rule for indexBgIcon.
     */
    private fun applyExpandedBackground() {
        val isResearch = fragment is ResearchOnLeekStarFragment
        val background = if (isResearch) {
            GradientDrawable().apply {
                cornerRadius = autoSizeDpToPx(16).toFloat()
                setColor(ContextCompat.getColor(mContext, R.color.color_090010))
            }
        } else {
            GradientDrawable().apply {
                cornerRadius = autoSizeDpToPx(16).toFloat()
                setColor(ContextCompat.getColor(mContext, R.color.color_2B2D3E))
            }
        }
        mTrendBind.trendChartLayout.background = background
    }

    /**
     * The x value is the list position and the y value is realTimeIndexValue; a null value is
     * plotted at 0.
     */
    private fun buildLineData(indexTimeChart: List<IndexTimeChart>): LineData {
        val dataSets = ArrayList<ILineDataSet>()
        val values = ArrayList<Entry>()

        for (i in indexTimeChart.indices) {
            val value = indexTimeChart[i].realTimeIndexValue
            values.add(Entry(i.toFloat(), value?.toFloat() ?: 0f))
        }

        val lineDataSet = LineDataSet(values, "")
        lineDataSet.lineWidth = 1F
        lineDataSet.setDrawCircles(false)
        lineDataSet.setDrawValues(false)
        lineDataSet.axisDependency = YAxis.AxisDependency.LEFT
        lineDataSet.setHighLightColor(ContextCompat.getColor(mContext, R.color.white))
        // Fill down to the bottom of the left axis
        lineDataSet.fillFormatter = IFillFormatter { _, _ -> mTrendBind.lineChart.axisLeft.axisMinimum }
        lineDataSet.setDrawFilled(true)
        lineDataSet.color = ContextCompat.getColor(mContext, R.color.color_4AA0F3)
        // The fill fades from translucent blue at the top to transparent at the bottom.
        val drawable = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(
                ContextCompat.getColor(mContext, R.color.color_664AA0F3),
                ContextCompat.getColor(mContext, R.color.transparent)
            )
        )
        lineDataSet.fillDrawable = drawable
        dataSets.add(lineDataSet)

        return LineData(dataSets)
    }

    /**
     * Round-trips a millisecond time through a string with seconds and back through the minute
     * pattern. matchLabelToIndex compares only these results, so a match is only as exact as this
     * round-trip.
     */
    private fun formatTradeTime(tradeTimeString: Long): Long {
        val time = DateUtils.formatTime(tradeTimeString, DATE_FORMATE_DEFAULT)
        return DateUtils.parseToMillis(time, DATE_FORMATE_MINUTE)
    }

    private fun applyBackground() {
        val isResearch = fragment is ResearchOnLeekStarFragment
        val background = if (isResearch) {
            GradientDrawable().apply {
                cornerRadius = autoSizeDpToPx(16).toFloat()
                setColor(ContextCompat.getColor(mContext, R.color.color_090010))
            }
        } else {
            GradientDrawable().apply {
                cornerRadius = autoSizeDpToPx(16).toFloat()
                setColor(ContextCompat.getColor(mContext, R.color.color_404360))
            }
        }
        mTrendBind.indexBgIcon.background = background
    }

    /**
     * Observers are registered before polling starts, so the first loadTrend result reaches
     * updateHeader.
     */
    init {
        setupViews()
        setupChart()
        setupClickListeners()
        observeViewModel()
        startTiming()
        firstRun = true
    }

    /**
     * Turns off axes, legend, description, zoom and all touch, leaving a bare line inset 6dp on
     * each side.
     */
    private fun setupChart() {
        val lineChart = mTrendBind.lineChart

        lineChart.setViewPortOffsets(dpToPxInt(6).toFloat(), 0f, dpToPxInt(6).toFloat(), 0f)
        lineChart.legend.isEnabled = false
        lineChart.xAxis.setDrawLabels(false)
        lineChart.xAxis.setDrawAxisLine(false)
        lineChart.xAxis.setDrawGridLines(false)
        lineChart.xAxis.isEnabled = false
        lineChart.axisLeft.setDrawLabels(false)
        lineChart.axisLeft.setDrawGridLines(false)
        lineChart.axisLeft.isEnabled = false
        lineChart.axisRight.setDrawLabels(false)
        lineChart.axisRight.setDrawGridLines(false)
        lineChart.axisRight.isEnabled = false
        lineChart.setScaleXEnabled(false)
        lineChart.setScaleYEnabled(false)
        lineChart.setDoubleTapToZoomEnabled(false)
        lineChart.description.isEnabled = false
        lineChart.setHighlightPerTapEnabled(false)
        lineChart.setTouchEnabled(false)
        lineChart.setDrawBorders(false)
    }

    private fun startTiming() {
        startTimingRun()
    }
    /**
     * Both the header and the mask toggle the panel, so tapping outside the chart also collapses
     * it.
     */
    private fun setupClickListeners() {
        mTrendBind.baseInfoLayout.setClickWithTrigger {
            toggleExpanded()
        }

        mTrendBind.maskView.setClickWithTrigger {
            toggleExpanded()
        }
    }

    /**
     * Every trend emission re-queries the labels, so they are matched against the newest
     * indexTimeChartList.
     */
    private fun observeViewModel() {
        viewModel.trend.observe(fragment.viewLifecycleOwner) { trend ->
            trend.statusCode?.let {
                updateBreathDraw(it.toInt())
            }
            updateHeader(trend)
            updateHighLowValues(trend)
            updateChart(trend)
            viewModel.queryTimeChartLabel()
        }

        viewModel.timeChartLabel.observe(fragment.viewLifecycleOwner) { timeChartLabel ->
            bindLabels(timeChartLabel.labelList)
        }
    }

    private fun setupViews() {
        applyExpandedBackground()
        applyBackground()
    }

    // The first check always passes; later ones only while tradeFlag is 1 and statusCode is 2
    private fun shouldKeepPolling(): Boolean {
        // Later checks read the latest trend, so polling continues only during active trading as
        // that data reports it.
        return if (!firstRun) {
            viewModel.trend.value?.tradeFlag == 1 && viewModel.trend.value?.statusCode?.toInt() == 2
        } else {
            firstRun = false
            true
        }
    }

    /**
     * The left column shows high, previous close and low, rounded down to two decimals, or empty
     * if they can't be parsed. The right column is symmetric around 0.00%: with highPctChange 1.2
     * and lowPctChange -2.5 the larger magnitude wins, giving "2.50%" at the top and "-2.50%" at
     * the bottom.
     */
    private fun updateHighLowValues(trend: Trend) {
        mTrendBind.leftTopText.text = trend.highValue?.toDoubleOrNull()?.formatRoundDown("##0.00") ?: ""
        mTrendBind.leftCenterText.text = trend.prCloseValue?.toDoubleOrNull()?.formatRoundDown("##0.00") ?: ""
        mTrendBind.leftBottomText.text = trend.lowValue?.toDoubleOrNull()?.formatRoundDown("##0.00") ?: ""

        val rightTopText = Math.abs(trend.highPctChange?.toDouble() ?: 0.0)
        val rightBottomText = Math.abs(trend.lowPctChange?.toDouble() ?: 0.0)

        if (rightTopText > rightBottomText) {
            mTrendBind.rightTopText.text = rightTopText.formatRoundDown("##0.00")+ "%"
            mTrendBind.rightBottomText.text ="-" + rightTopText.formatRoundDown("##0.00") + "%"
        } else {
            mTrendBind.rightTopText.text = rightBottomText.formatRoundDown("##0.00") + "%"
            mTrendBind.rightBottomText.text = "-" + rightBottomText.formatRoundDown("##0.00")+ "%"
        }

        mTrendBind.rightCenterText.text = "0.00" + "%"

    }

    /**
     * A null item time compares as 0. A label matching several points is added once per match, and
     * because it is the same object, its index ends as the last match.
     */
    private fun matchLabelToIndex(detail: LabelDetail) {
        viewModel.trend.value?.indexTimeChartList?.forEachIndexed { index, item ->
            if (formatTradeTime(detail.tradeTime) == formatTradeTime(item.tradeTime ?: 0L)) {
                detail.index = index
                labelDetails.add(detail)
            }
        }
    }

    /**
     * The y-range is pinned to the trend's high and low.
     */
    private fun updateChart(trend: Trend?) {
        trend?.apply {
            highValue?.let {
                mTrendBind.lineChart.axisLeft.axisMaximum = it.toFloat()
            }
            lowValue?.let {
                mTrendBind.lineChart.axisLeft.axisMinimum = it.toFloat()
            }
            indexTimeChartList?.takeIf { it.isNotEmpty() }?.let {
                // A minimum of 239 reserves 240 slots, so 100 points fill only the left part of
                // the chart. 300 points extend the maximum to 299. An empty list leaves the
                // previous data in place.
                mTrendBind.lineChart.xAxis.axisMaximum = maxOf(239f, (it.size - 1).toFloat())
                mTrendBind.lineChart.data = buildLineData(it)
                mTrendBind.lineChart.setVisibleXRangeMinimum(240f)
                mTrendBind.lineChart.invalidate()
            }
        }
    }

}
