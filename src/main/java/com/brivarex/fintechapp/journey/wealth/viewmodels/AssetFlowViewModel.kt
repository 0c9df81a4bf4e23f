/*
 * Loads pages of the asset flow list through WealthApiManager and publishes each result as an
 * HttpState in assetFlowState. assetFlow first updates the shared page object with reset, then
 * copies its pageNum into the request, and requestWithState receives that same page object along
 * with the LiveData.
 */
package com.brivarex.fintechapp.journey.wealth.viewmodels

import androidx.lifecycle.MutableLiveData
import com.brivarex.fintechapp.journey.common.arch.bean.HttpState
import com.brivarex.fintechapp.journey.common.arch.ext.requestPage as requestWithState
import com.brivarex.fintechapp.journey.common.arch.vm.PageViewModel
import com.brivarex.fintechapp.journey.wealth.beans.request.AssetFlowReq
import com.brivarex.fintechapp.journey.wealth.beans.response.AssetFlowResp
import wealthapi.WealthApiManager

class AssetFlowViewModel : PageViewModel() {

    private val api get() = WealthApiManager.instance.getApi()

    val assetFlowState: MutableLiveData<HttpState<AssetFlowResp>> by lazy { MutableLiveData<HttpState<AssetFlowResp>>() }

    private var pageSize = 10

    init {
        getPage().pageSize = pageSize
    }

    fun assetFlow(assetReq: AssetFlowReq, reset: Boolean, size: Int) {
        getPage().set(reset)
        assetReq.pageNum = getPage().pageNum
        // A size of -1 means use the default of 10.
        if (size != -1) assetReq.pageSize = size else assetReq.pageSize = pageSize
        requestWithState({
            api.queryAssetFlowList(assetReq)
        }, assetFlowState, getPage())
    }
}
