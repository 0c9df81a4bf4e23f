/*
 * Shows a form row whose date label opens a wheel date picker in a bottom dialog. The label text
 * comes from the bound FormDateDescriptor's date, formatted as yyyy-MM-dd. The picker opens on
 * that stored date and limits choices to a window around today. A confirmed pick overwrites the
 * descriptor's date and rebinds the labels, and getDate reads that same field back. bind has to
 * run before any tap or getter, since the descriptor is a lateinit property.
 */
package com.brivarex.fintechapp.journey.common.arch.row.form

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.arch.row.AbsRow
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.databinding.FormPickDateLayoutBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.brivarex.fintechapp.journey.common.wheelview.builder.DatePickerBuilder
import rows.RowListener
import rows.RowDescriptor
import com.brivarex.fintechapp.journey.common.wheelview.listener.OnTimeSelectListener
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class FormDateRow : AbsRow {
    private lateinit var binding: FormPickDateLayoutBinding
    private lateinit var row: FormDateDescriptor
    /**
     * The one formatter used for the date label; getMSdf hands out this same instance.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

    constructor(context: Context) : super(context) {
        binding = FormPickDateLayoutBinding.inflate(LayoutInflater.from(context), this, true)

        binding.dateLabel.setOnClickListener {
            showDatePicker(it)
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = FormPickDateLayoutBinding.inflate(LayoutInflater.from(context), this, true)

        binding.dateLabel.setOnClickListener {
            showDatePicker(it)
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = FormPickDateLayoutBinding.inflate(LayoutInflater.from(context), this, true)

        binding.dateLabel.setOnClickListener {
            showDatePicker(it)
        }
    }

    @SensorsDataInstrumented
    private fun showDatePicker(view: View) {
        val calendar = Calendar.getInstance()
        // The picker's initial position comes from the descriptor, not from today.
        val curDate = row.date
        // Selectable range: ten years back to fifty years ahead of today
        calendar.set(
            DateUtils.getCurrentYear() -10,
            DateUtils.getCurrentMonth() -1,
            DateUtils.getCurrentDay()
        )
        val selectedCal = Calendar.getInstance()
        // getMonthIndex is passed without an offset, unlike getCurrentMonth above.
        selectedCal.set(
            DateUtils.getYearOf(curDate),
            DateUtils.getMonthIndex(curDate),
            DateUtils.getDayOfMonth(curDate)
        )
        // Despite its name, this calendar is the upper end of the range given to setRangDate.
        val minMoonCal = Calendar.getInstance()
        minMoonCal.set(
            DateUtils.getCurrentYear() + 50,
            DateUtils.getCurrentMonth() - 1,
            DateUtils.getCurrentDay()
        )
        val builder = DatePickerBuilder(
            context,
            object : OnTimeSelectListener {
                // Only a confirmed selection reaches here; the chosen Date replaces the
                // descriptor's date and the label is reformatted.
                override fun onTimeSelect(date: Date, v: View) {
                    row.date = date
                    bindViews(row)
                }
            })
            .setDate(selectedCal)
            .setRangDate(calendar, minMoonCal)
            .setTitleText("选择起始日期")
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .isCyclic(false)
            .setOutSideCancelable(true)
            .setDividerColor(ContextCompat.getColor(context, R.color.color_CECED1))
            .isDialog(true)
            .setItemVisibleCount(5)
            .setTitleBgColor(ContextCompat.getColor(context, R.color.color_F6F7FA))
            .setBgColor(ContextCompat.getColor(context, R.color.white))
            .setTextColorCenter(ContextCompat.getColor(context, R.color.black))
            .setTextColorOut(ContextCompat.getColor(context, R.color.color_BDBEC6))
            .setContentTextSize(18)
            .setBackgroundColor(Color.WHITE)
            .setCancelColor(Color.BLACK)
            .setSubmitColor(Color.BLACK)

        val pickerView = builder.build()
        // Stretches the dialog window to full width, makes its background transparent and pins it
        // to the bottom of the screen; this is skipped if there is no dialog or window.
        pickerView?.getDialog()?.window?.let {
            it.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.setGravity(Gravity.BOTTOM)
        }
        pickerView.show(view)

        // The click is reported after the picker is shown.
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun bindViews(row: FormDateDescriptor) {
        binding.label.text = row.title
        // The label always shows the stored date in the yyyy-MM-dd pattern of the default locale.
        binding.dateLabel.text = dateFormat.format(row.date)
    }

    override fun bind(row: RowDescriptor, listener: RowListener?) {
        // A descriptor of the wrong type throws here; the view id is set so that it equals
        // getRowId.
        this.row = row as FormDateDescriptor
        id = this.row.id
        bindViews(this.row)
    }

    fun getDate(): Date {
        return row.date
    }

    fun getMSdf(): SimpleDateFormat {
        return dateFormat
    }

    override fun refresh() {

    }

    override fun getRowId(): Int {
        return row.id
    }
}
