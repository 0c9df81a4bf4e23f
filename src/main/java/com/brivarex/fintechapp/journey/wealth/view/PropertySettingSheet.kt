/*
 * Shows a bottom sheet with a day wheel and an hour wheel and hands the chosen pair to a listener
 * every time the sheet is dismissed. setSelection stores the picker type, day and time, shows the
 * sheet and calls setupWheels, which onCreate also runs. setupWheels rebuilds dayItems as weekday
 * titles (type 4) or days 1 to 31, and hourItems as 00:00 to 23:00, then sets each wheel to the
 * preset values. The dismiss listener maps the wheel positions back into these lists.
 */
package com.brivarex.fintechapp.journey.wealth.view

import android.content.Context
import android.os.Bundle
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.adapters.StringDataSource
import com.brivarex.fintechapp.journey.common.bean.BasicBean
import com.brivarex.fintechapp.journey.common.widget.BaseSheet
import com.brivarex.fintechapp.journey.databinding.BottomPropertySettingBinding

class PropertySettingSheet(ctx: Context) :
    BaseSheet<BottomPropertySettingBinding>(ctx) {
    private var dayItems: ArrayList<BasicBean> = ArrayList()
    private var hourItems: ArrayList<BasicBean> = ArrayList()
    private val viewBinding get() = binding
    private var onConfirm: ((BasicBean, BasicBean) -> Unit)? = null

    private var pickerType: Int = 0
    private var selectedDay: Int = 0
    private var selectedTime: String? = null

    private fun setupWheels() {
        dayItems.clear()
        hourItems.clear()
        var defaultDayPosition = 0
        // Weekday ids are the array index plus 1, so selectedDay 1 selects the first title.
        if (pickerType == 4) {
            val days = ownerContext.resources.getStringArray(R.array.property_setting_week)
            dayItems = days.mapIndexed { index, title ->
                val day = index + 1
                if (selectedDay == day) {
                    defaultDayPosition = index
                }
                BasicBean(title, id = day)
            }.toMutableList() as ArrayList<BasicBean>
        } else {
            // A selectedDay of 0 or outside 1 to 31 leaves the wheel at position 0.
            for (day in 1 until 32) {
                if (selectedDay == day) {
                    defaultDayPosition = day - 1
                }
                dayItems.add(
                    BasicBean(day.toString() + ownerContext.getString(R.string.no_), id = day)
                )
            }
        }
        var defaultHourPosition = 0
        for (hour in 0 until 24) {
            if (hour < 10) {
                // Matching is by substring, and later matches overwrite earlier ones: for "08:00",
                // hour 0 matches "00" first, then hour 8 matches "08", giving position 8.
                if (selectedTime?.contains("0$hour") == true) {
                    defaultHourPosition = hour
                }
                hourItems.add(BasicBean("0$hour:00", id = hour))
            } else {
                if (selectedTime?.contains(hour.toString()) == true) {
                    defaultHourPosition = hour
                }
                hourItems.add(BasicBean("$hour:00", id = hour))
            }
        }

        viewBinding.wheelDay.setAdapter(StringDataSource(
            dayItems.map { it.title }.toMutableList() as ArrayList<String>
        ))
        viewBinding.wheelDay.setCurrentItem(defaultDayPosition)
        viewBinding.wheelHour.setAdapter(StringDataSource(
            hourItems.map { it.title }.toMutableList() as ArrayList<String>
        ))
        viewBinding.wheelHour.setCurrentItem(defaultHourPosition)
    }

    /**
     * The wheels are set non-cyclic before the lists are loaded.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(viewBinding) {
            wheelDay.setCyclic(false)
            wheelHour.setCyclic(false)
        }
        setupWheels()
    }

    init {
        binding = BottomPropertySettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Closing the sheet hands the day and the hour under the wheels to the listener.
        setOnDismissListener {
            val day = dayItems.getOrNull(viewBinding.wheelDay.currentItem)
            val hour = hourItems.getOrNull(viewBinding.wheelHour.currentItem)
            if (day != null && hour != null) onConfirm?.invoke(day, hour)
        }
    }

    /** [listener] receives the chosen day (id = weekday or day of month) and hour ("HH:00"). */
    fun setOnConfirmListener(listener: (BasicBean, BasicBean) -> Unit) {
        onConfirm = listener
    }

    /**
     * Opens the sheet on [type] (4 weekly, otherwise monthly), preselecting [day] and [time].
     */
    fun setSelection(type: Int, day: Int, time: String?) {
        pickerType = type
        selectedDay = day
        selectedTime = time
        show()
        // On a first show, onCreate has already run setupWheels with the same state, so it runs
        // twice; on later shows, only this call applies the new type, day and time.
        setupWheels()
    }
}
