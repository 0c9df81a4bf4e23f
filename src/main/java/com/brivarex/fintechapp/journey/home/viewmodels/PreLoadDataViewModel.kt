/*
 * Preloads data for a logged-in user: which wealth-page tabs to show, and whether the user is a
 * bank client. Login changes arrive on the "key_logined" bus channel. True starts both loads and
 * false cancels their jobs. The tab load fires two requests at once and waits for each in turn.
 * Each result that has items switches on one flag of a shared TabInfoBean, which is then published
 * through tabLiveData.
 */
package com.brivarex.fintechapp.journey.home.viewmodels

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.planning.PlanningLinks
import app.service.ServiceLocator
import com.brivarex.fintechapp.journey.account.engine.login.LoginGuard
import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.base.BaseViewModel
import com.brivarex.fintechapp.journey.common.applications.MainApplication
import com.brivarex.fintechapp.journey.common.arch.ext.getResultOrFailBack
import com.brivarex.fintechapp.journey.common.tools.LiveDataBus
import com.brivarex.fintechapp.journey.financing.bean.ReqSNSBean
import com.brivarex.fintechapp.journey.financing.bean.ResSnsBean
import com.brivarex.fintechapp.journey.financing.bean.TabInfoBean
import com.brivarex.fintechapp.journey.find.beans.response.FindInformationResp
import com.brivarex.fintechapp.journey.fund.beans.BankClientData
import com.brivarex.fintechapp.journey.home.beans.HomeLiveData
import com.brivarex.fintechapp.journey.home.beans.HomeMainDataResp
import com.brivarex.fintechapp.journey.home.net.HomeApiManager
import com.brivarex.fintechapp.journey.vip.constant.lazyNone
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class PreLoadDataViewModel : BaseViewModel() {

    val tabLiveData by lazyNone { MutableLiveData<TabInfoBean>() }
    private val bankClientLiveData = MutableLiveData<BankClientData?>()

    companion object {
        // Goes through the application's ViewModel provider, so every caller gets the same
        // instance; the context's application must be a MainApplication or the cast throws.
        fun getInstance(context: Context) = (context.applicationContext as MainApplication)
            .getAppViewModelProvider()[PreLoadDataViewModel::class.java]
    }

    /**
     * Kept so a new load or a logout can cancel the load still running.
     */
    private var loadJob: Job? = null
    private var bankClientJob: Job? = null

    init {
        // Registered for the whole life of the instance, so each login event starts a new preload.
        LiveDataBus.getInstance().getOrCreateLiveData("key_logined", Boolean::class.java).observeForever {
            if (it) {
                preLoadData()
            } else {
                loadJob?.cancel()
                bankClientJob?.cancel()
            }
        }
    }

    private suspend fun parserWealthBannerResult(
        asyncWealthBanner: Deferred<BaseResult<HomeMainDataResp>>,
        tabData: TabInfoBean
    ) {
        // A null result leaves the flag as it was; flags are only ever switched on, never off.
        asyncWealthBanner.getResultOrFailBack(null)?.let {
            if (!it.marketingResponses.isNullOrEmpty()) {
                tabData.newbieTabVisible = true
            }
        }
    }

    private suspend fun parserWealthSquareResult(
        async: Deferred<BaseResult<ResSnsBean>>,
        tabData: TabInfoBean
    ) {
        async.getResultOrFailBack(null)?.let {
            if (!it.cmsItemData.isNullOrEmpty()) {
                tabData.wealthSquareTabVisible = true
            }
        }
    }


    /**
     * 查询理财页tab相关数据
     */
    fun loadWealthManagerTabData(
        isRefresh: Boolean = true,
        dispatchers: CoroutineDispatcher = Dispatchers.IO
    ) {
        // Cancelling first means only the newest call can publish; an older one cannot overwrite
        // it later.
        loadJob?.cancel()
        // A fresh bean per call, so flags from an earlier load never carry over.
        val tabInfoBean = TabInfoBean()
        loadJob = viewModelScope.launch(PlanningLinks.exceptionHandler) {
            // Both requests start before either is awaited, so they run at the same time; a
            // failure here cancels its sibling.
            coroutineScope {
                //广场
                val asyncWealthSquare = async {
                    ServiceLocator.getService().queryCfgcSnsItems(
                        ReqSNSBean(1, 20)
                         ,
                    )
                }

                //新手理财Banner
                val asyncWealthBanner =
                    async {
                        HomeApiManager.getService()
                            .getFloorDetailByDivCode("WEALTH_NEWBIE_BANNER",
                                )
                    }
                // Awaited in turn: the square result first, then the banner, each adding its flag
                // to the same bean.
                parserWealthSquareResult(asyncWealthSquare, tabInfoBean)

                //资讯
                val asyncFindInformation = null
                parserFindInformationResult(asyncFindInformation, tabInfoBean)

                parserWealthBannerResult(asyncWealthBanner, tabInfoBean)

                // Compared by equality, so observers get no update when the visible tabs are the
                // same as last time.
                if (tabLiveData.value != tabInfoBean) {
                    tabLiveData.value = tabInfoBean
                }
            }
        }
    }

    /**
     * 预加载数据
     */
    fun preLoadData() {
        // Does nothing while logged out, so no request is sent without a session.
        if (LoginGuard.isLoggedIn()) {
            loadWealthManagerTabData(false)
            // On failure the user is treated as not a bank client.
            isBankClient { _, _ ->
                HomeLiveData.isBankClient.value = false
            }
        }
    }

    fun isBankClient(onFailure: (String, Int) -> Unit) {
        // Job kept so logout can cancel it; a null response body counts as false.
        bankClientJob = launch(
            { ServiceLocator.getService().isBankClient() },
            bankClientLiveData,
            showLoading = false,
            onFail = onFailure,
            onSuccess = {
                HomeLiveData.isBankClient.value = it?.isBankClient ?: false
            },
        )
    }

    private suspend fun parserFindInformationResult(
        asyncFindInformation: Deferred<BaseResult<FindInformationResp>>?,
        tabData: TabInfoBean
    ) {
        // With no request, the fund tab flag stays at its default.
        if (asyncFindInformation == null) return
        // 判断资讯模块是否有数据
        asyncFindInformation.getResultOrFailBack(null)?.run {
            if (!cmsItemData.isNullOrEmpty()) {
                tabData.fundTabVisible = true
            }
        }
    }
}
