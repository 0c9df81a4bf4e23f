/*
 * ViewModel for a calendar-event editor. Add, edit and delete requests for a custom event run on
 * the IO dispatcher; each posts a loading Resource and then the mapped result to its own
 * observable. loadEventNameList fills eventNames the same way, but posts no loading state first.
 * loadDate sets dateRange, builds a month-by-month grid of headers and days, publishes it as
 * sections, and then posts the list positions of the event's start and end days. generateSections
 * moves dateRange.start forward in place, so after loadDate it no longer holds the range's first
 * month.
 */
package com.brivarex.fintechapp.journey.wealth.money.manager.event

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.listing.DateParam
import network.ApiClient
import app.result.ErrorResultMapper
import com.brivarex.fintechapp.journey.common.arch.base.Resource
import com.brivarex.fintechapp.journey.common.arch.base.toResource
import com.brivarex.fintechapp.journey.common.arch.exception.AppException
import com.brivarex.fintechapp.journey.common.arch.list.Day
import com.brivarex.fintechapp.journey.common.arch.list.Month
import com.brivarex.fintechapp.journey.common.arch.list.SectionData
import com.brivarex.fintechapp.journey.common.arch.livedata.unpeek.SingleLiveEvent
import com.brivarex.fintechapp.journey.wealth.beans.request.AddcalendarcustomeventReq
import com.brivarex.fintechapp.journey.wealth.beans.request.ModifycalendarcustomeventReq
import com.brivarex.fintechapp.journey.wealth.beans.request.RemovecalendarcustomeventReq
import com.brivarex.fintechapp.journey.wealth.beans.response.QuerycalendareventnameResp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class DateEventEditorVM : ViewModel() {
    fun addEvent(event: EventVO) {
        // Dates are sent as epoch milliseconds. A missing end date is sent as null rather than
        // replaced.
        val req = AddcalendarcustomeventReq(
            eventName = event.name,
            remark = event.note,
            startDateTime = event.startDate.time,
            endDateTime = event.endDate?.time,
            reminderStatus = event.remind,
            timeUnit = event.timeUnit
        )
        // Loading is posted before the coroutine starts, so observers see it before any result can
        // arrive.
        addResult.value = Resource.loading(null)
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                try {
                    ApiClient.wealthApi().addCalendarCustomEvent(req)
                } catch (e: Exception) {
                    // Any exception thrown by the call is wrapped and turned into a base result,
                    // so toResource below always runs and a value is always posted.
                    ErrorResultMapper.toBaseResult(AppException(e))
                }
            }
            addResult.value = result.toResource()
        }
    }

    fun deleteEvent(eventId: String) {
        deleteResult.value = Resource.loading(null)
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                try {
                    // Only the id is sent; nothing else from the event is needed to remove it.
                    ApiClient.wealthApi().removeCalendarCustomEvent(RemovecalendarcustomeventReq(eventId))
                } catch (e: Exception) {
                    ErrorResultMapper.toBaseResult(AppException(e))
                }
            }
            deleteResult.value = result.toResource()
        }
    }

    fun editEvent(event: EventVO) {
        // Builds the same fields as addEvent plus eventId, which picks the event to modify.
        val req = ModifycalendarcustomeventReq(
            eventId = event.eventId,
            eventName = event.name,
            remark = event.note,
            startDateTime = event.startDate.time,
            endDateTime = event.endDate?.time,
            reminderStatus = event.remind,
            timeUnit = event.timeUnit
        )
        editResult.value = Resource.loading(null)
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                try {
                    ApiClient.wealthApi().modifyCalendarCustomEvent(req)
                } catch (e: Exception) {
                    ErrorResultMapper.toBaseResult(AppException(e))
                }
            }
            editResult.value = result.toResource()
        }
    }

    /**
     * Filled only by loadEventNameList, which posts no loading state first.
     */
    val eventNames = MutableLiveData<Resource<QuerycalendareventnameResp>>()
    val editResult = SingleLiveEvent<Resource<Any>>()
    val addResult = SingleLiveEvent<Resource<Any>>()
    val deleteResult = SingleLiveEvent<Resource<Any>>()
    val sections =
        MutableLiveData<ArrayList<SectionData<Month, Day>>>()
    val startPosition = SingleLiveEvent<Int>()
    val endPosition = SingleLiveEvent<Int>()
    /**
     * Shared with generateSections, which advances its start Calendar month by month while
     * building the grid.
     */
    val dateRange = DateParam()
    private suspend fun generateSections(param: DateParam): ArrayList<SectionData<Month, Day>> {
        val start = param.start
        val end = param.end
        return withContext(Dispatchers.IO) {
            val sections = ArrayList<SectionData<Month, Day>>()
            val c = Calendar.getInstance()
            var sectionIndex = 0
            // Each pass adds one month: a header SectionData carrying a running sectionIndex, then
            // one SectionData per day. The loop stops once start reaches end.
            while (start.time.time < end.time.time) {
                val month =
                    Month(start.time)
                sections.add(SectionData(month, sectionIndex))
                val items = ArrayList<Day>()
                c.time = start.time
                // Pad the first week with the trailing days of the previous month
                val beforeNum =
                    c.get(Calendar.DAY_OF_WEEK) - 1
                for (i in 0 until beforeNum) {
                    c.add(Calendar.DAY_OF_MONTH, -1)
                    val day =
                        Day(
                            c.time,
                            false
                        )
                    // Padding days are walked backwards and inserted at index 0, so they end up in
                    // ascending order. They are built with false.
                    items.add(0, day)
                }
                // Reset needed because the padding loop moved c into the previous month.
                c.time = start.time
                // Uses start's own month length, for example 29 or 28 for February depending on
                // the year.
                for (i in 1..start.getActualMaximum(Calendar.DAY_OF_MONTH)) {
                    c.set(Calendar.DAY_OF_MONTH, i)
                    val day =
                        Day(
                            c.time
                        )
                    items.add(day)
                }
                sections.addAll(items.map { SectionData(it) })
                // Mutates the Calendar held by param, which also drives the loop condition.
                start.add(Calendar.MONTH, 1)
                sectionIndex++
            }
            sections
        }
    }

    fun loadDate(event: EventVO) {
        viewModelScope.launch {
            // Setting YEAR to the current year changes nothing. The two adds move back 36 months,
            // and day 1 gives the first day of that month.
            val start = Calendar.getInstance().apply {
                set(Calendar.YEAR, Calendar.getInstance().get(Calendar.YEAR))
                add(Calendar.MONTH, -1)
                add(Calendar.MONTH, -35)
                set(Calendar.DAY_OF_MONTH, 1)
            }
            // Keeps today's day and time, moved 60 months ahead. Together with start, this covers
            // roughly 36 months back to 60 months forward.
            val end = Calendar.getInstance().apply {
                set(Calendar.YEAR, Calendar.getInstance().get(Calendar.YEAR))
                add(Calendar.MONTH, -1)
                add(Calendar.MONTH, 61)
            }
            dateRange.start = start
            dateRange.end = end
            val list = generateSections(dateRange)
            // The grid is published before positions are searched, so observers receive sections
            // before startPosition or endPosition.
            sections.value = list
            val startDate = event.startDate
            // With no end date, the current day is looked up instead.
            val endDate = event.endDate ?: Date()
            val formatter =
                SimpleDateFormat("yyyy-MM-dd", Locale.getDefault(Locale.Category.FORMAT))
            // Every non-header Day is checked, including padding copies of the neighbouring month.
            // The first match is kept, so a later padding copy does not replace the real day, and
            // if no day matches, no position is posted.
            var startIndex = -1
            var endIndex = -1
            list.forEachIndexed { index, sectionData ->
                if (!sectionData.isHeader) {
                    if (startIndex < 0 && formatter.format(sectionData.t.date) == formatter.format(startDate)) {
                        startIndex = index
                    }
                    if (endIndex < 0 && formatter.format(sectionData.t.date) == formatter.format(endDate)) {
                        endIndex = index
                    }
                }
            }
            if (startIndex >= 0) startPosition.value = startIndex
            if (endIndex >= 0) endPosition.value = endIndex
        }
    }

    fun loadEventNameList() {
        viewModelScope.launch {
            val response = withContext(Dispatchers.IO) {
                try {
                    // The response is converted to a Resource on the IO dispatcher, unlike the
                    // add, edit and delete calls. A failure becomes an error Resource rather than
                    // propagating.
                    ApiClient.wealthApi().queryCalendarEventName().toResource()
                } catch (e: Exception) {
                    ErrorResultMapper.toBaseResult<QuerycalendareventnameResp>(AppException(e)).toResource()
                }
            }
            eventNames.value = response
        }
    }
}
