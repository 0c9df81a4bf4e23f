/*
 * Bottom sheet that lets the user turn an account reminder on or off, pick its frequency and time
 * of day, and send the choice to the view model as an AccountReminderReq. Two ReminderPicker
 * instances hold the selection as index/value pairs. The frequency picker holds day, week or month
 * plus a detail position. The time picker holds an hour plus a ten-minute slot. bindReminder must
 * run before the sheet is shown: it stores the view model and account id and fills the four
 * wheels, either from an existing reminder or from defaults. Wheel listeners write back into the
 * pickers and refresh the tab labels, and the confirm button turns the pickers into request codes.
 */
package com.brivarex.fintechapp.journey.wealth.view

import android.content.Context
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.adapters.StringDataSource
import com.brivarex.fintechapp.journey.common.bean.BasicBean
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setInvisible
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.widget.BaseSheet
import com.brivarex.fintechapp.journey.databinding.BottomAccountNotifyBinding
import com.brivarex.fintechapp.journey.wealth.beans.request.AccountReminderReq
import com.brivarex.fintechapp.journey.wealth.viewmodels.AccountSpecialViewModel
import com.brivarex.fintechapp.journey.common.wheelview.view.WheelView.OnItemSelectedListener

class AccountRemindSheet(ctx: Context) : BaseSheet<BottomAccountNotifyBinding>(ctx) {

    private var viewModel: AccountSpecialViewModel? = null
    /**
     * -1 matches neither tab, so the first tap on either tab always switches sections.
     */
    private var selectedTab = -1

    /**
     * 已有提醒的状态，null 表示尚未设置过提醒
     */
    private var reminderState: Int? = null
    /**
     * Frequency picker: index is the wheel position (ITEM_DAY, ITEM_WEEK, ITEM_MONTH) and value is
     * the position in the detail wheel.
     */
    private var frequency = ReminderPicker(MODE_FREQUENCY)
    /**
     * Time picker: index is the hour 0-23 and value is a ten-minute slot 0-5.
     */
    private var timeOfDay = ReminderPicker(MODE_TIME)
    private var accountId: String? = null

    init {
        binding = BottomAccountNotifyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // All four wheels show five rows with 14f text and stop at their ends instead of wrapping.
        binding.wheelFrequency.setItemsVisibleCount(5)
        binding.wheelFrequency.setTextSize(14f)
        binding.wheelFrequency.setCyclic(false)
        binding.wheelFrequencyDetail.setItemsVisibleCount(5)
        binding.wheelFrequencyDetail.setTextSize(14f)
        binding.wheelFrequencyDetail.setCyclic(false)
        binding.wheelHour.setItemsVisibleCount(5)
        binding.wheelHour.setTextSize(14f)
        binding.wheelHour.setCyclic(false)
        binding.wheelMinute.setItemsVisibleCount(5)
        binding.wheelMinute.setTextSize(14f)
        binding.wheelMinute.setCyclic(false)
        // Posted so it runs after the sheet is laid out and the design_bottom_sheet container
        // exists; with isHideable false the sheet cannot be hidden by dragging it down.
        binding.root.post {
            val dia = findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)!!
            val behavior = BottomSheetBehavior.from(dia)
            behavior.isHideable = false
        }

        binding.cancelText.setOnClickListener {
            dismiss()
        }
        binding.confirmText.setClickWithTrigger {
            val b = AccountReminderReq()
            // No prior reminder state means create (1); any existing state, including 2
            // (cancelled), means update (2).
            if (reminderState == null) {
                b.operationType = 1
            } else {
                b.operationType = 2
            }
            b.accountId = accountId
            b.reminderState = if (binding.switchRemind.isChecked) 1 else 2 //1-设置提醒  2-取消提醒
            // 日：5；周：4；月：3
            when (frequency.index) {
                ITEM_MONTH -> {
                    b.timeUnit = 3
                }

                ITEM_WEEK -> {
                    b.timeUnit = 4
                }

                ITEM_DAY -> {
                    b.timeUnit = 5
                }
            }
            // Detail positions are zero-based while timePeriod is one-based: the 15th of the month
            // sits at value 14 and is sent as 15, and the first weekday entry is sent as 1.
            b.timePeriod = frequency.value + 1
            b.hour = timeOfDay.index
            // Both branches give 10 times the slot, e.g. slot 3 becomes minute 30.
            if (timeOfDay.value == 0) {
                b.minute = 0
            } else {
                b.minute = 10 * timeOfDay.value
            }
            // Nothing is sent if bindReminder has not supplied a view model, and the sheet is not
            // dismissed here.
            viewModel?.accountReminderOperate(b)
        }
        // The second lambda parameter is the switch's checked state; hiding uses gone, so the
        // schedule area takes no space.
        binding.switchRemind.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId) {
                binding.scheduleLayout.setVisible()
            } else {
                binding.scheduleLayout.setGone()
            }
        }
        binding.frequencyTab.setOnClickListener {
            if (selectedTab == TAB_FREQUENCY) return@setOnClickListener
            selectedTab = TAB_FREQUENCY
            toggleSections(true)
        }
        binding.timeTab.setOnClickListener {
            if (selectedTab == TAB_TIME) return@setOnClickListener
            selectedTab = TAB_TIME
            toggleSections(false)
        }
        binding.wheelFrequency.setOnItemSelectedListener(object : OnItemSelectedListener {
            override fun onItemSelected(i: Int) {
                // Changing the unit resets the detail to 0 before the detail wheel is rebuilt, so
                // the new wheel starts at its first entry and the label is computed from that
                // entry.
                frequency.index = i
                frequency.value = 0
                frequency.updateText()
                showSelectedLabels()
                populateDetailWheel()
            }
        })
        binding.wheelFrequencyDetail.setOnItemSelectedListener(object : OnItemSelectedListener {
            override fun onItemSelected(i: Int) {
                frequency.value = i
                frequency.updateText()
                showSelectedLabels()
            }
        })
        binding.wheelHour.setOnItemSelectedListener(object : OnItemSelectedListener {
            override fun onItemSelected(i: Int) {
                timeOfDay.index = i
                timeOfDay.updateText()
                showSelectedLabels()
            }
        })
        binding.wheelMinute.setOnItemSelectedListener(object : OnItemSelectedListener {
            override fun onItemSelected(i: Int) {
                timeOfDay.value = i
                timeOfDay.updateText()
                showSelectedLabels()
            }
        })
    }

    /**
     * Used when no active reminder exists: weekly on the seventh entry of property_setting_week at
     * 10:00, then all wheels are rebuilt to those positions.
     */
    private fun resetToDefaults() {
        frequency.reset().updateText()
        timeOfDay.reset().updateText()
        populateFrequencyWheel()
        populateTimeWheel()
        showSelectedLabels()
    }

    /**
     * Reverses the confirm mapping. Example: timeUnit 3, timePeriod 15, hour 8 and minute 30 give
     * the month position, value 14, hour 8 and slot 3, with labels "每月15号" and "08:30". Minutes
     * use integer division, so 35 also lands on slot 3. An unknown timeUnit keeps the previous
     * frequency position.
     */
    private fun applyReminder(reminder: AccountReminderReq) {
        when (reminder.timeUnit) {
            5 -> {
                frequency.index = ITEM_DAY
            }
            4 -> {
                frequency.index = ITEM_WEEK
            }
            3 -> {
                frequency.index = ITEM_MONTH
            }
        }
        frequency.value = reminder.timePeriod - 1
        timeOfDay.index = reminder.hour
        timeOfDay.value = reminder.minute / 10
        frequency.updateText()
        timeOfDay.updateText()
        populateFrequencyWheel()
        populateTimeWheel()
        showSelectedLabels()
    }

    /**
     * Shows one section and makes the other invisible, which keeps its space, then marks the
     * matching tab through setStatus.
     */
    private fun toggleSections(showFrequency: Boolean) {
        if (showFrequency) {
            binding.frequencyLayout.setVisible()
            binding.timeLayout.setInvisible()
        } else {
            binding.frequencyLayout.setInvisible()
            binding.timeLayout.setVisible()
        }
        binding.frequencyTab.setStatus(showFrequency)
        binding.timeTab.setStatus(!showFrequency)
    }

    private fun showSelectedLabels() {
        binding.frequencyTab.text = frequency.text
        binding.timeTab.text = timeOfDay.text
    }
    /**
     * Must be called before the sheet is shown, and returns the sheet for chaining. A state of 1
     * turns the switch on and loads the saved schedule. A state of null or 2 loads defaults, and 2
     * also turns the switch off. Any other state value leaves the switch and the wheels as they
     * were.
     */
    fun bindReminder(
        accountSpecialVm: AccountSpecialViewModel,
        reminderResp: AccountReminderReq?,
        accountId: String?
    ): AccountRemindSheet {
        this.viewModel = accountSpecialVm
        this.accountId = accountId
        reminderState = reminderResp?.reminderState
        if (reminderResp?.reminderState == null) {
            resetToDefaults()
        } else {
            when (reminderResp.reminderState) {
                1 -> {
                    binding.switchRemind.isChecked = true
                    applyReminder(reminderResp)
                }
                2 -> {
                    binding.switchRemind.isChecked = false
                    resetToDefaults()
                }
            }
        }
        return this
    }

    private fun populateFrequencyWheel() {
        val data = ArrayList<BasicBean>()
        val items = listOf(
            BasicBean(ownerContext.getString(R.string.everyday), id = 5),
            BasicBean(ownerContext.getString(R.string.weekly), id = 4),
            BasicBean(ownerContext.getString(R.string.per_month), id = 3),
        )
        // The list order is day, week, month, so wheel positions equal ITEM_DAY, ITEM_WEEK and
        // ITEM_MONTH; the id fields are not read here.
        val dataList = items.map { it -> it.title }.toMutableList() as ArrayList<String>
        binding.wheelFrequency.setAdapter(StringDataSource(dataList))
        binding.wheelFrequency.setCurrentItem(frequency.index)
        populateDetailWheel()
    }

    /**
     * Rebuilds the detail wheel for the current unit and selects frequency.value in it; called
     * after the unit wheel changes and from populateFrequencyWheel.
     */
    fun populateDetailWheel() {
        val data = ArrayList<BasicBean>()
        when (frequency.index) {
            ITEM_DAY -> {
                // Daily has no detail, so the wheel gets an empty source; after a unit change,
                // value is 0 and is sent as timePeriod 1.
                binding.wheelFrequencyDetail.setAdapter(StringDataSource())
            }

            ITEM_WEEK -> {
                val dayOfWeek = ownerContext.resources.getStringArray(R.array.property_setting_week)
                    .mapIndexed { index, title -> BasicBean(title, id = index) }
                    .toMutableList() as ArrayList<BasicBean>
                val dataList = dayOfWeek.map { it -> it.title }.toMutableList() as ArrayList<String>
                binding.wheelFrequencyDetail.setAdapter(StringDataSource(dataList))
            }

            ITEM_MONTH -> {
                // Only days 1 to 28 are offered, so value ranges from 0 to 27 and timePeriod from
                // 1 to 28.
                for (i in 1..28) {
                    data.add(
                        BasicBean(
                            "$i${ownerContext.getString(R.string.no_)}",
                            id = i
                        )
                    )
                }
                binding.wheelFrequencyDetail.setAdapter(StringDataSource(data.map { it.title }.toMutableList() as ArrayList<String>))
            }
        }
        binding.wheelFrequencyDetail.setCurrentItem(frequency.value)
    }

    private fun populateTimeWheel() {
        val hours = ArrayList<BasicBean>()
        // Position equals the hour, so timeOfDay.index is sent directly as hour; labels are
        // zero-padded, e.g. 7 shows "07".
        for (i in 0..23) {
            hours.add(BasicBean(formatTime(i), id = i))
        }
        binding.wheelHour.setAdapter(StringDataSource(hours.map { it.title }.toMutableList() as ArrayList<String>))
        binding.wheelHour.setCurrentItem(timeOfDay.index)
        populateMinuteWheel()
    }

    private fun populateMinuteWheel() {
        val data = ArrayList<BasicBean>()
        // Six slots labelled "00" to "50"; position i stands for minute i*10.
        for (i in 0..5) {
            data.add(
                BasicBean("${i}0", id = i)
            )
        }
        binding.wheelMinute.setAdapter(StringDataSource(data.map { it.title }.toMutableList() as ArrayList<String>))
        binding.wheelMinute.setCurrentItem(timeOfDay.value)
    }

    /**
     * 小于 threshold 的数字前补 prefix
     */
    private fun formatTime(time: Int, threshold: Int = 10, prefix: String = "0"): String {
        // With the default arguments, 7 becomes "07" and 12 stays "12".
        return if (time < threshold) {
            prefix + time
        } else {
            time.toString()
        }
    }

    /**
     * Holds one index/value pair and its label; it is inner so it can read ownerContext and
     * formatTime. text stays null until updateText runs.
     */
    private inner class ReminderPicker(private val mode: Int) {
        var text: String? = null
        /**
         * These starting values only last until reset or applyReminder runs.
         */
        var value = 6
        var index = 1

        fun updateText() {
            when (mode) {
                MODE_FREQUENCY -> {
                    when (index) {
                        ITEM_DAY -> {
                            text = "每日"
                        }

                        ITEM_WEEK -> {
                            val array =
                                ownerContext.resources.getStringArray(R.array.property_setting_week)
                            // value indexes property_setting_week directly, so it must lie within
                            // that array's bounds.
                            text = "每${array[value]}"
                        }

                        ITEM_MONTH -> {
                            // value 14 gives "每月15号".
                            text = "每月${value + 1}号"
                        }
                    }
                }
                MODE_TIME -> {
                    // The minute label appends "0" to the slot, e.g. index 9 and value 3 give
                    // "09:30".
                    text = formatTime(index) + ":" + value + "0"
                }
            }
        }

        fun reset(): ReminderPicker {
            when (mode) {
                MODE_FREQUENCY -> {
                    index = ITEM_WEEK
                    value = 6
                }
                MODE_TIME -> {
                    index = 10
                    value = 0
                }
            }
            return this
        }
    }

    companion object {
        const val MODE_FREQUENCY = 0
        const val MODE_TIME = 1
        /**
         * ITEM_* are positions in the frequency wheel, not the timeUnit codes 5, 4 and 3 sent in
         * the request.
         */
        const val ITEM_DAY = 0
        const val ITEM_WEEK = 1
        const val ITEM_MONTH = 2
        private const val TAB_FREQUENCY = 0
        private const val TAB_TIME = 1
    }

}
