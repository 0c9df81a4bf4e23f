/*
 * Drives the bar-chart section of the wealth report screen: a time-range popup, an entry to the
 * detail screen, and a date-and-percentages readout above the chart. The constructor hides the
 * empty view, builds the popup once and wires the clicks. Picking a range in the popup calls
 * selectTimeRange to recolor the options and relabel the header. It also writes the day count into
 * the fragment's shared request and asks the view model to reload. bindReportData is then called
 * with the response; it sorts the entries by date, shows the newest one and feeds the chart.
 */
package com.brivarex.fintechapp.journey.wealth.presenter

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams
import android.widget.PopupWindow
import androidx.activity.result.ActivityResultLauncher
import com.brivarex.fintechapp.journey.R
import analytics.report.WealthReportTracker
import com.brivarex.fintechapp.journey.common.extension.formatPercent
import com.brivarex.fintechapp.journey.common.extension.setGone as hide
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger as onThrottleClick
import com.brivarex.fintechapp.journey.common.extension.setVisible as show
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.databinding.FragmentWealthReportAllBinding
import com.brivarex.fintechapp.journey.databinding.PopwindowNearDayBinding
import com.brivarex.fintechapp.journey.wealth.activities.WealthReportBarChartActivity
import com.brivarex.fintechapp.journey.wealth.beans.response.WealthReportDigital
import com.brivarex.fintechapp.journey.wealth.beans.response.WealthReportPictureResp
import com.brivarex.fintechapp.journey.wealth.fragments.WealthReportAllFragment
import com.brivarex.fintechapp.journey.wealth.viewmodels.WealthReportViewModel
import java.math.BigDecimal
import java.util.Date

class ReportSecondBarchartPresenter(
    private val context: WealthReportAllFragment,
    val mViewBinding: FragmentWealthReportAllBinding,
    val mViewModel: WealthReportViewModel,
    val registerForActivityResult: ActivityResultLauncher<Intent>,
) {
    /**
     * Created in initPopWindow, which init runs in the constructor, so resetTextColors and
     * selectTimeRange can use it on any later call.
     */
    private lateinit var popupBinding: PopwindowNearDayBinding
    private var popupWindow: PopupWindow? = null
    private var digitalList: List<WealthReportDigital>? = null
    /**
     * Index 0, 1 or 2 of the chosen range, matching the popup options; it starts at 0 and is sent
     * to the detail screen.
     */
    private var selectedType = 0

    init {
        mViewBinding.includeReportBarChart.emptyView.hide()
        initPopWindow()
        initClickListeners()
    }

    private fun createPopupBinding(): PopwindowNearDayBinding {
        return PopwindowNearDayBinding.inflate(LayoutInflater.from(context.requireActivity()), null, false)
    }

    private fun initClickListeners() {
        // Throttled so that rapid taps do not stack calls; the popup opens under the range label.
        mViewBinding.includeReportBarChart.timeRangeText.onThrottleClick { showPopup(it) }

        mViewBinding.includeReportBarChart.detailEntry.onThrottleClick {
            WealthReportTracker.trackDetailClick()
            val intent = Intent(
                context.requireActivity(),
                WealthReportBarChartActivity::class.java
            )
            // The detail activity gets the current range index under "currentType" and is started
            // through the fragment's launcher, so its result goes back to the fragment's callback.
            intent.putExtra("currentType", selectedType)
            registerForActivityResult.launch(intent)
        }

        // Tapping a bar replaces the readout with that bar's date and its two percentages,
        // formatted the same way bindReportData formats the newest entry; recodeData is read as
        // epoch milliseconds.
        mViewBinding.includeReportBarChart.customBarChartView.setItemClickListener { item ->
            mViewBinding.includeReportBarChart.dateText.text =
                DateUtils.formatDate(Date(item.recodeData), "yyyy-MM-dd")

            mViewBinding.includeReportBarChart.liveMoneyText.text =
                BigDecimal(item.liveMoneyPercentage).formatPercent()

            mViewBinding.includeReportBarChart.investMoneyText.text =
                BigDecimal(item.investMoneyPercentage).formatPercent()
        }
    }

    private fun initPopWindow() {
        // Guard so the popup and its listeners are built only once, even if this is called again.
        if (popupWindow != null) return

        popupBinding = createPopupBinding()
        // Each option follows the same steps: mark the selection, dismiss the popup (its dismiss
        // listener restores the dimming), set the request to the matching day count (7, 30 or 90),
        // reload, and report the index to the tracker.
        popupBinding.lastWeek.onThrottleClick {
            selectTimeRange(0)
            popupWindow!!.dismiss()
            context.wealthReportBarChartReq.timeInterval = 7
            mViewModel.wealthReportTrend(context.wealthReportBarChartReq)
            WealthReportTracker.trackTimeRangeSelected(true, 0)
        }

        popupBinding.lastMonth.onThrottleClick {
            selectTimeRange(1)
            popupWindow!!.dismiss()

            context.wealthReportBarChartReq.timeInterval = 30
            mViewModel.wealthReportTrend(context.wealthReportBarChartReq)

            WealthReportTracker.trackTimeRangeSelected(true, 1)
        }

        popupBinding.precedingQuarter.onThrottleClick {
            selectTimeRange(2)
            popupWindow!!.dismiss()

            context.wealthReportBarChartReq.timeInterval = 90
            mViewModel.wealthReportTrend(context.wealthReportBarChartReq)

            WealthReportTracker.trackTimeRangeSelected(true, 2)
        }

        popupWindow =
            PopupWindow(popupBinding.root, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, true)
        popupWindow!!.setBackgroundDrawable(ColorDrawable())

        // Undoes the dimming from showPopup whatever closes the popup: an option tap or an outside
        // touch.
        popupWindow?.setOnDismissListener { restoreWindowAlpha() }
    }

    private fun restoreWindowAlpha() {
        // The attributes object is edited and then assigned back, because the window applies
        // changes only when its attributes are set again.
        context.requireActivity().window.attributes.apply {
            alpha = 1.0f
            context.requireActivity().window.attributes = this
        }
    }


    /**
     * Puts all three options back to the base color so that only one is highlighted after
     * selectTimeRange.
     */
    private fun resetTextColors() {
        popupBinding.lastWeek.setTextColor(context.requireActivity().getColor(R.color.color_16142D))
        popupBinding.lastMonth.setTextColor(context.requireActivity().getColor(R.color.color_16142D))
        popupBinding.precedingQuarter.setTextColor(context.requireActivity().getColor(R.color.color_16142D))
    }

    private fun showPopup(anchorView: View) {
        // Returns early while the popup is open, so the dimming and showing are not repeated.
        if (popupWindow?.isShowing == true) return

        anchorView.getLocationOnScreen(IntArray(2))

        // Dim the activity while the popup is shown
        context.requireActivity().window.attributes.apply {
            alpha = 0.6f
            context.requireActivity().window.attributes = this
        }

        popupWindow?.showAsDropDown(anchorView)
    }

    // type: 0 = last week, 1 = last month, 2 = last quarter
    fun selectTimeRange(type: Int) {
        selectedType = type
        resetTextColors()

        // Any other value still gets stored, but it leaves every option in the base color and the
        // header label unchanged.
        when (selectedType) {
            0 -> {
                popupBinding.lastWeek.setTextColor(context.requireActivity().getColor(R.color.color_C51724))
                mViewBinding.includeReportBarChart.timeRangeText.text =
                    context.getString(R.string.wealth_nearly_week)
            }

            1 -> {
                popupBinding.lastMonth.setTextColor(context.requireActivity().getColor(R.color.color_C51724))
                mViewBinding.includeReportBarChart.timeRangeText.text =
                    context.getString(R.string.wealth_nearly_month)
            }

            2 -> {
                popupBinding.precedingQuarter.setTextColor(context.requireActivity().getColor(R.color.color_C51724))
                mViewBinding.includeReportBarChart.timeRangeText.text =
                    context.getString(R.string.wealth_nearly_quarter)
            }
        }
    }

    fun bindReportData(resp: WealthReportPictureResp) {
        // Only the first element of resp.list is read; a missing element or a null list gives an
        // empty list. Sorting is ascending by recodeData, so dates 3, 1, 2 become 1, 2, 3 and the
        // readout shows 3.
        val sortedList = resp.list.firstOrNull()?.wealthReportDigitalList.orEmpty().sortedBy { it.recodeData }
        digitalList = sortedList

        if (sortedList.isNotEmpty()) {
            mViewBinding.includeReportBarChart.emptyView.hide()
            val item = sortedList.last()
            mViewBinding.includeReportBarChart.dateText.text =
                DateUtils.formatDate(Date(item.recodeData), "yyyy-MM-dd")
            mViewBinding.includeReportBarChart.liveMoneyText.text =
                BigDecimal(item.liveMoneyPercentage).formatPercent()
            mViewBinding.includeReportBarChart.investMoneyText.text =
                BigDecimal(item.investMoneyPercentage).formatPercent()
        } else {
            // With no entries the readout keeps its previous text; only the empty view is shown.
            mViewBinding.includeReportBarChart.emptyView.show()
        }

        // The chart always gets the sorted list, including an empty one, so a new range clears the
        // old bars.
        mViewBinding.includeReportBarChart.customBarChartView.setData(sortedList)
    }
}
