/*
 * Shows a year/month/day wheel picker as a dialog anchored to the bottom of the screen. Its range
 * and starting date come from values held in this singleton. Callers first use the chainable
 * setters to give any minimum, maximum or selected date and register a DatePickerListener. They
 * then call show to build the picker and display to present it. The bounds and selection are never
 * reset, so they carry over to later calls. Confirmed dates and cancel clicks go to the stored
 * listener.
 */
package com.brivarex.fintechapp.journey.common.utils

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.brivarex.fintechapp.journey.common.wheelview.builder.DatePickerBuilder
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.wheelview.view.TimePickerView
import com.brivarex.fintechapp.journey.common.wheelview.listener.OnDateSelectListener
import java.util.Calendar
import java.util.Date

object DatePickerHelper {


    /**
     * Rebuilt on every show call; because it is lateinit, calling display before show throws.
     */
    lateinit var mCustomWheelView: TimePickerView

    private var listener: DatePickerListener? = null

    /**
     * A year of zero means "not set"; months here go straight into Calendar.set, so they are
     * zero-based (0 is January).
     */
    private var minYear = 0
    private var minMonth = 0
    private var minDay = 0
    private var maxYear = 0
    private var maxMonth = 0
    private var maxDay = 0
    private var selectedYear = 0
    private var selectedMonth = 0
    private var selectedDay = 0


    fun show(lastSelect: String = "", mContext: Context, mViewGroup: ViewGroup):DatePickerHelper {

        val selectedDate = Calendar.getInstance()
        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        if (minYear != 0) {
            startDate.set(minYear, minMonth, minDay)
        } else {
            // The default lower bound is ten years back, starting the day after today; if today is
            // day 15, the range starts on day 16 of the same month ten years ago. Calendar is
            // lenient by default, so a day past the month's end rolls into the next month.
            startDate.set(
                /* year = */ DateUtils.getCurrentYear() - 10,
                /* month = */ DateUtils.getCurrentMonth() - 1,
                /* dayOfMonth = */ DateUtils.getCurrentDay() + 1
            )
        }

        if (maxYear != 0) {
            endDate.set(maxYear, maxMonth, maxDay)
        } else {
            // The default upper bound is today, so future dates can only be picked after
            // setMaxDate raises the limit.
            endDate.set(
                /* year = */ DateUtils.getCurrentYear(),
                /* month = */ DateUtils.getCurrentMonth() - 1,
                /* dayOfMonth = */ DateUtils.getCurrentDay()
            )
        }

        // A non-empty lastSelect string wins over values from setSelectedDate;
        // DateUtils.applyDateString parses it into the calendar.
        if (lastSelect.isNotEmpty()) {
            DateUtils.applyDateString(selectedDate, lastSelect)
        } else {
            if (selectedYear != 0) {
                selectedDate.set(selectedYear, selectedMonth, selectedDay)
            } else {
                selectedDate.set(
                    /* year = */ DateUtils.getCurrentYear(),
                    /* month = */ DateUtils.getCurrentMonth() - 1,
                    /* dayOfMonth = */ DateUtils.getCurrentDay()
                )
            }
           
        }

        // The six-flag type array turns on only the first three wheels: year, month and day.
        // DateSelectCallback forwards the confirmed date to the stored listener.
        mCustomWheelView = DatePickerBuilder(mContext, DateSelectCallback())
            .setDate(selectedDate)
            .setRangeDate(startDate, endDate)
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .isCyclic(false)
            .isCenterLabel(true)
            .setDividerColor(ContextCompat.getColor(mContext, R.color.color_CECED1))
            .isDialog(true)
            .setItemVisibleCount(5)
            .setBgColor(ContextCompat.getColor(mContext, R.color.color_F6F7FA))
            .setTitleBgColor(ContextCompat.getColor(mContext, R.color.white))
            .setTextColorCenter(ContextCompat.getColor(mContext, R.color.black))
            .setTextColorOut(ContextCompat.getColor(mContext, R.color.color_BDBEC6))
            .setContentTextSize(18)
            .setSubmitColor(-0x1)
            .setCancelColor(-0x1000000)
            .setTitleColor(-0x1000000)
            .setOnCancelClickListener { onCloseClick(it) }
            .build()


        // With isDialog(true) the picker lives in a Dialog; its window is stretched to full width,
        // made transparent and pinned to the bottom. If there is no dialog or window, the default
        // layout stays.
        val dialog: Dialog? = mCustomWheelView.getDialog()
        val mWindow = dialog?.getWindow()
        if (mWindow != null) {
            mWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            mWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            mWindow.setGravity(Gravity.BOTTOM)
        }

        return this

    }


    /**
     * Stored only; it takes effect on the next show call, which reads the bounds while building
     * the picker.
     */
    fun setMaxDate(year: Int, month: Int, day: Int): DatePickerHelper {
        maxYear = year
        maxMonth = month
        maxDay = day
        return this
    }

    fun setDateListener(listener: DatePickerListener) {
        this.listener = listener
    }

    /**
     * Used as the initial wheel position only when show gets an empty lastSelect.
     */
    fun setSelectedDate(year: Int, month: Int, day: Int): DatePickerHelper {
        selectedYear = year
        selectedMonth = month
        selectedDay = day
        return this
    }

    fun setMinDate(year: Int, month: Int, day: Int): DatePickerHelper {
        minYear = year
        minMonth = month
        minDay = day
        return this
    }

    /**
     * Returns early while the picker is already visible, so repeated taps do not stack dialogs.
     */
    fun display(mViewGroup: ViewGroup){
        if(mCustomWheelView.isShowing()){
            return
        }

        mCustomWheelView.show(mViewGroup,false)

    }
    interface DatePickerListener {
        fun onDateSelected(date: Date)
        fun onDismiss()
    }

    /**
     * Reads the listener of the enclosing object; the !! throws if a date is confirmed before
     * setDateListener was called.
     */
    class DateSelectCallback : OnDateSelectListener {

        override fun onDateSelect(date: Date, v: View) {
            listener!!.onDateSelected(date)
        }
    }

    /**
     * Throws in the same way as the date callback if no listener was registered before cancel is
     * tapped.
     */
    private fun onCloseClick(view:View) {
        listener!!.onDismiss()
    }
}
