/*
 * Requests an asset summary for chart sharing and hands the call, together with mTotalAssetState,
 * to launchUnPeekRequest, whose HttpState updates screens observe.
 */
package com.brivarex.fintechapp.journey.wealth.viewmodels

import com.brivarex.fintechapp.journey.account.beans.response.QuerytotalassetinfoResponse
import com.brivarex.fintechapp.journey.account.net.manager.ApiServiceHolder
import com.brivarex.fintechapp.journey.common.arch.bean.HttpState
import com.brivarex.fintechapp.journey.common.arch.ext.launchUnPeekRequest
import com.brivarex.fintechapp.journey.common.arch.livedata.unpeek.UnPeekLiveData
import com.brivarex.fintechapp.journey.common.arch.vm.PageViewModel
import com.brivarex.fintechapp.journey.wealth.beans.request.QuerySummaryReq

// 饼图分享ViewModel
class AccountShareViewModel : PageViewModel() {

    // 账户概述信息
    val mTotalAssetState by lazy { UnPeekLiveData<HttpState<QuerytotalassetinfoResponse>>() }

    // 获得资产概况信息
    fun getChartShareAsset(req: QuerySummaryReq) {
        // The service call sits inside a lambda, so it runs only when launchUnPeekRequest invokes
        // it, and every call writes to the same lazily created mTotalAssetState.
        launchUnPeekRequest({ ApiServiceHolder.getService().querySummaryInfo(req) }, mTotalAssetState)
    }

}
