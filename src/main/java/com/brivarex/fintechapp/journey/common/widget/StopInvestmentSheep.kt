/*
 * A bottom sheet for choosing the date an investment stops. Init binds the layout, shows today's
 * date with its weekday, and wires the cancel, confirm and date-row taps. Tapping the row builds a
 * year-month-day picker. Its earliest day comes from DateUtils.getNextDay(start), and its latest
 * is 31 December twenty years past the current year. A newly picked day is stored, shown, and
 * reported through onMillisSelected. Confirm reports the stored date, or the current time if none
 * was picked, through onDateSelected. Neither callback reaches anyone until setListener is called.
 */
package com.brivarex.fintechapp.journey.common.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Html
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.common.utils.TradeTimeUtils
import com.brivarex.fintechapp.journey.common.wheelview.view.TimePickerView
import com.brivarex.fintechapp.journey.databinding.DialogStopInvestmentBinding
import com.brivarex.fintechapp.journey.common.wheelview.builder.DatePickerBuilder
import java.util.Calendar
import java.util.Date

/**
 *
 * @description StopInvestmentSheep
 *
 */
class StopInvestmentSheep(ctx: Context, private val start: Date) : BaseSheet<DialogStopInvestmentBinding>(ctx) {

    /**
     * A new picker is built on every tap of the date row, and this holds the most recent one.
     */
    private var picker: TimePickerView? = null
    /**
     * This stays null until the user picks a day. It sets the picker's starting position and what
     * confirm reports.
     */
    private var selectedDate:Date? = null
    private var listener: DialogListener? = null

    init {
        // The context must be a BaseActivity, because any other context makes this cast throw.
        val owner = ctx as BaseActivity<*, *>
        val binding = DialogStopInvestmentBinding.inflate(layoutInflater)
        // The binding is stored in the base class before setContentView, so setDate and the picker
        // callback can reach the same views later.
        this.binding = binding
        val view = binding.root
        setContentView(view)

        binding.apply {
            cancelText.setClickWithTrigger {
                dismiss()
            }

            // Confirm never dismisses the sheet here, so closing it after onDateSelected is left
            // to the listener.
            sureText.setClickWithTrigger {
                if (selectedDate == null) {
                    listener?.onDateSelected(Date())
                    return@setClickWithTrigger
                }
                listener?.onDateSelected(selectedDate!!)
            }

            stopLayout.setClickWithTrigger {
                showDatePicker()
            }

        }

        // The label takes the form yyyy-MM-dd followed by the weekday name in parentheses. The
        // same text fills the detail string's format slot and the date row.
        val currentDate = DateUtils.formatDate(
            Date(),
            "yyyy-MM-dd"
        ) + "(" + TradeTimeUtils.getWeekdayName(Date()) + ")"
        val detailInfo = String.format(ctx.getString(R.string.stop_date_detail), currentDate)
        binding.contentText.text = Html.fromHtml(detailInfo)
        binding.dateText.text = currentDate


    }


    private fun showDatePicker() {
        val date = DateUtils.getNextDay(start)
        val startDate = Calendar.getInstance() //起始时间
        // Kotlin's indexed assignment calls Calendar.set(year, month, day), which keeps the
        // current time of day.
        startDate[DateUtils.getYearOf(date), DateUtils.getMonthIndex(date)] =
            DateUtils.getDayOfMonth(date)
        val selectedDate = Calendar.getInstance() //选中时间，未选择时为系统当前时间
        val date1 = this@StopInvestmentSheep.selectedDate
        if (date1 == null) {
            selectedDate[
                DateUtils.getCurrentYear(),
                DateUtils.getCurrentMonth() - 1
            ] = DateUtils.getCurrentDay()
        } else {
            selectedDate[
                DateUtils.getYearOf(date1),
                DateUtils.getMonthIndex(date1)
            ] = DateUtils.getDayOfMonth(date1)
        }
        val endDate = Calendar.getInstance() //结束时间
        // Calendar months are zero-based, so 11 is December and the range ends on the last day of
        // that year.
        endDate.set(
            DateUtils.getCurrentYear() + 20, 11, 31
        )
        picker = DatePickerBuilder(
            context
        ) { date, v: View? ->
            if (this@StopInvestmentSheep.selectedDate != null) {
                // Dividing epoch millis by a day's length gives a UTC day number. For example,
                // 1,700,000,000,000 ms divided by 86,400,000 gives 19675. Picking the same day
                // again returns early, so the label and onMillisSelected change only when the day
                // changes.
                if (this@StopInvestmentSheep.selectedDate!!.time / 24 / (60 * 60 * 1000) == date.time / 24 / (60 * 60 * 1000)) {
                    return@DatePickerBuilder
                }
            }
            this@StopInvestmentSheep.selectedDate = date
            val dateStr = DateUtils.formatDate(
                date,
                "yyyy-MM-dd"
            ) + "(" + TradeTimeUtils.getWeekdayName(date) + ")"
            binding.dateText.text = dateStr
            listener?.onMillisSelected(date.time)
        }
            .setDate(selectedDate)
            .setRangeDate(startDate, endDate)
            .setType(
                booleanArrayOf(
                    true, true, true, false, false, false
                )
            )
            .setCyclic(false)
            .setOutSideCancelable(true)
            .setDividerColor(ContextCompat.getColor(context, R.color.color_CECED1))
            .setCenterLabel(true)
            .setItemVisibleCount(5)
            .setBgColor(
                ContextCompat.getColor(
                    context, R.color.color_F6F7FA
                )
            )
            .setTitleBgColor(
                ContextCompat.getColor(
                    context, R.color.transparent
                )
            )
            .setTextColorCenter(ContextCompat.getColor(context, R.color.black))
            .setTextColorOut(
                ContextCompat.getColor(
                    context, R.color.color_BDBEC6
                )
            )
            .setContentTextSize(18)
            .setSubmitColor(Color.WHITE)
            .setCancelColor(Color.BLACK)
            .setTitleColor(Color.BLACK)
            .build()
        // If the picker has its own dialog, its window is stretched to full width, made
        // transparent and pinned to the bottom before showing.
        picker?.apply {
            val dialog = getDialog()
            dialog?.let {
                val window = it.window
                if (window != null) {
                    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    window.setGravity(Gravity.BOTTOM)
                }
            }
            picker?.show(binding.root, false)
        }
    }

    fun setDate(millis: Long) {
        binding.apply {
            // Zero millis hides the detail text and leaves its content unchanged. Any other value
            // rewrites the text with that date and weekday and makes it visible again.
            if (millis == 0L) {
                contentText.setGone()
                return
            }
            val stopDate = TradeTimeUtils.formatDate(millis, "yyyy-MM-dd") + "(" + TradeTimeUtils.formatWeekday(millis) + ")"
            contentText.text = Html.fromHtml(String.format(ownerContext.getString(R.string.stop_date_detail), stopDate))
            contentText.setVisible()
        }
    }

    /**
     * The sheet is returned so this call can be chained after the constructor.
     */
    fun setListener(stopDialogListener: DialogListener): StopInvestmentSheep {
       this.listener = stopDialogListener
        return this
    }

    /**
     * onMillisSelected fires for each newly picked day in the picker, while onDateSelected fires
     * when confirm is tapped.
     */
    interface DialogListener {

        fun onMillisSelected(time: Long)
        fun onDateSelected(date:Date)
    }

}
