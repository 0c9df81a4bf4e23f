/*
 * Queries pending-distribution assets as a summary and as a ledger list. Each query hands an
 * API-call lambda and its target UnPeekLiveData to launchUnPeekRequest. The page observes the two
 * HttpState LiveData fields for the results.
 */
package com.brivarex.fintechapp.journey.wealth.viewmodels

import app.wealth.api.WealthApi
import com.brivarex.fintechapp.journey.common.arch.bean.HttpState
import com.brivarex.fintechapp.journey.common.arch.ext.launchUnPeekRequest
import com.brivarex.fintechapp.journey.common.arch.livedata.unpeek.UnPeekLiveData
import com.brivarex.fintechapp.journey.common.arch.vm.PageViewModel
import com.brivarex.fintechapp.journey.wealth.beans.response.LedgerStatisticalInfoResp
import com.brivarex.fintechapp.journey.wealth.beans.response.TotalAssetResp
import wealthapi.WealthApiManager
import java.util.HashMap

/**
 * 待瓜分资产viewModel
 */
class WaitDistributeViewModel : PageViewModel() {
    /**
     * Created on first use and then reused by the summary query only.
     */
    private val mNewAccountApi: WealthApi by lazy {
        WealthApiManager.getWealthApi()
    }

    /**
     * 待瓜分资产数据
     */
    val mWaitDistributeState: UnPeekLiveData<HttpState<TotalAssetResp>> by lazy { UnPeekLiveData<HttpState<TotalAssetResp>>() }

    /**
     * 待瓜分资产列表
     */
    val mWaitDistributeListState: UnPeekLiveData<HttpState<LedgerStatisticalInfoResp>> by lazy { UnPeekLiveData<HttpState<LedgerStatisticalInfoResp>>() }

    /**
     * 查询待瓜分资产
     */
    fun queryWaitDistributedAsset() {
        launchUnPeekRequest({ mNewAccountApi.queryAssetsDistributed() }, mWaitDistributeState)
    }



    /**
     * 查询待瓜分资产列表
     */
    fun queryWaitDistributedList(hashMap:HashMap<String,String>) {
        // Fetches a fresh getWealthApi2 instance on each call instead of the cached field. The
        // caller's map is passed unchanged as the request parameters.
        launchUnPeekRequest({ WealthApiManager.getWealthApi2().queryLedgerList(hashMap) }, mWaitDistributeListState)
    }
}
