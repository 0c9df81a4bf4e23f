/*
 * Drives a chart card inside a fragment: it draws an index price line on the right axis over
 * signed bars on a fixed left axis, shows a detail row for one chosen point, and lets the user
 * switch between two indices and five time intervals. Every selection changes fields of the one
 * shared `chartReq` and calls `queryChart`; the result arrives through the view model's
 * `chartDaily` LiveData, whose observer draws the chart and date labels and then selects the last
 * point. The init block runs its steps in a fixed order: observers are registered before
 * `initData` sends the first request, and `viewLifecycleOwner` is used, so the fragment's view
 * must exist. A touch cancels any pending reset, and releasing the chart schedules a reset to the
 * last point two seconds later.
 */
package com.brivarex.fintechapp.journey.leek.presenter

import android.annotation.SuppressLint
import android.graphics.DashPathEffect
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.MotionEvent
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.audio.UrlConfig
import app.ui.ChartGestureAdapter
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
import com.brivarex.fintechapp.journey.common.extension.autoSizeDpToPx
import com.brivarex.fintechapp.journey.common.extension.autoSizeSpToPx
import com.brivarex.fintechapp.journey.common.extension.formatRoundDown
import com.brivarex.fintechapp.journey.common.extension.getScreenWidth
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.common.utils.androidutils.SoundVibrationHelper
import com.brivarex.fintechapp.journey.databinding.ViewLeekDailyChartNewBinding
import com.brivarex.fintechapp.journey.databinding.ViewLeekDayLineDateNewBinding
import com.brivarex.fintechapp.journey.home.beans.Chart
import com.brivarex.fintechapp.journey.home.beans.HistoryForecast
import com.brivarex.fintechapp.journey.home.beans.JiuyanHistoryChart
import com.brivarex.fintechapp.journey.leek.beans.ChartReq
import com.brivarex.fintechapp.journey.leek.beans.LeekIndexPopupData
import com.brivarex.fintechapp.journey.leek.viewmodels.LeekViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LeekDailyChartNewPresenter(
    private val fragment: Fragment,
    private val binding: ViewLeekDailyChartNewBinding,
    private val viewModel: LeekViewModel
) {

    private val tag = LeekDailyChartNewPresenter::class.java.simpleName
    /**
     * Holds the pending reset coroutine started when a gesture ends; cancelling it when a new
     * gesture starts means only the latest gesture's reset can run.
     */
    private var chartJob: Job? = null
    /**
     * Assigned in init before anything reads it; the popup listener compares against it to ignore
     * a click on the index that is already active.
     */
    private lateinit var selectedIndex: LeekIndexPopupData
    private val context by lazy { fragment.requireContext() }
    private val leekPopupPresenter by lazy { LeekIndexPopupNewPresenter(fragment.requireActivity()) }
    /**
     * One mutable request shared by every listener: the index and interval handlers each change
     * their own field and query again, so each request carries both current choices. It starts
     * with the first index code and the "1W" interval.
     */
    private val chartReq by lazy { ChartReq("000001.SH", "1W", "0") }
    private val dateLineBinding by lazy { binding.dateLine }
    /**
     * Two entries, types 0 and 1, and only the first starts selected, matching `selectedIndex`;
     * the `isSelected` flags decide the line colour and the index name in the detail row.
     */
    private val indexFundTypeList by lazy { arrayListOf(
            LeekIndexPopupData(R.color.color_4AA0F3, context.resources.getString(R.string.sh_index),0,true),
            LeekIndexPopupData(R.color.color_FB8C26, context.resources.getString(R.string.sh_300),1,false)
    ) }
    /**
     * Zero width with weight 1 splits the label row evenly among however many labels are added;
     * every label reuses this same params object.
     */
    private val bottomDateParams by lazy { LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT).apply { weight = 1f } }
    /**
     * Called with every `historyForecast` emission, including null ones, before this card updates
     * its own accuracy view.
     */
    private var predictionAccuracyListener: ((HistoryForecast) -> Unit)? = null

    /**
     * `selectedIndex` is set first because `initViews` reads it to colour the indicator dot.
     */
    init {
        selectedIndex = indexFundTypeList[0]
        initViews()
        initViewModel()
        initData()
        initListeners()
    }

    /**
     * Falls back to the first index's colour when no entry is flagged selected.
     */
    private fun getSelectedColor(list: ArrayList<LeekIndexPopupData>): Int {
        return list.firstOrNull { it.isSelected }?.color ?: R.color.color_4AA0F3
    }

    /**
     * X labels are hidden because the row of date views under the chart shows the dates; zoom and
     * double-tap are off so the whole series always stays in view.
     */
    private fun initChart() = binding.chart.apply {
        legend.isEnabled = false
        xAxis.apply {
            setDrawLabels(false)
            position = XAxis.XAxisPosition.BOTTOM
            granularity = 1f
            setDrawGridLines(false)
        }
        // Bars sit at integer x starting at 0 with width 0.45, so a minimum of -0.5 keeps the
        // first bar from being cut in half at the left edge.
        xAxis.axisMinimum = -0.5f
        initAxisStyle()
        setScaleXEnabled(false)
        setScaleYEnabled(false)
        setDoubleTapToZoomEnabled(false)
        setBorderColor(ContextCompat.getColor(this@LeekDailyChartNewPresenter.context, R.color.color_63677E))
        description.isEnabled = false
        setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onValueSelected(
                e: Entry?,
                h: Highlight?
            ) {
                // A tapped point is shown in the detail row; only the x of the entry is used
                // later, as an index into the list.
                e?.let {
                    selectEntry(true, it)
                }
            }

            override fun onNothingSelected() {
            }
        })
        onChartGestureListener = object : ChartGestureAdapter() {
            override fun onChartGestureStart(
                me: MotionEvent?,
                lastPerformedGesture: ChartTouchListener.ChartGesture?
            ) {
                super.onChartGestureStart(me, lastPerformedGesture)
                // Stops a pending reset so it cannot jump away from a point the user is touching
                // now.
                chartJob?.cancel()
                SoundVibrationHelper.vibrate2(this@LeekDailyChartNewPresenter.context)
            }

            override fun onChartGestureEnd(
                me: MotionEvent?,
                lastPerformedGesture: ChartTouchListener.ChartGesture?
            ) {
                super.onChartGestureEnd(me, lastPerformedGesture)
                // Only a gesture that ended with a real touch event schedules the reset.
                if (me != null) {
                    //使用协程
                    chartJob = fragment.viewLifecycleOwner.lifecycleScope.launch {
                        delay(2000)
                        // `this@apply` is the chart itself; clearing its highlights removes the
                        // marker left by the user's tap.
                        val today = this@apply
                        today.highlightValues(arrayOf())
                        // Reads the latest LiveData value after the delay, not data captured
                        // earlier; with 30 points the detail row returns to x = 29, and the y of 0
                        // is ignored.
                        viewModel.chartDaily.value?.jiuyanHistoryChartList?.apply {
                            selectEntry(true, Entry(this.size - 1f, 0f))
                        }
                    }
                }
            }
        }
    }

    /**
     * Sends the first chart request with the default index and interval, and loads the forecast
     * data shown in the accuracy badge.
     */
    private fun initData() {
        queryChart(chartReq)
        viewModel.loadHistoryForecast()
    }

    private fun initListeners() {
        // On a new index: move the selection flag, recolour the dot, rename the header, set the
        // request code and query again.
        leekPopupPresenter.setItemClickListener {
            if (selectedIndex == it) return@setItemClickListener
            selectedIndex = it
            indexFundTypeList.forEach { item ->
                item.isSelected = item == it
            }
            setIndicatorColor(it)
            binding.tvIndexName.text = it.text
            // Type 0 maps to "000001.SH" and every other type to "000300.SH".
            chartReq.indexCode = getIndexCode(it.type)
            queryChart(chartReq)
        }
        // The arrow points up while the popup is open and goes back down when it is dismissed.
        leekPopupPresenter.setDismissListener {
            binding.tvIndexName.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,R.drawable.icon_leek_index_arrow_down_new,0)
        }
        binding.llIndexSelect.setClickWithTrigger {
            binding.tvIndexName.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,R.drawable.icon_leek_index_arrow_up_new,0)
            leekPopupPresenter.show(it,indexFundTypeList)
        }
        // Tapping the accuracy badge opens the web page given by `UrlConfig.leekIndexUrl()` in the
        // shared web view activity.
        binding.llAccuracy.setClickWithTrigger {
            Internals.internalStartActivity(
                context,
                CommonWebViewActivity::class.java,
                arrayOf("key_web_url" to UrlConfig.leekIndexUrl()),
                true
            )
        }
        // Each interval button follows the same pattern: a tap on the current interval does
        // nothing; otherwise restyle the buttons, store the interval and query again.
        dateLineBinding.oneWeekText.setClickWithTrigger {
            if (chartReq.interval == "1W") return@setClickWithTrigger
            updateIntervalButtons(dateLineBinding, "1W")
            chartReq.interval = "1W"
            queryChart(chartReq)
        }
        dateLineBinding.oneMonthText.setClickWithTrigger {
            if (chartReq.interval == "1M") return@setClickWithTrigger
            updateIntervalButtons(dateLineBinding, "1M")
            chartReq.interval = "1M"
            queryChart(chartReq)
        }
        dateLineBinding.oneYearText.setClickWithTrigger {
            if (chartReq.interval == "1Y") return@setClickWithTrigger
            updateIntervalButtons(dateLineBinding, "1Y")
            chartReq.interval = "1Y"
            queryChart(chartReq)
        }
        dateLineBinding.threeYearText.setClickWithTrigger {
            if (chartReq.interval == "3Y") return@setClickWithTrigger
            updateIntervalButtons(dateLineBinding, "3Y")
            chartReq.interval = "3Y"
            queryChart(chartReq)
        }
        dateLineBinding.fiveYearText.setClickWithTrigger {
            if (chartReq.interval == "5Y") return@setClickWithTrigger
            updateIntervalButtons(dateLineBinding, "5Y")
            chartReq.interval = "5Y"
            queryChart(chartReq)
        }
    }

    private fun initViewModel() {
        viewModel.chartDaily.observe(fragment.viewLifecycleOwner) {
            // The update-time label is shown only when `updateTime` is present; when it is null
            // the label keeps whatever it showed before.
            it?.updateTime?.toLong()?.let { time ->
                binding.tvUpdateTime.setVisible()
                binding.tvUpdateTime.text = String.format(context.resources.getString(R.string.leek_index_update_time), DateUtils.formatTime(time, "yyyy-MM-dd HH:mm"))
            }
            // Rendering runs for every emission, including null, which `renderChart` turns into a
            // cleared chart.
            renderChart(it)
        }
        viewModel.historyForecast.observe(fragment.viewLifecycleOwner) {
            predictionAccuracyListener?.invoke(it)
            // The badge is shown only for a non-empty accuracy string, with "%" added after it; a
            // null forecast or blank value hides it.
            if ((it?.oneMonthForecastAccuracy?.length ?: 0 ) > 0) {
                binding.llAccuracy.setVisible()
                binding.tvAccuracy.text = it?.oneMonthForecastAccuracy + "%"
            } else {
                binding.llAccuracy.setGone()
            }
        }
    }

    /**
     * Rounded backgrounds are made in code: 16dp corners for the card and a 100dp radius that
     * makes the selector a pill.
     */
    private fun initViews() {
        binding.root.background = GradientDrawable().apply {
            setColor(ContextCompat.getColor(context, R.color.color_2B2D3E))
            cornerRadius = autoSizeDpToPx(16).toFloat()
        }
        binding.llIndexSelect.background = GradientDrawable().apply {
            setColor(ContextCompat.getColor(context, R.color.color_3C3F52))
            cornerRadius = autoSizeDpToPx(100).toFloat()
        }
        setIndicatorColor(selectedIndex)
        initChart()
    }

    /**
     * The arguments 1 and true are passed through as they stand; on the failure callback the chart
     * and detail row are cleared, the same as an empty result.
     */
    private fun queryChart(req: ChartReq) {
        viewModel.queryChart(1, req, true) { _, _ ->
            handleEmptyChart(null)
        }
    }

    /**
     * With `enable` on, the detail row replaces the tip text and is filled from list[entry.x]; the
     * float x is truncated to an index. Missing values count as "0", the index is formatted with
     * "#.##" and the bar value with "##". With `enable` off, the row is hidden, the tip shows
     * again and all three texts are cleared.
     */
    @SuppressLint("SetTextI18n")
    private fun showEntryInfo(enable: Boolean,list: List<JiuyanHistoryChart>?,entry: Entry?) {
        if (enable) {
            binding.llEntryInfo.setVisible()
            binding.tvTips.setGone()
            if (!list.isNullOrEmpty() && entry != null) {
                val data = list[entry.x.toInt()]
                val indexValue = ((data.indexValue?:"0").toDouble()).formatRoundDown("#.##")
                val leekValue = ((data.jiuyanValue?:"0").toDouble()).formatRoundDown("##")
                val indexName = indexFundTypeList.firstOrNull { it.isSelected }?.text ?: ""
                binding.tvEntryDate.text = DateUtils.formatTime(data.tradeDate?:0,"yyyy-MM-dd")
                setValueText(indexName, indexValue)
                setIndexText(leekValue)
            }
        } else {
            binding.llEntryInfo.setGone()
            binding.tvTips.setVisible()
            binding.tvEntryDate.text = ""
            binding.tvIndexValue.text = ""
            binding.tvLeekIndex.text = ""
        }
    }

    /**
     * Bold and 14sp span from `name.length + 1` to the end, which covers the space and the value:
     * for "ABC" and "12.5" the text "ABC: 12.5" has length 9, so the span covers [4, 9).
     */
    private fun setValueText(name: String, value: String) {
        val text1 = "$name: $value"
        val spannable = SpannableStringBuilder(text1)
        // Together with the transparent highlight colour set below, this keeps a tap on the text
        // from painting a highlight.
        binding.tvIndexValue.movementMethod =  LinkMovementMethod.getInstance()
        //设置字体样式正常，粗体，斜体，粗斜体
        spannable.setSpan(
            StyleSpan(Typeface.BOLD),
            name.length + 1,
            text1.length,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
        //设置字体大小（绝对值,单位：像素）
        spannable.setSpan(
            AbsoluteSizeSpan((14).autoSizeSpToPx()),
            name.length + 1,
            text1.length,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
        binding.tvIndexValue.text = spannable
        binding.tvIndexValue.highlightColor = ContextCompat.getColor(context, R.color.transparent)
    }

    /**
     * Same styling as `setValueText`, with the fixed string resource as the label; only the part
     * after the colon is bold and larger.
     */
    private fun setIndexText(value: String) {
        val  text = context.resources.getString(R.string.leek_index)
        val text1 = "$text: $value"
        val spannable = SpannableStringBuilder(text1)
        binding.tvLeekIndex.movementMethod =  LinkMovementMethod.getInstance()
        //设置字体样式正常，粗体，斜体，粗斜体
        spannable.setSpan(
            StyleSpan(Typeface.BOLD),
            text.length + 1,
            text1.length,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
        //设置字体大小（绝对值,单位：像素）
        spannable.setSpan(
            AbsoluteSizeSpan((14).autoSizeSpToPx()),
            text.length + 1,
            text1.length,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
        binding.tvLeekIndex.text = spannable
        binding.tvLeekIndex.highlightColor = ContextCompat.getColor(context, R.color.transparent)
    }

    /**
     * The number of labels depends on the interval, and each label is spaced evenly by weight. An
     * empty list returns early, so every index read below is in range; a one-item list repeats
     * index 0. An unknown interval leaves the previous labels as they were.
     */
    private fun addDateLabels(list: List<JiuyanHistoryChart>) {
        if (list.isEmpty()) return
        val intervalType = chartReq.interval
        when (intervalType) {
            "1W","1M","3Y" -> {
                binding.llDateLabels.removeAllViews()
                val view1 = createLabelView()
                view1.gravity = Gravity.LEFT
                view1.text = DateUtils.formatTime(list[0].tradeDate?:0,"yyyy-MM-dd")
                val view2 = createLabelView()
                view2.gravity = Gravity.CENTER
                view2.text = DateUtils.formatTime(list[list.size/2].tradeDate?:0,"yyyy-MM-dd")
                val view3 = createLabelView()
                view3.gravity = Gravity.RIGHT
                view3.text = DateUtils.formatTime(list[list.size-1].tradeDate?:0,"yyyy-MM-dd")

                binding.llDateLabels.addView(view1,bottomDateParams)
                binding.llDateLabels.addView(view2,bottomDateParams)
                binding.llDateLabels.addView(view3,bottomDateParams)
            }

            "1Y" -> {
                binding.llDateLabels.removeAllViews()
                val view1 = createLabelView()
                view1.gravity = Gravity.LEFT
                view1.text = DateUtils.formatTime(list[0].tradeDate?:0,"yyyy-MM-dd")
                val view2 = createLabelView()
                view2.gravity = Gravity.RIGHT
                view2.text = DateUtils.formatTime(list[list.size-1].tradeDate?:0,"yyyy-MM-dd")
                binding.llDateLabels.addView(view1,bottomDateParams)
                binding.llDateLabels.addView(view2,bottomDateParams)
            }
            "5Y" -> {
                binding.llDateLabels.removeAllViews()
                val view1 = createLabelView()
                view1.gravity = Gravity.LEFT
                view1.text = DateUtils.formatTime(list[0].tradeDate?:0,"yyyy-MM-dd")
                val view2 = createLabelView()
                view2.gravity = Gravity.CENTER
                view2.text = DateUtils.formatTime(list[list.size/4].tradeDate?:0,"yyyy-MM-dd")
                val view3 = createLabelView()
                view3.gravity = Gravity.CENTER
                view3.text = DateUtils.formatTime(list[(list.size/4)*2].tradeDate?:0,"yyyy-MM-dd")
                val view4 = createLabelView()
                view4.gravity = Gravity.CENTER
                view4.text = DateUtils.formatTime(list[(list.size/4)*3].tradeDate?:0,"yyyy-MM-dd")
                val view5 = createLabelView()
                view5.gravity = Gravity.RIGHT
                view5.text = DateUtils.formatTime(list[list.size-1].tradeDate?:0,"yyyy-MM-dd")
                val paint = view1.paint
                paint.measureText(view1.text as? String?:"")
                val width = getScreenWidth()
                val dateInterval = autoSizeDpToPx(24)
                val leftStartIndex = autoSizeDpToPx(40)

                binding.llDateLabels.addView(view1,bottomDateParams)
                binding.llDateLabels.addView(view2,bottomDateParams)
                binding.llDateLabels.addView(view3,bottomDateParams)
                binding.llDateLabels.addView(view4,bottomDateParams)
                binding.llDateLabels.addView(view5,bottomDateParams)
            }
            else -> {}
        }
    }

    /**
     * `textSize` set as a float is in sp, so labels are 8sp in the same grey as the axis text.
     */
    private fun createLabelView(): TextView {
        val lableView = TextView(context)
        lableView.textSize = 8f
        lableView.setTextColor(ContextCompat.getColor(context, R.color.color_63677E))
        return lableView
    }

    /**
     * After the empty check, the line and bars are combined into one data object and fitted
     * exactly to the list length. The one-second X animation is followed by a one-second post that
     * selects the last point, so the detail row updates once the animation has finished.
     */
    private fun renderChart(chart: Chart?) {
        binding.chart.apply {
            if (handleEmptyChart(chart)) return
            chart?.jiuyanHistoryChartList?.let { if (it.isEmpty()) return }
            val data = CombinedData()
            chart?.jiuyanHistoryChartList?.let { item ->
                data.setData(createLineData(item))
                data.setData(createBarData(item))
                this.data = data
                addDateLabels(item)
                // Setting the minimum and maximum visible range to the point count shows every
                // point at once with no scrolling, for any interval.
                this@apply.setVisibleXRangeMinimum(item.size.toFloat())
                this@apply.setVisibleXRangeMaximum(item.size.toFloat())
                animateX(1000)
                postDelayed({
                    viewModel.chartDaily.value?.jiuyanHistoryChartList?.apply {
                        selectEntry(true, Entry(this.size - 1f, 0f))
                    }
                }, 1000)
            }
        }
    }

    /**
     * Reads the current `chartDaily` list; when there is no data yet, nothing changes.
     */
    private fun selectEntry(enable: Boolean, entry: Entry?) {
        viewModel.chartDaily.value?.jiuyanHistoryChartList?.apply {
            showEntryInfo(enable, this, entry)
        }
    }

    /**
     * All five buttons are reset to transparent and grey first, then only the one matching `value`
     * is highlighted; an unknown value leaves every button reset.
     */
    private fun updateIntervalButtons(dateLine: ViewLeekDayLineDateNewBinding, value: String) {
        dateLine.oneWeekText.setBackgroundResource(R.color.transparent)
        dateLine.oneMonthText.setBackgroundResource(R.color.transparent)
        dateLine.oneYearText.setBackgroundResource(R.color.transparent)
        dateLine.threeYearText.setBackgroundResource(R.color.transparent)
        dateLine.fiveYearText.setBackgroundResource(R.color.transparent)
        dateLine.oneWeekText.setTextColor(ContextCompat.getColor(context, R.color.color_999999))
        dateLine.oneMonthText.setTextColor(ContextCompat.getColor(context, R.color.color_999999))
        dateLine.oneYearText.setTextColor(ContextCompat.getColor(context, R.color.color_999999))
        dateLine.threeYearText.setTextColor(ContextCompat.getColor(context, R.color.color_999999))
        dateLine.fiveYearText.setTextColor(ContextCompat.getColor(context, R.color.color_999999))

        when (value) {
            "1W" -> {
                dateLine.oneWeekText.setBackgroundResource(R.color.color_3C3F52)
                dateLine.oneWeekText.setTextColor(ContextCompat.getColor(context, R.color.white))
            }
            "1M" -> {
                dateLine.oneMonthText.setBackgroundResource(R.color.color_3C3F52)
                dateLine.oneMonthText.setTextColor(ContextCompat.getColor(context, R.color.white))
            }
            "1Y" -> {
                dateLine.oneYearText.setBackgroundResource(R.color.color_3C3F52)
                dateLine.oneYearText.setTextColor(ContextCompat.getColor(context, R.color.white))
            }
            "3Y" -> {
                dateLine.threeYearText.setBackgroundResource(R.color.color_3C3F52)
                dateLine.threeYearText.setTextColor(ContextCompat.getColor(context, R.color.white))
            }
            "5Y" -> {
                dateLine.fiveYearText.setBackgroundResource(R.color.color_3C3F52)
                dateLine.fiveYearText.setTextColor(ContextCompat.getColor(context, R.color.white))
            }
        }
    }

    /**
     * A null chart and an empty list both count as empty: labels, detail row and chart are
     * cleared, the tip text is restored, and true is returned so callers stop.
     */
    private fun handleEmptyChart(chart: Chart?): Boolean {
        if (chart?.jiuyanHistoryChartList.isNullOrEmpty()) {
            binding.llDateLabels.removeAllViews()
            showEntryInfo(false, null, null)
            binding.tvTips.text = binding.tvTips.context.resources.getString(R.string.leek_chart_click_tips)
            binding.chart.clear()
            return true
        }
        return false
    }

    private fun getIndexCode(type: Int): String {
        return if (type == 0) "000001.SH" else "000300.SH"
    }

    /**
     * Each point goes into exactly one of two bar sets by sign: values above 0 are coloured red
     * and zero, negative or missing values green. For [3, 0, -2], x = 0 is red and x = 1 and x = 2
     * are green. Highlighting is off on both sets, and each bar is 0.45 x-units wide.
     */
    private fun createBarData(list: List<JiuyanHistoryChart>): BarData {
        val positive = arrayListOf<BarEntry>()
        val negative = arrayListOf<BarEntry>()

        for (index in list.indices) {
            if ((list[index].jiuyanValue?.toFloat()?:0f) > 0) positive.add(
                BarEntry(index.toFloat(), list[index].jiuyanValue?.toFloat()?:0.0f)
            ) else negative.add(
                BarEntry(index.toFloat(),list[index].jiuyanValue?.toFloat()?:0.0f)
            )
        }
        val set1 = BarDataSet(positive, "")
        set1.color = ContextCompat.getColor(context,R.color.color_FF3040)
        set1.axisDependency = YAxis.AxisDependency.LEFT
        set1.setDrawValues(false)
        set1.isHighlightEnabled = false

        val set2 = BarDataSet(negative, "")
        set2.color = ContextCompat.getColor(context,R.color.color_38BC32)
        set2.axisDependency = YAxis.AxisDependency.LEFT
        set2.setDrawValues(false)
        set2.isHighlightEnabled = false

        return BarData(set1,set2).apply {
            barWidth = 0.45f
        }
    }

    /**
     * Points use the list index as x, the same as the bars, so the x of a selected entry maps
     * straight back into the list in `showEntryInfo`. The colour follows the selected index, drawn
     * as a smooth curve on the right axis without circles or value labels.
     */
    private fun createLineData(list: List<JiuyanHistoryChart>): LineData {
        val data = LineData()
        val entries = arrayListOf<Entry>()
        list.indices.forEach {
            entries.add(Entry(it.toFloat(), list[it].indexValue?.toFloat()?:0.0f))
        }
        val set = LineDataSet(entries, "")
        val color = getSelectedColor(indexFundTypeList)
        set.color = ContextCompat.getColor(context,color)
        set.fillColor = ContextCompat.getColor(context,color)
        set.lineWidth = 1f
        set.mode = LineDataSet.Mode.CUBIC_BEZIER
        set.setDrawCircles(false)
        set.setDrawValues(false)
        set.axisDependency = YAxis.AxisDependency.RIGHT
        set.highLightColor = ContextCompat.getColor(context,R.color.white)
        data.addDataSet(set)
        return data
    }

    /**
     * Both axes get small grey text. The left axis, used by the bars, is fixed at -50..50 with
     * exactly 9 forced labels, a step of 12.5 (-50, -37.5, ... 50). The right axis scales to the
     * index line.
     */
    private fun initAxisStyle() = binding.chart.apply {
        axisLeft.setTextColor(ContextCompat.getColor(this@LeekDailyChartNewPresenter.context,R.color.color_63677E))
        axisLeft.textSize = 8f
        axisLeft.setDrawGridLines(false)
        axisRight.setTextColor(ContextCompat.getColor(this@LeekDailyChartNewPresenter.context,R.color.color_63677E))
        axisRight.textSize = 8f
        axisRight.setGridDashedLine(DashPathEffect(floatArrayOf(3f,8f),1f))
        axisRight.gridColor = ContextCompat.getColor(this@LeekDailyChartNewPresenter.context,R.color.color_63677E)
        axisRight.setDrawGridLines(false)

        axisLeft.axisMinimum = -50f
        axisLeft.axisMaximum = 50f
        axisLeft.setLabelCount(9,true)
    }

    /**
     * A null colour leaves the dot unchanged; otherwise it becomes an oval filled with that
     * colour.
     */
    private fun setIndicatorColor(data: LeekIndexPopupData) {
        data.color?.let {
            binding.indicatorDot.background = GradientDrawable().apply {
                setColor(ContextCompat.getColor(context, it))
                shape = GradientDrawable.OVAL
                cornerRadius = autoSizeDpToPx(50).toFloat()
            }
        }
    }

    /**
     * Lets the host receive every forecast emission from the view model through this presenter.
     */
    fun setPredictionAccuracyListener(listener: (HistoryForecast) -> Unit) {
        predictionAccuracyListener = listener
    }

}
