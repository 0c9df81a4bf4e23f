/*
 * Ties one DateSelection and one DatePickerCalendar to a shared yyyy-M-d SimpleDateFormat and
 * exposes the picked range and the title to the fragment.
 */
package com.brivarex.fintechapp.journey.wealth.fragments.datespicker

import androidx.lifecycle.MutableLiveData
import com.brivarex.fintechapp.journey.base.BaseViewModel
import java.text.SimpleDateFormat
import java.util.Locale

class DatesPickerViewModel() : BaseViewModel() {
    private val dateFormat = SimpleDateFormat("yyyy-M-d", Locale.getDefault())
    private val titleLiveData = MutableLiveData<String>("")
    val selection = DateSelection(dateFormat)
    val months = DatePickerCalendar(dateFormat, selection)

    fun refresh() {
        // Initialize the data before redrawing
        selection.initCalendars()
        // initCalendars must run first so buildMonths sees a filled begin and end. The default
        // range is applied last, after the months and marks exist.
        months.clearRange()
        months.buildMonths()
        months.markEvents()
        months.setRange(selection.getDefaultBegin(), selection.getDefaultEnd())
    }

    fun isMonthValid(): Boolean {
        return months.clearRange()
    }

    val beginDate: String?
        get() = months.startDateText

    val endDate: String?
        get() = months.endDateText

    val title: MutableLiveData<String>
        get() = titleLiveData
}
