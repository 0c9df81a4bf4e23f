/*
 * Builds a bottom sheet for restarting a fixed investment plan. It shows a start date, an amount
 * prefilled from the asset's unit balance and a repeat frequency, and reports the user's choices
 * through RestoreListener. The date row opens a wheel date picker. The frequency row opens
 * DialogUtils' repeat picker with this sheet as its ClickListener, so onSelect receives the
 * result. selectedDate, timeUnit and timePeriod are the shared state: init seeds them, the two
 * pickers overwrite them, and the confirm button sends their current values. Calling bindReminder
 * before the date picker opens lets the lastFixedDate it stores set the earliest selectable day.
 */
package com.brivarex.fintechapp.journey.common.widget

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Html
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.common.extension.bindAmountEnabled
import com.brivarex.fintechapp.journey.common.extension.formatBigDecimal
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.common.utils.DialogUtils
import com.brivarex.fintechapp.journey.common.utils.TradeTimeUtils
import com.brivarex.fintechapp.journey.common.wheelview.view.TimePickerView
import com.brivarex.fintechapp.journey.databinding.DialogRestoreInvestmentBinding
import com.brivarex.fintechapp.journey.wealth.beans.response.AssetDetailResp
import com.brivarex.fintechapp.journey.wealth.beans.response.FundReminderMessage
import com.brivarex.fintechapp.journey.common.wheelview.builder.DatePickerBuilder
import com.brivarex.fintechapp.journey.common.wheelview.listener.OnDateSelectListener
import java.util.Calendar
import java.util.Date

/**
 * assetDetail may be null; then no amount is prefilled, the frequency label shows 每日, and timeUnit
 * and timePeriod stay 0.
 */
class RestoreInvestmentSheet(val activity: BaseActivity<*, *>, private val assetDetail: AssetDetailResp?) :
    BaseSheet<DialogRestoreInvestmentBinding>(activity), DialogUtils.ClickListener {

    /**
     * Rebuilt on every tap of the date row, so each opening computes fresh range bounds.
     */
    private var datePicker: TimePickerView? = null
    /**
     * Starts as the moment the sheet is created, so confirming without opening the picker sends
     * the current time.
     */
    private var selectedDate: Date? = Date()
    /**
     * Stays null until bindReminder runs; both null and a zero time make today the earliest
     * pickable day.
     */
    private var lastFixedDate: Date? = null// 最近定投日
    private var nextFixedDate: Long = 0// 下次交易日

    private var listener: RestoreListener? = null

    /**
     * Written only by init and onSelect, and passed unchanged to both listener callbacks.
     */
    var timeUnit = 0 // 定投频率(2:每年 3:每月 4:每周 5:每日)
        private set
    /**
     * Its meaning depends on timeUnit: 1 to 5 for Monday to Friday when weekly, the day of the
     * month when monthly, and -1 after a daily choice in onSelect.
     */
    var timePeriod = 0 // 时间刻度
        private set

    init {
        // 该弹窗只能在 BaseActivity 中使用
        activity as BaseActivity<*, *>
        // binding must be assigned before setContentView and before any of the views below are
        // touched.
        binding = DialogRestoreInvestmentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.dialogRestoreMoney.setMaxIntegerLength(7).setup()
        binding.dialogRestoreMoney.bindAmountEnabled(binding.dialogRestoreSure)
        binding.dialogRestoreCancel.setClickWithTrigger {
            dismiss()
        }
        binding.dialogRestoreSure.setClickWithTrigger {
            // This does not dismiss the sheet; a null amount text is sent as an empty string.
            listener?.onConfirmed(selectedDate?.time ?: 0, binding.dialogRestoreMoney.text?.toString() ?: "", timeUnit, timePeriod)
        }
        binding.dialogRestoreLl1.setClickWithTrigger {
            showDatePicker()
        }
        binding.dialogRestoreLl2.setClickWithTrigger {
            DialogUtils.setListener(this)
            if (binding.dialogRestoreFrequency.text.toString().isNotEmpty()) {
                // A label such as "每周-周三" splits into ["每周", "周三"] so the picker opens on that
                // choice; a single-part label like "每日" or "每年" opens it on 每日.
                val timeValue = binding.dialogRestoreFrequency.text.toString().split("-")
                if (timeValue.size > 1) {
                    DialogUtils.showRepeatPicker(activity, true, timeValue[0], timeValue[1])
                } else {
                    DialogUtils.showRepeatPicker(activity, true, "每日", "")
                }
            }
        }

        // Today's date and weekday fill both the explanatory text and the date row until
        // bindReminder or a picked date replaces them.
        val formattedDate =
            "${DateUtils.formatDate(Date(), "yyyy-MM-dd")}(${TradeTimeUtils.getWeekdayName(Date())})"
        binding.dialogRestoreContent.text =
            Html.fromHtml(String.format(context.getString(R.string.restore_date_detail), formattedDate))
        binding.dialogRestoreDate.text = formattedDate

        binding.dialogRestoreMoney.setText(assetDetail?.accountAssetInformationInfo?.unitBalance?.formatBigDecimal("##0.00"))
        // The hint uses the same figure as the text, so it shows that balance again if the field
        // is cleared.
        binding.dialogRestoreMoney.hint = assetDetail?.accountAssetInformationInfo?.unitBalance?.formatBigDecimal("##0.00")
        // Only the label is set here; the numeric fields are copied afterwards, so an unknown or
        // missing timeUnit shows 每日 while timeUnit keeps the given value or 0.
        when (assetDetail?.accountAssetInformationInfo?.timeUnit) {
            4 -> {
                // 周定投
                val index = assetDetail?.accountAssetInformationInfo?.timePeriod?.toInt() ?: 0
                // For example, timePeriod 3 gives "每周-周三", while 0 or 1 fall back to 周一.
                binding.dialogRestoreFrequency.setText("每周-周${toChineseWeek(index)}")
            }

            3 -> {
                // 月定投
                binding.dialogRestoreFrequency.setText("每月-${assetDetail?.accountAssetInformationInfo?.timePeriod}日")
            }

            2 -> {
                // 年定投
                binding.dialogRestoreFrequency.setText("每年")
            }

            5 -> {
                // 日定投
                binding.dialogRestoreFrequency.setText("每日")
            }

            else -> {
                binding.dialogRestoreFrequency.setText("每日")
            }
        }
        timeUnit = assetDetail?.accountAssetInformationInfo?.timeUnit ?: 0
        timePeriod = assetDetail?.accountAssetInformationInfo?.timePeriod?.toInt() ?: 0
    }

    /**
     * Maps 2 through 7 to the names for Tuesday through Sunday; every other value, including 0 and
     * 1, yields 一.
     */
    private fun toChineseWeek(week: Int): String {
        return when (week) {
            2 -> "二"
            3 -> "三"
            4 -> "四"
            5 -> "五"
            6 -> "六"
            7 -> "日"
            else -> "一"
        }
    }

    private fun showDatePicker() {
        // 当前时间
        val currentTimeTo = Date(System.currentTimeMillis())
        // 可选的最早日期
        val fixedDateTo = if (lastFixedDate?.time == 0L) {
            currentTimeTo
        } else {
            if (DateUtils.isToday(lastFixedDate ?: Date())) {
                currentTimeTo
            } else {
                DateUtils.getNextDay(lastFixedDate ?: Date())
            }
        }
        // 固定选择开始日期
        val startTo = Calendar.getInstance().apply {
            set(
                /* year = */
                DateUtils.getYearOf(fixedDateTo),
                /* month = */
                DateUtils.getMonthIndex(fixedDateTo),
                /* date = */
                DateUtils.getDayOfMonth(fixedDateTo)
            )
        }

        // 默认选择的时间（已选日期，否则当前时间）
        val defaultDateTo = Calendar.getInstance()
        // The wheel opens on the previously picked day; the run branch falls back to today only if
        // selectedDate is null.
        selectedDate?.let {
            defaultDateTo.set(
                /* year = */
                DateUtils.getYearOf(it),
                /* month = */
                DateUtils.getMonthIndex(it),
                /* date = */
                DateUtils.getDayOfMonth(it)
            )
        } ?: run {
            defaultDateTo.set(
                /* year = */
                DateUtils.getCurrentYear(),
                /* month = */
                DateUtils.getCurrentMonth() - 1,
                /* date = */
                DateUtils.getCurrentDay()
            )
        }

        // Today is the upper bound, so only days from the start bound up to today can be chosen;
        // set changes only year, month and date, so the current time of day is kept.
        val endCurrentTo = Calendar.getInstance().apply {
            set(
                /* year = */
                DateUtils.getCurrentYear(),
                /* month = */
                DateUtils.getCurrentMonth() - 1,
                /* date = */
                DateUtils.getCurrentDay()
            )
        }

        // 初始日期选择器
        datePicker = DatePickerBuilder(context, object : OnDateSelectListener {
            // Integer division by 24 and 3,600,000 turns milliseconds into a UTC day count, e.g.
            // 172,800,000 ms gives day 2. A pick on the same UTC day therefore changes neither the
            // label nor the listener.
            override fun onDateSelect(date: Date, v: View) {
                // 新时间把毫秒转为天
                val newDate = date.time.div(24).div(3600000)
                // 旧时间把毫秒转为天
                val oldDate = selectedDate?.time?.div(24)?.div(3600000)
                // 同一天重复选择时不处理
                if (newDate != oldDate) {
                    selectedDate = date
                    val formattedDate =
                        "${DateUtils.formatDate(selectedDate!!, "yyyy-MM-dd")}(${
                            TradeTimeUtils.getWeekdayName(
                                selectedDate!!
                            )
                        })"
                    binding.dialogRestoreDate.text = formattedDate
                    // Reports the new day together with the current frequency values.
                    listener?.onDateSelected(date.time, timeUnit, timePeriod)
                }
            }
        })
            .setDate(defaultDateTo) // 默认时间
            .setRangeDate(startTo, endCurrentTo)
            .setType(booleanArrayOf(true, true, true, false, false, false))  // 只显示年，月、日
            .setCyclic(false)
            .setOutSideCancelable(true)
            .setDividerColor(ContextCompat.getColor(context, R.color.color_CECED1))
            .setDialogMode(true)
            .setItemVisibleCount(5)
            .setItemBgColor(ContextCompat.getColor(context, R.color.color_F6F7FA))
            .setTipBgColor(ContextCompat.getColor(context, R.color.transparent))
            .setTextColorCenter(ContextCompat.getColor(context, R.color.black))
            .setTextColorOut(ContextCompat.getColor(context, R.color.color_BDBEC6))
            .setContentTextSize(18)
            .setBgColor(Color.WHITE) //背景
            .setCancelColor(Color.BLACK)
            .setSubmitColor(Color.BLACK)
            .build()

        // The picker's own dialog is stretched to full width, anchored at the bottom and given a
        // transparent window background.
        datePicker?.getDialog()?.also { dialog ->
            dialog.window?.also { window ->
                window.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                window.setGravity(Gravity.BOTTOM)
            }
        }
        datePicker?.show(binding.root, false)
    }

    /**
     * 选中重复期间
     */
    override fun onSelect(view: View?, one: String, two: String) {
        // Labels are compared with string resources, so picker values must match them exactly. An
        // unmatched label, such as a yearly one, leaves the text and fields unchanged but still
        // notifies the listener below.
        if (one == context.getString(R.string.weekly)) {
            // 周定投
            binding.dialogRestoreFrequency.setText("$one-$two")
            timeUnit = 4
            // Only Monday to Friday map to 1 through 5; any other day label keeps the previous
            // timePeriod.
            if (two == context.getString(R.string.monday_week)) {
                timePeriod = 1
            } else if (two == context.getString(R.string.tuesday_week)) {
                timePeriod = 2
            } else if (two == context.getString(R.string.wednesday_week)) {
                timePeriod = 3
            } else if (two == context.getString(R.string.thursday_week)) {
                timePeriod = 4
            } else if (two == context.getString(R.string.friday_week)) {
                timePeriod = 5
            }
        } else if (one == context.getString(R.string.per_month)) {
            // 月定投
            binding.dialogRestoreFrequency.setText("$one-$two")
            timeUnit = 3
            // "15日" splits on 日 to "15" and becomes 15; a label without a leading number throws
            // NumberFormatException.
            timePeriod = two.split("日")[0].toInt()
        } else if (one == context.getString(R.string.everyday)) {
            // 日定投
            binding.dialogRestoreFrequency.setText("$one")
            timeUnit = 5
            timePeriod = -1
        }
        // Runs after every selection, including an unmatched one.
        listener?.onDateSelected(selectedDate?.time ?: 0, timeUnit, timePeriod)
    }

    /**
     * Required by DialogUtils.ClickListener; this sheet ignores this callback and onPlatformSaved.
     */
    override fun onPartialSelect(view: View?, one: String, two: String) {
    }

    override fun onPlatformSaved(platform: String, id: String) {
    }

    /**
     * A null message changes nothing. A null lastFixedDate is stored as Date(0), which
     * showDatePicker treats as having no date. The text is rebuilt around the next trade date,
     * replacing the date set in init.
     */
    fun bindReminder(message: FundReminderMessage?) {
        message?.apply {
            val calendar = Calendar.getInstance()
            calendar.time = Date(this.lastFixedDate ?: Date().time)
            this@RestoreInvestmentSheet.lastFixedDate = Date(this.lastFixedDate ?: 0)
            this@RestoreInvestmentSheet.nextFixedDate = this.nextFixedDate

            val formattedDate =
                "${TradeTimeUtils.formatDate(nextFixedDate, "yyyy-MM-dd")}(${
                    TradeTimeUtils.formatWeekday(
                        nextFixedDate
                    )
                })"
            binding.dialogRestoreContent.text =
                Html.fromHtml(
                    String.format(
                        context.getString(R.string.restore_date_detail),
                        formattedDate
                    )
                )
        }
    }

    /**
     * Returns this so the call can be chained after construction.
     */
    fun setListener(re: RestoreListener): RestoreInvestmentSheet {
        this.listener = re
        return this
    }

    /**
     * onDateSelected fires on a changed date or on any frequency choice, and onConfirmed fires on
     * the confirm button; time is in epoch milliseconds.
     */
    interface RestoreListener {
        fun onDateSelected(time: Long, timeUnit: Int, timePeriod: Int)
        fun onConfirmed(time: Long, amount: String, timeUnit: Int, timePeriod: Int)
    }
}
