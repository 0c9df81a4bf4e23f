/*
 * A bottom sheet that collects a name and a date and passes both to a callback set through
 * setOnConfirm. The confirm button reads the name field and sends it with the stored date in epoch
 * milliseconds. Tapping the date label builds a fresh wheel date picker. Its selection overwrites
 * the stored date and the label text, so confirm reports whatever was picked last.
 */
package com.brivarex.fintechapp.journey.insurance.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.common.wheelview.view.TimePickerView
import com.brivarex.fintechapp.journey.common.widget.BaseSheet
import com.brivarex.fintechapp.journey.databinding.BottomCompleteNameBinding
import com.brivarex.fintechapp.journey.common.wheelview.builder.DatePickerBuilder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import com.brivarex.fintechapp.journey.common.wheelview.listener.OnDateSelectListener

class CompleteNameSheet(ctx: Context) : BaseSheet<BottomCompleteNameBinding>(ctx) {
    /**
     * Stays null until setOnConfirm is called; until then a valid confirm tap does nothing.
     */
    private var onConfirm: ((String, Long) -> Unit)? = null
    private var datePicker: TimePickerView? = null
    /**
     * Starts as the moment the sheet was constructed, so confirming without opening the picker
     * reports that time.
     */
    private var selectedDate: Date = Date()
    /**
     * Label format, e.g. 5 March 1990 shows as 1990-03-05.
     */
    private var dateFormat = SimpleDateFormat("yyyy-MM-dd")
    init {
        binding = BottomCompleteNameBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.tvCancel.setClickWithTrigger {
            dismiss()
        }
        binding.tvConfirm.setOnClickListener {
            val name = binding.edtName.text.toString()
            // An empty name blocks confirmation silently, while a whitespace-only name is not
            // empty and passes.
            if(TextUtils.isEmpty(name)){
                return@setOnClickListener
            }
            // The sheet stays open after the callback unless the callback dismisses it.
            onConfirm?.let {
                it.invoke(name, selectedDate.time)
            }
        }
        binding.tvSelectDate.setOnClickListener {
            showDatePicker()
        }
    }

    private fun showDatePicker() {
        // Selectable range: from 100 years ago up to today
        val startDate = Calendar.getInstance()
        val currentDate = Date()
        // Calendar.set takes a zero-based month, hence the minus one; the time-of-day fields keep
        // the current time.
        startDate.set(
            DateUtils.getCurrentYear() - 100,
            DateUtils.getCurrentMonth() - 1,
            DateUtils.getCurrentDay()
        )
        val endDate = Calendar.getInstance()
        endDate.set(
            DateUtils.getYearOf(currentDate),
            DateUtils.getMonthIndex(currentDate),
            DateUtils.getDayOfMonth(currentDate)
        )
        // This local shadows the field of the same name and only serves as the range's upper
        // bound; inside the listener, this.selectedDate still refers to the field.
        val selectedDate = Calendar.getInstance()
        selectedDate.set(
            DateUtils.getCurrentYear(),
            DateUtils.getCurrentMonth() - 1,
            DateUtils.getCurrentDay()
        )
        // A new picker is built on every tap. It opens at today, shows only the first three of the
        // six column flags, and its listener echoes the pick in yyyy-MM-dd form on the label.
        datePicker = DatePickerBuilder(context, OnDateSelectListener { date, view ->
            this.selectedDate = date
            binding.tvSelectDate.text = dateFormat.format(this.selectedDate)
        }).setDate(endDate)
            .setRangeDate(startDate, selectedDate)
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setCenterLabel(false)
            .setDialogMode(true)
            .setDividerColor(ContextCompat.getColor(context, R.color.color_CECED1))
            .setCyclic(true)
            .setVisibleItemCount(5)
            .setBackgroundColor(ContextCompat.getColor(context, R.color.color_F6F7FA))
            .setTitleBackgroundColor(ContextCompat.getColor(context, R.color.transparent))
            .setTitleColor(ContextCompat.getColor(context, R.color.black))
            .setOuterTextColor(ContextCompat.getColor(context, R.color.color_BDBEC6))
            .setContentTextSize(18)
            .setSubmitColor(Color.WHITE)
            .setCancelColor(Color.BLACK)
            .setCenterTextColor(Color.BLACK)
            .build()
        // The dialog window is stretched to full width and pinned to the screen bottom before
        // showing.
        datePicker?.getDialog()?.let {
            it.window?.let { window ->
                window.setLayout(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT
                )
                // Fully transparent, so the window adds no background of its own.
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                window.setGravity(Gravity.BOTTOM)
            }
        }
        datePicker?.show(binding.root, false)
    }

    fun setOnConfirm(block: (String, Long) -> Unit) {
        this.onConfirm = block
    }
}
