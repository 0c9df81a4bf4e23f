/*
 * Draws the income trend chart of a wealth report screen and runs the period picker popup above
 * it. The constructor wires the period button and the chart's point listener. Tapping the button
 * builds the popup on first use and dims the activity window. Picking an option sets currentType,
 * recolors the options, writes a period code into the fragment's investIncomeReq and calls
 * mViewModel.assetAnalysis. updateData stores the results in list, which the point listener reads,
 * then draws the chart and selects its last point.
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
import com.brivarex.fintechapp.journey.common.extension.formatBigDecimal as formatAmount
import com.brivarex.fintechapp.journey.common.extension.setGone as hideView
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger as setThrottledClick
import com.brivarex.fintechapp.journey.common.extension.setVisible as showView
import com.brivarex.fintechapp.journey.common.utils.AssetUtils
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.common.widget.linechart.WealthReportView
import com.brivarex.fintechapp.journey.databinding.FragmentWealthReportInvestmentMoneyRightBinding
import com.brivarex.fintechapp.journey.databinding.PopwindowNearDayBinding
import com.brivarex.fintechapp.journey.wealth.beans.response.PeriodIncome
import com.brivarex.fintechapp.journey.wealth.fragments.WealthReportLivingMoneyRightFragment
import com.brivarex.fintechapp.journey.wealth.viewmodels.WealthReportViewModel
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat

class ReportSecondInvestTrentPresenter(
    private val context: WealthReportLivingMoneyRightFragment,
    private val mViewBinding: FragmentWealthReportInvestmentMoneyRightBinding,
    private val mViewModel: WealthReportViewModel,
    private val trendType: Int
) {
    /**
     * Starts at 0, but no request is sent and no option color is set until setCurrentType runs
     * from a popup tap.
     */
    private var currentType = 0 // 当前选择的类型 0: 近一周 1: 近一月 2: 近一季度

    /**
     * Set only by updateData. Chart point indices line up with it because renderChart adds the
     * entries in the same order.
     */
    private lateinit var list: List<PeriodIncome>

    /**
     * Inflated on the first period button tap. setCurrentType and resetPeriodTextColors use it,
     * and they run only from popup option clicks, so it exists by then.
     */
    private lateinit var customTrendWindow: PopwindowNearDayBinding
    // 弹窗
    private var popupWindow: PopupWindow? = null

    init {
        // 点击事件
        initClick()
    }

    /**
     * A null or empty list hides the chart layout and returns before any chart call.
     */
    private fun renderChart(list: List<PeriodIncome>?) {
        if (list.isNullOrEmpty()) {
            hideView(mViewBinding.reportTrend.chartLayout)
            return
        }
        showView(mViewBinding.reportTrend.chartLayout)

        // 收益
        val dataSet = LineDataSet(ArrayList(), "#d86c70", 1.5f)

        // 收益列表
        list.forEach {
            // One entry per item, in list order, so entry index n is list[n] in onPointSelected.
            val entry = ChartEntry(it.value.toDouble())
            dataSet.entries.add(entry)
        }

        // 收益最大最小值
        val maxEntry = list.maxByOrNull { BigDecimal(it.value).setScale(5, RoundingMode.HALF_UP) }
        val minEntry = list.minByOrNull { BigDecimal(it.value).setScale(5, RoundingMode.HALF_UP) }

        // 上限值
        val upper = maxEntry!!.value.toDouble()
        var lower = minEntry!!.value.toDouble()
        // The lower bound is clamped so the axis always reaches zero. Values 1.2 to 3.4 give ticks
        // from 0.0 to 3.4, while a minimum of -0.5 is kept as is.
        if (lower > 0) {
            lower = 0.0
        }
        dataSet.setGradientColors(
            intArrayOf(
                Color.parseColor("#ccd86c70"),
                Color.parseColor("#33d86c70"),
                Color.parseColor("#00000000")
            )
        )

        // 设置坐标轴
        val labels = ArrayList<String>()
        // The label set depends on point count. 5 to 8 points label every date. 28 to 35 points
        // label indices 0, 7, 14, 21 and the last, so 30 points give 0, 7, 14, 21, 29. Dates are
        // parsed as yyyyMMdd and shown as MM-dd.
        if(list.size in 5..8){ // 近一周，显示全部日期
            list.forEach { item ->
                labels.add(DateUtils.formatDate(SimpleDateFormat("yyyyMMdd").parse(item.date), "MM-dd"))
            }
        } else if (list.size in 28..35) { // 近一月，显示五个时间
            list.forEachIndexed { index, item ->
                if (index == 0 || index == 7 || index == 14 || index == 21 || index == list.size - 1) {
                    labels.add(
                        DateUtils.formatDate(
                            SimpleDateFormat("yyyyMMdd").parse(item.date),
                            "MM-dd"
                        )
                    )
                }
            }
        } else { // 近一季度，显示四个时间
            // Every other size lands here, including 1 to 4 and 9 to 27 points. 90 points label 0,
            // 29, 59 and 89, and 20 points label only 0 and 19.
            list.forEachIndexed { index, item ->
                if (index == 0 || index == 29 || index == 59 || index == list.size - 1) {
                    labels.add(
                        DateUtils.formatDate(
                            SimpleDateFormat("yyyyMMdd").parse(item.date),
                            "MM-dd"
                        )
                    )
                }
            }
        }
        // 通过上下限获取坐标轴
        val values = AssetUtils.buildLinearTicks(lower, upper)

        // 坐标轴
        val finalValues = ArrayList<Double>()
        // Each tick goes through Float, so it keeps only float precision: 0.1 becomes
        // 0.10000000149011612.
        values.forEach { value ->
            finalValues.add(value.toFloat().toDouble())
        }
        val chart = mViewBinding.reportTrend.chart
        chart.setValues(finalValues)
        // 设置标签
        chart.setLabels(labels)

        chart.setDataSets(
            listOf(
                dataSet
            )
        )

        // 触发渲染
        chart.render()
    }

    /**
     * Inflated with no parent. The PopupWindow constructor supplies its width and height.
     */
    private fun inflatePopWindowBinding(): PopwindowNearDayBinding {
        return PopwindowNearDayBinding.inflate(
            LayoutInflater.from(context.requireActivity()),
            null,
            false
        )
    }

    private fun initPopWindow() {
        // The popup is built once. Later taps reuse the same window, binding and click handlers.
        if (popupWindow != null) return
        customTrendWindow = inflatePopWindowBinding()
        // Each option logs a period click with its own index, applies that type, then dismisses
        // the popup.
        customTrendWindow.lastWeek.setThrottledClick {
            // 近1周
            if (trendType == 1) {
                AnalyticsTracker.trackPeriodClick(true, 0)
            } else {
                AnalyticsTracker.trackPeriodClick(true, 0)
            }
            setCurrentType(0)
            popupWindow!!.dismiss()
        }

        customTrendWindow.lastMonth.setThrottledClick {
            // 近1月
            if (trendType == 1) {
                AnalyticsTracker.trackPeriodClick(true, 1)
            } else {
                AnalyticsTracker.trackPeriodClick(true, 1)
            }
            setCurrentType(1)
            popupWindow!!.dismiss()
        }

        customTrendWindow.precedingQuarter.setThrottledClick {
            // 近1季度
            if (trendType == 1) {
                AnalyticsTracker.trackPeriodClick(true, 2)
            } else {
                AnalyticsTracker.trackPeriodClick(true, 2)
            }
            setCurrentType(2)
            popupWindow!!.dismiss()
        }

        // Full width, content height. Focusable is true, so the popup takes focus while shown.
        popupWindow = PopupWindow(
            customTrendWindow.root,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )
        popupWindow!!.setBackgroundDrawable(ColorDrawable())

        // 弹出窗口恢复透明度
        popupWindow?.setOnDismissListener {
            restoreWindowAlpha()
        }
    }

    // 弹出窗口恢复透明度
    private fun restoreWindowAlpha() {
        // The attributes are read, changed, then assigned back, because the window applies
        // attribute changes only when they are set back.
        val windowAttribute = context.requireActivity().window.attributes
        windowAttribute.alpha = 1f
        context.requireActivity().window.attributes = windowAttribute
    }

    // 设置当前选择的类型
    private fun setCurrentType(type: Int) {
        // Colors are reset first so that only the chosen option ends up highlighted. A type
        // outside 0 to 2 only resets the colors.
        this.currentType = type
        resetPeriodTextColors()
        when (currentType) {
            // 近1周
            0 -> {
                customTrendWindow.lastWeek.setTextColor(context.requireActivity().getColor(R.color.color_C51724))
                // 请求接口
                context.investIncomeReq.period = 21
                // The result callback ignores both arguments and hides reportCircle whenever it is
                // called.
                mViewModel.assetAnalysis(wealthReportIncomeReq = context.investIncomeReq) { _, _ ->
                    hideView(mViewBinding.reportCircle.root)
                }
                mViewBinding.reportTrend.periodButton.text = context.getString(R.string.wealth_nearly_week)

            }

            // 近1月
            1 -> {
                customTrendWindow.lastMonth.setTextColor(context.requireActivity().getColor(R.color.color_C51724))
                // 请求接口
                context.investIncomeReq.period = 22
                mViewModel.assetAnalysis(wealthReportIncomeReq = context.investIncomeReq) { _, _ ->
                    hideView(mViewBinding.reportCircle.root)
                }
                mViewBinding.reportTrend.periodButton.text = context.getString(R.string.wealth_nearly_month)

            }

            // 近1季度
            2 -> {
                customTrendWindow.precedingQuarter.setTextColor(context.requireActivity().getColor(R.color.color_C51724))
                // 请求接口
                context.investIncomeReq.period = 23
                mViewModel.assetAnalysis(wealthReportIncomeReq = context.investIncomeReq) { _, _ ->
                    hideView(mViewBinding.reportCircle.root)
                }
                mViewBinding.reportTrend.periodButton.text = context.getString(R.string.wealth_nearly_quarter)

            }
        }
    }

    // 重置近1周，近1月，近1季度的字体颜色
    private fun resetPeriodTextColors() {
        customTrendWindow.lastWeek.setTextColor(context.requireActivity().getColor(R.color.color_16142D))
        customTrendWindow.lastMonth.setTextColor(context.requireActivity().getColor(R.color.color_16142D))
        customTrendWindow.precedingQuarter.setTextColor(context.requireActivity().getColor(R.color.color_16142D))
    }

    private fun showPopWindow(it: TextView) {
        // Returns while the popup is showing, so the window is not dimmed twice.
        if (popupWindow?.isShowing == true) return
        val location = IntArray(2)
        it.getLocationOnScreen(location)

        // 弹出窗口背景半透明
        val windowAttribute = context.requireActivity().window.attributes
        // Dims the whole activity window until the dismiss listener restores alpha 1.
        windowAttribute.alpha = 0.6f
        context.requireActivity().window.attributes = windowAttribute

        // Anchored just below the tapped period button.
        popupWindow?.showAsDropDown(it)
    }

    // 初始化点击事件
    fun initClick() {
        // initPopWindow must run before showPopWindow, which only acts through popupWindow?. and
        // would do nothing while it is null.
        mViewBinding.reportTrend.periodButton.setThrottledClick {
            initPopWindow()
            showPopWindow(it)
        }

        mViewBinding.reportTrend.chart.setListener(object : WealthReportView.OnPointSelectedListener {
            override fun onPointSelected(index: Int) {
                // The chart index goes straight into list. The value is shown through
                // formatAmount, and the date is converted from yyyyMMdd to yyyy-MM-dd.
                val item = list[index]
                mViewBinding.reportTrend.valueText.text = item.value.toBigDecimal().formatAmount()
                mViewBinding.reportTrend.dateText.text =
                    DateUtils.formatDate(SimpleDateFormat("yyyyMMdd").parse(item.date), "yyyy-MM-dd")
            }

            // Clearing the selection leaves the last shown value and date on screen.
            override fun onSelectionCleared() {

            }

        })
    }

    // 更新数据
    fun updateData(it: List<PeriodIncome>) {
        // list is assigned before rendering so the point listener reads the new data.
        list = it
        renderChart(list)
        if (list.isNotEmpty()) {
            // Selects the newest point so its value shows at once. It is skipped for an empty
            // list, where the chart is hidden.
            mViewBinding.reportTrend.chart.setSelectedIndex(list.size - 1)
        }
    }

}
