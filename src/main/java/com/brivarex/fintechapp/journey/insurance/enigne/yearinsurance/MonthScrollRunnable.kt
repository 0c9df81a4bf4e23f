/*
 * Positions the year calendar on the current month once views are laid out. It records the month
 * and list index on the activity, scrolls the month column and the list, then places the circle
 * marker below the column. isScrolling is set before scrolling, and ScrollFlagResetRunnable is
 * posted 200 ms later to clear it. Heights and window location are read, so this must run after
 * measurement.
 */
package com.brivarex.fintechapp.journey.insurance.enigne.yearinsurance

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.brivarex.fintechapp.journey.common.adapters.ext.baseAdapter
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.getScreenHeight
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.databinding.ActivityYearInsuranceCalendarBinding
import com.brivarex.fintechapp.journey.insurance.beans.GuaranteeSlipList

class MonthScrollRunnable(
    private val view: View,
    private val activity: YearInsuranceCalendarActivity,
) : Runnable {

    override fun run() {
        val binding = activity.mBinding as ActivityYearInsuranceCalendarBinding
        val currentMonth: Int = DateUtils.currentMonth
        val layoutManager = binding.rvInsurance.layoutManager as LinearLayoutManager
        // Every adapter item must be a GuaranteeSlipList or the cast throws. indexOfFirst gives -1
        // when no row's parentIndex equals the current month.
        val position = binding.rvInsurance.baseAdapter.data.indexOfFirst {
            (it as GuaranteeSlipList).parentIndex == currentMonth
        }
        activity.scrollPosition = position
        activity.currentMonth = currentMonth
        activity.monthIndex = activity.monthIndex
        activity.isScrolling = true
        // The month is 1-based and the column index 0-based, so March, month 3, scrolls the column
        // to index 2.
        binding.column.scrollToMonth(currentMonth - 1)
        layoutManager.scrollToPositionWithOffset(activity.currentMonthPosition - 1, 0)
        binding.column.postDelayed(
            ScrollFlagResetRunnable(activity),
            200L
        )
        activity.topOffset =
            getScreenHeight() - (binding.header.height + binding.columnLayout.height)
        binding.rvInsurance.baseAdapter.notifyItemChanged(12)
        binding.circleLayout.setVisible()
        val location = IntArray(2)
        binding.columnLayout.getLocationInWindow(location)
        // The marker top is the column's bottom edge in window pixels plus 8 dp; for example, a
        // column at y 300 px with height 120 px gives 420 px plus 8 dp.
        activity.circleTop = location[1] + binding.columnLayout.height + dpToPxInt(8)
        (binding.circleLayout.layoutParams as ViewGroup.MarginLayoutParams).apply {
            topMargin = activity.circleTop
            binding.circleLayout.layoutParams = this
        }
    }
}
