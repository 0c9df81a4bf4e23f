/*
 * Presents the current-account income comparison and lets the user choose the comparison window
 * (last week, last month or the preceding quarter) from a drop-down popup. The popup is built
 * lazily on the first tap of the date label and then reused. Choosing an entry updates the
 * fragment's shared request, asks the view model for new data and relabels the header. The fetched
 * result comes back through bindIncomeCompare, which formats amounts and rates into the bound
 * views.
 */
package com.brivarex.fintechapp.journey.wealth.presenter

import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.formatBigDecimal as formatAmount
import com.brivarex.fintechapp.journey.common.extension.formatPercent as formatRate
import com.brivarex.fintechapp.journey.common.extension.setTextColorByAmount
import com.brivarex.fintechapp.journey.common.extension.throttleClick
import com.brivarex.fintechapp.journey.databinding.IncludeWealthReportLivingLeftBinding
import com.brivarex.fintechapp.journey.databinding.PopwindowNearDayBinding
import app.tracking.AnalyticsTracker
import com.brivarex.fintechapp.journey.wealth.beans.response.WealthReportIncomeCompare
import com.brivarex.fintechapp.journey.wealth.fragments.WealthReportLivingMoneyLeftFragment
import com.brivarex.fintechapp.journey.wealth.viewmodels.WealthReportViewModel
import java.math.BigDecimal

/**
 * 活期比较 presenter
 */
class ReportSecondComparePresenter(
        private val context: WealthReportLivingMoneyLeftFragment,
        private val mViewBinding: IncludeWealthReportLivingLeftBinding,
        private val mViewModel: WealthReportViewModel) {

    //设置上周、上月、前三月的弹窗
    private lateinit var popWindowBinding: PopwindowNearDayBinding
    /**
     * Stays null until the date label is first tapped; initPopWindow fills it once, and the popup
     * is reused after that.
     */
    private var popWindow: PopupWindow? = null

    //设置按照 周 月 季度 查询数据的需要的参数，默认是周
    //0:上周 1:上月 2:前三月
    private var period: Int = 0 //default 上周

    init {
        // Sets only the default labels and the click handler, so no data is requested here.
        initViews()
    }

    private fun createPopWindowBinding(): PopwindowNearDayBinding {
        return PopwindowNearDayBinding.inflate(LayoutInflater.from(context.requireActivity()), null, false)
    }

    private fun initPopWindow() {
        // Returns early so repeated taps reuse one popup and its binding instead of inflating new
        // ones.
        if (popWindow != null) return

        popWindowBinding = createPopWindowBinding()

        popWindowBinding.lastWeek.text = context.getString(R.string.wealth_last_week)
        popWindowBinding.lastMonth.text = context.getString(R.string.wealth_last_month)
        popWindowBinding.precedingQuarter.text = context.getString(R.string.wealth_preceding_quarter)
        popWindowBinding.lastWeek.throttleClick {
            selectPeriod(0)
            // The !! holds because the popup is assigned below, before it can be shown and
            // clicked.
            popWindow!!.dismiss()
        }
        popWindowBinding.lastMonth.throttleClick {
            selectPeriod(1)
            popWindow!!.dismiss()
        }
        popWindowBinding.precedingQuarter.throttleClick {
            selectPeriod(2)
            popWindow!!.dismiss()
        }
        // Spans the full width and wraps its height; focusable is true, so the popup takes touch
        // and key input while it is open.
        popWindow = PopupWindow(popWindowBinding.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        popWindow!!.setBackgroundDrawable(ColorDrawable())
        // Each dismissal undoes the 0.6 dimming that showPopWindow applies, whether the user
        // picked an entry or dismissed the popup another way.
        popWindow?.setOnDismissListener {
            restoreWindowAlpha()
        }
    }

    /**
     * Only reached from popup clicks, so popWindowBinding is already initialised when this runs.
     */
    private fun selectPeriod(period: Int) {
        this.period = period
        // Clears every highlight first so that only the newly chosen entry ends up coloured.
        resetTextColors()
        AnalyticsTracker.trackPeriod(this.period)
        when (this.period) {
            0 -> {
                //上周
                popWindowBinding.lastWeek.setTextColor(context.requireActivity().getColor(R.color.color_C51724))
                // Changes the fragment's shared livingIncomeReq in place, so popup index 0 maps to
                // request period 11, 1 to 12 and 2 to 13.
                context.livingIncomeReq.period = 11
                mViewModel.incomeCompare(wealthReportIncomeReq = context.livingIncomeReq)
                mViewBinding.trendNearlyDate.text = context.getString(R.string.wealth_last_week)
            }
            1 -> {
                //上月
                popWindowBinding.lastMonth.setTextColor(context.requireActivity().getColor(R.color.color_C51724))
                context.livingIncomeReq.period = 12
                mViewModel.incomeCompare(wealthReportIncomeReq = context.livingIncomeReq)
                mViewBinding.trendNearlyDate.text = context.getString(R.string.wealth_last_month)
            }
            2 -> {
                //前季度
                popWindowBinding.precedingQuarter.setTextColor(context.requireActivity().getColor(R.color.color_C51724))
                context.livingIncomeReq.period = 13
                mViewModel.incomeCompare(wealthReportIncomeReq = context.livingIncomeReq)
                mViewBinding.trendNearlyDate.text = context.getString(R.string.wealth_preceding_quarter)
            }
        }

        // Must run after the branch because it copies the label that the branch just set, for
        // example the last-month text after choosing 1.
        mViewBinding.tvAccountYieldTitle.text = String.format(context.getString(R.string.account_yield), mViewBinding.trendNearlyDate.text.toString())
    }

    private fun resetTextColors() {
        popWindowBinding.lastWeek.setTextColor(context.requireActivity().getColor(R.color.color_16142D))
        popWindowBinding.lastMonth.setTextColor(context.requireActivity().getColor(R.color.color_16142D))
        popWindowBinding.precedingQuarter.setTextColor(context.requireActivity().getColor(R.color.color_16142D))
    }

    private fun showPopWindow(view: TextView) {
        //判断是否正在显示
        if (popWindow != null && popWindow!!.isShowing) {
            return
        }

        //获取控件的位置信息
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        val wlp = context.requireActivity().window.attributes
        // Dims the whole activity window to 0.6 while the popup is open; restoreWindowAlpha sets
        // it back to 1.
        wlp.alpha = 0.6f
        context.requireActivity().window.attributes = wlp
        popWindow?.showAsDropDown(view)
    }

    private fun restoreWindowAlpha() {
        val wlp = context.requireActivity().window.attributes
        wlp.alpha = 1f
        context.requireActivity().window.attributes = wlp
    }

    fun initViews() {
        // Matches the default period 0 so the header agrees with the initial state before any
        // selection is made.
        mViewBinding.trendNearlyDate.text = context.getString(R.string.wealth_last_week)
        mViewBinding.tvAccountYieldTitle.text = String.format(context.getString(R.string.account_yield), mViewBinding.trendNearlyDate.text.toString())
        // Builds the popup on demand and then anchors it under the tapped label.
        mViewBinding.trendNearlyDate.throttleClick { textView ->
            initPopWindow()
            showPopWindow(textView)
        }
    }

    fun bindIncomeCompare(wealthReportIncomeCompare: WealthReportIncomeCompare) {
        // Treats a null income as "0", so the view shows a formatted zero and the colour that
        // setTextColorByAmount picks for zero.
        mViewBinding.tvIncome.text = BigDecimal(wealthReportIncomeCompare.income ?: "0").formatAmount()
        mViewBinding.tvIncome.setTextColorByAmount(BigDecimal(wealthReportIncomeCompare.income
                ?: "0"))
        // The rates use the same null-to-"0" fallback but are formatted as percentages rather than
        // amounts.
        mViewBinding.tvIncomeRate.text = BigDecimal(wealthReportIncomeCompare.incomeRate ?: "0").formatRate()
        mViewBinding.tvShrate.text = BigDecimal(wealthReportIncomeCompare.shrate ?: "0").formatRate()
        mViewBinding.tvComment.text = wealthReportIncomeCompare.comment
    }
}
