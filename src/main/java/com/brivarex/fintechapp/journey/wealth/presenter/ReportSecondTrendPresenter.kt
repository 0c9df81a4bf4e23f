/*
 * Drives the trend section of the wealth report screen: it switches between income and asset-total
 * views, picks a 7, 30 or 90 day range from a popup, and shows the figures for one chart point.
 * Tab and range clicks write pictureType or timeInterval into the fragment's shared overviewReq,
 * then ask the view model to reload the trend. showPictureData receives the result, sorts it by
 * date, and hands the same ordered list to the chart. Chart point taps index back into that list.
 * The popup is built lazily on the first selector click, and it dims the activity window while it
 * is open.
 */
package com.brivarex.fintechapp.journey.wealth.presenter

import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.TextView
import com.brivarex.fintechapp.journey.R
import app.tracking.AnalyticsTracker
import com.brivarex.fintechapp.journey.common.extension.formatBigDecimal as formatMoney
import com.brivarex.fintechapp.journey.common.extension.gone
import com.brivarex.fintechapp.journey.common.extension.throttleClick
import com.brivarex.fintechapp.journey.common.extension.visible
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.common.widget.linechart.WealthReportView
import com.brivarex.fintechapp.journey.databinding.FragmentWealthReportAllBinding
import com.brivarex.fintechapp.journey.databinding.PopwindowNearDayBinding
import com.brivarex.fintechapp.journey.wealth.beans.response.WealthReportDigital
import com.brivarex.fintechapp.journey.wealth.beans.response.WealthReportPictureResp
import com.brivarex.fintechapp.journey.wealth.fragments.WealthReportAllFragment
import com.brivarex.fintechapp.journey.wealth.viewmodels.WealthReportViewModel
import java.math.BigDecimal
import java.util.Date

class ReportSecondTrendPresenter(
    val context: WealthReportAllFragment,
    val mViewBinding: FragmentWealthReportAllBinding,
    val mViewModel: WealthReportViewModel
) {

    //popwindow
    private var popupWindow: PopupWindow? = null
    /**
     * Assigned only inside initPopWindow, so it is safe to read only after the first selector
     * click has built the popup.
     */
    private lateinit var customTrendWindow: PopwindowNearDayBinding
    /**
     * Holds the date-sorted copy of the last response, which the chart also draws; onPointSelected
     * relies on both sharing the same indexes.
     */
    private lateinit var wealthReportDigitalList: List<WealthReportDigital>
    /**
     * Maps to the timeInterval sent with the request: 0 → 7, 1 → 30, 2 → 90 days.
     */
    private var selectedPeriod: Int = 0  // 0: 最近7天, 1: 最近30天, 2: 最近90天


    /**
     * Runs during construction, so the binding passed in must already be inflated and its views
     * ready for listeners.
     */
    init {

        //初始化视图
        initViews()
        //初始化交互事件处理
        initClickListeners()
    }


    //创建popwindow Binding
    private fun createPopWindowBinding(): PopwindowNearDayBinding {
        return PopwindowNearDayBinding.inflate(
            LayoutInflater.from(context.requireActivity()),
            null,
            false
        )
    }


    //初始化popwindow
    private fun initPopWindow() {
        // Builds the popup only once; later selector clicks reuse the same window and binding,
        // which keeps the highlighted range colour.
        if (popupWindow != null) {
            return
        }

        // 初始化 customTrendWindow
        customTrendWindow = createPopWindowBinding()
        // 配置按钮点击事件
        //近一周
        customTrendWindow.lastWeek.throttleClick {
            // The period is applied before dismissing, and dismissing then fires the listener that
            // restores the window alpha.
            selectPeriod(0)
            popupWindow!!.dismiss()
            AnalyticsTracker.trackPeriodClick(false, 0)
        }
        //近一月
        customTrendWindow.lastMonth.throttleClick {
            selectPeriod(1)
            popupWindow!!.dismiss()
            AnalyticsTracker.trackPeriodClick(false, 1)
        }
        //近一季度
        customTrendWindow.precedingQuarter.throttleClick {
            selectPeriod(2)
            popupWindow!!.dismiss()
            AnalyticsTracker.trackPeriodClick(false, 2)
        }

        // 设置PopupWindow
        val contentView = customTrendWindow.root
        // A focusable popup takes input focus while shown. Combined with the background set below,
        // touching outside it dismisses it.
        popupWindow = PopupWindow(
            contentView,
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT,
            true
        )
        // An empty ColorDrawable gives the popup a non-null background, which PopupWindow uses to
        // handle outside-touch dismissal.
        popupWindow!!.setBackgroundDrawable(ColorDrawable())

        // 设置PopupWindow消失时恢复透明度
        popupWindow?.setOnDismissListener { resetWindowAlpha() }
    }


    /**
     * Reverses the 0.6 dimming applied in showPopWindow. The attributes object must be assigned
     * back to the window for the alpha change to take effect.
     */
    private fun resetWindowAlpha() {
        // 获取当前窗口的属性
        val lp = context.requireActivity().window.attributes
        lp.alpha = 1f
        // 应用恢复透明度的属性变化
        context.requireActivity().window.attributes = lp
    }


    private fun initViews() {
        // 初始状态下隐藏空视图（如果初始数据为空时才显示）
        mViewBinding.includeReportTrend.emptyView.gone()
    }


    private fun initClickListeners() {
        //选择统计数据区间
        mViewBinding.includeReportTrend.periodSelector.throttleClick {
            initPopWindow()
            showPopWindow(it)
        }

        //选中统计查看细节
        mViewBinding.includeReportTrend.chartView.setListener(object :
            WealthReportView.OnPointSelectedListener {
            override fun onPointSelected(index: Int) {
                // The index comes from the chart, which was given this same list in
                // showPictureData. The list must therefore be assigned before any point can be
                // selected.
                val wealthReportDigital = wealthReportDigitalList[index]
                mViewBinding.includeReportTrend.tvDate.text = DateUtils.formatDate(
                    Date(wealthReportDigital.recodeData),
                    "yyyy-MM-dd"
                )

                // pictureType 2 is the income tab, so income fields are shown. Any other value,
                // such as 1 for the asset tab, shows the totals instead.
                if (context.overviewReq.pictureType == 2) {
                    mViewBinding.includeReportTrend.tvLiveMoney.text =
                        BigDecimal(wealthReportDigital.liveMoneyIncome).formatMoney()
                    mViewBinding.includeReportTrend.tvInvestMoney.text =
                        BigDecimal(wealthReportDigital.investMoneyIncome).formatMoney()
                } else {
                    mViewBinding.includeReportTrend.tvLiveMoney.text =
                        BigDecimal(wealthReportDigital.liveMoneyTotal).formatMoney()
                    mViewBinding.includeReportTrend.tvInvestMoney.text =
                        BigDecimal(wealthReportDigital.investMoneyTotal).formatMoney()
                }
            }

            override fun onSelectionCleared() {
                // 当用户取消选择时的回调
            }
        })

        //收益
        mViewBinding.includeReportTrend.tabIncome.throttleClick {
            // Switching tabs keeps the current timeInterval and changes only the type before
            // reloading. The text colours mark this tab as active and the other as inactive.
            context.overviewReq.pictureType = 2
            mViewModel.wealthReportTrend(context.overviewReq)
            mViewBinding.includeReportTrend.tabAsset.setTextColor(context.requireActivity().getColor(R.color.color_5C587A))
            mViewBinding.includeReportTrend.tabIncome.setTextColor(context.requireActivity().getColor(R.color.color_C6262B))

            mViewBinding.includeReportTrend.incomeDetailLayout.visible()
            mViewBinding.includeReportTrend.assetDetailLayout.gone()

            //埋点
            AnalyticsTracker.trackTypeClick(false)

        }

        //资产总值
        mViewBinding.includeReportTrend.tabAsset.throttleClick {
            // Mirrors the income tab: type 1 requests asset totals, and the asset detail layout
            // replaces the income one.
            context.overviewReq.pictureType = 1
            mViewModel.wealthReportTrend(context.overviewReq)
            mViewBinding.includeReportTrend.tabIncome.setTextColor(context.requireActivity().getColor(R.color.color_5C587A))
            mViewBinding.includeReportTrend.tabAsset.setTextColor(context.requireActivity().getColor(R.color.color_C6262B))

            mViewBinding.includeReportTrend.incomeDetailLayout.gone()
            mViewBinding.includeReportTrend.assetDetailLayout.visible()


            //埋点
            AnalyticsTracker.trackTypeClick(true)
        }
    }


    //更新选中状态
    private fun selectPeriod(period: Int) {
        // Every button is first reset to the default colour, so exactly one range stays
        // highlighted. A period outside 0–2 would only clear the highlights, without reloading.
        selectedPeriod = period
        resetPeriodColors()
        // 根据选择设置对应的 Tab 和时间区间
        when (selectedPeriod) {
            0 -> {
                customTrendWindow.lastWeek.setTextColor(
                    context.requireActivity().getColor(R.color.color_C51724)
                )
                // Writing into the shared overviewReq means later tab switches reuse this 7-day
                // interval.
                context.overviewReq.timeInterval = 7
                mViewModel.wealthReportTrend(context.overviewReq)
                // 更新顶部周期选择器文本
                mViewBinding.includeReportTrend.periodSelector.text =
                    context.getString(R.string.wealth_nearly_week)

            }

            1 -> {
                customTrendWindow.lastMonth.setTextColor(
                    context.requireActivity().getColor(R.color.color_C51724)
                )
                context.overviewReq.timeInterval = 30
                mViewModel.wealthReportTrend(context.overviewReq)
                mViewBinding.includeReportTrend.periodSelector.text =
                    context.getString(R.string.wealth_nearly_month)

            }

            2 -> {
                customTrendWindow.precedingQuarter.setTextColor(
                    context.requireActivity().getColor(R.color.color_C51724)
                )
                context.overviewReq.timeInterval = 90
                mViewModel.wealthReportTrend(context.overviewReq)
                mViewBinding.includeReportTrend.periodSelector.text =
                    context.getString(R.string.wealth_nearly_quarter)
            }
        }
    }

    //重置所有时间区间按钮的选中状态
    private fun resetPeriodColors() {
        customTrendWindow.lastWeek.setTextColor(context.requireActivity().getColor(R.color.color_16142D))
        customTrendWindow.lastMonth.setTextColor(context.requireActivity().getColor(R.color.color_16142D))
        customTrendWindow.precedingQuarter.setTextColor(context.requireActivity().getColor(R.color.color_16142D))
    }


    //显示popwindow
    private fun showPopWindow(view: TextView) {
        // Returns early when the popup is already visible, which prevents a second show and a
        // second dimming.
        if (popupWindow != null && popupWindow!!.isShowing) {
            return
        }

        // 展示popwindow
        val anchorView = view
        val location = IntArray(2)
        anchorView.getLocationOnScreen(location)

        // 更新窗口透明度为 0.6，起到遮罩效果
        val lp = context.requireActivity().window.attributes
        // Dims the whole activity window to 60% opacity as a backdrop while the popup is open; the
        // dismiss listener sets it back to 1.
        lp.alpha = 0.6f
        context.requireActivity().window.attributes = lp
        // Anchors the popup just below the period selector that was tapped.
        popupWindow?.showAsDropDown(view)
    }


    //显示数据
    fun showPictureData(it: WealthReportPictureResp) {
        // Reads only the first entry of the response's list. The ascending date sort puts the
        // newest record at the end.
        wealthReportDigitalList =
            it.list[0].wealthReportDigitalList.sortedWith(RecodeDateComparator())

        if (wealthReportDigitalList.isNotEmpty()) {
            mViewBinding.includeReportTrend.emptyView.gone()
            // The last element is the most recent date. For example, with 30 daily records it is
            // index 29, and that record fills the header figures by default.
            val wealthReportDigital = wealthReportDigitalList[wealthReportDigitalList!!.size - 1]
            mViewBinding.includeReportTrend.tvDate.text = DateUtils.formatDate(
                Date(wealthReportDigital.recodeData),
                "yyyy-MM-dd"
            )

            // Uses the same type rule as onPointSelected, so the header matches whichever tab is
            // active.
            if (context.overviewReq.pictureType == 2) {
                mViewBinding.includeReportTrend.tvLiveMoney.text =
                    BigDecimal(wealthReportDigital.liveMoneyIncome).formatMoney()
                mViewBinding.includeReportTrend.tvInvestMoney.text =
                    BigDecimal(wealthReportDigital.investMoneyIncome).formatMoney()
            } else {
                mViewBinding.includeReportTrend.tvLiveMoney.text =
                    BigDecimal(wealthReportDigital.liveMoneyTotal).formatMoney()
                mViewBinding.includeReportTrend.tvInvestMoney.text =
                    BigDecimal(wealthReportDigital.investMoneyTotal).formatMoney()
            }
        } else {
            // With no records the empty view is shown and the header texts keep their previous
            // values.
            mViewBinding.includeReportTrend.emptyView.visible()
        }
        // The chart receives the same sorted list, so its point indexes line up with
        // wealthReportDigitalList.
        mViewBinding.includeReportTrend.chartView.setInternalData(
            context.overviewReq.pictureType,
            wealthReportDigitalList
        )
        // Highlights the newest point, matching the figures shown in the header above.
        mViewBinding.includeReportTrend.chartView.selectPoint(wealthReportDigitalList.size - 1)
    }
}
