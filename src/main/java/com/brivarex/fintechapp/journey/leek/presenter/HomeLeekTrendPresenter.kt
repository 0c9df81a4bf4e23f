/*
 * Renders one index trend card from a single LeekIndexGather: the subtitle, the price and
 * percentage labels around the chart, the intraday line and its tappable tags. All binding happens
 * in the constructor. bindData runs before initChart, so the chart already holds its data and tags
 * when its axes, offsets and tap listener are configured. tagDetails is the shared state:
 * bindLabels fills it through matchLabelIndex, the chart draws it, and a tap reports an index into
 * it that becomes a contentId for block.
 */
package com.brivarex.fintechapp.journey.leek.presenter

import android.content.Context
import android.view.MotionEvent
import androidx.core.content.ContextCompat
import app.ui.ChartGestureAdapter
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IFillFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.databinding.ItemHomeLeekChartBinding
import com.brivarex.fintechapp.journey.databinding.ViewLeekIndexChartBinding
import com.brivarex.fintechapp.journey.leek.beans.IndexTimeChart
import com.brivarex.fintechapp.journey.leek.beans.LabelDetail
import com.brivarex.fintechapp.journey.leek.beans.LeekIndexGather
import com.brivarex.fintechapp.journey.leek.beans.Trend
import kotlin.math.abs

class HomeLeekTrendPresenter(
    private val context: Context,
    private val mBinding: ItemHomeLeekChartBinding,
    private val data: LeekIndexGather,
    val block: (String) -> Unit
) {

    private val chartBinding: ViewLeekIndexChartBinding = mBinding.leekTrendChart

    /**
     * Holds the labels that matched a chart point, in match order. Both the tag drawing and the
     * tap handler index into this list.
     */
    private val tagDetails = arrayListOf<LabelDetail>()

    private var previousClose = 0.0

    init {
        bindData()
        initChart()
    }

    /**
     * Status code 2 turns on the chart's breathing draw, and every other value turns it off.
     */
    private fun updateBreathDraw(statusCode: Int) {
        when (statusCode) {
            2 -> {
                chartBinding.lineChart.needBreathDraw = true
            }

            else -> {
                chartBinding.lineChart.needBreathDraw = false
            }
        }
    }

    /**
     * Builds a single filled line where x is the point's position in the list and y is its
     * realTimeIndexValue, with null read as 0. For example, three points give x values 0, 1 and 2.
     */
    private fun buildLineData(list: List<IndexTimeChart>): LineData {
        val dataSets = arrayListOf<ILineDataSet>()
        val entries = arrayListOf<Entry>()
        for (i in list.indices) {
            entries.add(Entry(i.toFloat(), list[i].realTimeIndexValue?.toFloat() ?: 0f))
        }
        val dataSet = LineDataSet(entries, "")
        dataSet.lineWidth = 1f
        dataSet.setDrawCircles(false)
        dataSet.setDrawValues(false)
        dataSet.axisDependency = YAxis.AxisDependency.LEFT
        dataSet.highLightColor = ContextCompat.getColor(context, R.color.white)
        // The fill reaches down to the left axis minimum, which bindChartData sets from lowValue.
        // The lambda reads that minimum each time it is called, not when the set is built.
        dataSet.fillFormatter = IFillFormatter { dataSet, dataProvider ->
            chartBinding.lineChart.axisLeft.axisMinimum
        }
        dataSet.setDrawFilled(true)
        dataSet.color = ContextCompat.getColor(context, R.color.color_265CE9)
        dataSet.fillDrawable =
            ContextCompat.getDrawable(context, R.drawable.shape_home_leek_chart_bottom_bg)
        dataSets.add(dataSet)
        return LineData(dataSets)
    }

    /**
     * Formats the millis with a seconds pattern and parses the text back with a minutes pattern.
     * matchLabelIndex compares only these results, never the raw millis.
     */
    private fun toMinuteTime(tradeTime: Long): Long {
        return DateUtils.parseToMillis(
            DateUtils.formatTime(
                tradeTime,
                "yyyy-MM-dd HH:mm:ss"
            ), "yyyy-MM-dd HH:mm"
        )
    }

    private fun initChart() {
        val lineChart = chartBinding.lineChart
        // Uses 6 dp of horizontal padding and none vertically. The axes, legend, zoom and
        // highlighting are all switched off below, so only the line and its tags show.
        lineChart.setViewPortOffsets(6.dpToPxInt().toFloat(), 0f, 6.dpToPxInt().toFloat(), 0f)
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
        lineChart.isScaleXEnabled = false
        lineChart.isScaleYEnabled = false
        lineChart.isDoubleTapToZoomEnabled = false
        lineChart.description.isEnabled = false
        lineChart.setDrawBorders(false)
        lineChart.isHighlightPerTapEnabled = false
        lineChart.isHighlightPerDragEnabled = false
        lineChart.onChartGestureListener = object : ChartGestureAdapter() {

            override fun onChartSingleTapped(event: MotionEvent?) {
                super.onChartSingleTapped(event)
                // A null event is ignored. handleLabelClick reports the tapped tag's index, which
                // looks up tagDetails to pass that label's contentId to block.
                event?.run {
                    lineChart.handleLabelClick(this) { index ->
                        block(tagDetails[index].contentId)
                    }
                }
            }
        }
    }

    private fun bindData() {
        // Without a chart or status code, updateBreathDraw is skipped and the chart keeps its own
        // breathing setting.
        data.indexChart?.statusCode?.run {
            updateBreathDraw(statusCode = this.toInt())
        }

        bindStatusText(data.indexChart)

        bindPriceInfo(data.indexChart)

        bindChartData(data.indexChart)

        // Labels are bound last, after the chart line has been set.
        bindLabels(data.label.labelList)
    }

    private fun bindPriceInfo(trend: Trend?) {
        previousClose = (trend?.prCloseValue ?: "0").toDouble()

        chartBinding.leftTopText.text = trend?.highValue ?: ""
        chartBinding.leftCenterText.text = trend?.prCloseValue ?: ""
        chartBinding.leftBottomText.text = trend?.lowValue ?: ""

        val rightTop = trend?.highPctChange?.toDouble() ?: 0.toDouble()
        val rightTopValue = abs(rightTop)

        val rightBottom = trend?.lowPctChange?.toDouble() ?: 0.toDouble()
        val rightBottomValue = abs(rightBottom)

        // The right scale is symmetric around zero, and both ends use the larger absolute change.
        // For a high of 1.2 and a low of -0.8, the top reads 1.2% and the bottom -1.2%. Values
        // print with Double's toString, not a fixed number of decimals.
        if (rightTopValue > rightBottomValue) {
            chartBinding.rightTopText.text = "$rightTopValue%"
            chartBinding.rightBottomText.text = "-$rightTopValue%"
        } else {
            chartBinding.rightTopText.text = "$rightBottomValue%"
            chartBinding.rightBottomText.text = "-$rightBottomValue%"
        }
        chartBinding.rightCenterText.text = "0.00%"

        chartBinding.root.setVisible()
    }

    private fun matchLabelIndex(detail: LabelDetail) {
        // Each label is checked against every chart point. A label matching several points is
        // added once per match, with its index ending at the last match; an unmatched label is not
        // added. A null point time counts as 0.
        data.indexChart?.indexTimeChartList.orEmpty().forEachIndexed { index, trend ->
            val detailTime = toMinuteTime(detail.tradeTime)
            val tradeTime = toMinuteTime(trend.tradeTime ?: 0)
            if (detailTime == tradeTime) {
                detail.index = index
                tagDetails.add(detail)
            }
        }
    }

    private fun bindChartData(trend: Trend?) {
        if (trend != null) {
            trend.highValue?.run {
                chartBinding.lineChart.axisLeft.axisMaximum = this.toFloat()
            }
            trend.lowValue?.run {
                chartBinding.lineChart.axisLeft.axisMinimum = this.toFloat()
            }
            trend.indexTimeChartList?.apply {
                if (this.isNotEmpty()) {
                    // The x range is at least 0..239, so a short list draws only in the left part.
                    // For example, 120 points fill about half the width, while 300 points stretch
                    // the range to 299.
                    chartBinding.lineChart.xAxis.axisMaximum = maxOf(239f, (this.size - 1).toFloat())
                    chartBinding.lineChart.data = buildLineData(this)
                    // Keeps at least 240 x-units in view, then animates the line in over 1000 ms.
                    chartBinding.lineChart.setVisibleXRangeMinimum(240F)
                    chartBinding.lineChart.animateX(1000)
                }
            }
        }
    }

    private fun bindStatusText(trend: Trend?) {
        // Starts from the current time, which the last point's tradeTime replaces if the list has
        // points and that time is set.
        var lastTime = DateUtils.formatNow("MM-dd HH:mm")
        if (trend != null) {
            trend.indexTimeChartList.orEmpty().apply {
                if (this.isNotEmpty()) {
                    this[this.size - 1].tradeTime?.let {
                        lastTime = DateUtils.formatTime(it, "MM-dd HH:mm")
                    }
                }
            }
        }
        // The subtitle is the status text, two spaces, the time, two spaces and the fixed 北京
        // suffix. A null status leaves the text starting with spaces.
        mBinding.subTitle.text = "${(trend?.statusDec ?: "")}  $lastTime  北京"
    }

    private fun bindLabels(list: List<LabelDetail>?) {
        // Clearing first keeps earlier matches out of the list the tap handler reads.
        tagDetails.clear()
        if (!list.isNullOrEmpty()) {
            list.forEach { detail ->
                matchLabelIndex(detail)
            }
            // setTagDraw runs only when at least one label matched, so with no matches no tags are
            // handed to the chart.
            if (tagDetails.isNotEmpty()) {
                chartBinding.lineChart.setTagDraw(
                    tags = tagDetails
                )
            }
        }
    }
}
