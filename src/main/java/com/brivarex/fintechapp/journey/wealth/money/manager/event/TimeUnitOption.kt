/*
 * Pairs a repeat code with its display label and supplies the fixed list of repeat choices for a
 * picker wheel.
 */
package com.brivarex.fintechapp.journey.wealth.money.manager.event

class TimeUnitOption(val code: Int, val name: String) {

    /** The row text the option wheel shows. */
    fun getPickerViewText(): String {
        return name
    }

    companion object{
        /**
         * Builds a new list on each call, in display order. The codes skip values (1, 3, 4, 5,
         * 12…), so look an option up by code, not by index; code 1 matches EventVO's default
         * timeUnit.
         */
        fun getRepeatOptions(): ArrayList<TimeUnitOption> {
            val options = ArrayList<TimeUnitOption>()
            options.add(TimeUnitOption(1, "永不"))
            options.add(TimeUnitOption(3, "每月"))
            options.add(TimeUnitOption(4, "每周"))
            options.add(TimeUnitOption(5, "每天"))
            options.add(TimeUnitOption(12, "工作日"))
            options.add(TimeUnitOption(13, "周末"))
            options.add(TimeUnitOption(14, "每两周"))
            options.add(TimeUnitOption(15, "每3个月"))
            options.add(TimeUnitOption(16, "每6个月"))
            return options
        }
    }
}
