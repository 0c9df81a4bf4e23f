/*
 * Drives a combined line-and-bar chart inside a fragment. It asks LeekViewModel for chart data,
 * observes the result, and draws the index value as a curve and the jiuyan value as up/down bars,
 * with date labels and a detail line for one point. A single mutable ChartReq holds the chosen
 * index code and interval. The index popup and the five interval buttons edit it and re-query, and
 * rendering later reads its interval to pick the date-label layout. A separate observer shows the
 * one-month forecast accuracy and forwards each forecast to an optional listener, while a gesture
 * coroutine returns the detail line to the latest point two seconds after a touch ends.
 */
package com.brivarex.fintechapp.journey.leek.presenter

import android.content.Context
import android.graphics.DashPathEffect
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.CombinedData
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.ChartTouchListener
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.formatRoundDown
import com.brivarex.fintechapp.journey.common.extension.getScreenWidth
import com.brivarex.fintechapp.journey.common.extension.gone
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.visible
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.common.utils.androidutils.SoundVibrationHelper
import com.brivarex.fintechapp.journey.databinding.ViewLeekDailyChartBinding
import com.brivarex.fintechapp.journey.databinding.ViewLeekDayLineDateBinding
import com.brivarex.fintechapp.journey.home.beans.Chart
import com.brivarex.fintechapp.journey.home.beans.HistoryForecast
import com.brivarex.fintechapp.journey.home.beans.JiuyanHistoryChart
import com.brivarex.fintechapp.journey.leek.beans.ChartReq
import com.brivarex.fintechapp.journey.leek.beans.LeekIndexPopupData
import com.brivarex.fintechapp.journey.leek.viewmodels.LeekViewModel
import app.ui.ChartGestureAdapter
import app.audio.UrlConfig
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.ArrayList

/**
 * Must be built once the fragment's view exists, because the observers and the gesture coroutine
 * use fragment.viewLifecycleOwner, which Android refuses before the view is created; both stop
 * with that view lifecycle.
 */
class LeekDailyChartPresenter(
    private val fragment: Fragment,
    private val binding: ViewLeekDailyChartBinding,
    private val viewModel: LeekViewModel
) {

    /**
     * Pending "back to latest point" coroutine started when a chart gesture ends; a new gesture
     * cancels it so the user's highlight is not wiped mid-touch.
     */
    private var chartJob: Job? = null
    /**
     * Only the last listener set is kept; it receives every historyForecast emission before the
     * accuracy row is updated.
     */
    private var predictionAccuracyListener: ((HistoryForecast) -> Unit)? = null
    private val tag: String = LeekDailyChartPresenter::class.java.simpleName
    private val mContext: Context by lazy {

        fragment.requireContext()
    }
    private val mLeekPopupPresenter: LeekIndexPopupPresenter by lazy {
        LeekIndexPopupPresenter(
            fragment.requireActivity()
        )
    }

    /**
     * Shared request mutated in place by the index popup and the interval buttons; it starts on
     * "000001.SH" and "1W", matching the first list entry and the week button.
     */
    private val mChartReq: ChartReq by lazy {
        ChartReq("000001.SH", "1W", "0")
    }

    private val mBindingYear: ViewLeekDayLineDateBinding by lazy {
        binding.dateLine
    }

    /**
     * The isSelected flags here are read by getSelectedColor for the line colour and by
     * showEntryDetail for the index name, so the popup handler keeps them in step with the
     * selection; type feeds getIndexCode.
     */
    private val mIndexFundTypeList: ArrayList<LeekIndexPopupData> by lazy {
        arrayListOf(
            LeekIndexPopupData(
                color = R.color.color_5F8AFD,
                text = mContext.resources.getString(R.string.sh_index), // 上证 000001
                type = 0,
                isSelected = true
            ),
            LeekIndexPopupData(
                color = R.color.color_FFA534,
                text = mContext.resources.getString(R.string.sh_300), // 沪深 000300
                type = 1,
                isSelected = false
            )
        )
    }

    /**
     * Reading the list here forces both lazy properties, so requireContext runs during
     * construction and the fragment must already be attached.
     */
    private var mSelectedIndex: LeekIndexPopupData = mIndexFundTypeList[0]

    // 底部日期标签的布局参数
    private val BOTTOM_DATE_PARAMS: LinearLayout.LayoutParams by lazy {
        // Zero width with weight 1 lets labels split the leftover row width equally; this one
        // instance is reused for every label added.
        LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
            weight = 1f
        }
    }

    /**
     * Chart styling comes first so incoming data meets a configured chart, and observers are
     * attached before initData sends the first requests.
     */
    init {
        initView()
        initViewModelObservers()
        initData()
        initListeners()
    }

    private fun initData() {
        queryChart(mChartReq)
        viewModel.loadHistoryForecast()
    }

    private fun initListeners() {
        // The selection callback is set each time just before the popup opens.
        binding.llIndexSelect.setClickWithTrigger {
            mLeekPopupPresenter.setClickListener {
                // Picking the already-selected entry returns without re-querying.
                if (it == mSelectedIndex) return@setClickListener
                mSelectedIndex = it
                // Only the picked item ends up flagged, so colour and name lookups follow it.
                mIndexFundTypeList.forEach { item -> item.isSelected = item == it }
                it.color?.let { item ->
                    binding.indicatorDot.setBackgroundResource(item)
                }

                binding.tvIndexName.text = it.text
                // Only the index code changes; the current interval is kept, so switching index
                // while on "1Y" fetches one year of the new index.
                mChartReq.indexCode = getIndexCode(it.type)

                queryChart(mChartReq)
            }
            mLeekPopupPresenter.show(binding.llIndexSelect, mIndexFundTypeList)
        }

        binding.llAccuracy.setClickWithTrigger {
            Internals.startActivity(
                mContext, CommonWebViewActivity::class.java, arrayOf(
                    "key_web_url" to UrlConfig.getForecastAccuracyUrl()
                ), true
            )
        }

        // All five interval buttons follow the same steps: ignore a repeat click, move the
        // highlight, store the interval in the shared request, then re-query with the current
        // index code.
        mBindingYear.oneWeekText.setClickWithTrigger {
            if (mChartReq.interval == "1W") return@setClickWithTrigger
            updateIntervalButtons(mBindingYear, "1W")
            mChartReq.interval = "1W"
            queryChart(mChartReq)
        }

        mBindingYear.oneMonthText.setClickWithTrigger {
            if (mChartReq.interval == "1M") return@setClickWithTrigger
            updateIntervalButtons(mBindingYear, "1M")
            mChartReq.interval = "1M"
            queryChart(mChartReq)
        }

        mBindingYear.oneYearText.setClickWithTrigger {
            if (mChartReq.interval == "1Y") return@setClickWithTrigger
            updateIntervalButtons(mBindingYear, "1Y")
            mChartReq.interval = "1Y"
            queryChart(mChartReq)
        }

        mBindingYear.threeYearText.setClickWithTrigger {
            if (mChartReq.interval == "3Y") return@setClickWithTrigger
            updateIntervalButtons(mBindingYear, "3Y")
            mChartReq.interval = "3Y"
            queryChart(mChartReq)
        }

        mBindingYear.fiveYearText.setClickWithTrigger {
            if (mChartReq.interval == "5Y") return@setClickWithTrigger
            updateIntervalButtons(mBindingYear, "5Y")
            mChartReq.interval = "5Y"
            queryChart(mChartReq)
        }
    }

    private fun initViewModelObservers() {
        // Each chart response refreshes the update time (parsed with toLong) when present, then
        // redraws.
        viewModel.chartDaily.observe(fragment.viewLifecycleOwner) {
            it.updateTime?.let { updateTime ->
                binding.tvUpdateTime.text = String.format(
                    mContext.resources.getString(R.string.leek_index_update_time),
                    DateUtils.formatTime(updateTime.toLong(), "yyyy-MM-dd HH:mm")
                )
            }
            // 渲染chart图表
            renderChart(it)
        }

        viewModel.historyForecast.observe(
            fragment.viewLifecycleOwner
        ) {
            predictionAccuracyListener?.invoke(it)

            // Null or empty accuracy hides the row; a value of "85" shows as "85%".
            if ((it.oneMonthForecastAccuracy?.length ?: 0) > 0) {
                binding.llAccuracy.visible()
                binding.tvAccuracy.text = it.oneMonthForecastAccuracy + "%"
            } else {
                binding.llAccuracy.gone()
            }
        }
    }

    private fun initView() {
        binding.llIndexSelect.background = GradientDrawable().apply {
            setColor(ContextCompat.getColor(mContext, R.color.color_D0D4E9))
            cornerRadius = 4.dpToPxInt().toFloat()
            // 0.2 × 256 = 51.2, truncated to 51 on the drawable's 0–255 alpha scale, about 20%
            // opacity.
            alpha = 0.2.times(256).toInt()
        }
        initChart()
    }

    private fun initChart() {
        val chart = binding.chart
        chart.apply {
            legend.isEnabled = false
            xAxis.apply {
                setDrawLabels(false)
                position = XAxis.XAxisPosition.BOTTOM
                granularity = 1f
                setDrawGridLines(false)
            }
            // Starting at -0.5 leaves half a slot before the first point at x = 0, so its
            // 0.45-wide bar is not cut off at the left edge.
            xAxis.axisMinimum = -0.5f
            setupAxes()
            // Zoom is off in both directions; with the visible range fixed in renderChart the
            // whole series always fits.
            setScaleXEnabled(false)
            setScaleYEnabled(false)
            setDoubleTapToZoomEnabled(false)
            setBorderColor(ContextCompat.getColor(mContext, R.color.color_63677E))
            description.isEnabled = false
            // 设置高亮监听器
            setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
                override fun onValueSelected(e: Entry?, h: Highlight?) {
                    // Bars cannot be highlighted, so selections come from line entries whose x is
                    // the list index.
                    e?.let { showEntryDetail(it) }
                }

                override fun onNothingSelected() {

                }
            })

            setOnChartGestureListener(object : ChartGestureAdapter() {
                override fun onChartGestureEnd(me: MotionEvent?, lastPerformedGesture: ChartTouchListener.ChartGesture?) {
                    super.onChartGestureEnd(me, lastPerformedGesture)
                    // The job runs in the view lifecycle scope, so it is dropped if the view is
                    // destroyed before the delay ends.
                    me?.let {
                        chartJob = fragment.viewLifecycleOwner.lifecycleScope.launch {
                            // After 2000 ms without a new gesture the highlight is cleared and the
                            // detail row drops back to its plain style.
                            delay(2000)
                            highlightValues(arrayOf())
                            binding.tvEntryDetail.updateIndexStyle(false)
                            // This tips text is replaced by showEntryDetail below whenever the
                            // chart list is present and not empty.
                            binding.tvEntryDetail.text = resources.getString(R.string.leek_chart_click_tips)
                            // Reads the live chartDaily value; x = size − 1 picks the latest
                            // point, e.g. 250 points gives x = 249, and y is not used by
                            // showEntryDetail.
                            viewModel.chartDaily.value?.jiuyanHistoryChartList?.takeIf { it.isNotEmpty() }?.let { chartList ->
                                showEntryDetail(Entry((chartList.size - 1).toFloat(), 0f))
                            }
                        }
                    }
                }

                override fun onChartGestureStart(me: MotionEvent?, lastPerformedGesture: ChartTouchListener.ChartGesture?) {
                    super.onChartGestureStart(me, lastPerformedGesture)
                    // Cancelling here keeps a new touch from being reset by the previous gesture's
                    // timer.
                    chartJob?.cancel()
                    SoundVibrationHelper.vibrate2(mContext)
                }
            })
        }
    }

    private fun queryChart(mChartReq: ChartReq) {
        // The error callback ignores message and code and passes null, which clears labels, detail
        // text and chart exactly as an empty result does.
        viewModel.queryChart(1, mChartReq, true, { msg, code -> checkChartEmpty(null) })
    }

    /**
     * true gives a black rounded pill with 12 dp side padding for a selected point; false a
     * transparent, unpadded tips line. Top and bottom padding stay 4 dp in both, so the row height
     * does not jump.
     */
    private fun TextView.updateIndexStyle(isShow: Boolean) {
        if (isShow) {
            background = GradientDrawable().apply {
                setColor(ContextCompat.getColor(mContext, R.color.black))
                cornerRadius = 4.dpToPxInt().toFloat()
            }
            setPadding(
                12.dpToPxInt(),
                4.dpToPxInt(),
                12.dpToPxInt(),
                4.dpToPxInt()
            )
            setTextColor(ContextCompat.getColor(mContext, R.color.color_D0D4E9))
        } else {
            background = GradientDrawable().apply {
                setColor(ContextCompat.getColor(mContext, R.color.transparent))
                cornerRadius = 0f
            }
            setPadding(
                0,
                4.dpToPxInt(),
                0,
                4.dpToPxInt()
            )
            setTextColor(ContextCompat.getColor(mContext, R.color.color_63677E))
        }
    }

    private fun addDateLabels(dataList: List<JiuyanHistoryChart>) {
        if (dataList.isEmpty()) return

        // Chosen from the interval in mChartReq at render time: three labels for 1W, 1M and 3Y,
        // two for 1Y, five for 5Y; any other value leaves the existing labels untouched.
        when (mChartReq.interval) {
            "1W", "1M" ->
                addThreeLabels(dataList)

            "1Y" -> addTwoLabels(dataList)
            "3Y" -> addThreeLabels(dataList)
            "5Y" -> addFiveLabels(dataList)
            else -> {}
        }
    }

    /**
     * First and last trade dates at the two ends; old labels are removed first so repeated renders
     * do not stack, and a null tradeDate is formatted as time 0.
     */
    private fun addTwoLabels(dataList: List<JiuyanHistoryChart>) {
        binding.llDateLabels.removeAllViews()
        val labels = arrayOf(
            createDateLabel().apply {
                gravity = Gravity.LEFT
                text = DateUtils.formatTime(dataList[0].tradeDate?.toLong() ?: 0L, "yyyy-MM-dd")
            }, createDateLabel().apply {
                gravity = Gravity.RIGHT
                text = DateUtils.formatTime(dataList[dataList.size - 1].tradeDate?.toLong() ?: 0L, "yyyy-MM-dd")
            }
        )

        labels.forEach { label ->
            binding.llDateLabels.addView(label, BOTTOM_DATE_PARAMS)
        }
    }

    private fun addThreeLabels(dataList: List<JiuyanHistoryChart>) {
        binding.llDateLabels.removeAllViews()
        val labels = arrayOf(
            createDateLabel().apply {
                gravity = Gravity.LEFT
                text = DateUtils.formatTime(dataList[0].tradeDate?.toLong() ?: 0L, "yyyy-MM-dd")
            },
            createDateLabel().apply {
                gravity = Gravity.CENTER
                // Integer halving picks the middle, e.g. 7 points gives indices 0, 3 and 6; with
                // one point all three show the same date.
                text = DateUtils.formatTime(dataList[dataList.size / 2].tradeDate?.toLong() ?: 0L, "yyyy-MM-dd")
            },
            createDateLabel().apply {
                gravity = Gravity.RIGHT
                text = DateUtils.formatTime(dataList[dataList.size - 1].tradeDate?.toLong() ?: 0L, "yyyy-MM-dd")
            }
        )
        labels.forEach { dateLabel ->

            binding.llDateLabels.addView(dateLabel, BOTTOM_DATE_PARAMS)
        }
    }

    private fun addFiveLabels(dataList: List<JiuyanHistoryChart>) {
        binding.llDateLabels.removeAllViews()
        val leftLabel = createDateLabel().apply {
            gravity = Gravity.LEFT
            text = DateUtils.formatTime(dataList[0].tradeDate?.toLong() ?: 0L, "yyyy-MM-dd")
        }
        val firstLabel = createDateLabel().apply {
            gravity = Gravity.CENTER
            // Quarter positions use truncated division, e.g. 250 points gives indices 0, 62, 124,
            // 186 and 249; under 4 points the three middle labels all use index 0.
            text = DateUtils.formatTime(dataList[dataList.size / 4].tradeDate?.toLong() ?: 0L, "yyyy-MM-dd")
        }
        val secondLabel = createDateLabel().apply {
            gravity = Gravity.CENTER
            text = DateUtils.formatTime(dataList[(dataList.size / 4) * 2].tradeDate?.toLong() ?: 0L, "yyyy-MM-dd")
        }
        val thirdLabel = createDateLabel().apply {
            gravity = Gravity.CENTER
            text = DateUtils.formatTime(dataList[(dataList.size / 4) * 3].tradeDate?.toLong() ?: 0L, "yyyy-MM-dd")
        }
        val rightLabel = createDateLabel().apply {
            gravity = Gravity.RIGHT
            text = DateUtils.formatTime(dataList[dataList.size - 1].tradeDate?.toLong() ?: 0L, "yyyy-MM-dd")
        }

        // 计算每个标签之间的间距
        val totalEdgeMargin = 28.dpToPxInt()
        // All five labels use the yyyy-MM-dd pattern, so the first label's measured width is
        // applied to each.
        val textWidth = leftLabel.paint.measureText(leftLabel.text as? String ?: "")

        // In pixels: screen width minus the 28 dp edges and five label widths, split over four
        // gaps, less 12. E.g. 1080 px, 84 px edges at density 3, 60 px labels: (1080 − 84 − 300) /
        // 4 − 12 = 162.
        val marginBetweenText = (getScreenWidth() - totalEdgeMargin - ((textWidth) * 5)) / 4 - 12

        // Labels alternate with fixed-width spacers; spacers take their width first and the
        // weight-1 labels share what remains.
        binding.llDateLabels.addView(leftLabel, BOTTOM_DATE_PARAMS)
        addSpacer(marginBetweenText.toInt())
        binding.llDateLabels.addView(firstLabel, BOTTOM_DATE_PARAMS)
        addSpacer(marginBetweenText.toInt())
        binding.llDateLabels.addView(secondLabel, BOTTOM_DATE_PARAMS)
        addSpacer(marginBetweenText.toInt())
        binding.llDateLabels.addView(thirdLabel, BOTTOM_DATE_PARAMS)
        addSpacer(marginBetweenText.toInt())
        binding.llDateLabels.addView(rightLabel, BOTTOM_DATE_PARAMS)
    }

    // 辅助方法：添加间隔
    private fun addSpacer(width: Int) {
        // Zero height and no weight, so it only reserves horizontal space between labels.
        val spacer = View(mContext)
        val params = LinearLayout.LayoutParams(
            width,
            0
        )
        binding.llDateLabels.addView(spacer, params)
    }

    /**
     * Same 8 sp size and colour as the axis text.
     */
    private fun createDateLabel() = TextView(mContext).apply {
        textSize = 8f
        setTextColor(ContextCompat.getColor(mContext, R.color.color_63677E))
    }

    private fun setupAxes() {
        binding.chart.apply {
            axisLeft.setTextColor(ContextCompat.getColor(mContext, R.color.color_63677E))
            axisLeft.textSize = 8f
            axisLeft.setDrawGridLines(false)
            axisRight.apply {
                setTextColor(ContextCompat.getColor(mContext, R.color.color_63677E))
                textSize = 8f
                setGridDashedLine(DashPathEffect(floatArrayOf(3f, 8f), 1f))
                gridColor = ContextCompat.getColor(mContext, R.color.color_63677E)
                setDrawGridLines(false)
            }
        }

        // 设置左侧Y轴范围
        binding.chart.axisLeft.axisMinimum = -50f
        binding.chart.axisLeft.axisMaximum = 50f
        // A fixed ±50 range with 9 forced labels gives steps of 12.5: −50, −37.5 … 50. Bars plot
        // on this left axis; the line uses the right axis, which has no fixed range here.
        binding.chart.axisLeft.setLabelCount(9, true)
    }

    private fun getSelectedColor(list: ArrayList<LeekIndexPopupData>): Int {
        // Falls back to color_1EC3C6 when no item is flagged.
        return list.firstOrNull { it.isSelected }?.color ?: R.color.color_1EC3C6
    }

    private fun createLineData(entries: List<JiuyanHistoryChart>): LineData {
        val lineData = LineData()

        // 创建折线数据集
        val lineEntries = ArrayList<Entry>()

        for (i in entries.indices) {
            // x is the list position, so points line up with same-index bars and with
            // showEntryDetail lookups; null plots at 0, while a non-numeric string makes toFloat
            // throw NumberFormatException.
            lineEntries.add(Entry(i.toFloat(), entries[i].indexValue?.toFloat() ?: 0f))
        }

        val lineDataSet = LineDataSet(lineEntries, "").apply {
            val color_1 = getSelectedColor(mIndexFundTypeList)
            this.color = ContextCompat.getColor(mContext, color_1)
            this.fillColor = ContextCompat.getColor(mContext, color_1)
            lineWidth = 1f
            mode = LineDataSet.Mode.CUBIC_BEZIER
            setDrawCircles(false)
            setDrawValues(false)
            // Right axis keeps the index curve on its own scale, apart from the ±50 bar range.
            axisDependency = YAxis.AxisDependency.RIGHT
            highLightColor = ContextCompat.getColor(mContext, R.color.white)
        }

        lineData.addDataSet(lineDataSet)

        return lineData
    }

    private fun createBarData(entries: List<JiuyanHistoryChart>): BarData {

        // 创建正数和负数的数据集
        val positiveEntries = ArrayList<BarEntry>()
        val negativeEntries = ArrayList<BarEntry>()
        for (i in entries.indices) {
            // Only strictly positive values go to the first set; zero and null (read as 0) go to
            // the second, e.g. "12" becomes a bar at x = i in the first set and "0" a zero-height
            // bar in the second.
            if ((entries[i].jiuyanValue?.toFloat() ?: 0f) > 0) {
                positiveEntries.add(BarEntry(i.toFloat(), (entries[i].jiuyanValue?.toFloat() ?: 0f)))
            } else {
                negativeEntries.add(BarEntry(i.toFloat(), (entries[i].jiuyanValue?.toFloat() ?: 0f)))
            }
        }

        val positiveDataSet = BarDataSet(positiveEntries, "").apply {
            this.color = ContextCompat.getColor(mContext, R.color.color_E45398)
            axisDependency = YAxis.AxisDependency.LEFT
            setDrawValues(false) // 不显示数值
            // Highlighting off here is what routes taps to line entries in onValueSelected.
            isHighlightEnabled = false
        }

        // 负数柱状图
        val negativeDataSet = BarDataSet(negativeEntries, "").apply {
            this.color = ContextCompat.getColor(mContext, R.color.color_288723)
            axisDependency = YAxis.AxisDependency.LEFT
            setDrawValues(false)
            isHighlightEnabled = false
        }

        return BarData(positiveDataSet, negativeDataSet).apply {
            // Width in x units, under the 1.0 point spacing, leaving a gap between neighbouring
            // bars.
            barWidth = 0.45f
        }
    }

    private fun renderChart(chart: Chart?) {
        // checkChartEmpty resets the view for null or empty data and ends rendering here.
        if (checkChartEmpty(chart)) return
        chart?.jiuyanHistoryChartList?.let { safeJiuyanHistoryChartList ->
            if (safeJiuyanHistoryChartList.isEmpty()) return
            val combinedData = CombinedData()
            combinedData.setData(createLineData(safeJiuyanHistoryChartList))
            combinedData.setData(createBarData(safeJiuyanHistoryChartList))

            binding.chart.data = combinedData

            addDateLabels(safeJiuyanHistoryChartList)
            binding.chart.apply {
                // Min and max both equal the point count, so the whole series is always in view
                // with no panning, e.g. 22 points fill the width.
                setVisibleXRangeMinimum(safeJiuyanHistoryChartList.size.toFloat())
                setVisibleXRangeMaximum(safeJiuyanHistoryChartList.size.toFloat()) // 固定显示所有数据点

                animateX(1000)

                // Waits out the 1000 ms animation, then shows the latest point from whatever
                // chartDaily holds at that moment, not necessarily this render's data.
                postDelayed({
                    viewModel.chartDaily.value?.jiuyanHistoryChartList?.takeIf { it.isNotEmpty() }?.let { chartList ->
                        showEntryDetail(Entry((chartList.size - 1).toFloat(), 0f))
                    }
                }, 1000)
            }
        }
    }

    /**
     * Looks the point up by the entry's x as an index into the current chartDaily list. Index
     * value is formatted by formatRoundDown with "#.##" and the jiuyan value with "##", missing
     * values as "0"; the name comes from the flagged popup item.
     */
    private fun showEntryDetail(it: Entry) {
        viewModel.chartDaily.value?.jiuyanHistoryChartList?.let { chartList ->
            binding.tvEntryDetail.updateIndexStyle(true)
            val indexValue =
                (chartList[it.x.toInt()].indexValue ?: "0").toDouble().formatRoundDown("#.##")
            val jiuyanValue =
                (chartList[it.x.toInt()].jiuyanValue ?: "0").toDouble().formatRoundDown("##")
            val date = DateUtils.formatTime(chartList[it.x.toInt()].tradeDate?.toLong() ?: 0L, "yyyy-MM-dd")
            val type = mIndexFundTypeList.firstOrNull { it.isSelected }?.text ?: ""
            binding.tvEntryDetail.text =
                "$date      $type: $indexValue      ${
                    mContext.resources.getString(
                        R.string.leek_index
                    )
                }: $jiuyanValue"
        }
    }

    /**
     * 更新按钮状态
     * @param binding 区间按钮所在的布局
     * @param interval 选中的区间
     */
    private fun updateIntervalButtons(
        binding: ViewLeekDayLineDateBinding, interval: String
    ) {
        // All five are cleared first so only the match is highlighted; an unknown interval leaves
        // none highlighted. The parameter shadows the presenter's binding.
        binding.oneWeekText.setBackgroundResource(R.color.transparent)
        binding.oneMonthText.setBackgroundResource(R.color.transparent)
        binding.oneYearText.setBackgroundResource(R.color.transparent)
        binding.threeYearText.setBackgroundResource(R.color.transparent)
        binding.fiveYearText.setBackgroundResource(R.color.transparent)

        when (interval) {
            "1W" -> binding.oneWeekText.setBackgroundResource(R.color.color_4E506E)
            "1M" -> binding.oneMonthText.setBackgroundResource(R.color.color_4E506E)
            "1Y" -> binding.oneYearText.setBackgroundResource(R.color.color_4E506E)
            "3Y" -> binding.threeYearText.setBackgroundResource(R.color.color_4E506E)
            "5Y" -> binding.fiveYearText.setBackgroundResource(R.color.color_4E506E)
            else -> {
            }
        }
    }

    /**
     * Returns true for null or empty data after clearing labels, restoring the tips text and
     * clearing the chart; renderChart and the query error callback both rely on this reset.
     */
    private fun checkChartEmpty(chart: Chart?): Boolean {
        val chartData = chart?.jiuyanHistoryChartList
        return if (chartData.isNullOrEmpty()) {
            binding.llDateLabels.removeAllViews()
            binding.tvEntryDetail.updateIndexStyle(false)
            binding.tvEntryDetail.text = binding.tvEntryDetail.context.resources.getString(R.string.leek_chart_click_tips)
            binding.chart.clear()
            true
        } else {
            false
        }
    }

    /**
     * 根据选中项获取对应的指数代码
     */
    private fun getIndexCode(position: Int): String {
        // Type 0 maps to "000001.SH"; every other type maps to "000300.SH".
        return when (position) {
            0 -> "000001.SH" // 上证指数
            else -> "000300.SH" // 沪深300
        }
    }

    /**
     * Replaces any earlier listener.
     */
    fun setPredictionAccuracyListener(predictionAccuracyListener: (HistoryForecast) -> Unit) {
        this.predictionAccuracyListener = predictionAccuracyListener
    }
}
