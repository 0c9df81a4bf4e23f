/*
 * Drives the income-trend section of the analysis screen. It has a collapsible panel with a
 * two-line chart, a drop-down that picks the date range, and labels that show the values under the
 * selected point. The init block wires the click handlers, builds the popup and configures the
 * chart once. Picking a range writes a dateRange code into the fragment's summaryReq and asks the
 * view model for new chart data. Results come back through setRateInfo, which stores them in
 * rateInfo, switches the empty state and rebuilds the chart; the chart's selection listener later
 * reads that same rateInfo by index to fill the value labels.
 */
package com.brivarex.fintechapp.journey.wealth.analyse.presenter

import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.tracking5.AccountTracker
import com.github.mikephil.charting.charts.BarLineChartBase
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IFillFormatter
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.formatFloat
import com.brivarex.fintechapp.journey.common.extension.formatNumericString
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setInvisible
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.databinding.IncludeAnalyseTrendRootBinding
import com.brivarex.fintechapp.journey.databinding.PopwindowNewNearDayBinding
import com.brivarex.fintechapp.journey.wealth.analyse.fragment.AnalyseIncomeFragment
import com.brivarex.fintechapp.journey.wealth.analyse.viewModel.NewAnalyseIncomeViewModel
import com.brivarex.fintechapp.journey.wealth.beans.request.BoAccountIncomeMap
import com.brivarex.fintechapp.journey.wealth.beans.request.BoAccountRateDto
import com.brivarex.fintechapp.journey.wealth.beans.request.BoAccountRateInfo
import java.text.SimpleDateFormat
import java.util.ArrayList

/**
 * Create this only once the fragment is attached: the init block reaches requireContext and
 * requireActivity through initPopupWindow and setupChart, and both throw if the fragment is
 * detached.
 */
class AnalyseIncomeTrendPresenter(
    private val fragment: AnalyseIncomeFragment,
    private val mViewModel: NewAnalyseIncomeViewModel,
    private val includeAnalyseTrendRootBinding: IncludeAnalyseTrendRootBinding,
) {

    /**
     * Assigned only inside initPopupWindow, which init calls, so updateTextColors and
     * setRangeSelection can use it any time after construction.
     */
    private lateinit var trendWindowBinding: PopwindowNewNearDayBinding
    /**
     * Stays null until initPopupWindow runs; once it is non-null, initPopupWindow returns early,
     * so the popup and its click handlers are built only once.
     */
    private var popupWindow: PopupWindow? = null
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd")
    private val xValues = arrayListOf<Long>()
    private val yValues = arrayListOf<Double>()
    /**
     * Holds the last value passed to setRateInfo, null included, so the selection listener reads
     * the same lists the chart was drawn from.
     */
    private var rateInfo:BoAccountRateInfo? = null

    init {
        // The top and bottom lines act as expand and collapse handles: each hides itself and shows
        // the other, so only one handle is visible at a time, and llContent is shown only while
        // expanded.
        includeAnalyseTrendRootBinding.llTopLine.setClickWithTrigger{
            it.setGone()
            includeAnalyseTrendRootBinding.llContent.setVisible()
            includeAnalyseTrendRootBinding.llBottomLine.setVisible()
            AccountTracker.clickYieldTrendCompare("展开")
        }

        includeAnalyseTrendRootBinding.llBottomLine.setClickWithTrigger{
            it.setGone()
            includeAnalyseTrendRootBinding.llTopLine.setVisible()
            includeAnalyseTrendRootBinding.llContent.setGone()
            AccountTracker.clickYieldTrendCompare("收起")
        }

        // The same text view opens the range popup and also shows the current range label, which
        // setRangeSelection writes.
        includeAnalyseTrendRootBinding.tvTrendNearlyDate.setClickWithTrigger { textView -> showDropDown(textView) }
        initPopupWindow()
        setupChart()
    }

    /**
     * With the default true, the message is shown, the chart is hidden and both date labels are
     * cleared. The false branch leaves the dates alone because setRateInfo fills them next through
     * setDateLabels.
     */
    private fun setNoDataState( noData: Boolean = true) {
        if (noData) {
            includeAnalyseTrendRootBinding.tvFoldLineNoMsg.setVisible()
            includeAnalyseTrendRootBinding.wrvLine.setInvisible()
            includeAnalyseTrendRootBinding.tvStartTime.text = ""
            includeAnalyseTrendRootBinding.tvEndTime.text = ""
        } else {
            includeAnalyseTrendRootBinding.tvFoldLineNoMsg.setGone()
            includeAnalyseTrendRootBinding.wrvLine.setVisible()
        }
    }

    /**
     * Entry x is the list position, not a date, so point i of each line maps back to element i of
     * grandTotal or hs. A null value plots as 0f rather than being dropped. A null map yields two
     * empty data sets.
     */
    private fun buildLineData(boAccountIncomeMap: BoAccountIncomeMap?): LineData {
        val dataSets = ArrayList<ILineDataSet>()
        //红色线
        val entriesG = ArrayList<Entry>()
        boAccountIncomeMap?.grandTotal?.forEachIndexed { index, boAccountRateDto ->
            entriesG.add(Entry(index.toFloat(), boAccountRateDto.value?.toFloat() ?: 0f))
        }
        val redList = LineDataSet(entriesG, "")
        val redColor = ContextCompat.getColor(fragment.requireContext(), R.color.color_C6262B)
        val fillDrawable =
            ContextCompat.getDrawable(fragment.requireContext(), R.drawable.shape_account_color_c6262b_ffffff)
        redList.color  = redColor
        redList.fillDrawable = fillDrawable
        redList.lineWidth = 1f
        redList.setDrawFilled(true)
        // Fills down to the left axis minimum instead of zero. For example, with an axis from -2
        // to 5, the red area reaches -2, the bottom of the chart, so it never stops partway up.
        redList.fillFormatter =
            IFillFormatter { _, _ -> includeAnalyseTrendRootBinding.wrvLine.axisLeft.axisMinimum }
        redList.setDrawCircles(false)
        redList.setDrawValues(false)
        redList.axisDependency = YAxis.AxisDependency.LEFT
        redList.highLightColor = ContextCompat.getColor(fragment.requireContext(), R.color.color_E8EAEE)
        // The highlight line is drawn as 10-unit dashes with 10-unit gaps, starting at phase 0.
        redList.enableDashedHighlightLine(10f, 10f, 0f)
        dataSets.add(redList)

        //蓝色线
        val entriesB = ArrayList<Entry>()
        boAccountIncomeMap?.hs?.forEachIndexed { index, hs ->
            entriesB.add(Entry(index.toFloat(), hs.value?.toFloat() ?: 0f))
        }
        // The blue line takes its points from hs. Drawing the fill is switched on only for the red
        // set, so only the red line shows a filled area.
        val blueList = LineDataSet(entriesB, "")
        blueList.color = ContextCompat.getColor(fragment.requireContext(), R.color.color_4AA0F3)
        blueList.fillColor = ContextCompat.getColor(fragment.requireContext(), R.color.color_4AA0F3)
        blueList.lineWidth = 1f
        blueList.setDrawCircles(false)
        blueList.setDrawValues(false)
        blueList.axisDependency = YAxis.AxisDependency.LEFT
        blueList.highLightColor = ContextCompat.getColor(fragment.requireContext(), R.color.color_E8EAEE)
        blueList.enableDashedHighlightLine(10f, 10f, 0f)
        dataSets.add(blueList)
        return LineData(dataSets)
    }

    private fun inflateTrendWindowBinding() : PopwindowNewNearDayBinding{
        return PopwindowNewNearDayBinding.inflate(LayoutInflater.from(fragment.requireContext()),null,false)
    }


    private fun setupChart() {
        includeAnalyseTrendRootBinding.wrvLine.apply {
            //设置没有数据时提示文案
            setNoDataText("")
            legend.isEnabled = false
            xAxis.apply {
                // X labels are off; dates are shown instead by tvStartTime, tvEndTime and, on
                // selection, tvDate.
                setDrawLabels(false)
                position = XAxis.XAxisPosition.BOTTOM
                granularity = 1f
                setDrawGridLines(false)
            }
            setupLeftAxis()
            //设置不可放大缩小
            setScaleXEnabled(false)
            setScaleYEnabled(false)
            //双击不可放大
            setDoubleTapToZoomEnabled(false)
            //边框颜色
            setBorderColor(ContextCompat.getColor(fragment.requireContext(), R.color.color_63677E))
            //描述文字
            description.isEnabled = false
            //下面是长按或者点击之后的动态
            setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
                override fun onValueSelected(e: Entry?, h: Highlight?) {
                    // A null entry falls back to index 0. Both lists are read at the same index,
                    // so grandTotal and hs are expected to line up point for point; tvDate takes
                    // its date from hs.
                    val index = e?.x?.toInt()
                    val hsDto = rateInfo?.accountAssetRorMap?.hs?.get(index ?: 0)
                    val grandTotalDto = rateInfo?.accountAssetRorMap?.grandTotal?.get(index ?: 0)
                    includeAnalyseTrendRootBinding.tvMineValue.text = grandTotalDto?.value?.let { "${it.formatNumericString()}%" } ?: ""
                    includeAnalyseTrendRootBinding.tvHsValue.text = hsDto?.value?.let { "${it.formatNumericString()}%" } ?: ""
                    includeAnalyseTrendRootBinding.tvDate.text = hsDto?.rorDate
                }

                override fun onNothingSelected() {

                }

            })
        }

    }

    /**
     * Each of the five popup rows passes a fixed index from 0 to 4 to setRangeSelection and then
     * dismisses the popup.
     */
    private fun initPopupWindow() {
        if (popupWindow != null) return

        trendWindowBinding = inflateTrendWindowBinding()

        trendWindowBinding.popCurrentYearView.setClickWithTrigger {
            setRangeSelection(0)
            popupWindow?.dismiss()
        }
        trendWindowBinding.popMonthView.setClickWithTrigger {
            setRangeSelection(1)
            popupWindow?.dismiss()
        }
        trendWindowBinding.pop6MonthView.setClickWithTrigger {
            setRangeSelection(2)
            popupWindow?.dismiss()
        }
        trendWindowBinding.popYearView.setClickWithTrigger {
            setRangeSelection(3)
            popupWindow?.dismiss()
        }
        trendWindowBinding.popAllView.setClickWithTrigger {
            setRangeSelection(4)
            popupWindow?.dismiss()
        }
        val popupView = trendWindowBinding.root

        // Passing focusable as true, together with a background drawable, lets a touch outside the
        // popup close it.
        popupWindow = PopupWindow(
            popupView,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        ).apply{
            setBackgroundDrawable(ColorDrawable())
            // Undoes the 0.6 dimming applied in showDropDown. It runs on every dismiss, whether
            // from a row click or an outside touch.
            setOnDismissListener {
                // 恢复透明度的逻辑
                val layoutParams = fragment.requireActivity().window.attributes
                layoutParams.alpha = 1f
                fragment.requireActivity().window.attributes = layoutParams
            }

        }

    }

    /**
     * An extension on the chart type, so axisLeft refers to whichever chart it is called on, here
     * wrvLine.
     */
    private fun BarLineChartBase<*>.setupLeftAxis() {
        axisLeft.apply {
            textColor = ContextCompat.getColor(fragment.requireContext(), R.color.color_63677E)
            textSize = 8f
            setDrawGridLines(true)
            setDrawAxisLine(false)
            enableGridDashedLine(10f, 10f, 0f)
            // Passing true forces exactly five evenly spaced labels from the axis minimum to its
            // maximum, rather than rounded steps.
            setLabelCount(5, true) // 显示5个标签
            valueFormatter = PercentAxisFormatter() // 使用自定义formatter
        }
    }

    /**
     * Resets all five rows to the default colour; setRangeSelection then repaints only the chosen
     * row, so exactly one row stands out.
     */
    private fun updateTextColors() {
        trendWindowBinding.popCurrentYearView.setTextColor(
            fragment.requireContext().getColor(R.color.color_16142D)
        )
        trendWindowBinding.popMonthView.setTextColor(
            fragment.requireContext().getColor(R.color.color_16142D)
        )
        trendWindowBinding.pop6MonthView.setTextColor(
            fragment.requireContext().getColor(R.color.color_16142D)
        )
        trendWindowBinding.popYearView.setTextColor(
            fragment.requireContext().getColor(R.color.color_16142D)
        )
        trendWindowBinding.popAllView.setTextColor(
            fragment.requireContext().getColor(R.color.color_16142D)
        )
    }

    private fun showDropDown(view: TextView) {
        // Returning early while the popup is showing keeps the window from being dimmed and shown
        // a second time.
        if (popupWindow?.isShowing == true) return

        val location = IntArray(2)
        view.getLocationOnScreen(location)
        // The window is dimmed before the popup opens, and the popup's dismiss listener restores
        // it.
        val layoutParams = fragment.requireActivity().window.attributes
        layoutParams.alpha = 0.6f  // 背景变暗
        fragment.requireActivity().window.attributes = layoutParams
        popupWindow?.showAsDropDown(view)


    }

    /**
     * Maps the popup index to the request code: 0→1, 1→2, 2→4, 3→5, 4→6. For example, index 2
     * sends dateRange 4 and shows 近六月. Any other value only resets the row colours and sends no
     * request. The method is public, so the fragment can also use it to set an initial range.
     */
    fun setRangeSelection(range: Int) {
        updateTextColors()
        when (range) {
            0 -> {
                trendWindowBinding.popCurrentYearView.setTextColor(
                    fragment.requireActivity().getColor(R.color.color_C51724)
                )
                fragment.summaryReq.dateRange = 1
                mViewModel.getAssetAnalysisChart(fragment.summaryReq)
                includeAnalyseTrendRootBinding.tvTrendNearlyDate.text = "今年"
            }
            1 -> {
                trendWindowBinding.popMonthView.setTextColor(
                    fragment.requireActivity().getColor(R.color.color_C51724)
                )
                fragment.summaryReq.dateRange = 2
                mViewModel.getAssetAnalysisChart(fragment.summaryReq)
                includeAnalyseTrendRootBinding.tvTrendNearlyDate.text = "近一月"
            }
            2 -> {
                trendWindowBinding.pop6MonthView.setTextColor(
                    fragment.requireActivity().getColor(R.color.color_C51724)
                )
                fragment.summaryReq.dateRange = 4
                mViewModel.getAssetAnalysisChart(fragment.summaryReq)
                includeAnalyseTrendRootBinding.tvTrendNearlyDate.text = "近六月"
            }
            3 -> {
                trendWindowBinding.popYearView.setTextColor(
                    fragment.requireActivity().getColor(R.color.color_C51724)
                )
                fragment.summaryReq.dateRange = 5
                mViewModel.getAssetAnalysisChart(fragment.summaryReq)
                includeAnalyseTrendRootBinding.tvTrendNearlyDate.text = "近一年"
            }
            4 -> {
                trendWindowBinding.popAllView.setTextColor(
                    fragment.requireActivity().getColor(R.color.color_C51724)
                )
                fragment.summaryReq.dateRange = 6
                mViewModel.getAssetAnalysisChart(fragment.summaryReq)
                includeAnalyseTrendRootBinding.tvTrendNearlyDate.text = "记账以来"
            }
        }
    }

    /**
     * rateInfo is stored before the null check, so a null argument also empties what the selection
     * listener reads.
     */
    fun setRateInfo(info: BoAccountRateInfo?) {
        this.rateInfo = info
        if (info == null || info.accountAssetRorMap == null) {
            setNoDataState()
            return
        }
        setNoDataState(false)
        setDateLabels(info.accountAssetRorMap?.hs)
        includeAnalyseTrendRootBinding.wrvLine.axisRight.isEnabled = false
        includeAnalyseTrendRootBinding.wrvLine.data = buildLineData(info.accountAssetRorMap)
        // Taken from the size of hs but applied to data set 0, the red grandTotal line. For
        // example, 30 points highlight x = 29, so the labels start on the latest point.
        val lastIndex = (info.accountAssetRorMap?.hs?.size ?: 0) - 1
        includeAnalyseTrendRootBinding.wrvLine.highlightValue(lastIndex.toFloat(), 0, true)
        // Draws the lines in from left to right over 1000 ms after the new data and highlight are
        // set.
        includeAnalyseTrendRootBinding.wrvLine.animateX(1000)

    }

    /**
     * Both labels use the rorDate of the first and last hs entries; a null or empty list sets both
     * texts to null.
     */
    private fun setDateLabels(list: ArrayList<BoAccountRateDto>?) {
        includeAnalyseTrendRootBinding.tvStartTime.text = list?.firstOrNull()?.rorDate
        includeAnalyseTrendRootBinding.tvEndTime.text = list?.lastOrNull()?.rorDate
    }
    /**
     * Appends a percent sign to the output of formatFloat without scaling, so axis values are
     * already percentages. It overrides getFormattedValue, so the index label array of the base
     * class goes unused.
     */
    class PercentAxisFormatter : IndexAxisValueFormatter() {
        override fun getFormattedValue(value: Float): String {
            return "${value.formatFloat()}%"
        }
    }
}
