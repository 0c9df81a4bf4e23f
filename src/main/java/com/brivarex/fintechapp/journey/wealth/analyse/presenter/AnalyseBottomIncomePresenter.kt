/*
 * Drives the income-analysis section, which switches between day, month, year and total tabs and
 * between a bar-chart view and a calendar view. Clicks on the tab and mode controls update
 * tabIndex and viewMode. Day, month and year clicks also rewrite the fragment's diagramReq and ask
 * the view model for new diagram data, while setChartData fills the views and ends in
 * updateTabStyles. Clicking a bar, a calendar cell or a month or year grid item waits 500 ms,
 * fetches that date's detail through queryDetail when the item has none yet, and hands the list to
 * the fragment. The total tab instead shows a line chart fed by bindIncomeInfo, and a range popup
 * whose choice setDateRange2 writes into fragment.trendReq.
 */
package com.brivarex.fintechapp.journey.wealth.analyse.presenter

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.formatDouble
import com.brivarex.fintechapp.journey.common.extension.formatNumericString
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setInvisible
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.databinding.LayoutAnalyseIncomeMiddleBinding
import com.brivarex.fintechapp.journey.databinding.PopwindowNewNearDayBinding
import com.brivarex.fintechapp.journey.find.beans.DateGroup
import com.brivarex.fintechapp.journey.wealth.analyse.adapter.AnalyseIncomeDateMonthAdapter
import com.brivarex.fintechapp.journey.wealth.analyse.adapter.AnalyseIncomeDateYearAdapter
import com.brivarex.fintechapp.journey.wealth.analyse.bean.QueryDetailReq
import com.brivarex.fintechapp.journey.wealth.analyse.fragment.AnalyseIncomeFragment
import com.brivarex.fintechapp.journey.wealth.analyse.viewModel.NewAnalyseIncomeViewModel
import com.brivarex.fintechapp.journey.wealth.beans.request.BoAccountIncomeInfo
import com.brivarex.fintechapp.journey.wealth.beans.request.BoAccountIncomeMap
import com.brivarex.fintechapp.journey.wealth.beans.request.BoAccountRateDto
import com.brivarex.fintechapp.journey.wealth.boshouyi.bean.response.DateIncome
import app.result.ErrorResultMapper
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import wealthapi.WealthApiManager
import app.tracking5.AccountTracker
import java.util.ArrayList
import java.util.Date

class AnalyseBottomIncomePresenter (
    private val fragment: AnalyseIncomeFragment,
    private val viewModel: NewAnalyseIncomeViewModel,
    private val binding: LayoutAnalyseIncomeMiddleBinding,
) {
    /**
     * requireContext is read once at construction, so the presenter has to be created while the
     * fragment is attached. The same Context is then used for colors, drawables and the grid
     * layout managers.
     */
    private val context: Context = fragment.requireContext()

    /**
     * Built once by initPopWindow during init and reused on every showTrendWindow call.
     */
    private var popupWindow: PopupWindow? = null
    /**
     * Assigned in initPopWindow, which init calls, so setDateRange2 and resetTrendTextColors can
     * use it on any constructed presenter.
     */
    private lateinit var trendWindowBinding: PopwindowNewNearDayBinding

    private var yearAdapter: AnalyseIncomeDateYearAdapter? = null
    private var monthAdapter: AnalyseIncomeDateMonthAdapter? = null
    /**
     * 0 shows the bar chart and 1 the calendar view. updateTabStyles reads it to pick which view
     * is visible on tabs 0 to 2.
     */
    private var viewMode = 0
    /**
     * Kept so the line chart's selection listener can map a highlighted x index back to its
     * grandTotal item.
     */
    private var incomeInfo: BoAccountIncomeInfo? = null
    /**
     * Last value passed to setDateIncome. The total tab reads it again each time updateTabStyles
     * switches to index 3.
     */
    private var dateIncome: DateIncome? = null
    /**
     * Holds the one pending detail load shared by all four item-click sources. Each new click
     * cancels it, so only the latest selection reaches the fragment.
     */
    private var loadJob: Job? = null
    /**
     * 0 day, 1 month, 2 year, 3 total. Detail requests send tabIndex + 1 as timeTab, so the month
     * tab (1) asks with timeTab 2, the same value its diagram request uses.
     */
    private var tabIndex = 0

    init {
        // The day, month and year handlers do not restyle the tabs themselves. The new tabIndex
        // becomes visible only when setChartData runs updateTabStyles. Each handler writes the
        // same timeTab to diagramReq and to the shared sharedTab.
        binding.llDayIncome.setClickWithTrigger {
            tabIndex = 0
            fragment.diagramReq.timeTab = 1
            sharedTab = 1
            fragment.customAnalyseBarChartRootView.setItemWidthType(0)
            viewModel.getIncomeDiagram(fragment.diagramReq)
            AccountTracker.instance.clickIncomeCycleTab("日收益TAB")
        }
        binding.llMonthIncome.setClickWithTrigger {
            tabIndex = 1
            fragment.diagramReq.timeTab = 2
            sharedTab = 2
            fragment.customAnalyseBarChartRootView.setItemWidthType(1)
            viewModel.getIncomeDiagram(fragment.diagramReq)
            AccountTracker.instance.clickIncomeCycleTab("月收益TAB")
        }
        binding.llYearIncome.setClickWithTrigger {
            tabIndex = 2
            fragment.diagramReq.timeTab = 3
            sharedTab = 3
            viewModel.getIncomeDiagram(fragment.diagramReq)
            fragment.customAnalyseBarChartRootView.setItemWidthType(2)
            AccountTracker.instance.clickIncomeCycleTab("年收益TAB")
        }
        // The total tab sends no diagram request and restyles at once, since its content comes
        // from dateIncome and the line chart.
        binding.llAllIncome.setClickWithTrigger {
            tabIndex = 3
            updateTabStyles(tabIndex)
            AccountTracker.instance.clickIncomeCycleTab("累计收益TAB")
        }
        // Switching mode swaps the two segment backgrounds and restyles the current tab. viewMode
        // is kept, so the chosen mode still holds after a later tab change.
        binding.tvBarChart.setClickWithTrigger {
            viewMode = 0
            binding.tvBarChart.background =
                context.resources.getDrawable(R.drawable.shape_e8eaee_corner_left_4dp)
            binding.tvDateView.background =context.resources.getDrawable(R.drawable.shape_e8eaee_corner_out_right_4dp)
            updateTabStyles(tabIndex)
            AccountTracker.instance.clickChartStyleTab("柱状图")
        }
        binding.tvDateView.setClickWithTrigger {
            viewMode = 1
            binding.tvBarChart.background = context.resources.getDrawable(R.drawable.shape_e8eaee_corner_out_left_4dp)
            binding.tvDateView.background = context.resources.getDrawable(R.drawable.shape_e8eaee_corner_right_4dp)
            updateTabStyles(tabIndex)
            AccountTracker.instance.clickChartStyleTab("日历图")
        }

        binding.customAnalyseBarChart.setItemClickListener {
            // Cancelling here also cancels a queryDetail in flight. Its CancellationException is
            // rethrown, so a stale result never reaches the fragment.
            loadJob?.cancel()
            loadJob = fragment.lifecycleScope.launch {
                // Rapid taps collapse into one request for the last item tapped. The title below
                // is set at once, before this delay ends.
                delay(500)
                if (it?.assetIncomeList.isNullOrEmpty()) {
                    fragment.detailReq.timeTab = tabIndex + 1
                    fragment.detailReq.incomeDate = it?.dateTimestamp
                    if (it != null) {
                        // The fetched list is stored on the clicked item, so a second click on the
                        // same bar skips the request. If the query fails, the list stays null and
                        // the next click fetches again.
                        it.assetIncomeList = queryDetail(fragment.detailReq)?.assetIncomeList
                    }
                }
                // A null list is shown as empty, while updateAssetIncomeList receives the raw
                // value, which may be null.
                fragment.showAssetIncomes(it?.assetIncomeList ?: arrayListOf())
                fragment.updateAssetIncomeList(it?.assetIncomeList)
            }
            // a date string from 1970 shows no title
            if (it?.getCurrentTypeDateStr()?.contains("1970") == true) {
                fragment.layoutAnalyseIncomeBottomTitleBinding.tvTitle.text = ""
            } else {
                fragment.layoutAnalyseIncomeBottomTitleBinding.tvTitle.text = it?.getCurrentTypeDateStr()
            }
        }

        // Same debounce, cache and fetch flow as the bar chart handler, but the title is set
        // without the 1970 check.
        binding.customAnalyseDateView.setOnItemClick {
            loadJob?.cancel()
            loadJob = fragment.lifecycleScope.launch {
                delay(500)
                if (it?.assetIncomeList.isNullOrEmpty()) {
                    fragment.detailReq.timeTab = tabIndex + 1
                    fragment.detailReq.incomeDate = it?.dateTimestamp
                    if (it != null) {
                        it.assetIncomeList = queryDetail(fragment.detailReq)?.assetIncomeList
                    }
                }
                fragment.showAssetIncomes(it?.assetIncomeList ?: arrayListOf())
                fragment.updateAssetIncomeList(it?.assetIncomeList)
            }
            fragment.layoutAnalyseIncomeBottomTitleBinding.tvTitle.text = it?.getCurrentTypeDateStr()
        }

        // The year grid's click gives a non-null item, so no null checks are needed. The flow
        // matches the chart handlers.
        yearAdapter = AnalyseIncomeDateYearAdapter(context) {
            loadJob?.cancel()
            loadJob = fragment.lifecycleScope.launch {
                delay(500)
                if (it.assetIncomeList.isNullOrEmpty()) {
                    fragment.detailReq.timeTab = tabIndex + 1
                    fragment.detailReq.incomeDate = it.dateTimestamp
                    it.assetIncomeList = queryDetail(fragment.detailReq)?.assetIncomeList
                }
                fragment.showAssetIncomes(it.assetIncomeList ?: arrayListOf())
                fragment.updateAssetIncomeList(it.assetIncomeList)
            }
            fragment.layoutAnalyseIncomeBottomTitleBinding.tvTitle.text = it.getCurrentTypeDateStr()
        }

        // Month grid counterpart of the year handler. Neither adapter is shown until
        // updateTabStyles attaches it to analyseOtherDateView in calendar mode.
        monthAdapter = AnalyseIncomeDateMonthAdapter(context) {
            loadJob?.cancel()
            loadJob = fragment.lifecycleScope.launch {
                delay(500)
                if (it.assetIncomeList.isNullOrEmpty()) {
                    fragment.detailReq.timeTab = tabIndex + 1
                    fragment.detailReq.incomeDate = it.dateTimestamp
                    it.assetIncomeList = queryDetail(fragment.detailReq)?.assetIncomeList
                }
                fragment.showAssetIncomes(it.assetIncomeList ?: arrayListOf())
                fragment.updateAssetIncomeList(it.assetIncomeList)
            }
            fragment.layoutAnalyseIncomeBottomTitleBinding.tvTitle.text = it.getCurrentTypeDateStr()
        }

        // Opens the range popup anchored under the tapped label.
        binding.includeIncomeAll.tvTrendNearlyDate.setClickWithTrigger {
            showTrendWindow(it)
        }
        // Runs at the end of init, so the popup binding exists before setDateRange2 can be called
        // from outside.
        initPopWindow()
        setupChart()
    }

    /**
     * 初始化弹窗
     */
    private fun initPopWindow() {
        // Guards against building a second popup. trendWindowBinding is only assigned on the first
        // call.
        if (popupWindow != null) return
        val binding = inflateTrendWindow()
        this.trendWindowBinding = binding

        // The local binding here is the popup's, and this.binding is the presenter's layout.
        // Tracking runs after setDateRange2, so it records the newly set range label. Each option
        // passes an index from 0 to 4.
        binding.popCurrentYearView.setClickWithTrigger {
            setDateRange2(0)
            AccountTracker.instance.clickSelectAssetTypePrompt(this.binding.includeIncomeAll.tvTrendNearlyDate.text.toString())
            popupWindow?.dismiss()
        }
        binding.popMonthView.setClickWithTrigger {
            setDateRange2(1)
            AccountTracker.instance.clickSelectAssetTypePrompt(this.binding.includeIncomeAll.tvTrendNearlyDate.text.toString())
            popupWindow?.dismiss()
        }

        binding.pop6MonthView.setClickWithTrigger {
            setDateRange2(2)
            AccountTracker.instance.clickSelectAssetTypePrompt(this.binding.includeIncomeAll.tvTrendNearlyDate.text.toString())

            popupWindow?.dismiss()
        }

        binding.popYearView.setClickWithTrigger {
            setDateRange2(3)
            AccountTracker.instance.clickSelectAssetTypePrompt(this.binding.includeIncomeAll.tvTrendNearlyDate.text.toString())

            popupWindow?.dismiss()
        }

        binding.popAllView.setClickWithTrigger {
            setDateRange2(4)
            AccountTracker.instance.clickSelectAssetTypePrompt(this.binding.includeIncomeAll.tvTrendNearlyDate.text.toString())
            popupWindow?.dismiss()
        }

        // The popup spans the full width with content height, and the last argument makes it
        // focusable.
        popupWindow = PopupWindow(binding.root, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, true)

        popupWindow?.setBackgroundDrawable(ColorDrawable())
        // showTrendWindow dims the activity window to 0.6 before showing. This listener undoes
        // that on every dismissal, including the ones the option handlers trigger.
        popupWindow?.setOnDismissListener {
            //pop窗口关闭，恢复底部视图透明
            restoreWindowAlpha()
        }
    }

    private fun restoreWindowAlpha(){
        val lp = fragment.requireActivity().window.attributes
        // The attributes object must be assigned back to the window for the alpha change to apply.
        lp.alpha = 1f
        fragment.requireActivity().window.attributes = lp
    }

    /**
     * 查询具体某天的收益数据
     */
    private suspend fun queryDetail(queryDetailReq: QueryDetailReq): DateIncome? {
        // Stays null unless the call returns the matching retCode.
        var dateIncome: DateIncome? = null
        try {
            // The fragment's loader stays up for the whole query, until the finally block runs.
            fragment.showLoading()
            val result = WealthApiManager.getWealthApi().queryIncomeDetail(queryDetailReq)
            // Data is kept only when retCode equals ErrorResultMapper.limit. Any other code or any
            // exception other than cancellation returns null, and loading is dismissed in every case.
            if (result.retCode == ErrorResultMapper.limit) {
                dateIncome = result.data
            }
        } catch (e: Exception) {
            // Cancellation must propagate so loadJob.cancel() really stops the coroutine. Other
            // exceptions are swallowed.
            if (e is CancellationException) throw e
            // a failed query leaves the result empty
        } finally {
            fragment.dismissLoading()
        }
        return dateIncome
    }

    /**
     * 更新rorDate日期
     */
    private fun updateRorDates(grandTotal: ArrayList<BoAccountRateDto>?) {
        val items = grandTotal

        // The first and last rorDate label the ends of the trend chart. An empty list leaves both
        // labels empty.
        binding.includeIncomeAll.tvStartTime.text = items?.firstOrNull()?.rorDate
        binding.includeIncomeAll.tvEndTime.text = items?.lastOrNull()?.rorDate
    }

    /**
     * 设置Y轴
     */
    private fun setupLeftAxis() {
        // The left axis carries the amounts. The right axis is disabled in bindIncomeInfo.
        binding.includeIncomeAll.wrvLine.axisLeft.apply {
            setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.color_63677E))
            textSize = 8f
            setDrawAxisLine(false)
            setDrawGridLines(true)
            enableGridDashedLine(10f, 10f, 0f)
            // With force set to true, exactly five labels are spaced evenly between the axis
            // minimum and maximum.
            setLabelCount(5, true)
            // Labels show the amount value rather than an index label.
            valueFormatter = AmountAxisFormatter()
        }
    }

    /**
     * Maps the popup index to trendReq.dateRange: 0 to 1, 1 to 2, 2 to 4, 3 to 5, 4 to 6, so 3 is
     * never sent. With refresh false, only the highlight, the request field and the label change,
     * with no view-model call. An index outside 0 to 4 leaves every option reset and changes
     * nothing else.
     */
    fun setDateRange2(dateRange: Int,refresh: Boolean = true) {
        // Every option returns to the default color first, so only the chosen one stays
        // highlighted.
        resetTrendTextColors()
        when (dateRange) {
            0 -> {
                trendWindowBinding.popCurrentYearView.setTextColor(fragment.requireActivity().getColor(R.color.color_C51724))
                fragment.trendReq.dateRange = 1
                if(refresh) viewModel.getAssetAnalysisChartOther(fragment.trendReq)
                binding.includeIncomeAll.tvTrendNearlyDate.text = "今年"
            }
            1 -> {
                trendWindowBinding.popMonthView.setTextColor(fragment.requireActivity().getColor(R.color.color_C51724))
                fragment.trendReq.dateRange = 2

                if(refresh) viewModel.getAssetAnalysisChartOther(fragment.trendReq)
                binding.includeIncomeAll.tvTrendNearlyDate.text = "近一月"
            }
            2 -> {
                trendWindowBinding.pop6MonthView.setTextColor(fragment.requireActivity().getColor(R.color.color_C51724))
                fragment.trendReq.dateRange = 4
                if(refresh) viewModel.getAssetAnalysisChartOther(fragment.trendReq)
                binding.includeIncomeAll.tvTrendNearlyDate.text = "近六月"
            }
            3 -> {
                trendWindowBinding.popYearView.setTextColor(fragment.requireActivity().getColor(R.color.color_C51724))
                fragment.trendReq.dateRange = 5
                if(refresh) viewModel.getAssetAnalysisChartOther(fragment.trendReq)
                binding.includeIncomeAll.tvTrendNearlyDate.text = "近一年"
            }
            4 -> {
                trendWindowBinding.popAllView.setTextColor(fragment.requireActivity().getColor(R.color.color_C51724))
                fragment.trendReq.dateRange = 6
                if(refresh) viewModel.getAssetAnalysisChartOther(fragment.trendReq)
                binding.includeIncomeAll.tvTrendNearlyDate.text = "记账以来"
            }
        }
    }


    /**
     * The list is only pushed to the fragment when tabIndex is 3. Otherwise it is stored for the
     * total tab to show later.
     */
    fun setDateIncome(dateIncome: DateIncome?) {
        this.dateIncome = dateIncome
        if (tabIndex == 3) {
            // On the total tab the title is cleared here, while updateTabStyles sets it to today's
            // date when the tab is entered.
            fragment.layoutAnalyseIncomeBottomTitleBinding.tvTitle.text = ""
            fragment.showAssetIncomes(dateIncome?.assetIncomeList ?: arrayListOf())
            fragment.updateAssetIncomeList(dateIncome?.assetIncomeList)
        }
    }

    fun setChartData(dateIncomeList: ArrayList<DateIncome>?) {
        // The bar chart is fed at once, with diagramReq.timeTab falling back to 1 when null.
        binding.customAnalyseBarChart.setData(dateIncomeList, fragment.diagramReq.timeTab ?: 1)
        // This coroutine is not stored in loadJob, so item clicks do not cancel it.
        fragment.lifecycleScope.launch {
            delay(500)
            // tabIndex is read after the delay. If the user moves from month to day within those
            // 500 ms, the month data is padded and shown in the day calendar. Tab 3 only restyles.
            when (tabIndex) {
                0 -> {
                    // The day calendar gets a list padded to line up with weekdays, while the
                    // month and year adapters take the raw list.
                    val padList = padDateList(dateIncomeList)
                    binding.customAnalyseDateView.setData(padList)
                }
                1 -> {
                    monthAdapter?.setDateIncomes(dateIncomeList)
                }
                2 -> {
                    yearAdapter?.updateDateIncomes(dateIncomeList)
                }
            }
            // This restyle is what makes a day, month or year tab click visible.
            updateTabStyles(tabIndex)
        }
    }

    /**
     * 更新切换UI
     */
    private fun updateTabStyles(index: Int) {

        // Reset colors
        binding.tvDayIncome.setTextColor(context.resources.getColor(R.color.color_5C587A))
        binding.tvMonthIncome.setTextColor(context.resources.getColor(R.color.color_5C587A))
        binding.tvYearIncome.setTextColor(context.resources.getColor(R.color.color_5C587A))
        binding.tvAllIncome.setTextColor(context.resources.getColor(R.color.color_5C587A))

        // Reset indicator visibility
        binding.tvDayIncomeIndic.setInvisible()
        binding.tvMonthIncomeIndic.setInvisible()
        binding.tvYearIncomeIndic.setInvisible()
        binding.tvAllIncomeIndic.setInvisible()
        binding.tvRange.setInvisible()

        // Set active tab
        when (index) {
            // Only the day tab in chart mode shows tvRange. Every other case leaves it invisible
            // after the reset above.
            0 -> {
                // Day tab
                binding.tvDayIncome.setTextColor(context.resources.getColor(R.color.color_E23441))
                binding.tvDayIncomeIndic.setVisible()

                // viewMode 0 is the chart (binding.customAnalyseBarChart). The day calendar is binding.customAnalyseDateView, while month
                // and year share the grid binding.analyseOtherDateView.
                if (viewMode == 0) {
                    // Chart mode
                    binding.tvRange.setVisible()
                    binding.customAnalyseBarChart.setVisible()
                    binding.customAnalyseDateView.setGone()
                } else {
                    binding.customAnalyseBarChart.setGone()
                    binding.customAnalyseDateView.setVisible()
                }
                // The day tab has its own calendar, so the shared month and year grid is always
                // hidden here.
                binding.analyseOtherDateView.setGone()
                binding.includeIncomeAll.root.setGone()
                // llChangeType, the chart and calendar switch, is shown on tabs 0 to 2 and hidden
                // on the total tab.
                binding.llChangeType.setVisible()
            }

            1 -> {
                // Month tab
                binding.tvMonthIncome.setTextColor(context.resources.getColor(R.color.color_E23441))
                binding.tvMonthIncomeIndic.setVisible()

                if (viewMode == 0) {
                    // Chart mode
                    binding.customAnalyseBarChart.setVisible()
                    binding.analyseOtherDateView.setGone()
                } else {
                    // Calendar mode
                    binding.customAnalyseBarChart.setGone()
                    binding.analyseOtherDateView.setVisible()
                    // binding.analyseOtherDateView serves both month and year, so its layout manager and adapter are
                    // reset on every restyle: 4 columns for months, 3 for years.
                    binding.analyseOtherDateView.layoutManager = GridLayoutManager(context, 4)
                    binding.analyseOtherDateView.adapter = monthAdapter
                }
                binding.customAnalyseDateView.setGone()
                binding.includeIncomeAll.root.setGone()
                binding.llChangeType.setVisible()
            }

            2 -> {
                // Year tab
                binding.tvYearIncome.setTextColor(context.resources.getColor(R.color.color_E23441))
                binding.tvYearIncomeIndic.setVisible()

                if (viewMode == 0) {
                    // Chart mode
                    binding.customAnalyseBarChart.setVisible()
                    binding.analyseOtherDateView.setGone()
                } else {
                    // Calendar mode
                    binding.customAnalyseBarChart.setGone()
                    binding.analyseOtherDateView.setVisible()
                    binding.analyseOtherDateView.layoutManager = GridLayoutManager(context, 3)
                    binding.analyseOtherDateView.adapter = yearAdapter
                }
                binding.customAnalyseDateView.setGone()
                binding.includeIncomeAll.root.setGone()
                binding.llChangeType.setVisible()
            }

            // The total tab ignores viewMode, hides every chart and calendar, and shows the line
            // chart block instead.
            3 -> {
                // Total income tab
                binding.tvAllIncome.setTextColor(context.resources.getColor(R.color.color_E23441))
                binding.tvAllIncomeIndic.setVisible()
                binding.customAnalyseBarChart.setGone()
                binding.customAnalyseDateView.setGone()
                binding.analyseOtherDateView.setGone()
                binding.includeIncomeAll.root.setVisible()
                binding.llChangeType.setGone()

                // The title becomes today's date as yyyy-MM-dd. The list comes from the last
                // setDateIncome value, or an empty list if there is none.
                fragment.layoutAnalyseIncomeBottomTitleBinding.tvTitle.text = DateUtils.formatDate(Date(),"yyyy-MM-dd")
                fragment.showAssetIncomes(dateIncome?.assetIncomeList ?: arrayListOf())
                fragment.updateAssetIncomeList(dateIncome?.assetIncomeList)
            }
        }
    }



    /**
     * 恢复文本的颜色
     */
    private fun resetTrendTextColors() {
        // Called only from setDateRange2, before it highlights one option.
        trendWindowBinding.popCurrentYearView.setTextColor(fragment.requireContext().getColor(R.color.color_16142D))
        trendWindowBinding.popMonthView.setTextColor(fragment.requireContext().getColor(R.color.color_16142D))
        trendWindowBinding.pop6MonthView.setTextColor(fragment.requireContext().getColor(R.color.color_16142D))
        trendWindowBinding.popYearView.setTextColor(fragment.requireContext().getColor(R.color.color_16142D))
        trendWindowBinding.popAllView.setTextColor(fragment.requireContext().getColor(R.color.color_16142D))
    }


    /**
     * 显示时间弹窗
     */
    private fun showTrendWindow(view: TextView) {
        // A second tap while the popup is open does nothing, so the window is not dimmed twice.
        if (popupWindow?.isShowing == true) return

        val location = IntArray(2)
        view.getLocationOnScreen(location)

        //修改底部视图透明度
        val lp = fragment.requireActivity().window.attributes
        // Dims to 60% while the popup is open. The dismiss listener set in initPopWindow restores
        // it to 1.
        lp.alpha = 0.6f
        fragment.requireActivity().window.attributes = lp

        // Anchors the popup directly below the tapped label.
        popupWindow?.showAsDropDown(view)

    }


    /**
     * 绑定收益曲线数据
     */
    fun bindIncomeInfo(incomeInfo: BoAccountIncomeInfo?){
        // Stored before the null check, so the selection listener always reads the newest value.
        this.incomeInfo = incomeInfo
        // A null info or a null incomeAmountMap shows the empty state, which also clears the start
        // and end labels.
        if (incomeInfo?.incomeAmountMap == null) {
            showEmptyState()
            return
        }
        showEmptyState(false)
        val incomeAmountMap = incomeInfo.incomeAmountMap
        updateRorDates(incomeAmountMap?.grandTotal)
        binding.includeIncomeAll.wrvLine.axisRight.isEnabled = false
        binding.includeIncomeAll.wrvLine.data = buildLineData(incomeInfo.incomeAmountMap)
        // The line draws in from left to right over 1000 ms.
        binding.includeIncomeAll.wrvLine.animateX(1000)
        // Highlights the last point. Because the third argument is true, this also calls the
        // selection listener, so tvLiveMoney and tvDate start on the latest value. For 30
        // grandTotal items the highlighted x is 29.
        binding.includeIncomeAll.wrvLine.highlightValue(
            ((incomeAmountMap?.grandTotal?.size ?: 0) - 1).toFloat(),
            0,
            true
        )
    }

    /**
     * 更新空状态UI
     */
    private fun showEmptyState(show : Boolean = true) {
        // true shows the no-data message and makes the chart invisible, which keeps its space.
        // false removes the message from the layout.
        if (show) {
            binding.includeIncomeAll.tvFoldLineNoMsg.setVisible()
            binding.includeIncomeAll.wrvLine.setInvisible()
            binding.includeIncomeAll.tvStartTime.text = ""
            binding.includeIncomeAll.tvEndTime.text = ""
        } else {
            binding.includeIncomeAll.tvFoldLineNoMsg.setGone()
            binding.includeIncomeAll.wrvLine.setVisible()
        }
    }

    /**
     * 构建曲线数据
     */
    private fun buildLineData(incomeAmountMap: BoAccountIncomeMap?): LineData {
        val iLineDataSets = ArrayList<ILineDataSet>()
        // Each grandTotal item becomes one point whose x is its list index, and the selection
        // listener relies on this to look the item up again. A null value is plotted as 0, so
        // values 10, null, 25 give points (0,10), (1,0), (2,25).
        val dataSet1 = LineDataSet(
            ArrayList<Entry>().also { list ->
                incomeAmountMap?.grandTotal?.forEachIndexed { index, item ->
                    list.add(
                        Entry(
                            index.toFloat(),
                            item.value?.toFloat() ?: 0f
                        )
                    )
                }
            }, ""
        ).apply {
            // A single line with no circles or value labels, plotted against the left axis, with a
            // dashed highlight line.
            color = ContextCompat.getColor(fragment.requireContext(), R.color.color_C6262B)
            lineWidth = 1f
            setDrawCircles(false)
            setDrawValues(false)
            axisDependency = YAxis.AxisDependency.LEFT
            highLightColor = ContextCompat.getColor(fragment.requireContext(), R.color.color_E8EAEE)
            enableDashedHighlightLine(10f, 10f, 0f)
        }
        iLineDataSets.add(dataSet1)
        return LineData(iLineDataSets)
    }

    /**
     * 创建弹窗布局
     */
    private fun inflateTrendWindow(): PopwindowNewNearDayBinding {

        return PopwindowNewNearDayBinding.inflate(LayoutInflater.from(fragment.requireContext()), null, false)
    }

    /**
     * Y轴数据格式化
     */
    class AmountAxisFormatter : IndexAxisValueFormatter() {
        /**
         * Overrides the index lookup of IndexAxisValueFormatter, so each label is the axis value
         * itself passed through formatDouble.
         */
        override fun getFormattedValue(value: Float): String {
            return value.toDouble().formatDouble()
        }
    }

    /**
     * 填充日期列表
     */
    private fun padDateList(
        dateIncomeList: ArrayList<DateIncome>?
    ): ArrayList<DateIncome> {
        // Builds one calendar month: leading blanks so the first day falls under its weekday
        // column, then that month's items, then placeholder dates after the last item.
        val newList = ArrayList<DateIncome>()

        // The month is always taken from the current Date(), not from the data.
        val firstDay = DateUtils.getFirstDayOfMonth(DateUtils.getYearOf(Date()), DateUtils.getMonthIndex(Date()) + 1)
        val chinaFirstDay = DateUtils.getWeekdayNumber(firstDay)
        // The weekday number is used as the count of leading blanks, except 7, which adds none. If
        // it returns 3, three empty DateIncome entries come first.
        if (chinaFirstDay != 7) {
            repeat(chinaFirstDay) {
                newList.add(0, DateIncome())
            }
        }

        // Only the month index is compared, not the year. A null timestamp is read as epoch 0.
        dateIncomeList?.forEach {
            val time = it.dateTimestamp
            if (DateUtils.getMonthIndex(Date(time ?: 0)) == DateUtils.getMonthIndex(firstDay)) {
                newList.add(it)
            }
        }
        // Returns early when the last entry has no timestamp, for example when no item matched and
        // only blanks were added, or when the list is empty.
        val lastTime = newList.lastOrNull()?.dateTimestamp ?: return newList
        val lastDay = Date(lastTime)
        // count is DateGroup(lastDay, ...).day minus lastDay's day of month. If day gives 30 and
        // the last item is the 27th, count is 3.
        val count = DateGroup(lastDay, arrayListOf()).day - DateUtils.getDayOfMonth(lastDay)
        // The lambda's count is the 0-based iteration index, so dates lastDay plus 1, 2 and 3 days
        // are appended.
        repeat(count) { count ->
            newList.add(DateIncome(DateUtils.addDays(lastDay, count + 1).time))
        }
        return newList
    }

    /**
     * 设置图表
     */
    private fun setupChart() {
        // Legend is off and the no-data text is empty, so a chart without data draws nothing. The
        // empty message comes from tvFoldLineNoMsg instead.
        binding.includeIncomeAll.wrvLine.legend.isEnabled = false;
        val text = ""
        binding.includeIncomeAll.wrvLine.setNoDataText(text)
        // X labels are hidden, and tvStartTime and tvEndTime mark the ends instead. Granularity 1
        // keeps x steps at whole indexes.
        binding.includeIncomeAll.wrvLine.xAxis.apply {
            setDrawLabels(false)
            position = XAxis.XAxisPosition.BOTTOM
            granularity = 1f
            setDrawGridLines(false)
        }
        setupLeftAxis()

        // Pinch zoom on both axes and double-tap zoom are disabled.
        binding.includeIncomeAll.wrvLine.apply {
            isScaleXEnabled = false
            isScaleYEnabled = false
            isDoubleTapToZoomEnabled = false
            setBorderColor(
                ContextCompat.getColor(
                    fragment.requireContext(),
                    R.color.color_63677E
                )
            )
            description.isEnabled = false
            setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
                override fun onValueSelected(e: Entry?, h: Highlight?) {
                    // e.x is the grandTotal index set in buildLineData. A null entry falls back to
                    // index 0.
                    val index = e?.x?.toInt() ?: 0
                    val item = incomeInfo?.incomeAmountMap?.grandTotal?.get(index)
                    binding.includeIncomeAll.tvLiveMoney.text = item?.value?.formatNumericString().toString()
                    binding.includeIncomeAll.tvDate.text = item?.rorDate ?: ""
                }

                override fun onNothingSelected() {}
            })
        }
    }

    companion object {
        /**
         * Shared by every instance. The day, month and year clicks store their timeTab here, 1 to
         * 3, and the total tab leaves it unchanged. It starts at 1.
         */
        var sharedTab = 1
    }
}
