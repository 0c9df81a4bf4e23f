/*
 * Drives the market trend panel on the stock watching screen: it draws an intraday line chart, a
 * price and status header, and tappable chart labels. Setup runs in a fixed order: hide views,
 * configure the chart, register observers, then start polling. Each trend emission updates the
 * chart, header and axis labels, then requests the time-chart labels. Each label emission maps
 * labels to chart point indices by matching minutes. A single tap on the chart then passes the
 * matched label's contentId to block. The observers, the tap handler and the polling loop share
 * labelDetails and firstLoad.
 */
package com.brivarex.fintechapp.journey.leek.presenter

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.MotionEvent
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.whenStateAtLeast
import app.ui.ChartGestureAdapter
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IFillFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.dpToPx
import com.brivarex.fintechapp.journey.common.extension.gone
import com.brivarex.fintechapp.journey.common.extension.visible
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.databinding.ActivityStockWatchingHomeBinding
import com.brivarex.fintechapp.journey.databinding.ViewTrendBinding
import com.brivarex.fintechapp.journey.databinding.ViewTrendChartBinding
import com.brivarex.fintechapp.journey.leek.beans.IndexTimeChart
import com.brivarex.fintechapp.journey.leek.beans.LabelDetail
import com.brivarex.fintechapp.journey.leek.beans.QueryTimeChartLabel
import com.brivarex.fintechapp.journey.leek.beans.Trend
import com.brivarex.fintechapp.journey.leek.viewmodels.StockWatchingViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.abs

/**
 * block is called with the contentId of the label whose index the tap handler reports.
 */
class StockWatchingTrendPresenter(private val activity: AppCompatActivity,
                                  private val viewModel: StockWatchingViewModel,
                                  private val binding: ActivityStockWatchingHomeBinding,
                                  private val mChartBind: ViewTrendChartBinding,
                                  val block: (nodeId: String) -> Unit) {

    private val trendBinding: ViewTrendBinding = binding.includeStockTrend

    /**
     * Rebuilt on every label emission and holds only labels whose minute matched a chart point.
     * The tap handler indexes into it directly, so it must match what the chart currently shows.
     */
    private val labelDetails = ArrayList<LabelDetail>()

    private var previousClose = 0.0

    /**
     * Forces the first polling check to pass, because viewModel.trend has no value before the
     * first query.
     */
    private var firstLoad = true

    private val activityDelegate = lazy { activity }

    /**
     * Observers are registered before polling starts so the first queryTrend result is received
     * and bound.
     */
    init {
        hideInitialViews()
        configureChart()
        observeViewModel()
        launchDataRefresh()
    }

    private fun hideInitialViews() {
        trendBinding.trendContentLayout.gone()
        trendBinding.stockEntranceImage.gone()
        mChartBind.viewMask.gone()
    }

    /**
     * The chart is a bare line with no axes, legend, zoom or highlight. The only interaction is a
     * single tap, which handleLabelTouch turns into an index into labelDetails.
     */
    private fun configureChart() = mChartBind.lineChart.apply {
        setViewPortOffsets(6.dpToPx().toFloat(), 0f, 6.dpToPx().toFloat(), 0f)
        legend.isEnabled = false
        xAxis.setDrawLabels(false)
        xAxis.setDrawAxisLine(false)
        xAxis.setDrawGridLines(false)
        xAxis.isEnabled = false
        axisLeft.setDrawLabels(false)
        axisLeft.setDrawGridLines(false)
        axisLeft.isEnabled = false
        axisRight.setDrawLabels(false)
        axisRight.setDrawGridLines(false)
        axisRight.isEnabled = false
        isScaleXEnabled = false
        isScaleYEnabled = false
        isDoubleTapToZoomEnabled = false
        description.isEnabled = false
        setDrawBorders(false)
        isHighlightPerTapEnabled = false
        isHighlightPerDragEnabled = false
        setOnChartGestureListener(object : ChartGestureAdapter() {
            override fun onChartSingleTapped(me: MotionEvent?) {
                super.onChartSingleTapped(me)
                me?.let {
                    handleLabelTouch(it) { i ->
                        block(labelDetails[i].contentId)
                    }
                }
            }
        })
    }

    // Refreshes the trend every minute while the activity is resumed and trading is ongoing.
    private fun launchDataRefresh() {
        // whenStateAtLeast suspends the block while the activity is below RESUMED, so no queries
        // are sent while it is paused. The loop ends the first time isTradingActive returns false.
        CoroutineScope(Dispatchers.Main).launch {
            activity.lifecycle.whenStateAtLeast(Lifecycle.State.RESUMED) {
                while (isTradingActive()) {
                    viewModel.queryTrend()
                    delay(60_000L)
                }
            }
        }
    }

    private fun observeViewModel() {
        // Labels are requested only after the trend is bound because matchLabelToIndex reads
        // viewModel.trend.value to find point indices.
        viewModel.trend.observe(activity) { data ->
            data.statusCode?.toInt()?.let { setBreathDraw(it) }
            bindTrendStatus(data)
            bindTrendPrice(data)
            updateAxisAndChart(data)
            viewModel.queryTimeChartLabel()
        }
        viewModel.timeChartLabel.observe(activity) { data ->
            updateLabels(data.labelList)
        }
    }

    private fun getActivityContext(): AppCompatActivity {
        return activityDelegate.value
    }

    /**
     * The list is cleared even when data is null or empty, so labels from an earlier emission
     * never remain.
     */
    private fun updateLabels(data: List<LabelDetail>?) {
        labelDetails.clear()
        if (!data.isNullOrEmpty()) {
            data.forEach { item ->
                matchLabelToIndex(item)
            }
        }
    }

    /**
     * Status code 2 turns on the breathing effect; isTradingActive checks the same code.
     */
    private fun setBreathDraw(changeSituationFlag: Int) {
        if (changeSituationFlag == 2) {
            mChartBind.lineChart.setNeedBreathDraw(true)
        } else {
            mChartBind.lineChart.setNeedBreathDraw(false)
        }
    }

    /**
     * X is the point's position in the list, not its time. A missing index value is plotted as 0f.
     * The fill reaches down to the left axis minimum, which is read when the fill is drawn.
     */
    private fun buildLineData(chart: List<IndexTimeChart>): LineData {
        val dataSets = ArrayList<ILineDataSet>()
        val values = ArrayList<Entry>()
        for (i in chart.indices) {
            val item = chart[i]
            values.add(Entry(i.toFloat(), item.realTimeIndexValue?.toFloat() ?: 0f))
        }
        val ds = LineDataSet(values, "").apply {
            lineWidth = 1f
            setDrawCircles(false)
            setDrawValues(false)
            axisDependency = YAxis.AxisDependency.LEFT
            highLightColor = ContextCompat.getColor(getActivityContext(), R.color.white)
            fillFormatter = IFillFormatter { _, _ ->
                mChartBind.lineChart.axisLeft.axisMinimum
            }
            setDrawFilled(true)
            color = ContextCompat.getColor(getActivityContext(), R.color.color_416AB1)
            fillColor = ContextCompat.getColor(getActivityContext(), R.color.color_4C416AB1)
        }
        dataSets.add(ds)
        return LineData(dataSets)
    }

    /**
     * Each chart point whose minute equals the label's minute sets label.index and adds the label.
     * If several points share that minute, the same label object is added several times and its
     * index holds the last match. A point with a null tradeTime is compared as 0L.
     */
    private fun matchLabelToIndex(label: LabelDetail) {
        viewModel.trend.value?.apply {
            this.indexTimeChartList?.forEachIndexed { index, item ->
                val labelTime = normalizeToMinute(label.tradeTime)
                val itemTime = normalizeToMinute(item.tradeTime ?: 0L)
                if (labelTime == itemTime) {
                    label.index = index
                    labelDetails.add(label)
                }
            }
        }
    }

    /**
     * The Y range comes from the day's high and low. The X maximum is at least 239, giving 240
     * slots: with 100 points the axis spans 0 to 239, and the line covers the left part only.
     */
    private fun updateAxisAndChart(detail: Trend?) {
        detail?.run {
            highValue?.let { max -> mChartBind.lineChart.axisLeft.axisMaximum = max.toFloat() }
            lowValue?.let { min -> mChartBind.lineChart.axisLeft.axisMinimum = min.toFloat() }
            indexTimeChartList?.takeIf { it.isNotEmpty() }?.let { chart ->
                mChartBind.lineChart.xAxis.axisMaximum = maxOf(239f, (chart.size - 1).toFloat())
                mChartBind.lineChart.data = buildLineData(chart)
                mChartBind.lineChart.setVisibleXRangeMinimum(240f)
                mChartBind.lineChart.invalidate()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun bindTrendStatus(data: Trend) {
        // Defaults to the current time and is replaced by the last point's time when that point
        // has one.
        var timeStr = DateUtils.formatNow("MM-dd HH:mm")
        data.indexTimeChartList?.apply {
            if (this.isNotEmpty()) {
                val last = this[this.size - 1]
                last.tradeTime?.let {
                    timeStr = DateUtils.formatTime(it, "MM-dd HH:mm")
                }
            }
        }
        binding.tvSubTitle.text = "${data.statusDec} $timeStr 北京"

        // An empty change shows "0.00". A positive change gets a plus sign, so "1.5" becomes
        // "+1.5". A zero or negative value is shown as received.
        val changeStr = if (TextUtils.isEmpty(data.change)) {
            "0.00"
        } else if (data.change!!.toDouble() > 0) {
            "+${data.change}"
        } else {
            data.change
        }
        val text = "${data.realTimeIndex} $changeStr ${data.pctChange}%"
        trendBinding.valueText.text = text
        trendBinding.statusText.text = data.statusDec ?: ""
        // The colour depends on change times 100, truncated toward zero. For example, 0.004
        // becomes 0 and gives grey, 0.01 becomes 1 and gives red, and -0.2 becomes -20 and gives
        // green. A null or unparseable change counts as 0.
        val change = ((data.change?.toDoubleOrNull()?.times(100))?.toInt() ?: 0)
        when {
            change > 0 -> {
                val bgColors = intArrayOf(ContextCompat.getColor(getActivityContext(), R.color.color_820617), ContextCompat.getColor(getActivityContext(), R.color.transparent))
                val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, bgColors)
                trendBinding.baseInfoLayout.background = gradientDrawable
                trendBinding.valueText.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.color_FF4F2A))

            }
            change < 0 -> {
                val bgColors = intArrayOf(ContextCompat.getColor(getActivityContext(), R.color.color_1B5F30), ContextCompat.getColor(getActivityContext(), R.color.transparent))
                val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, bgColors)
                trendBinding.baseInfoLayout.background = gradientDrawable
                trendBinding.valueText.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.color_31C257))
            }
            else -> {
                val bgColors = intArrayOf(ContextCompat.getColor(getActivityContext(), R.color.color_404040), ContextCompat.getColor(getActivityContext(), R.color.transparent))
                val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, bgColors)
                trendBinding.baseInfoLayout.background = gradientDrawable
                trendBinding.valueText.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.color_A0A0A0))
            }
        }
        trendBinding.root.visible()
        // Pulses on every trend emission, including each polling refresh.
        playPulseAnimation()
    }

    @SuppressLint("SetTextI18n")
    private fun bindTrendPrice(data: Trend) {
        previousClose = data.prCloseValue?.toDouble() ?: 0.0
        mChartBind.apply {
            tvLeftTop.text = data.highValue ?: ""
            tvLeftCenter.text = data.prCloseValue ?: ""
            tvLeftBottom.text = data.lowValue ?: ""
            // Uses the larger absolute percentage for both right labels so the scale is symmetric
            // about 0.00%. For example, high 1.2 and low -2.5 give "2.5%" and "-2.5%". The Double
            // is printed with its default formatting, not fixed decimals.
            val highPct = abs(data.highPctChange?.toDouble() ?: 0.0)
            val lowPct = abs(data.lowPctChange?.toDouble() ?: 0.0)
            if (highPct > lowPct) {
                tvRightTop.text = "$highPct%"
                tvRightBottom.text = "-$highPct%"
            } else {
                tvRightTop.text = "$lowPct%"
                tvRightBottom.text = "-$lowPct%"
            }
            tvRightCenter.text = "0.00%"
        }
        mChartBind.root.visible()
    }

    /**
     * matchLabelToIndex compares results for equality, so two times count as the same point
     * exactly when this yields the same value. The time is formatted with seconds but parsed with
     * a pattern that has none.
     */
    private fun normalizeToMinute(tradeTime: Long): Long {
        val minuteBased = DateUtils.formatTime(tradeTime, "yyyy-MM-dd HH:mm:ss")
        return DateUtils.parseToMillis(minuteBased, "yyyy-MM-dd HH:mm")
    }

    private fun playPulseAnimation() {
        // Fades the panel out and back in over 300 ms.
        val alphaAnimator = ObjectAnimator.ofFloat(trendBinding.root, "alpha", 1f, 0f, 1f).apply { duration = 300 }
        alphaAnimator.start()
    }

    /**
     * After the first call, polling continues only while tradeFlag is 1 and statusCode is 2. A
     * missing trend value returns false.
     */
    private fun isTradingActive(): Boolean {
        if (firstLoad) {
            firstLoad = false
            return true
        }
        val detail = viewModel.trend.value
        return detail?.tradeFlag == 1 && detail?.statusCode?.toInt() == 2
    }

    companion object {

    }
}
