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
import g1.a_2
import h0.b_2
import h0.c_2
import k1.f_2
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Date row. The descriptor is lateinit and only set by bind(), so a click before bind() throws.
 */
class FormDateRow : AbsRow {
    private lateinit var binding: FormPickDateLayoutBinding
    private lateinit var row: FormDateDescriptor
    /**
     * The same formatter draws the label and is handed out by getMSdf(). SimpleDateFormat is not
     * thread-safe, so callers must not use it from other threads.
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
        val curDate = row.date
        // Selectable range: ten years back to fifty years ahead of today
        calendar.set(
            DateUtils.getCurrentYear() -10,
            DateUtils.getCurrentMonth() -1,
            DateUtils.getCurrentDay()
        )
        val selectedCal = Calendar.getInstance()
        // Seeds the picker with the stored date so it opens on the current value.
        selectedCal.set(
            DateUtils.getYearOf(curDate),
            DateUtils.getMonthIndex(curDate),
            DateUtils.getDayOfMonth(curDate)
        )
        val minMoonCal = Calendar.getInstance()
        minMoonCal.set(
            DateUtils.getCurrentYear() + 50,
            DateUtils.getCurrentMonth() - 1,
            DateUtils.getCurrentDay()
        )
        val builder = a_2(
            context,
            object : f_2 {
                // Writes the picked date into the descriptor in place, then redraws the label.
                override fun a(date: Date, v: View) {
                    row.date = date
                    bindViews(row)
                }
            })
            .i(selectedCal)
            .o(calendar, minMoonCal)
            .t("选择起始日期")
            .u(booleanArrayOf(true, true, true, false, false, false))
            .d(false)
            .c(true)
            .k(ContextCompat.getColor(context, R.color.color_CECED1))
            .e(true)
            .l(5)
            .f(ContextCompat.getColor(context, R.color.color_F6F7FA))
            .n(ContextCompat.getColor(context, R.color.white))
            .q(ContextCompat.getColor(context, R.color.black))
            .r(ContextCompat.getColor(context, R.color.color_BDBEC6))
            .h(18)
            .s(Color.WHITE)
            .g(Color.BLACK)
            .p(Color.BLACK)

        val pickerView = builder.b()
        // Full width, content height and bottom gravity pin the picker to the bottom of the screen
        // like a sheet.
        pickerView?.k()?.window?.let {
            it.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            background = ColorDrawable(Color.TRANSPARENT)
            it.setGravity(Gravity.BOTTOM)
        }
        pickerView.y(view)

        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun bindViews(row: FormDateDescriptor) {
        binding.label.text = row.title
        // Shows the date as year-month-day, for example "2030-01-05", with digits in the default
        // locale.
        binding.dateLabel.text = dateFormat.format(row.date)
    }

    override fun bind(row: c_2, listener: b_2?) {
        // Throws ClassCastException if given any other descriptor type.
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

    /**
     * Nothing to do here. Labels are only updated from bind() and the picker callback.
     */
    override fun refresh() {

    }

    override fun getRowId(): Int {
        return row.id
    }
}
