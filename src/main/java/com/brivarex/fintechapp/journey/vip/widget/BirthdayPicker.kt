/*
 * Wraps a wheel-style dialog for choosing a birthday. The constructor builds it once, with only
 * year, month and day wheels, bounded by 1 January 1920 and today, and today preselected.
 * showPicker shows it for the given view, and dismissPicker closes it only while it is showing. A
 * confirmed choice is passed as a Date to onSelectBlock; if that block is null, choosing a date
 * does nothing.
 */
package com.brivarex.fintechapp.journey.vip.widget

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.common.wheelview.view.WheelView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

import com.brivarex.fintechapp.journey.common.wheelview.builder.DatePickerBuilder
import com.brivarex.fintechapp.journey.common.wheelview.view.TimePickerView as DatePickerView

import com.brivarex.fintechapp.journey.common.wheelview.listener.OnDateSelectListener

import java.util.Calendar
import java.util.Date

/**
 *生日时间选择器
 */
class BirthdayPicker(
    private val act: AppCompatActivity,
    private val view: View,
    private val onSelectBlock: ((Date) -> Unit)? = null
) {

    /**
     * Null only until initPicker runs from init; each later call to initPicker replaces it with a
     * newly built dialog.
     */
    private var picker: DatePickerView? = null

    init {
        // The dialog is built during construction, reading its colours and strings from act.
        initPicker()
    }

    /**
     * 隐藏选择器
     */
    fun dismissPicker() {
        // The isShowing check means dismiss runs only on a dialog that is currently visible.
        if (picker?.isShowing() == true) picker?.dismiss()
    }

    /**
     * 显示选择器
     */
    fun showPicker() {
        picker?.show(view, false)
    }

    fun initPicker() {
        val selectedDate = Calendar.getInstance()
        val startDate = Calendar.getInstance()
        // The indexed assignments below compile to Calendar.set(year, month, day) and keep the
        // current time of day. Month 0 is January, so the current month is lowered by one; for
        // example, 5 becomes index 4, which is May.
        val endDate = Calendar.getInstance()
        //设置起始时间
        startDate[1920, 0] = 1
        //设置终止时间
        endDate[DateUtils.getCurrentYear(), DateUtils.getCurrentMonth() - 1] = DateUtils.getCurrentDay()
        // The listener receives the chosen date and the view it came from, and only the date is
        // forwarded.
        picker = DatePickerBuilder(act, object : OnDateSelectListener {
            override fun onDateSelect(date: Date, v: View) {
                onSelectBlock?.invoke(date)
            }
        })
            .setDate(selectedDate)
            .setRangeDate(startDate, endDate)
            .setType(booleanArrayOf(true, true, true, false, false, false)) //只显示 年 月 日
            .setCyclic(false)
            .setOutsideCancelable(true)
            .setDividerColor(ContextCompat.getColor(act, R.color.color_F1F1F1))
            .setDialogMode(true)
            .setItemVisibleCount(3)
            .setBackgroundColor(ContextCompat.getColor(act, R.color.white))
            .setTitleBackgroundColor(ContextCompat.getColor(act, R.color.white))
            .setCenterTextColor(ContextCompat.getColor(act, R.color.black))
            .setOuterTextColor(ContextCompat.getColor(act, R.color.color_BDBEC6))
            .setSubmitText(act.getString(R.string.birthday_check))
            .setContentTextSize(16)
            .setTitleSize(20)
            .setDividerType(WheelView.DividerType.SOLID_LINE)
            .setCancelColor(ContextCompat.getColor(act, R.color.white))
            .setSubmitColor(ContextCompat.getColor(act, R.color.color_DB0011))
            .setTitleColor(ContextCompat.getColor(act, R.color.white))
            .setOnCancelClickListener { view ->
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            .setTitleText(act.getString(R.string.select_date))
            .build()
        // Window changes are applied after build, to the dialog that dialog mode gives the picker;
        // if getDialog returns null they are skipped.
        picker?.getDialog()?.run {
            window?.run {
                // Full-width, content-height dialog with a transparent background, docked to the
                // bottom.
                setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                setGravity(Gravity.BOTTOM)
            }
        }

    }
}
