/*
 * Runs the trend section of the wealth report screen. A dropdown popup picks the time range and
 * two tabs pick the chart type. Each choice is written into the activity's shared request, topReq,
 * and the view model is asked to reload the trend. When a response arrives, bindReportData sorts
 * the points by date, fills the date and two amount labels from the newest point, passes the list
 * to the chart and selects that point. Tapping a chart point refills the same labels. The popup is
 * built on the first tap of the interval label, and the screen is dimmed while it is open.
 */
package com.brivarex.fintechapp.journey.wealth.presenter

import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import com.brivarex.fintechapp.journey.R
import analytics.report.WealthReportTracker
import com.brivarex.fintechapp.journey.common.extension.formatBigDecimal as formatMoney
import com.brivarex.fintechapp.journey.common.extension.gone
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger as setThrottleClickListener
import com.brivarex.fintechapp.journey.common.extension.visible
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.common.widget.linechart.WealthReportView
import com.brivarex.fintechapp.journey.databinding.ActivityWealthReportBinding
import com.brivarex.fintechapp.journey.databinding.PopwindowNearDayBinding
import com.brivarex.fintechapp.journey.wealth.activities.WealthReportActivity
import com.brivarex.fintechapp.journey.wealth.beans.response.ItemWealthReportPicture
import com.brivarex.fintechapp.journey.wealth.beans.response.WealthReportDigital
import com.brivarex.fintechapp.journey.wealth.beans.response.WealthReportPictureResp
import com.brivarex.fintechapp.journey.wealth.viewmodels.WealthReportViewModel
import java.math.BigDecimal
import java.util.Date

/**
 * @Description 财富报告-财富分析-左右滑动图表
 */
class ReportTrendPresenter(
    val context: WealthReportActivity,
    val mViewBinding: ActivityWealthReportBinding,
    val mViewModel: WealthReportViewModel,
) {
    /**
     * Stays null until the interval label is first tapped. The early return in initPopWindow
     * checks it, so the popup and its click handlers are built only once.
     */
    private var popupWindow: PopupWindow? = null
    /**
     * Assigned only in initPopWindow. selectInterval and resetTextColors are called only from this
     * popup's click handlers, so it already exists when they run.
     */
    private lateinit var customTrendWindow: PopwindowNearDayBinding
    /**
     * Holds the chosen option: 0 is week, 1 is month and 2 is quarter. selectInterval turns these
     * into 7, 30 or 90 days.
     */
    private var timeInterval: Int = 0

    /**
     * Holds the points in the oldest-first order that is also passed to the chart, so a chart
     * point index maps directly to an entry here.
     */
    private lateinit var wealthReportDigitalList :List<WealthReportDigital>

    /**
     * Hides the empty view and attaches the listeners at construction; the popup itself is not
     * created yet.
     */
    init {
        hideEmptyView()
        bindClicks()
    }

    private fun inflateNearDayBinding() = PopwindowNearDayBinding.inflate(
        LayoutInflater.from(context),
        null,
        false
    )

    /**
     * Each option sets the interval, closes the popup and reports its own index to the tracker.
     */
    private fun initPopWindow() {
        if (popupWindow != null) return
        customTrendWindow = inflateNearDayBinding()

        customTrendWindow.lastWeek.setThrottleClickListener {
            selectInterval(0)
            popupWindow!!.dismiss()
            WealthReportTracker.trackTimeInterval(false, 0)
        }
        customTrendWindow.lastMonth.setThrottleClickListener {
            selectInterval(1)
            popupWindow!!.dismiss()
            WealthReportTracker.trackTimeInterval(false, 1)
        }
        customTrendWindow.precedingQuarter.setThrottleClickListener {
            selectInterval(2)
            popupWindow!!.dismiss()
            WealthReportTracker.trackTimeInterval(false, 2)
        }

        // The last argument makes the popup focusable. Together with the background set next, a
        // touch outside the popup dismisses it.
        popupWindow = PopupWindow(customTrendWindow.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        // 设置背景
        popupWindow!!.setBackgroundDrawable(ColorDrawable())

        // popupWindow消失监听,更改为普通状态
        popupWindow?.setOnDismissListener {
            // Undoes the 0.6 dimming from showPopWindow however the popup is closed.
            restoreWindowAlpha()
        }
    }

    private fun restoreWindowAlpha() {
        val windowLp = context.window.attributes
        windowLp.alpha = 1.0f
        context.window.attributes = windowLp
    }

    private fun hideEmptyView() {
        // 默认不显示empty view
        mViewBinding.trendInclude.emptyView.gone()
    }

    private fun bindClicks() {
        mViewBinding.trendInclude.intervalTv.setThrottleClickListener {
            initPopWindow()
            showPopWindow(it)
        }

        // The index is the point's position in wealthReportDigitalList. The date is shown as
        // yyyy-MM-dd. pictureType 2 shows the income amounts; any other type shows the totals.
        mViewBinding.trendInclude.chartView.setListener(object :WealthReportView.OnPointSelectedListener{
            override fun onPointSelected(index: Int) {
                val wealthReportDigital = wealthReportDigitalList[index]
                mViewBinding.trendInclude.dateTv.text = DateUtils.formatDate(Date(wealthReportDigital.recodeData),"yyyy-MM-dd")
                if(context.topReq.pictureType == 2){
                    mViewBinding.trendInclude.liveMoneyTv.text = BigDecimal(wealthReportDigital.liveMoneyIncome).formatMoney()
                    mViewBinding.trendInclude.investMoneyTv.text = BigDecimal(wealthReportDigital.investMoneyIncome).formatMoney()
                }else{
                    mViewBinding.trendInclude.liveMoneyTv.text = BigDecimal(wealthReportDigital.liveMoneyTotal).formatMoney()
                    mViewBinding.trendInclude.investMoneyTv.text = BigDecimal(wealthReportDigital.investMoneyTotal).formatMoney()
                }
            }

            // When the selection clears, the labels keep the last point's values.
            override fun onSelectionCleared() {

            }

        })

        // 两种图表类型的切换
        mViewBinding.trendInclude.typeTwoTab.setThrottleClickListener {
            // The type is written into the shared topReq before the reload, so the request and the
            // later bindReportData both see type 2. The tapped tab turns red and its content panel
            // is shown.
            context.topReq.pictureType = 2
            mViewModel.wealthReportTrend(context.topReq)
            mViewBinding.trendInclude.typeOneTab.setTextColor(context.getColor(R.color.color_5C587A))
            mViewBinding.trendInclude.typeTwoTab.setTextColor(context.getColor(R.color.color_C6262B))
            mViewBinding.trendInclude.typeTwoContent.visible()
            mViewBinding.trendInclude.typeOneContent.gone()
            WealthReportTracker.trackPictureType(false)
        }

        // Mirrors the type two tab with type 1. It reports true to the tracker where type two
        // reports false.
        mViewBinding.trendInclude.typeOneTab.setThrottleClickListener {
            context.topReq.pictureType = 1
            mViewModel.wealthReportTrend(context.topReq)
            mViewBinding.trendInclude.typeTwoTab.setTextColor(context.getColor(R.color.color_5C587A))
            mViewBinding.trendInclude.typeOneTab.setTextColor(context.getColor(R.color.color_C6262B))
            mViewBinding.trendInclude.typeTwoContent.gone()
            mViewBinding.trendInclude.typeOneContent.visible()
            WealthReportTracker.trackPictureType(true)
        }
    }

    /**
     * Example: interval 1 highlights the last month option, sets topReq.timeInterval to 30,
     * reloads, and shows the near-month string in intervalTv. Any value other than 0, 1 or 2 only
     * resets the colors.
     */
    private fun selectInterval(interval:Int) {
        timeInterval = interval
        resetTextColors()
        when (timeInterval) {
            0 -> {
                customTrendWindow.lastWeek.setTextColor(context.getColor(R.color.color_C51724))
                context.topReq.timeInterval = 7
                mViewModel.wealthReportTrend(context.topReq)
                mViewBinding.trendInclude.intervalTv.text = context.getString(R.string.wealth_nearly_week)
            }

            1 -> {
                customTrendWindow.lastMonth.setTextColor(context.getColor(R.color.color_C51724))
                context.topReq.timeInterval = 30
                mViewModel.wealthReportTrend(context.topReq)
                mViewBinding.trendInclude.intervalTv.text = context.getString(R.string.wealth_nearly_month)
            }

            2 -> {
                customTrendWindow.precedingQuarter.setTextColor(context.getColor(R.color.color_C51724))
                context.topReq.timeInterval = 90
                mViewModel.wealthReportTrend(context.topReq)
                mViewBinding.trendInclude.intervalTv.text = context.getString(R.string.wealth_nearly_quarter)
            }
        }
    }

    /**
     * Resets all three options to the normal color before one is highlighted, so only the latest
     * choice stays marked.
     */
    private fun resetTextColors() {
        customTrendWindow.lastWeek.setTextColor(context.getColor(R.color.color_16142D))
        customTrendWindow.lastMonth.setTextColor(context.getColor(R.color.color_16142D))
        customTrendWindow.precedingQuarter.setTextColor(context.getColor(R.color.color_16142D))
    }

    /**
     * Returns if the popup is already open, so a repeated tap cannot show it twice. The click
     * handler calls initPopWindow first, so the popup exists here.
     */
    private fun showPopWindow(view: TextView) {
        popupWindow?.run {
            if (isShowing) return
        }

        // 获取元素位置
        val anchorLoc = IntArray(2)
        view.getLocationOnScreen(anchorLoc)

        // 设置透明度
        val windowLp = context.window.attributes
        // Dims the whole activity window to 0.6 until the popup's dismiss listener restores it to
        // 1.0.
        windowLp.alpha = 0.6f
        context.window.attributes = windowLp

        // 显示view的下面
        popupWindow?.showAsDropDown(view)
    }

    /**
     * Reads only the first entry of the response list and casts it to ItemWealthReportPicture.
     * recodeData is sorted ascending and passed to Date as epoch milliseconds. Example: with three
     * points, the labels come from index 2 and the chart selects index 2. With no points, the
     * empty view is shown and the labels keep their old text.
     */
    fun bindReportData(it: WealthReportPictureResp) {
        val itemWealthReportPicture = it.list[0] as ItemWealthReportPicture
        // 按照时间排序
        wealthReportDigitalList = itemWealthReportPicture.wealthReportDigitalList.sortedBy { it.recodeData }
        if(wealthReportDigitalList.isNotEmpty()){
            hideEmptyView()
            val wealthReportDigital = wealthReportDigitalList[wealthReportDigitalList.size - 1]
            mViewBinding.trendInclude.dateTv.text = DateUtils.formatDate(Date(wealthReportDigital.recodeData),"yyyy-MM-dd")
            if(context.topReq.pictureType == 2){
                mViewBinding.trendInclude.liveMoneyTv.text = BigDecimal(wealthReportDigital.liveMoneyIncome).formatMoney()
                mViewBinding.trendInclude.investMoneyTv.text = BigDecimal(wealthReportDigital.investMoneyIncome).formatMoney()
            }else{
                mViewBinding.trendInclude.liveMoneyTv.text = BigDecimal(wealthReportDigital.liveMoneyTotal).formatMoney()
                mViewBinding.trendInclude.investMoneyTv.text = BigDecimal(wealthReportDigital.investMoneyTotal).formatMoney()
            }
        }else{
            mViewBinding.trendInclude.emptyView.visible()
        }
        // The chart receives the current pictureType, which tells it whether the list holds income
        // or total values.
        mViewBinding.trendInclude.chartView.setInternalData(
            context.topReq.pictureType,
            wealthReportDigitalList
        )
        // Selects the newest point. With an empty list this passes -1.
        mViewBinding.trendInclude.chartView.selectPoint(wealthReportDigitalList.size - 1)
    }
}
