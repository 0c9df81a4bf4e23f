/*
 * Draws one seven-day row of a calendar picker inside FindCalendarActivity and lets the user pick
 * a day in it. The host hands in a DateGroup through setDateGroup. initView then paints each cell
 * by comparing its day with the activity's selectedGroup.selectDay, with today's date from
 * DateUtils, and with the activity's firstDate and lastDate bounds. initClick collects the seven
 * cell layouts in display order. It wires clicks that write the chosen group and day back to the
 * activity, repaint this row and notify the DateClickListener. The selection lives on the
 * activity, so a pick made in another row only shows here when initView runs again.
 */
package com.brivarex.fintechapp.journey.find.fragments

import android.widget.LinearLayout
import androidx.appcompat.content.res.AppCompatResources
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.base.BaseFragment
import com.brivarex.fintechapp.journey.common.extension.setGone as hide
import com.brivarex.fintechapp.journey.common.extension.setVisible as show
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.databinding.FragmentFindDatelineBinding
import com.brivarex.fintechapp.journey.find.activities.FindCalendarActivity
import com.brivarex.fintechapp.journey.find.beans.DateGroup
import com.brivarex.fintechapp.journey.find.viewmodels.FindViewModel

/**
 * mViewBinding, used throughout, is inherited and typed by the second type argument. The view
 * model type is declared, but nothing in this class reads it.
 */
class DateFragment : BaseFragment<FindViewModel, FragmentFindDatelineBinding>() {
    /**
     * The week shown by this row. It stays null until setDateGroup is called, and initView does
     * nothing while it is null.
     */
    private var dateGroup: DateGroup? = null
    /**
     * The seven cell containers, in the same order as dateGroup.days, so that list index equals
     * day index. Filled and used only in initClick.
     */
    private var layouts: List<LinearLayout>? = null

    /**
     * Stores the week and repaints at once if the view already exists. Otherwise only the field is
     * set, and painting waits for a later initView call. Click listeners read dateGroup when
     * tapped, so they pick up a newly set week without being rewired.
     */
    fun setDateGroup(data: DateGroup) {
        dateGroup = data
        if (view != null) initView()
    }

    /**
     * Empty: this fragment observes nothing on FindViewModel.
     */
    override fun initVM() {
    }

    /**
     * Paints all seven cells from scratch. Each cell gets one of four looks, checked in this
     * order: selected, today, out of range, normal. Selection wins over today, so a selected day
     * that is also today gets the red background and no today marker.
     */
    override fun initView() {
        // A null group, null days or any count other than seven all make this test true, so the
        // cells keep whatever they last showed. The when below has exactly seven branches, which
        // is why nothing else is accepted.
        if (dateGroup?.days?.size != 7) return
        // Past the guard the size is known to be seven, so the !! cannot fail, childCount is 7 and
        // the check below always passes.
        val childCount = dateGroup?.days?.size!!
        if (childCount > 0) {
            for (i in 0 until childCount) {
                val date = dateGroup!!.days[i]
                // Read again for every cell. The !! requires the activity to have a selected day
                // before any paint; without one this throws on the first cell.
                val selectDate = (requireActivity() as FindCalendarActivity).selectedGroup.selectDay!!
                // Compares year, month and day fields, not object identity. A DateChild from a
                // different group with the same three fields therefore still counts as selected.
                val selected = selectDate.year == date.year && selectDate.month == date.month && selectDate.day == date.day
                // the current month is 1-based, the month of a DateChild is compared one lower
                val today = date.year == DateUtils.getCurrentYear() && date.month == DateUtils.getCurrentMonth() - 1 && date.day == DateUtils.getCurrentDay()
                // Converts the cell to a comparable date for the range check against the
                // activity's bounds.
                val compareDate = date.date
                // before and after are strict, so a day equal to firstDate or lastDate counts as
                // in range. Example: with firstDate on the 5th and a row of the 1st to the 7th,
                // cells 0 to 3 are greyed and cells 4 to 6 are not.
                val outOfRange = compareDate.after((requireActivity() as FindCalendarActivity).lastDate) ||
                        compareDate.before((requireActivity() as FindCalendarActivity).firstDate)
                // i picks which set of bound views to paint. Every branch runs the same four-state
                // logic and differs only in which views it touches.
                when (i) {
                    // First cell of the row, shown with the Ri views.
                    0 -> {
                        // The number is written in every state. The sub text view is only
                        // recoloured here; its text is never set.
                        mViewBinding.fragmentFindDatelineRiDayTv.text = date.day.toString()
                        // Each state sets all four properties: background, both text colours and
                        // today marker visibility. A cell that loses the selection on repaint then
                        // drops its red background and white text instead of keeping them.
                        if (selected) {
                            mViewBinding.fragmentFindDatelineRiLl.setBackgroundDrawable(AppCompatResources.getDrawable(requireContext(), R.drawable.shape_date_red_corner))
                            mViewBinding.fragmentFindDatelineRiDayTv.setTextColor(requireActivity().getColor(R.color.white))
                            mViewBinding.fragmentFindDatelineRiSubTv.setTextColor(requireActivity().getColor(R.color.white))
                            mViewBinding.fragmentFindDatelineRiTodayView.hide()
                        } else if (today) {
                            // Not selected but today: no background, the day number in
                            // color_C51724, and the today marker shown.
                            mViewBinding.fragmentFindDatelineRiLl.setBackgroundDrawable(null)
                            mViewBinding.fragmentFindDatelineRiDayTv.setTextColor(requireActivity().getColor(R.color.color_C51724))
                            mViewBinding.fragmentFindDatelineRiSubTv.setTextColor(requireActivity().getColor(R.color.color_9297A3))
                            mViewBinding.fragmentFindDatelineRiTodayView.show()
                        } else if (outOfRange) {
                            // Outside firstDate to lastDate: both texts use the grey color_9297A3
                            // and the marker is hidden. Clicks on these days are disabled
                            // separately in initClick.
                            mViewBinding.fragmentFindDatelineRiLl.setBackgroundDrawable(null)
                            mViewBinding.fragmentFindDatelineRiDayTv.setTextColor(requireActivity().getColor(R.color.color_9297A3))
                            mViewBinding.fragmentFindDatelineRiSubTv.setTextColor(requireActivity().getColor(R.color.color_9297A3))
                            mViewBinding.fragmentFindDatelineRiTodayView.hide()
                        } else {
                            // Normal in-range day: the number uses color_16142D, the sub text
                            // stays grey, and the background is cleared so an earlier selection
                            // does not linger.
                            mViewBinding.fragmentFindDatelineRiLl.setBackgroundDrawable(null)
                            mViewBinding.fragmentFindDatelineRiDayTv.setTextColor(requireActivity().getColor(R.color.color_16142D))
                            mViewBinding.fragmentFindDatelineRiSubTv.setTextColor(requireActivity().getColor(R.color.color_9297A3))
                            mViewBinding.fragmentFindDatelineRiTodayView.hide()
                        }
                    }
                    // Second cell. The same states and colours as cell 0, on the numbered 1 views.
                    1 -> {
                        mViewBinding.fragmentFindDateline1DayTv.text = date.day.toString()
                        if (selected) {
                            mViewBinding.fragmentFindDateline1Ll.setBackgroundDrawable(AppCompatResources.getDrawable(requireContext(), R.drawable.shape_date_red_corner))
                            mViewBinding.fragmentFindDateline1DayTv.setTextColor(requireActivity().getColor(R.color.white))
                            mViewBinding.fragmentFindDateline1SubTv.setTextColor(requireActivity().getColor(R.color.white))
                            mViewBinding.fragmentFindDateline1TodayView.hide()
                        } else if (today) {
                            mViewBinding.fragmentFindDateline1Ll.setBackgroundDrawable(null)
                            mViewBinding.fragmentFindDateline1DayTv.setTextColor(requireActivity().getColor(R.color.color_C51724))
                            mViewBinding.fragmentFindDateline1SubTv.setTextColor(requireActivity().getColor(R.color.color_9297A3))
                            mViewBinding.fragmentFindDateline1TodayView.show()
                        } else if (outOfRange) {
                            mViewBinding.fragmentFindDateline1Ll.setBackgroundDrawable(null)
                            mViewBinding.fragmentFindDateline1DayTv.setTextColor(requireActivity().getColor(R.color.color_9297A3))
                            mViewBinding.fragmentFindDateline1SubTv.setTextColor(requireActivity().getColor(R.color.color_9297A3))
                            mViewBinding.fragmentFindDateline1TodayView.hide()
                        } else {
                            mViewBinding.fragmentFindDateline1Ll.setBackgroundDrawable(null)
                            mViewBinding.fragmentFindDateline1DayTv.setTextColor(requireActivity().getColor(R.color.color_16142D))
                            mViewBinding.fragmentFindDateline1SubTv.setTextColor(requireActivity().getColor(R.color.color_9297A3))
                            mViewBinding.fragmentFindDateline1TodayView.hide()
                        }
                    }
                    // Third cell, painted the same way on the 2 views.
                    2 -> {
                        mViewBinding.fragmentFindDateline2DayTv.text = date.day.toString()
                        if (selected) {
                            mViewBinding.fragmentFindDateline2Ll.setBackgroundDrawable(AppCompatResources.getDrawable(requireContext(), R.drawable.shape_date_red_corner))
                            mViewBinding.fragmentFindDateline2DayTv.setTextColor(requireActivity().getColor(R.color.white))
                            mViewBinding.fragmentFindDateline2SubTv.setTextColor(requireActivity().getColor(R.color.white))
                            mViewBinding.fragmentFindDateline2TodayView.hide()
                        } else if (today) {
                            mViewBinding.fragmentFindDateline2Ll.setBackgroundDrawable(null)
                            mViewBinding.fragmentFindDateline2DayTv.setTextColor(requireActivity().getColor(R.color.color_C51724))
                            mViewBinding.fragmentFindDateline2SubTv.setTextColor(requireActivity().getColor(R.color.color_9297A3))
                            mViewBinding.fragmentFindDateline2TodayView.show()
                        } else if (outOfRange) {
                            mViewBinding.fragmentFindDateline2Ll.setBackgroundDrawable(null)
                            mViewBinding.fragmentFindDateline2DayTv.setTextColor(requireActivity().getColor(R.color.color_9297A3))
                            mViewBinding.fragmentFindDateline2SubTv.setTextColor(requireActivity().getColor(R.color.color_9297A3))
                            mViewBinding.fragmentFindDateline2TodayView.hide()
                        } else {
                            mViewBinding.fragmentFindDateline2Ll.setBackgroundDrawable(null)
                            mViewBinding.fragmentFindDateline2DayTv.setTextColor(requireActivity().getColor(R.color.color_16142D))
                            mViewBinding.fragmentFindDateline2SubTv.setTextColor(requireActivity().getColor(R.color.color_9297A3))
                            mViewBinding.fragmentFindDateline2TodayView.hide()
                        }
                    }
                    // Fourth cell, painted the same way on the 3 views.
                    3 -> {
                        mViewBinding.fragmentFindDateline3DayTv.text = date.day.toString()
                        if (selected) {
                            mViewBinding.fragmentFindDateline3Ll.setBackgroundDrawable(AppCompatResources.getDrawable(requireContext(), R.drawable.shape_date_red_corner))
                            mViewBinding.fragmentFindDateline3DayTv.setTextColor(requireActivity().getColor(R.color.white))
                            mViewBinding.fragmentFindDateline3SubTv.setTextColor(requireActivity().getColor(R.color.white))
                            mViewBinding.fragmentFindDateline3TodayView.hide()
                        } else if (today) {
                            mViewBinding.fragmentFindDateline3Ll.setBackgroundDrawable(null)
                            mViewBinding.fragmentFindDateline3DayTv.setTextColor(requireActivity().getColor(R.color.color_C51724))
                            mViewBinding.fragmentFindDateline3SubTv.setTextColor(requireActivity().getColor(R.color.color_9297A3))
                            mViewBinding.fragmentFindDateline3TodayView.show()
                        } else if (outOfRange) {
                            mViewBinding.fragmentFindDateline3Ll.setBackgroundDrawable(null)
                            mViewBinding.fragmentFindDateline3DayTv.setTextColor(requireActivity().getColor(R.color.color_9297A3))
                            mViewBinding.fragmentFindDateline3SubTv.setTextColor(requireActivity().getColor(R.color.color_9297A3))
                            mViewBinding.fragmentFindDateline3TodayView.hide()
                        } else {
                            mViewBinding.fragmentFindDateline3Ll.setBackgroundDrawable(null)
                            mViewBinding.fragmentFindDateline3DayTv.setTextColor(requireActivity().getColor(R.color.color_16142D))
                            mViewBinding.fragmentFindDateline3SubTv.setTextColor(requireActivity().getColor(R.color.color_9297A3))
                            mViewBinding.fragmentFindDateline3TodayView.hide()
                        }
                    }
                    // Fifth cell, painted the same way on the 4 views.
                    4 -> {
                        mViewBinding.fragmentFindDateline4DayTv.text = date.day.toString()
                        if (selected) {
                            mViewBinding.fragmentFindDateline4Ll.setBackgroundDrawable(AppCompatResources.getDrawable(requireContext(), R.drawable.shape_date_red_corner))
                            mViewBinding.fragmentFindDateline4DayTv.setTextColor(requireActivity().getColor(R.color.white))
                            mViewBinding.fragmentFindDateline4SubTv.setTextColor(requireActivity().getColor(R.color.white))
                            mViewBinding.fragmentFindDateline4TodayView.hide()
                        } else if (today) {
                            mViewBinding.fragmentFindDateline4Ll.setBackgroundDrawable(null)
                            mViewBinding.fragmentFindDateline4DayTv.setTextColor(requireActivity().getColor(R.color.color_C51724))
                            mViewBinding.fragmentFindDateline4SubTv.setTextColor(requireActivity().getColor(R.color.color_9297A3))
                            mViewBinding.fragmentFindDateline4TodayView.show()
                        } else if (outOfRange) {
                            mViewBinding.fragmentFindDateline4Ll.setBackgroundDrawable(null)
                            mViewBinding.fragmentFindDateline4DayTv.setTextColor(requireActivity().getColor(R.color.color_9297A3))
                            mViewBinding.fragmentFindDateline4SubTv.setTextColor(requireActivity().getColor(R.color.color_9297A3))
                            mViewBinding.fragmentFindDateline4TodayView.hide()
                        } else {
                            mViewBinding.fragmentFindDateline4Ll.setBackgroundDrawable(null)
                            mViewBinding.fragmentFindDateline4DayTv.setTextColor(requireActivity().getColor(R.color.color_16142D))
                            mViewBinding.fragmentFindDateline4SubTv.setTextColor(requireActivity().getColor(R.color.color_9297A3))
                            mViewBinding.fragmentFindDateline4TodayView.hide()
                        }
                    }
                    // Sixth cell, painted the same way on the 5 views.
                    5 -> {
                        mViewBinding.fragmentFindDateline5DayTv.text = date.day.toString()
                        if (selected) {
                            mViewBinding.fragmentFindDateline5Ll.setBackgroundDrawable(AppCompatResources.getDrawable(requireContext(), R.drawable.shape_date_red_corner))
                            mViewBinding.fragmentFindDateline5DayTv.setTextColor(requireActivity().getColor(R.color.white))
                            mViewBinding.fragmentFindDateline5SubTv.setTextColor(requireActivity().getColor(R.color.white))
                            mViewBinding.fragmentFindDateline5TodayView.hide()
                        } else if (today) {
                            mViewBinding.fragmentFindDateline5Ll.setBackgroundDrawable(null)
                            mViewBinding.fragmentFindDateline5DayTv.setTextColor(requireActivity().getColor(R.color.color_C51724))
                            mViewBinding.fragmentFindDateline5SubTv.setTextColor(requireActivity().getColor(R.color.color_9297A3))
                            mViewBinding.fragmentFindDateline5TodayView.show()
                        } else if (outOfRange) {
                            mViewBinding.fragmentFindDateline5Ll.setBackgroundDrawable(null)
                            mViewBinding.fragmentFindDateline5DayTv.setTextColor(requireActivity().getColor(R.color.color_9297A3))
                            mViewBinding.fragmentFindDateline5SubTv.setTextColor(requireActivity().getColor(R.color.color_9297A3))
                            mViewBinding.fragmentFindDateline5TodayView.hide()
                        } else {
                            mViewBinding.fragmentFindDateline5Ll.setBackgroundDrawable(null)
                            mViewBinding.fragmentFindDateline5DayTv.setTextColor(requireActivity().getColor(R.color.color_16142D))
                            mViewBinding.fragmentFindDateline5SubTv.setTextColor(requireActivity().getColor(R.color.color_9297A3))
                            mViewBinding.fragmentFindDateline5TodayView.hide()
                        }
                    }
                    // Seventh and last cell, painted the same way on the 6 views. Because of the
                    // guard above, no other index reaches the when.
                    6 -> {
                        mViewBinding.fragmentFindDateline6DayTv.text = date.day.toString()
                        if (selected) {
                            mViewBinding.fragmentFindDateline6Ll.setBackgroundDrawable(AppCompatResources.getDrawable(requireContext(), R.drawable.shape_date_red_corner))
                            mViewBinding.fragmentFindDateline6DayTv.setTextColor(requireActivity().getColor(R.color.white))
                            mViewBinding.fragmentFindDateline6SubTv.setTextColor(requireActivity().getColor(R.color.white))
                            mViewBinding.fragmentFindDateline6TodayView.hide()
                        } else if (today) {
                            mViewBinding.fragmentFindDateline6Ll.setBackgroundDrawable(null)
                            mViewBinding.fragmentFindDateline6DayTv.setTextColor(requireActivity().getColor(R.color.color_C51724))
                            mViewBinding.fragmentFindDateline6SubTv.setTextColor(requireActivity().getColor(R.color.color_9297A3))
                            mViewBinding.fragmentFindDateline6TodayView.show()
                        } else if (outOfRange) {
                            mViewBinding.fragmentFindDateline6Ll.setBackgroundDrawable(null)
                            mViewBinding.fragmentFindDateline6DayTv.setTextColor(requireActivity().getColor(R.color.color_9297A3))
                            mViewBinding.fragmentFindDateline6SubTv.setTextColor(requireActivity().getColor(R.color.color_9297A3))
                            mViewBinding.fragmentFindDateline6TodayView.hide()
                        } else {
                            mViewBinding.fragmentFindDateline6Ll.setBackgroundDrawable(null)
                            mViewBinding.fragmentFindDateline6DayTv.setTextColor(requireActivity().getColor(R.color.color_16142D))
                            mViewBinding.fragmentFindDateline6SubTv.setTextColor(requireActivity().getColor(R.color.color_9297A3))
                            mViewBinding.fragmentFindDateline6TodayView.hide()
                        }
                    }
                }
            }
        }
    }

    /**
     * Wires taps and clickability for the seven cells. It reads dateGroup.days by index, so a
     * group with seven days must already be set when this runs.
     */
    override fun initClick() {
        // The order must match the when branches in initView, so that layouts[index] shows
        // days[index].
        layouts = listOf(
            mViewBinding.fragmentFindDatelineRiLl,
            mViewBinding.fragmentFindDateline1Ll,
            mViewBinding.fragmentFindDateline2Ll,
            mViewBinding.fragmentFindDateline3Ll,
            mViewBinding.fragmentFindDateline4Ll,
            mViewBinding.fragmentFindDateline5Ll,
            mViewBinding.fragmentFindDateline6Ll
        )
        // Each listener captures its own index. On a tap it makes this row's group the activity's
        // selectedGroup, then sets selectDay on that group. The group is assigned first, so
        // selectDay is written onto this row's DateGroup object itself.
        layouts!!.forEachIndexed { index, layout ->
            InstrumentationCallbacks.setOnClickListenerCalled(layout) {
                (requireActivity() as FindCalendarActivity).selectedGroup = dateGroup!!
                (requireActivity() as FindCalendarActivity).selectedGroup.selectDay = dateGroup!!.days[index]
                // Repaints only this row, showing the new selection here. Other rows still show
                // the old highlight until their own initView runs.
                initView()
                // Fires after the selection is stored and this row is repainted, so the listener
                // can read the final state from the activity. If no listener has been set, nothing
                // is notified.
                onClickListener?.onDateSelected()
            }
            // days outside the activity's date range can't be picked
            val compareDate = dateGroup!!.days[index].date
            // The same strict before/after test as in initView. Days exactly on a bound stay
            // clickable.
            val outOfRange = compareDate.after((requireActivity() as FindCalendarActivity).lastDate) ||
                    compareDate.before((requireActivity() as FindCalendarActivity).firstDate)
            // Set after the listener is attached, so attaching it cannot turn clicks back on for
            // an out-of-range day. In-range cells get clicks enabled.
            layout.isClickable = !outOfRange
        }
    }

    /**
     * Empty: the row gets its data only through setDateGroup, not by loading it itself.
     */
    override fun initData() {
    }

    /**
     * Empty: nothing is deferred until the fragment becomes visible.
     */
    override fun lazyLoadData() {
    }

    /**
     * The receiver of selection events. It may stay null, and taps still update the activity and
     * repaint the row.
     */
    private var onClickListener: DateClickListener? = null

    /**
     * Replaces any earlier listener. Only one receiver is kept at a time.
     */
    fun setDateClickListener(onclick: DateClickListener) {
        onClickListener = onclick
    }

    /**
     * Callback for a day being picked in this row. It carries no arguments, so the receiver reads
     * the chosen group and day from FindCalendarActivity.selectedGroup.
     */
    interface DateClickListener {
        /**
         * Called once per tap, after the activity's selectedGroup and selectDay are updated and
         * this row is repainted.
         */
        fun onDateSelected()
    }
}
