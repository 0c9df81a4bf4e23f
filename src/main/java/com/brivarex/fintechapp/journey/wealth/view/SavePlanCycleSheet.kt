/*
 * Bottom sheet with two wheels for choosing how often a save plan runs and on which day: the cycle
 * wheel offers daily, weekly and monthly, and the day wheel offers weekdays, days 1 to 28, or
 * nothing for daily. Both wheels write into one CycleConfig, and every change of cycle rebuilds
 * the day wheel from it. Confirm turns that state into a type code (5, 4 or 3), a one-based times
 * value and a readable title for onResult. restoreSelection does the reverse mapping so the sheet
 * can reopen on an earlier choice.
 */
package com.brivarex.fintechapp.journey.wealth.view

import android.content.Context
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.adapters.StringDataSource
import com.brivarex.fintechapp.journey.common.bean.BasicBean
import com.brivarex.fintechapp.journey.common.widget.BaseSheet
import com.brivarex.fintechapp.journey.databinding.BottomSavePlanCycleBinding
import com.brivarex.fintechapp.journey.common.wheelview.view.WheelView.OnItemSelectedListener

class SavePlanCycleSheet(private val ctx: Context, private val onResult: (type: Int, times: Int, cycleTitle: String) -> Unit) :
    BaseSheet<BottomSavePlanCycleBinding>(ctx) {

    companion object {
        /**
         * The design_bottom_sheet view only exists once the content is attached to the dialog
         * window, so this runs posted after setContentView; if it ran too early, view!! would
         * throw.
         */
        private fun setNonHideable(sheet: SavePlanCycleSheet) {
            val view = sheet.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(view!!)
            behavior.isHideable = false
        }
    }

    /**
     * Left-pads with prefix when time is below s, e.g. formatTimeUnit(9, 10, "0") gives "09" and
     * formatTimeUnit(12, 10, "0") gives "12".
     */
    private fun formatTimeUnit(time: Int, s: Int, prefix: String): String = if (time < s) prefix + time else time.toString()

    /**
     * Holds the current wheel positions: selectedCycle is the cycle wheel index (0 daily, 1
     * weekly, 2 monthly) and selectedIndex is the zero-based day wheel index. In mode 1 the same
     * fields are read as an hour and a tens-of-minutes digit.
     */
    private inner class CycleConfig(type: Int) {
        var mode: Int = type
        var selectedCycle = 1
        var selectedIndex = 6
        var summary: String? = null

        // Returns this so callers can chain updateSummary. The sheet builds it with mode 0, so it
        // defaults to weekly at weekday index 6.
        fun reset(): CycleConfig {
            when (mode) {
                1 -> {
                    selectedCycle = 10
                    selectedIndex = 0
                }
                0 -> {
                    selectedCycle = 1
                    selectedIndex = 6
                }
            }
            return this
        }

        fun updateSummary() {
            when (mode) {
                0 -> when (selectedCycle) {
                    0 -> summary = "每日"
                    1 -> summary =
                        "每${ctx.resources.getStringArray(R.array.property_setting_week)[selectedIndex]}"
                    2 -> summary = "每月${selectedIndex + 1}号"
                }
                // Mode 1 example: selectedCycle 9 and selectedIndex 3 give "09:30".
                1 -> summary =
                    "${formatTimeUnit(selectedCycle, 10, "0")}:${selectedIndex}0"
            }
        }
    }

    /**
     * Shared by the wheel listeners, the confirm button and restoreSelection; none of them copy
     * it.
     */
    private var cycleConfig: CycleConfig = CycleConfig(0)

    init {
        // binding must be set before any wheel or button is touched below.
        binding = BottomSavePlanCycleBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.root.post { setNonHideable(this) }
        binding.wheelCycle.setItemsVisibleCount(5)
        binding.wheelCycle.setTextSize(20f)
        binding.wheelCycle.setCyclic(false)
        binding.wheelDay.setItemsVisibleCount(5)
        binding.wheelDay.setTextSize(20f)
        binding.wheelDay.setCyclic(false)
        binding.btnCancel.setOnClickListener {
            dismiss()
        }
        binding.btnConfirm.setOnClickListener {
            // Result type codes: 5 daily, 4 weekly, 3 monthly
            onResult.invoke(
                when (cycleConfig.selectedCycle) {
                    0 -> 5
                    1 -> 4
                    2 -> 3
                    else -> 5
                },
                cycleConfig.selectedIndex + 1,
                when (cycleConfig.selectedCycle) {
                    0 -> ctx.getString(R.string.everyday)
                    // Prefixes every weekday with the "every" string and picks the selected one,
                    // so selectedIndex must be within the weekday array.
                    1 -> ctx.resources.getStringArray(R.array.property_setting_week)
                        .mapIndexed { index, s ->
                            BasicBean(title = ctx.getString(R.string.every) + s, id = index + 1)
                        }[cycleConfig.selectedIndex].title ?: ""
                    2 -> ctx.getString(R.string.per_month) + (cycleConfig.selectedIndex + 1) + ctx.getString(
                        R.string.no_
                    )
                    else -> ""
                }
            )
            dismiss()
        }

        binding.wheelCycle.setOnItemSelectedListener(object : OnItemSelectedListener {
            override fun onItemSelected(index: Int) {
                cycleConfig.selectedCycle = index
                // The old index can be out of range for the new list (monthly index 20 against
                // seven weekdays), so it restarts at the first entry before the day wheel is
                // rebuilt.
                cycleConfig.selectedIndex = 0
                cycleConfig.updateSummary()
                populateDayWheel()
            }
        })
        binding.wheelDay.setOnItemSelectedListener(object : OnItemSelectedListener {
            override fun onItemSelected(index: Int) {
                cycleConfig.selectedIndex = index
                cycleConfig.updateSummary()
            }
        })
        resetAndReload()
    }

    /**
     * Returns to the default weekly selection and repopulates both wheels. Used at construction
     * and when restoreSelection gets no stored times.
     */
    private fun resetAndReload() {
        cycleConfig.reset().updateSummary()
        populateCycleWheel()
    }

    private fun populateCycleWheel() {
        val cycles = ArrayList<BasicBean>()
        // List order fixes the wheel index meaning: position 0 daily, 1 weekly, 2 monthly,
        // matching selectedCycle.
        listOf(
            BasicBean(title = ctx.getString(R.string.everyday), id = 5),
            BasicBean(title = ctx.getString(R.string.weekly), id = 4),
            BasicBean(title = ctx.getString(R.string.per_month), id = 3),
        ).map(cycles::add)
        binding.wheelCycle.setAdapter(
            StringDataSource(cycles.map(BasicBean::title).toMutableList() as ArrayList<String>)
        )
        // Set before the day wheel is filled, and populateDayWheel then reads the same
        // selectedCycle.
        binding.wheelCycle.setCurrentItem(cycleConfig.selectedCycle)
        populateDayWheel()
    }

    fun populateDayWheel() {
        val wheel = ArrayList<BasicBean>()
        when (cycleConfig.selectedCycle) {
            0 -> listOf<BasicBean>()
            1 -> ctx.resources.getStringArray(R.array.property_setting_week)
                .mapIndexed { index, s ->
                    BasicBean(title = s, id = index)
                }
            // Only days 1 to 28 are offered, so every entry exists in every month; index i stands
            // for day i + 1.
            2 -> (1..28).map {
                BasicBean(title = it.toString() + ctx.getString(R.string.no_), id = it)
            }
            else -> listOf()
        }.map(wheel::add)
        when (cycleConfig.selectedCycle) {
            // Daily gets an empty adapter, leaving the day wheel blank.
            0 -> binding.wheelDay.setAdapter(StringDataSource())
            1, 2 -> binding.wheelDay.setAdapter(
                StringDataSource(wheel.map(BasicBean::title).toMutableList() as ArrayList<String>)
            )
        }
        // Assumes selectedIndex is within the list just set; callers reset it to 0 or restore it
        // from stored times.
        binding.wheelDay.setCurrentItem(cycleConfig.selectedIndex)
    }

    /**
     * originalState shows and enables the cycle wheel, or hides it. Example: type 3 with times 15
     * gives monthly at index 14. Daily (type 5) forces index 0 whatever times says. An unknown
     * type leaves the previous cycle in place but still applies times - 1.
     */
    fun restoreSelection(type: Int, times: Int, originalState: Boolean) {
        binding.wheelCycle.isEnabled = originalState
        if (originalState) binding.wheelCycle.visibility = View.VISIBLE else binding.wheelCycle.visibility = View.GONE
        if (times <= 0) {
            resetAndReload()
        } else {
            cycleConfig.selectedIndex = times - 1
            when (type) {
                3 -> cycleConfig.selectedCycle = 2
                4 -> cycleConfig.selectedCycle = 1
                5 -> {
                    cycleConfig.selectedCycle = 0
                    cycleConfig.selectedIndex = 0
                }
            }
            populateCycleWheel()
        }
    }
}
