/*
 * Runs the wealth property screens' network requests and exposes each outcome as an HttpState in
 * its own LiveData. Each loader passes a request lambda and one target LiveData to launchRequest,
 * so observers of that LiveData see only that call's results. Asset calls go through the shared
 * repository, while the bubble-task query uses the account-book API instead.
 */
package com.brivarex.fintechapp.journey.wealth.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.brivarex.fintechapp.journey.accountbook.beans.request.BounsReceiveReq
import com.brivarex.fintechapp.journey.accountbook.beans.response.QueryBonusResp
import com.brivarex.fintechapp.journey.accountbook.net.manager.AccountBookApiManager
import com.brivarex.fintechapp.journey.common.arch.bean.HttpState
import com.brivarex.fintechapp.journey.common.arch.ext.launchRequest
import com.brivarex.fintechapp.journey.common.arch.vm.PageViewModel
import com.brivarex.fintechapp.journey.common.enum_.TargetType
import com.brivarex.fintechapp.journey.wealth.beans.response.AssociationPropertyResp
import com.brivarex.fintechapp.journey.wealth.beans.response.PropertyResp
import com.brivarex.fintechapp.journey.wealth.beans.response.PropertySettingResp
import app.wealth.api.AssetApi
import wealthapi.WealthApiManager

class PropertyViewModel : PageViewModel() {

    /**
     * Obtained once, when the ViewModel is constructed, and reused by every asset request below.
     */
    val repository: AssetApi = WealthApiManager.getAssetApi()

    /**
     * Created lazily on first access and filled by loadAssociation.
     */
    val associationLiveData: MutableLiveData<HttpState<AssociationPropertyResp>> by lazy { MutableLiveData() }

    /**
     * Receives the outcome of updateAssociationAsset; typed Any, so this class never reads the
     * response body.
     */
    val associationAssetLiveData: MutableLiveData<HttpState<Any>> by lazy { MutableLiveData() }

    internal val propertyNotifyStatusLiveData: MutableLiveData<HttpState<PropertySettingResp>> by lazy { MutableLiveData() }  //查询金额通知状态

    internal val editPropertyNotifyLiveData: MutableLiveData<HttpState<Any>> by lazy { MutableLiveData() }  //金额通知设置

    val queryBonusLiveData: MutableLiveData<HttpState<QueryBonusResp>> by lazy { MutableLiveData() }  //查询气泡任务

    /** The amount-notification setting (PropertySettingActivity), as loaded by [loadDetail]. */
    fun queryResult(): LiveData<HttpState<PropertySettingResp>> = propertyNotifyStatusLiveData

    /** The result of [submit]. */
    fun submitResult(): LiveData<HttpState<Any>> = editPropertyNotifyLiveData

    /** The property statistics (PropertyResp) the statistics page and its lists show. */
    private val propertyLiveData: MutableLiveData<HttpState<PropertyResp>> by lazy { MutableLiveData() }

    /**
     * Exposed as read-only LiveData, so observers cannot post into the statistics state.
     */
    fun httpState(): LiveData<HttpState<PropertyResp>> = propertyLiveData

    /** Loads the property statistics into [httpState]. */
    fun refresh() {
        launchRequest(
            api = { repository.queryPropertyStatistics() },
            httpState = propertyLiveData
        )
    }

    /**
     * The caller's map is forwarded unchanged as the request body, so its keys and values must
     * already match what the endpoint expects.
     */
    fun updateAssociationAsset(map: HashMap<String, Any>) {
        launchRequest(
            api = {
                repository.saveAssociatedTargetAsset(map)
            },
            httpState = associationAssetLiveData
        )
    }

    //获取可关联资产
    fun loadAssociation() {
        launchRequest(
            api = {
                val map = HashMap<String, Any>()
                map.also {
                    // A fresh map is built on every call, and targetCode, set to
                    // TargetType.NOTHING.value, is the only filter sent.
                    it["targetCode"] = TargetType.NOTHING.value
                }
                repository.queryNoTargetAndTagCodeAssetList(map)
            },
            httpState = associationLiveData
        )
    }

    /**
     * 查气泡任务
     */
    fun queryBonusList(bounsReceiveReq: BounsReceiveReq) {
        // Unlike the statistics state, queryBonusLiveData is public and mutable, so other code can
        // post into it as well.
        launchRequest(
            api = {
                AccountBookApiManager.getApi().queryBubbleTask(bounsReceiveReq)
            },
            httpState = queryBonusLiveData
        )
    }
}
