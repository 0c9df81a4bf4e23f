package com.brivarex.fintechapp.journey.common.widget.picker

import android.content.Context
import android.util.AttributeSet
import java.util.Calendar

/**
 * Wheel picker showing months (1 - 12).
 *
 * Changing the data needs a call to [applySelectedMonth];
 * setting [selectedMonth] calls [applySelectedMonth].
 */
class WheelMonthPicker : WheelPicker {
    private var mSelectedMonth: Int = 0
    var year = 0

    var selectedMonth: Int
        get() = mSelectedMonth
        set(selectedMonth) {
            this.mSelectedMonth = selectedMonth
            applySelectedMonth()
        }

    /**
     * Month shown at the current wheel position; setting it has no effect.
     */
    var currentMonth: Int
        get() {
            // Items are stored as Ints and read back through their text. This throws if data is
            // null or the position is out of range.
            return Integer.valueOf(data!!.get(currentItemPosition).toString())
        }
        set(value) {}

    @JvmOverloads
    constructor(context: Context?, attrs: AttributeSet? = null) : super(context!!, attrs) {
        val months = ArrayList<Any>()
        for (i in 1..12) {
            months.add(i)
        }
        // Calls the parent directly, because this class's setData always throws.
        super.setData(months)

        // Calendar.MONTH counts from 0, so January becomes 1.
        val currentMonth = Calendar.getInstance().get(Calendar.MONTH) + 1
        mSelectedMonth = currentMonth
        applySelectedMonth()
    }

    private fun applySelectedMonth() {
        // Position is month minus one, which matches a list starting at 1: month 5 selects
        // position 4.
        setSelectedItemPosition(selectedMonth - 1)
    }

    override fun getData(): List<*>? {
        return super.getData()
    }

    override fun setData(data: List<*>?) {
        throw UnsupportedOperationException("You can not invoke setData in WheelMonthPicker")
    }

    fun setLastEndYearMonth(lastEndYearMonth: Int) {
    }

    /**
     * Rebuilds the month list for the given year frame and stores the month to select.
     * Only the fallback branch applies the selection to the wheel.
     *
     * @param startYear first year of the frame
     * @param endYear last year of the frame
     * @param currentYear year being shown
     * @param currentYearMonth first month offered in the start year
     * @param lastEndYearMonth last month offered in the end year
     */
    @SuppressWarnings("unchecked")
    fun setDateFrame(startYear: Int, endYear: Int, currentYear: Int, currentYearMonth: Int, lastEndYearMonth: Int, nextStartYearMonth: Int, month: Int) {
        if (startYear == endYear) {
            val months = ArrayList<Any>()
            // Inclusive range. It is empty when currentYearMonth exceeds lastEndYearMonth.
            for (i in currentYearMonth..lastEndYearMonth) {
                months.add(i)
            }
            super.setData(months)
            // Only stored; the wheel position is not updated in this branch.
            mSelectedMonth = lastEndYearMonth

        } else if (startYear == currentYear) {
            val months = ArrayList<Any>()
            for (i in currentYearMonth..12) {
                months.add(i)
            }
            super.setData(months)
            // Uses today's month, not currentYearMonth.
            mSelectedMonth = Calendar.getInstance().get(Calendar.MONTH) + 1

        } else if (endYear == currentYear) {
            val months = ArrayList<Any>()
            for (i in 1..lastEndYearMonth) {
                months.add(i)
            }
            super.setData(months)
            mSelectedMonth = lastEndYearMonth

        } else {
            val months = ArrayList<Any>()
            for (i in 1..12) {
                months.add(i)
            }
            super.setData(months)
            applySelectedMonth()
        }
    }

}
