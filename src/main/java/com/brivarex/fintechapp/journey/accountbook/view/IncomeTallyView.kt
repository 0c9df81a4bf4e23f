/*
 * Form view for an income entry: an amount field, a record date and an optional repeat cycle with
 * a next record date, an amount preview and a notify switch. The frequency code in mCurrentType
 * drives setDate, which writes the date text, picks a label from income_time_interval and shows or
 * hides the cycle rows. For repeating codes it moves the date forward by the cycle, through
 * advanceCalendar, until it is no earlier than now. setRecord loads an existing record through
 * setDate, and refreshRecordState then hides the cycle rows for auto records that are not the
 * newest. Amount edits reach the caller's callback and the preview through AmountTextWatcher.
 */
package com.brivarex.fintechapp.journey.accountbook.view

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.google.android.material.internal.TextWatcherAdapter
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.accountbook.beans.response.IncomeExpendRecord
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.formatBigDecimal
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.utils.AssetUtils
import com.brivarex.fintechapp.journey.databinding.ViewIncomeTallyBinding
import app.tracking.AccountRecordTracker
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class IncomeTallyView @JvmOverloads constructor(
    var ctx: Context, attrs: AttributeSet
): LinearLayout(ctx, attrs) {

    private val binding = ViewIncomeTallyBinding.inflate(LayoutInflater.from(ctx), this)
    /**
     * Day-only pattern, so both the shown date and dateMillis drop the time of day.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    var mCurrentType = 1//1=单次，2=年周期，3=月周期，4=周周期，5=日周期，8=季周期，9=半年周期
    /**
     * Starts at 1 and is overwritten once by refreshRecordState with a newest auto record's
     * frequency.
     */
    var mPreType = 1
    var mCurrentDate: Date = Date()
    /**
     * Set only for repeating cycles; null means a one-time entry or hidden cycle rows.
     */
    var mNextDate: Date? = null
    private var record: IncomeExpendRecord? = null
    /**
     * Last amount passed to setMoney, reused by setCycleEnabled to redraw the preview.
     */
    private var money: BigDecimal = BigDecimal(0)

    init {
        orientation = VERTICAL
        setPadding(16.dpToPxInt(),0,20.dpToPxInt(),10.dpToPxInt())
        setDate()
        // Limits input to 9 integer digits and 2 decimals.
        binding.moneyInput
            .setMaxIntegerLength(9)
            .setMaxDecimalLength(2)
            .applyInputFilter()
        // Switch changes are only sent to tracking; the state itself is read on demand through
        // autoRecordInformFlag.
        binding.notifySwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                AccountRecordTracker.trackRecordItemClick(3, "开")
            } else {
                AccountRecordTracker.trackRecordItemClick(3, "关")
            }
        }
    }

    /**
     * Reports the typed amount to tracking when the field loses focus, unless it is empty.
     */
    private fun setAmountFocusChangeClick(){
        binding.moneyInput.setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                if (!TextUtils.isEmpty(binding.moneyInput.text.toString())) {
                    AccountRecordTracker.trackRecordItemClick(0, binding.moneyInput.text.toString())
                }
            }
        }
    }

    fun refreshRecordState() {
        // Returns early when no record is set. The frequency capture runs only while mPreType is
        // still 1, so later calls keep the first value.
        record ?: return

        // 非最新的自动记录：隐藏周期相关布局
        if (record!!.autoRecordFlag == 1 && record!!.newestFlag != 1) {
            mNextDate = null
            binding.autoTips.setGone()
            binding.notifyLayout.setGone()
            binding.autoNextLayout.setGone()
            binding.autoLayout.setGone()
        }

        // 最新的自动记录：记下原来的周期
        if (record!!.autoRecordFlag == 1 && record!!.newestFlag == 1 && mPreType == 1) {
            mPreType = record!!.frequency
        }
    }

    fun getFrequency(): Int {
        return mCurrentType
    }

    // 按 calendarField 步进 amount，直到不早于当前时间，并记为下次日期
    fun advanceCalendar(calendar: Calendar, calendarField: Int, amount: Int): Calendar {
        // The strict less-than keeps a date equal to now. A monthly start 40 days in the past
        // takes two steps: the first lands about 10 days ago and the second about 20 days ahead. A
        // future date is returned unchanged.
        val now = Date()
        while (calendar.time.time < now.time) {
            calendar.add(calendarField, amount)
        }

        mNextDate = calendar.time
        return calendar
    }

    fun setDateClickListener(block: () -> Unit) {
        binding.dateText.setClickWithTrigger {
            block()
        }
    }

    fun setRecord(record: IncomeExpendRecord?) {
        this.record = record
        // Order matters: type and date are set before setDate so that labels and the next date
        // match the record, and refreshRecordState runs last.
        record ?: return
        mCurrentType = record.frequency
        mCurrentDate = Date(record.recordTime)
        setDate()
        // setScale(2) has no rounding mode, so the stored balance is expected to have at most two
        // decimals.
        binding.moneyInput.setText(record.unitBalance?.setScale(2)?.toString() ?: "")
        binding.notifySwitch.isChecked = record.autoRecordInformFlag == 1
        refreshRecordState()
    }

    fun setCycleEnabled(enabled: Boolean) {
        // Enabling always switches to the monthly code 3, whatever the previous cycle was.
        // Disabling mirrors the one-time branch of setDate without calling it.
        if (enabled) {
            binding.autoTips.setGone()
            binding.notifyLayout.setVisible()
            binding.autoNextLayout.setVisible()
            mCurrentType = 3
            setDate()
        } else {
            binding.autoTips.setVisible()
            binding.notifyLayout.setGone()
            binding.autoNextLayout.setGone()
            binding.autoText.setText(resources.getStringArray(R.array.income_time_interval)[0])
            mCurrentType = 1
            mNextDate = null
            refreshRecordState()
        }

        setMoney(money)
    }

    val autoRecordInformFlag: Int get() {
        return if (binding.notifySwitch.isChecked) 1 else 2
    }

    /**
     * An empty field or a lone dot counts as zero, matching what AmountTextWatcher lets through.
     */
    val moneyValue: BigDecimal get() = binding.moneyInput.text.toString().let {
        if (TextUtils.isEmpty(it) || "." == it) return@let BigDecimal(0.0)
        BigDecimal(it)
    }

    val dateMillis: Long get() {
        // Parses the yyyy-MM-dd text back, giving local midnight of the shown day.
        return dateFormat.parse(binding.dateText.text.toString()).time
    }

    fun setSectionTimeClickListener(block: () -> Unit) {
        binding.autoLayout.setClickWithTrigger {
            block()
        }
    }

    fun setAmountChangeListener(block: (String?) -> Unit) {
        binding.moneyInput.addTextChangedListener(AmountTextWatcher(block))
        setAmountFocusChangeClick()
    }

    fun setDate() {
        binding.dateText.setText(dateFormat.format(mCurrentDate))
        var calendar = Calendar.getInstance()
        calendar.time = mCurrentDate

        val timeIntervals = resources.getStringArray(R.array.income_time_interval)
        // The rows are shown first and hidden again for code 1. A code not listed below leaves the
        // rows visible and the labels unchanged.
        binding.autoTips.setGone()
        binding.notifyLayout.setVisible()
        binding.autoNextLayout.setVisible()
        when(mCurrentType) {
            1 -> {
                binding.autoTips.setVisible()
                binding.notifyLayout.setGone()
                binding.autoNextLayout.setGone()
                binding.autoText.text = timeIntervals[0]
                mNextDate = null
            }
            2 -> {
                calendar = advanceCalendar(calendar, Calendar.YEAR, 1)
                binding.autoNextDate.text = "${ctx.getString(R.string.next_record_date)} ${dateFormat.format(calendar.time)}"
                binding.autoText.text = timeIntervals[2]
            }
            3 -> {
                // 下次时间
                calendar = advanceCalendar(calendar, Calendar.MONTH, 1)
                binding.autoNextDate.text = "${ctx.getString(R.string.next_record_date)} ${dateFormat.format(calendar.time)}"
                binding.autoText.text = timeIntervals[1]
            }
            4 -> {
                // Adding one WEEK_OF_MONTH moves the date forward seven days.
                calendar = advanceCalendar(calendar, Calendar.WEEK_OF_MONTH, 1)
                binding.autoNextDate.text = "${ctx.getString(R.string.next_record_date)} ${dateFormat.format(calendar.time)}"
                binding.autoText.text = timeIntervals[3]
            }
            5 -> {
                calendar = advanceCalendar(calendar, Calendar.DAY_OF_MONTH, 1)
                binding.autoNextDate.text = "${ctx.getString(R.string.next_record_date)} ${dateFormat.format(calendar.time)}"
                binding.autoText.text = timeIntervals[4]
            }
            8 -> {
                // Code 8 steps three months and code 9 six months.
                calendar = advanceCalendar(calendar, Calendar.MONTH, 3)
                binding.autoNextDate.text = "${ctx.getString(R.string.next_record_date)} ${dateFormat.format(calendar.time)}"
                binding.autoText.text = timeIntervals[5]
            }
            9 -> {
                calendar = advanceCalendar(calendar, Calendar.MONTH, 6)
                binding.autoNextDate.text = "${ctx.getString(R.string.next_record_date)} ${dateFormat.format(calendar.time)}"
                binding.autoText.text = timeIntervals[6]
            }
        }
        // Runs after the switch, so a non-newest auto record hides the rows this method just
        // showed.
        refreshRecordState()
    }

    fun setMoney(money: BigDecimal) {
        binding.autoNextMoney.text = "${ctx.getString(R.string.record_money)}: ${money.formatBigDecimal()}${ctx.getString(R.string.yuan)}"
        this.money = money
    }

    private inner class AmountTextWatcher(private val block: (String?) -> Unit): TextWatcherAdapter() {
        /**
         * Empty text clears the caller's value and zeroes the preview. A lone dot, or more than
         * one dot, is ignored and keeps the previous preview. For example, "12.5" passes "12.5"
         * and shows it formatted, while "1.2." does nothing.
         */
        override fun afterTextChanged(s: Editable) {
            val strAmount = s.toString()
            if (TextUtils.isEmpty(strAmount)) {
                block(null)
                setMoney(BigDecimal(0.0))
                return
            }
            if ("." == strAmount) {
                return
            }
            if (AssetUtils.countChar(strAmount, '.') > 1) {
                return
            }
            block(strAmount)
            setMoney(BigDecimal(strAmount))
        }
    }
}
