/*
 * Gathers the money-manager screen's data and exposes it to the UI as LiveData. loadDataFromServer
 * starts the plan, asset, account, pending-asset, calendar and ad requests in parallel. Their
 * results are written into three long-lived holders (summaryState, planStore, calendarStore), and
 * those same instances are published in one list. Calendar paging then works on calendarStore:
 * selectDateRange rebuilds its weeks, and loadSelectedPeriodEvents requests events for the current
 * page. Closing an event, loading the chart and uploading the safe mode each run as their own
 * coroutine, and the first two report through their own LiveData.
 */
package com.brivarex.fintechapp.journey.wealth.money.manager

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brivarex.fintechapp.journey.account.beans.request.FinancialcalendarReq
import com.brivarex.fintechapp.journey.account.beans.response.AccountAmountInfo
import com.brivarex.fintechapp.journey.account.beans.response.AccountAmountResponse
import com.brivarex.fintechapp.journey.account.beans.response.FinancialcalendarResponse
import com.brivarex.fintechapp.journey.account.beans.response.PlaninfoList
import com.brivarex.fintechapp.journey.account.beans.response.TotalAssetInfoResponse
import com.brivarex.fintechapp.journey.common.arch.base.Resource
import com.brivarex.fintechapp.journey.common.arch.base.toResource
import com.brivarex.fintechapp.journey.common.arch.livedata.unpeek.SingleLiveEvent
import com.brivarex.fintechapp.journey.common.utils.SharedPrefsManager
import com.brivarex.fintechapp.journey.wealth.beans.request.BoFourCharReq
import com.brivarex.fintechapp.journey.wealth.beans.request.BoFourCharResp
import com.brivarex.fintechapp.journey.wealth.beans.response.TotalAssetResp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import com.brivarex.fintechapp.journey.wealth.money.manager.closeMaintainedInfoCall as requestCloseEvent
import com.brivarex.fintechapp.journey.wealth.money.manager.boFourCharCall as requestChart
import com.brivarex.fintechapp.journey.wealth.money.manager.loadPlans as fetchPlans
import com.brivarex.fintechapp.journey.wealth.money.manager.totalAssetCall as fetchAsset
import com.brivarex.fintechapp.journey.wealth.money.manager.accountAmountCall as fetchAccount
import com.brivarex.fintechapp.journey.wealth.money.manager.loadAssetsDistributed as fetchWait
import com.brivarex.fintechapp.journey.wealth.money.manager.loadCalendar as fetchCalendar
import com.brivarex.fintechapp.journey.wealth.money.manager.homeAdCall as fetchAd
import com.brivarex.fintechapp.journey.wealth.money.manager.uploadSafeMode as uploadSafeModeRequest

class MoneyManagerVM : ViewModel() {

    /**
     * These holders are created once and mutated in place on every load, so the list published in
     * summaryItems keeps pointing at the current state.
     */
    private var summaryState = MoneyHeader.createDefault()
    private var planStore = MoneyCollect.createDefault()
    /**
     * This is internal rather than private, so other code in the module can read or change the
     * calendar's pages directly.
     */
    internal var calendarStore = MoneyDate.createCurrentMonth()

    val summaryItems = MutableLiveData<Resource<ArrayList<ListItem>>>()
    val chartLiveData = MutableLiveData<Resource<BoFourCharResp>>()
    val closeEvent = SingleLiveEvent<Resource<Any>>()
    /**
     * Carries the position of the calendar item in the summary list, so the UI can find the row to
     * refresh.
     */
    val loadEventResult = SingleLiveEvent<Resource<Int>>()

    private fun buildAccountSummary(
        accountMap: HashMap<Int, AccountAmountInfo> // 账户类型 1-特殊账户, 2-BO账户, 3-预留账户, 4-长线基金账户
    ): Resource<ArrayList<AccountItemVO>> {
        // The fixed display order is reserve (3), special (1), long-term (4), BO (2). A type
        // missing from the map passes null to its factory.
        val list = ArrayList<AccountItemVO>().also {
            it.add(AccountItemVO.createReserveAccount(accountMap[3]))
            it.add(AccountItemVO.createSpecialAccount(accountMap[1]))
            it.add(AccountItemVO.createLongTermAccount(accountMap[4]))
            it.add(AccountItemVO.createBoAccount(accountMap[2]))
        }

        return Resource.success(list)
    }

    private fun loadEvents(startDate: Long, endDate: Long) {
        "loadEvents start=$startDate endDate=$endDate"

        // Set to idle before launching, so observers see a pending state before the three-argument
        // loadEvents publishes its result.
        loadEventResult.value = Resource.idle()

        viewModelScope.launch {
            loadEvents(startDate, endDate, this@MoneyManagerVM)
        }
    }

    private fun applyPlans(resource: Resource<PlaninfoList>) {
        if (resource.isFail) {
            // A failed response keeps its code and message, so the plan section can show the
            // server's error instead of an empty list.
            planStore.collectList.list = Resource.error(resource.code, resource.msg)
        } else {
            planStore.collectList.list = CollectList.create(resource.data)
        }
    }

    private fun applyCalendar(resource: Resource<FinancialcalendarResponse>) {
        calendarStore.financialcalendarResource = resource
    }

    private fun applyAssetData(
        totalAssetResponse: Resource<TotalAssetInfoResponse>,
        accountResource: Resource<AccountAmountResponse>,
        waitResource: Resource<TotalAssetResp>,
    ) {
        // Safe mode counts as on only when the stored value is exactly 2; any other value turns it
        // off.
        val safeModeStatus = SharedPrefsManager.getDesensitize()
        summaryState.safe = safeModeStatus == 2

        val totalAssetData = totalAssetResponse.data
        // A successful response with no asset is shown the same way as a failure, with the error
        // code -10000.
        if (totalAssetResponse.isSuccessful && totalAssetData != null) {
            if (totalAssetData.hasAsset()) {
                summaryState.asset.resource = totalAssetResponse
            } else {
                summaryState.asset.resource = Resource.error(-10000, "")
            }
        } else {
            summaryState.asset.resource = Resource.error(-10000, "")
        }

        if (accountResource.isFail) {
            summaryState.account.list = Resource.error(accountResource.code, accountResource.msg)
        } else {
            val accountMap = hashMapOf<Int, AccountAmountInfo>()
            accountResource.data?.accountAmountInfoList?.forEach {
                // An account with a null type is filed as type 1. If two accounts share a type,
                // the later one replaces the earlier one.
                accountMap[it.accountType ?: 1] = it
            }
            summaryState.account.list = buildAccountSummary(accountMap)
        }

        // Cleared first, so a pending-asset item from an earlier load disappears when this
        // response does not set the flag.
        summaryState.waitAsset = null

        if (waitResource.isSuccessful) {
            val waitData = waitResource.data
            // A null data object or a null flag both count as false here. When the item is shown,
            // a missing amount becomes "0.00".
            val showWait = waitData?.assetFlag?.equals(1) == true
            if (showWait) {
                val waitServedAmounts = waitResource.data?.totalAssetAmount ?: "0.00"
                summaryState.waitAsset = TotalAssetItem(waitServedAmounts)
            }
        }

    }

    /**
     * Idle is posted synchronously before the request starts. The request runs on the IO
     * dispatcher, and its result is posted back on the main thread.
     */
    fun closeEvent(detailId: String) {
        closeEvent.value = Resource.idle()
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) { requestCloseEvent(detailId) }
            closeEvent.value = result.toResource()
        }
    }

    /**
     * Unlike closeEvent, idle is posted inside the coroutine, just before the IO call.
     */
    fun loadChart(req: BoFourCharReq) {
        viewModelScope.launch {
            chartLiveData.value = Resource.idle()
            val result = withContext(Dispatchers.IO) { requestChart(req) }
            chartLiveData.value = result.toResource()
        }
    }

    /**
     * The six async tasks start together, and each await only suspends until that task finishes.
     * Assets, accounts and the pending asset are applied together, then the plans, then the
     * calendar.
     */
    fun loadDataFromServer() {
        viewModelScope.launch {
            val planTask = async { fetchPlans() }
            val assetTask = async { fetchAsset() }
            val accountTask = async { fetchAccount() }
            val waitAssetTask = async { fetchWait() }

            // The calendar request covers the first to the last date of the current page, read
            // before the requests are awaited.
            val startDateInCal = calendarStore.getPageDates().first().date.time
            val endDateInCal = calendarStore.getPageDates().last().date.time
            val calendarTask = async {
                fetchCalendar(
                    FinancialcalendarReq(
                        startDateInCal,
                        endDateInCal
                    )
                )
            }
            val adTask = async { fetchAd() }

            val adResult = adTask.await().toResource()
            val assetResult = assetTask.await().toResource()
            val accountResult = accountTask.await().toResource()
            val waitAssetResult = waitAssetTask.await().toResource()

            applyAssetData(assetResult, accountResult, waitAssetResult)
            applyPlans(planTask.await().toResource())

            val calendarResult = calendarTask.await().toResource()
            applyCalendar(calendarResult)

            //输出数据
            summaryItems.value = Resource.success(ArrayList<ListItem>().also { list ->
                list.add(summaryState)
                list.add(planStore)
                list.add(calendarStore)
                // The ad row is added only when the call succeeded and returned at least one
                // marketing response. Otherwise the list ends with the calendar.
                if (adResult.isSuccessful) {
                    val adData = adResult.data
                    if (adData != null) {
                        val existsMkt = !adData.marketingResponses.isNullOrEmpty()
                        if (existsMkt) {
                            list.add(MoneyAdItem(adData))
                        }
                    }
                }

            })

        }
    }

    /**
     * A new range replaces every page and resets paging to the first one.
     */
    fun selectDateRange(startDate: Date, endDate: Date) {
        calendarStore.dates = MoneyDate.buildWeeks(startDate, endDate)
        calendarStore.pageIndex = 0

        // indexOf returns -1 if the calendar is not in the list. The fallback 0 applies only when
        // no summary has been published yet. After a normal load, the calendar sits at index 2.
        loadEventResult.value =
            Resource.success(summaryItems.value?.data?.indexOf(calendarStore) ?: 0)
    }

    fun loadSelectedPeriodEvents() {
        val index = calendarStore.pageIndex

        // This guards against a page past the end. With three weekly pages, index 2 loads events
        // and index 3 does nothing.
        if (index <= calendarStore.dates.size - 1) {
            val curDates = calendarStore.dates[index]!!
            loadEvents(curDates.first().date.time, curDates.last().date.time)
        }
    }

    /**
     * No result is published. The request runs in viewModelScope, so it is cancelled when the
     * ViewModel is cleared.
     */
    fun uploadSafeMode() {
        viewModelScope.launch {
            uploadSafeModeRequest()
        }
    }

    companion object {

    }
}
