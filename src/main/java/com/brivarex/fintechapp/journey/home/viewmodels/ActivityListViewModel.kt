/*
 * Holds the filter selections and list loading for an event list screen. Each apply, select or
 * reset method changes filterModel and then pushes a boolean into the matching *State LiveData, so
 * the screen can mark which filters are active. refreshList turns the current selections into
 * either a paged event query or a paged favorites query, cancels any query still running, and
 * delivers each page to filterResult. On creation it also asks for event dates across a window
 * running from the start of last month to the end of next month, and publishes them to
 * dateRangeResult.
 */
package com.brivarex.fintechapp.journey.home.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.result.ErrorResultMapper
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.base.BaseViewModel
import com.brivarex.fintechapp.journey.common.applications.MainApplication
import com.brivarex.fintechapp.journey.common.utils.AppContextHolder
import com.brivarex.fintechapp.journey.common.utils.Logger2
import com.brivarex.fintechapp.journey.common.utils.UserSession
import com.brivarex.fintechapp.journey.home.beans.ActivityDataV2
import com.brivarex.fintechapp.journey.home.beans.ActivityDatesFilterReq
import com.brivarex.fintechapp.journey.home.beans.ActivityDatesFilterRsp
import com.brivarex.fintechapp.journey.home.beans.ActivityFilerReq
import com.brivarex.fintechapp.journey.home.beans.ActivityFilterRsp
import com.brivarex.fintechapp.journey.home.beans.EventTimeQuery
import com.brivarex.fintechapp.journey.home.beans.FilterData
import com.brivarex.fintechapp.journey.home.beans.HomeMainDataResp
import com.brivarex.fintechapp.journey.home.beans.MyCollectionActivityFilerReq
import com.brivarex.fintechapp.journey.home.beans.NewActiveDetailReq
import com.brivarex.fintechapp.journey.home.beans.ParticipateEventByOnlineCodeReq
import com.brivarex.fintechapp.journey.home.model.ActivityListFilterModel
import com.brivarex.fintechapp.journey.home.net.HomeApiManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class ActivityListViewModel : BaseViewModel() {

    /**
     * Shared, mutable filter selections. Requests read them only in buildFilterReq, so a change
     * takes effect at the next refreshList(true).
     */
    val filterModel = ActivityListFilterModel()

    val mineFilterState = MutableLiveData(false)
    val eventModeState = MutableLiveData(false)
    val citiesState = MutableLiveData(false)
    val typesState = MutableLiveData(false)
    val passTicketState = MutableLiveData(false)
    /**
     * Unlike the other states, this one starts from the model's current value. It works because
     * filterModel is declared above and is therefore already initialised.
     */
    val eventTimeState = MutableLiveData(filterModel.eventTimeQuery != null)

    /**
     * Posted true whenever a list request ends, whether it succeeded or failed. Nothing in this
     * class sets it back to false.
     */
    val listLoading = MutableLiveData(false)

    val participateResult = MutableLiveData<ActivityDataV2>()
    val dateRangeResult = MutableLiveData<ActivityDatesFilterRsp>()

    /**
     * buildFilterReq and isMineCollectFilter compare filterModel.mineFilter against these same
     * resource strings, so the localised text itself selects the mode. The strings are resolved
     * once, when the view model is created.
     */
    val mineFilterOptions = listOf(
        AppContextHolder.getContext().getString(R.string.new_active_event_mine_apply),
        AppContextHolder.getContext().getString(R.string.new_active_event_mine_collect)
    )

    /**
     * These are raw request values rather than localised labels. The first one joins the other two
     * with a comma.
     */
    val typeOptions = listOf(
        "Offline,Online_Live", "Online_Live", "Offline"
    )

    val modeOptions = listOf(
        AppContextHolder.getContext().getString(R.string.new_active_event_mode_on_offline),
        AppContextHolder.getContext().getString(R.string.new_active_event_mode_online),
        AppContextHolder.getContext().getString(R.string.new_active_event_mode_offline)
    )

    /**
     * The list request in flight. refreshList cancels it before starting another, so a slower old
     * page cannot overwrite a newer one.
     */
    private var queryJob: Job? = null

    val filterResult = MutableLiveData<ActivityFilterRsp>()
    var filterData: FilterData? = null
    /**
     * Replaced only on success. If page 2 succeeded and page 3 fails, the next load-more asks for
     * page 3 again.
     */
    private var lastFilterReq = ActivityFilerReq()
    private var lastCollectionReq = MyCollectionActivityFilerReq()

    /**
     * Accepts months and days without leading zeros. Formatting today and parsing it back drops
     * the time of day, which leaves local midnight.
     */
    val dateFormat = SimpleDateFormat("yyyy-M-d", Locale.getDefault())

    /**
     * The first day of the previous month at midnight. If today is the 15th of month M, the result
     * is the 1st of M-1. The day is set to 1 before the month is subtracted, so a day such as the
     * 31st cannot spill into the next month.
     */
    val rangeStart = Calendar.getInstance().apply {
        val current = dateFormat.format(Date())
        time = dateFormat.parse(current)
        set(Calendar.DAY_OF_MONTH, 1)
        add(Calendar.MONTH, -1)
    }

    /**
     * The last day of next month at midnight. The month is added first, and then the day is moved
     * to that month's actual maximum.
     */
    val rangeEnd = Calendar.getInstance().apply {
        val current = dateFormat.format(Date())
        time = dateFormat.parse(current)
        add(Calendar.MONTH, 1)
        set(Calendar.DAY_OF_MONTH, getActualMaximum(Calendar.DAY_OF_MONTH))
    }

    init {
        queryEventsDateRange()
    }

    private fun nextPageReq(): ActivityFilerReq {
        return lastFilterReq.copy().apply { pageIndex++ }
    }

    private fun queryEventsDateRange() {
        launch({
            val queryDateReq = ActivityDatesFilterReq(
                eventTimeQuery = EventTimeQuery(
                    eventTimeStart = rangeStart.timeInMillis,
                    eventTimeEnd = (rangeEnd.clone() as Calendar).apply {
                        add(Calendar.DAY_OF_MONTH, 1)
                    }.timeInMillis - 1
                ),
                dateListFlag = true
            )
            // Failures are not shown to the user; only a successful response reaches
            // dateRangeResult.
            HomeApiManager.getService().queryEventDateRange(queryDateReq)
        }, dateRangeResult, isShowError = false)
    }

    /**
     * Always builds a fresh first-page request from filterModel. Empty city or type sets send
     * null, so the request applies no filter for them.
     */
    private fun buildFilterReq(): ActivityFilerReq {
        // apply mine filter, event mode, cities, types, date range
        return ActivityFilerReq().apply {
            pageIndex = 1
            // True only when the "apply" option is chosen. A null or "collect" selection gives
            // false.
            registeredFlag =
                filterModel.mineFilter == AppContextHolder.getContext().getString(R.string.new_active_event_mine_apply)
            eventMode = filterModel.eventMode
            if (filterModel.cities.isEmpty()) {
                city = null
            } else {
                if (city == null) {
                    city = arrayListOf()
                } else {
                    city?.clear()
                }
                city?.addAll(filterModel.cities)
            }
            if (filterModel.types.isEmpty()) {
                type = null
            } else {
                if (type == null) {
                    type = arrayListOf()
                } else {
                    type?.clear()
                }
                type?.addAll(filterModel.types)
            }
            eventTimeQuery = filterModel.eventTimeQuery
            // registeredFlag was set just above. Registered events are therefore ordered ascending
            // by date, and all other lists descending.
            eventDateOrderByDesc = !registeredFlag!!
            passTicketFlag = filterModel.passTicketFlag
        }
    }

    private fun launchFilterActivityList(
        refresh: Boolean, optimization: Boolean?
    ): Job {
        // On load-more, the next page of the last successful request is fetched, and any filter
        // changes made since then are ignored.
        val req = if (refresh) buildFilterReq() else nextPageReq()
        req.optimization = optimization
        // On failure, an all-null response is posted so observers can still end their loading UI.
        // The request is remembered only on success.
        return launch({
            HomeApiManager.getService().queryEventList(req)
        }, filterResult, onError = { _, _ ->
            filterResult.postValue(ActivityFilterRsp(null, null, null, null, null))
            listLoading.postValue(true)
        }, onSuccess = {
            lastFilterReq = req
            listLoading.postValue(true)
        })
    }

    /**
     * Ignores filterModel entirely and pages by index alone.
     */
    private fun launchMyCollectionList(refresh: Boolean): Job {
        val req = if (refresh) {
            MyCollectionActivityFilerReq()
        } else {
            MyCollectionActivityFilerReq(lastCollectionReq.pageIndex + 1)
        }
        return launch({
            // Reads the user id from the stored session and sends an empty string when no id is
            // present.
            val userId =
                UserSession.loadUserResp(MainApplication.getInstance()).userId?.toString() ?: ""
            HomeApiManager.getService()
                .getMyFavorEvents(userId, req.pageIndex, req.pageSize)
        }, filterResult, onError = { _, _ ->
            filterResult.postValue(ActivityFilterRsp(null, req.pageIndex, null, null, null))
            listLoading.postValue(true)
        }, onSuccess = {
            lastCollectionReq = req
            listLoading.postValue(true)
        })
    }

    fun selectMineFilterIndex(index: Int) {
        if (index != 0) {
            applyMineFilter(mineFilterOptions[0])
        }
    }

    /**
     * A null or unknown code leaves the type filter unchanged.
     */
    fun selectTypeByCode(code: String?) {
        when (code) {
            "DTHB" -> hashSetOf("低碳环保")
            else -> null
        }?.let {
            applyTypes(it)
        }
    }

    /**
     * 1 sets the flag to true, 2 sets it to false, and 3 clears it to null, meaning no pass-ticket
     * filter. Any other index does nothing.
     */
    fun selectPassTicketOption(index: Int) {
        when (index) {
            1 -> {
                updatePassTicketFlag(true)
                refreshPassTicketState()
            }

            2 -> {
                updatePassTicketFlag(false)
                refreshPassTicketState()
            }

            3 -> {
                updatePassTicketFlag(null)
                refreshPassTicketState()
            }

            else -> {}
        }
    }

    /**
     * refreshList uses this check to choose between the favorites query and the filtered event
     * query.
     */
    fun isMineCollectFilter(): Boolean {
        return filterModel.mineFilter ==
                AppContextHolder.getContext().getString(R.string.new_active_event_mine_collect)
    }

    fun updatePassTicketFlag(isPassTicketFlag: Boolean?) {
        filterModel.passTicketFlag = isPassTicketFlag
    }

    /**
     * The response goes to participateResult. The loading indicator is shown unless withLoading is
     * false.
     */
    fun participateEvent(
        participateEventByOnlineCodeReq: ParticipateEventByOnlineCodeReq,
        withLoading: Boolean = true,
        onError: ((String, Int) -> Unit)? = null
    ) {
        launch({
            HomeApiManager.getService()
                .participateEventByOnlineCode(participateEventByOnlineCodeReq)
        }, participateResult, isShowLoading = withLoading, onError = onError)
    }

    /**
     * Each refresh* method mirrors whether its field in filterModel is set. Call it after changing
     * that field so the UI state stays in sync.
     */
    fun refreshCitiesState() {
        citiesState.value = filterModel.cities.isNotEmpty()
    }

    fun refreshEventModeState() {
        eventModeState.value = filterModel.eventMode != null
    }

    fun refreshEventTimeState() {
        eventTimeState.value = filterModel.eventTimeQuery != null
    }

    fun refreshMineFilterState() {
        mineFilterState.value = filterModel.mineFilter != null
    }

    fun refreshPassTicketState() {
        passTicketState.value = filterModel.passTicketFlag != null
    }

    fun refreshTypesState() {
        typesState.value = filterModel.types.isNotEmpty()
    }

    // Each resetFilterFrom* marks its own filter as active and clears at most one other filter.
    fun resetFilterFromCities() {
        citiesState.value = true
        // Checked in this order: mine, time, mode, type. The first call that returns true ends the
        // chain, so later filters are left as they are.
        if (filterModel.resetMineFilter()) {
            refreshMineFilterState()
        } else if (filterModel.clearEventTimeQuery()) {
            refreshEventTimeState()
        } else if (filterModel.resetEventMode()) {
            refreshEventModeState()
        } else if (filterModel.clearType()) {
            refreshTypesState()
        }
    }

    fun resetFilterFromEventMode() {
        eventModeState.value = true
        // Same chain as for cities, except city is checked in place of event mode.
        if (filterModel.resetMineFilter()) {
            refreshMineFilterState()
        } else if (filterModel.clearEventTimeQuery()) {
            refreshEventTimeState()
        } else if (filterModel.clearCity()) {
            refreshCitiesState()
        } else if (filterModel.clearType()) {
            refreshTypesState()
        }
    }

    fun resetFilterFromEventTime() {
        eventTimeState.value = true
        // After the mine filter, the order here is city, type, then event mode.
        if (filterModel.resetMineFilter()) {
            refreshMineFilterState()
        } else if (filterModel.clearCity()) {
            refreshCitiesState()
        } else if (filterModel.clearType()) {
            refreshTypesState()
        } else if (filterModel.resetEventMode()) {
            refreshEventModeState()
        }
    }

    fun resetFilterFromMineFilter() {
        mineFilterState.value = true
        // Here the pass-ticket reset runs independently of the chain below. This method can
        // therefore clear two filters.
        if (filterModel.resetPassTicketFlag()) {
            refreshPassTicketState()
        }
        if (filterModel.resetEventMode()) {
            refreshEventModeState()
        } else if (filterModel.clearEventTimeQuery()) {
            refreshEventTimeState()
        } else if (filterModel.clearCity()) {
            refreshCitiesState()
        } else if (filterModel.clearType()) {
            refreshTypesState()
        }
    }

    fun resetMineFilterIfSet() {
        if (filterModel.resetMineFilter()) {
            refreshMineFilterState()
        }
    }

    fun resetFilterFromTypes() {
        typesState.value = true
        // The type filter is not in this chain, and the city filter is checked last.
        if (filterModel.resetMineFilter()) {
            refreshMineFilterState()
        } else if (filterModel.clearEventTimeQuery()) {
            refreshEventTimeState()
        } else if (filterModel.resetEventMode()) {
            refreshEventModeState()
        } else if (filterModel.clearCity()) {
            refreshCitiesState()
        }
    }

    /**
     * Replaces the city set through the model, then updates citiesState.
     */
    fun applyCityFilter(cities: HashSet<String>) {
        filterModel.setCities(cities)
        refreshCitiesState()
    }

    fun applyEventMode(mode: String?) {
        filterModel.eventMode = mode
        refreshEventModeState()
    }

    /**
     * Both dates are required; if either is null, the time filter is cleared. Each date parses to
     * local midnight, so the end bound is the start of the end day. Unlike queryEventsDateRange,
     * it does not stretch to that day's last millisecond. An unparsable string throws
     * ParseException.
     */
    fun applyEventTimeRange(startDate: String?, endDate: String?) {
        if (startDate == null || endDate == null) {
            filterModel.eventTimeQuery = null
        } else {
            filterModel.eventTimeQuery = EventTimeQuery(
                dateFormat.parse(startDate).time, dateFormat.parse(endDate).time
            )
        }
        refreshEventTimeState()
    }

    val homeBanner = MutableLiveData<HomeMainDataResp>()
    /**
     * Errors are passed to the optional onError, and no loading indicator is shown.
     */
    fun loadActiveTopBanner(onError: ((String, Int) -> Any)?) {
        launch({
            HomeApiManager.getService()
                .getFloorDetailByDivCode("APP_EVENT_LIST_BANNER")
        }, homeBanner, isShowLoading = false, onError = onError
        )
    }

    fun applyTypes(types: HashSet<String>) {
        filterModel.setTypes(types)
        refreshTypesState()
    }

    fun applyMineFilter(mineFilter: String?) {
        filterModel.mineFilter = mineFilter
        refreshMineFilterState()
    }

    /**
     * filterData is updated only when originCode equals ErrorResultMapper.getLimit(); otherwise it
     * keeps its previous value. Errors are logged, and dismissLoading sits after the try/catch, so
     * the indicator is hidden in every case.
     */
    fun loadFilter() {
        showLoading("")
        viewModelScope.launch {
            try {
                val rsp = withContext(Dispatchers.IO) {
                    HomeApiManager.getService().getEventConditions()
                }
                if (rsp.originCode == ErrorResultMapper.getLimit()) {
                    filterData = rsp.data
                }
            } catch (e: Throwable) {
                Logger2.logThrowable(e)
            }
            dismissLoading("")
        }
    }

    /**
     * Routes by the mine filter. Refresh and load-more track their page state separately for each
     * route, in lastCollectionReq and lastFilterReq.
     */
    fun refreshList(refresh: Boolean, optimization: Boolean?) {
        if (queryJob?.isActive == true) {
            queryJob?.cancel()
        }
        queryJob = if (isMineCollectFilter()) {
            launchMyCollectionList(refresh)
        } else {
            launchFilterActivityList(refresh, optimization)
        }
    }

    /**
     * block runs only when originCode matches. A null data value throws inside the try, where it
     * is logged, and block is not called.
     */
    fun loadNewActiveDetail(eventId: String, entityCode: String, block: (ActivityDataV2) -> Unit) {
        viewModelScope.launch {
            try {
                val rsp = withContext(Dispatchers.IO) {
                    HomeApiManager.getService()
                        .getActivityDetail(NewActiveDetailReq(eventId, entityCode))
                }
                if (rsp.originCode == ErrorResultMapper.getLimit()) {
                    block(rsp.data!!)
                }
            } catch (e: Throwable) {
                Logger2.logThrowable(e)
            }
        }
    }
}
