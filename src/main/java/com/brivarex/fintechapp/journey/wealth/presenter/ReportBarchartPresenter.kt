/*
 * Runs the bar-chart section of the wealth report screen. A popup lets the user pick week, month
 * or quarter; the choice sets the day count on the activity's `barChartReq` and asks the view
 * model for trend data. The loaded data comes back through `onDataLoaded`, which sorts the
 * entries, shows the latest one and feeds the chart. Tapping a bar shows that entry's date and
 * percentages instead. The presenter keeps the selected range index, the popup and its binding
 * across these calls, and the detail button passes that index to the bar chart activity.
 */
package com.brivarex.fintechapp.journey.wealth.presenter

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.activity.result.ActivityResultLauncher
import com.brivarex.fintechapp.journey.R
import analytics.report.WealthReportTracker
import com.brivarex.fintechapp.journey.common.extension.DimensionUtils
import com.brivarex.fintechapp.journey.common.extension.formatPercent
import com.brivarex.fintechapp.journey.common.extension.setGone as hideView
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger as setThrottledClickListener
import com.brivarex.fintechapp.journey.common.extension.setVisible as showView
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.databinding.ActivityWealthReportBinding
import com.brivarex.fintechapp.journey.databinding.PopwindowNearDayBinding
import com.brivarex.fintechapp.journey.wealth.activities.WealthReportActivity
import com.brivarex.fintechapp.journey.wealth.activities.WealthReportBarChartActivity
import com.brivarex.fintechapp.journey.wealth.beans.response.WealthReportDigital
import com.brivarex.fintechapp.journey.wealth.beans.response.WealthReportPictureResp
import com.brivarex.fintechapp.journey.wealth.viewmodels.WealthReportViewModel
import java.math.BigDecimal
import java.util.Date

class ReportBarchartPresenter (val context: WealthReportActivity,
                               val mViewBinding: ActivityWealthReportBinding,
                               val mViewModel: WealthReportViewModel,
                               val registerForActivityResult: ActivityResultLauncher<Intent>
                                ){

    /**
     * Inflated by `initPopWindow` during `init`, so `selectTimeRange` and `resetTextColors` can
     * use it on any constructed presenter.
     */
    private lateinit var customFindWindow: PopwindowNearDayBinding
    private var popupWindow: PopupWindow? = null
    /**
     * Index of the chosen range: 0 is week, 1 is month, 2 is quarter. It is sent as the
     * "currentType" extra when the detail screen opens.
     */
    private var timeRangeType = 0
    /**
     * Holds the sorted entries from the most recent `onDataLoaded` call.
     */
    private var digitalList: List<WealthReportDigital>? = null


    init {

        // The empty view stays hidden until a response arrives; `onDataLoaded` shows it only when
        // the list is empty.
        mViewBinding.barChartInclude.emptyView.hideView()

        // Must run before anything touches `customFindWindow`, because this call is where the
        // popup binding is inflated.
        initPopWindow()
        initClickListeners()
    }
    private fun inflatePopupBinding() {
        customFindWindow = PopwindowNearDayBinding.inflate(LayoutInflater.from(context), null, false)
    }

    private fun initClickListeners() {
        mViewBinding.barChartInclude.timeRangeTv.setThrottledClickListener { v: View -> showPopup(v) }
        mViewBinding.barChartInclude.detailView.setThrottledClickListener {
            WealthReportTracker.trackDetailClick()
            val intent = Intent(context, WealthReportBarChartActivity::class.java)
            // The result from the launched activity goes to the launcher passed in by the
            // activity, not back to this presenter.
            intent.putExtra("currentType", timeRangeType)
            registerForActivityResult.launch(intent)
        }
        // Formats the tapped entry the same way `onDataLoaded` formats the latest entry, so
        // switching between bars keeps the labels consistent.
        mViewBinding.barChartInclude.customBarChartView.setItemClickListener { digital: WealthReportDigital ->
            mViewBinding.barChartInclude.dateTv.text =
                DateUtils.formatDate(Date(digital.recodeData), "yyyy-MM-dd")
            mViewBinding.barChartInclude.liveMoneyPercentTv.text =
                BigDecimal(digital.liveMoneyPercentage).formatPercent()
            mViewBinding.barChartInclude.investMoneyPercentTv.text =
                BigDecimal(digital.investMoneyPercentage).formatPercent()
        }
    }
    private fun initPopWindow() {
        // Stops a repeated call from inflating a second binding and building a second popup.
        if (popupWindow != null) {
            return
        }
        inflatePopupBinding()
        // All three options follow the same order: highlight and label the choice, dismiss the
        // popup (which restores the dimmed window), set the interval in days (7, 30 or 90),
        // request new trend data, then track the choice. `popupWindow` is assigned further down,
        // before the popup can ever be shown and tapped.
        customFindWindow.lastWeek.setThrottledClickListener {
            selectTimeRange(0)
            popupWindow!!.dismiss()
            context.barChartReq.timeInterval = 7
            mViewModel.wealthReportTrend(context.barChartReq)
            WealthReportTracker.trackTimeRangeSelected(true, 0)
        }
        customFindWindow.lastMonth.setThrottledClickListener {
            selectTimeRange(1)
            popupWindow!!.dismiss()
            context.barChartReq.timeInterval = 30
            mViewModel.wealthReportTrend(context.barChartReq)
            WealthReportTracker.trackTimeRangeSelected(true, 1)
        }
        customFindWindow.precedingQuarter.setThrottledClickListener { _: View? ->
            selectTimeRange(2)
            popupWindow!!.dismiss()
            context.barChartReq.timeInterval = 90
            mViewModel.wealthReportTrend(context.barChartReq)
            WealthReportTracker.trackTimeRangeSelected(true, 2)
        }
        // The last argument makes the popup focusable, so it takes input while it is open.
        popupWindow = PopupWindow(
            customFindWindow.root,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT, true
        )
        popupWindow!!.setBackgroundDrawable(ColorDrawable())
        // Any dismissal runs this listener, including one from an option click, so the window
        // alpha always returns to full.
        popupWindow?.setOnDismissListener {
            resetWindowAlpha()
        }
    }

    /**
     * Undoes the 0.6 alpha applied in `showPopup` by writing the changed attributes back to the
     * window.
     */
    private fun resetWindowAlpha() {
        val params :WindowManager.LayoutParams = context.window.attributes
        params.alpha = 1f
        context.window.attributes = params

    }
    private fun resetTextColors() {
        customFindWindow.lastWeek.setTextColor(context.getColor(R.color.color_16142D))
        customFindWindow.lastMonth.setTextColor(context.getColor(R.color.color_16142D))
        customFindWindow.precedingQuarter.setTextColor(context.getColor(R.color.color_16142D))
    }

    private fun showPopup(view: View) {
        // Returning early here stops a second tap from dimming the window again while the popup is
        // already open.
        if (popupWindow?.isShowing == true) {
            return
        }
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        // Dim the activity while the popup is shown
        val params: WindowManager.LayoutParams = context.window.attributes
        params.alpha = 0.6f
        context.window.attributes = params
        popupWindow?.showAsDropDown(view)
    }


    /**
     * Clears all three colours first, so only one option stays highlighted. For example,
     * `selectTimeRange(1)` turns "last month" red and sets the month label. A value outside 0 to 2
     * is still stored, but it leaves every option in the default colour and keeps the old label.
     */
    fun selectTimeRange(type: Int) {
        timeRangeType = type
        resetTextColors()
        when (timeRangeType) {
            0 -> {
                customFindWindow.lastWeek.setTextColor(context.getColor(R.color.color_C51724))
                mViewBinding.barChartInclude.timeRangeTv.text = context.getString(R.string.wealth_nearly_week)
            }
            1 -> {
                customFindWindow.lastMonth.setTextColor(context.getColor(R.color.color_C51724))
                mViewBinding.barChartInclude.timeRangeTv.text = context.getString(R.string.wealth_nearly_month)
            }
            2 -> {
                customFindWindow.precedingQuarter.setTextColor(context.getColor(R.color.color_C51724))
                mViewBinding.barChartInclude.timeRangeTv.text = context.getString(R.string.wealth_nearly_quarter)
            }
        }
    }

    /**
     * The entries are sorted by record date in ascending order. Dates of 300, 100 and 200 become
     * 100, 200 and 300, and the entry dated 300 fills the text fields.
     */
    fun onDataLoaded(it: WealthReportPictureResp) {
        // Only the first report in the response is used; with none, the chart gets an empty list.
        val itemWealthReport = it.list.firstOrNull()
        // Sorted by record date, so the latest entry is last
        val digitalList = itemWealthReport?.wealthReportDigitalList.orEmpty().sortedWith(compareBy { digital -> digital.recodeData })
        this.digitalList = digitalList
        if (digitalList.isNotEmpty()) {
            mViewBinding.barChartInclude.emptyView.hideView()
            val digital = digitalList[digitalList.size - 1]
            mViewBinding.barChartInclude.dateTv.text = DateUtils.formatDate(Date(digital.recodeData), "yyyy-MM-dd")
            mViewBinding.barChartInclude.liveMoneyPercentTv.text = BigDecimal(digital.liveMoneyPercentage).formatPercent()
            mViewBinding.barChartInclude.investMoneyPercentTv.text = BigDecimal(digital.investMoneyPercentage).formatPercent()
        } else {
            // The date and percentage texts are not cleared here, so they keep whatever was shown
            // before.
            mViewBinding.barChartInclude.emptyView.showView()
        }
        // The chart is given the list even when it is empty, which clears any earlier bars.
        mViewBinding.barChartInclude.customBarChartView.setData(digitalList)
    }


}
