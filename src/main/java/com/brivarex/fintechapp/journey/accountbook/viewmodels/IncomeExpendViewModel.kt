/*
 * Fetches account-book data through AccountBookApi and publishes each response as an HttpState on
 * its own LiveData, which screens observe. Most loaders hand one API call and one target to
 * launchRequest. loadIncomeExpend instead goes through requestPage with the paging state from
 * readPage(). The init block seeds the boolean flags.
 */
package com.brivarex.fintechapp.journey.accountbook.viewmodels

import account.api.AccountBookApi
import androidx.lifecycle.MutableLiveData
import com.brivarex.fintechapp.journey.accountbook.beans.request.IncomeExpendReq
import com.brivarex.fintechapp.journey.accountbook.beans.response.CustomResp
import com.brivarex.fintechapp.journey.accountbook.beans.response.FamilyPageResp
import com.brivarex.fintechapp.journey.accountbook.beans.response.FamilyResp
import com.brivarex.fintechapp.journey.accountbook.beans.response.IncomeExpendAddPage
import com.brivarex.fintechapp.journey.accountbook.beans.response.IncomeExpendCharts
import com.brivarex.fintechapp.journey.accountbook.beans.response.IncomeExpendRecord
import com.brivarex.fintechapp.journey.accountbook.beans.response.IncomeExpendResp
import com.brivarex.fintechapp.journey.common.arch.bean.HttpParams
import com.brivarex.fintechapp.journey.common.arch.bean.HttpState
import com.brivarex.fintechapp.journey.common.arch.ext.launchRequest
import com.brivarex.fintechapp.journey.common.arch.ext.requestPage
import com.brivarex.fintechapp.journey.common.arch.livedata.BoolLiveData
import com.brivarex.fintechapp.journey.common.arch.vm.PageViewModel
import javax.inject.Inject

class IncomeExpendViewModel @Inject constructor(private val api: AccountBookApi) : PageViewModel() {

    val familyPage by lazy { MutableLiveData<HttpState<FamilyPageResp>>() }
    val familyMember by lazy { MutableLiveData<HttpState<FamilyResp>>() }
    val incomePage by lazy { MutableLiveData<HttpState<IncomeExpendResp>>() }
    val incomeCharts by lazy { MutableLiveData<HttpState<IncomeExpendCharts>>() }
    val incomeInitData by lazy { MutableLiveData<HttpState<IncomeExpendAddPage>>() }
    private val incomeTag by lazy { MutableLiveData<HttpState<CustomResp>>() }
    val incomeDetail by lazy { MutableLiveData<HttpState<IncomeExpendRecord>>() }

    val addNext by lazy { BoolLiveData() }
    val needAuto by lazy { BoolLiveData() }
    /** True when the page has nothing to show (the list fragment swaps in its empty view). */
    val notifyBool by lazy { BoolLiveData() }
    /**
     * The var with a private setter lets only this class swap the instance, while observers keep
     * reading the one they were given.
     */
    var initialLoad = BoolLiveData()
        private set
    var refreshing = BoolLiveData()
        private set

    fun loadFamilyStaticData() {
        launchRequest({ api.queryFamilyStatistics() }, familyPage)
    }

    fun loadIncomeCharts(recordMonth: Long, investType: Int) {
        launchRequest({ api.queryIncomeExpenseCharts(recordMonth, investType) }, incomeCharts)
    }

    /**
     * The page state is updated from refresh before pageNum and pageSize are copied into req. This
     * way the request carries the page position for this call rather than the previous one. The
     * same readPage() state is also given to requestPage.
     */
    fun loadIncomeExpend(req: IncomeExpendReq, refresh: Boolean) {
        readPage().set(refresh)
        req.pageIndex = readPage().pageNum
        req.pageSize = readPage().pageSize
        requestPage({ api.queryIncomeExpenseRecords(req) }, incomePage, readPage(), HttpParams.default())
    }

    fun loadIncomeInitData(investType: Int) {
        launchRequest({ api.queryIncomeExpenseInitialData(investType) }, incomeInitData)
    }

    fun loadMemberList() {
        launchRequest({ api.getFamilyList() }, familyMember)
    }

    /**
     * Null ids are passed on as empty strings, so the request is always sent and is never skipped.
     */
    fun loadRecordDetail(assetId: String?, recordId: String?) {
        launchRequest({ api.queryIncomeExpenseDetail(assetId ?: "", recordId ?: "") }, incomeDetail)
    }

    /**
     * Setting the flags here creates the lazy addNext at construction, so every flag holds a value
     * before any observer attaches.
     */
    init {
        initialLoad.setBool(true)
        addNext.setBool(false)
        refreshing.setBool(false)
    }
}
