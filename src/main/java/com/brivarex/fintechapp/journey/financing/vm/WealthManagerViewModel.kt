/*
 * Loads the sections of a wealth page through separate network calls and publishes each result
 * into a LiveData holder that the UI observes. userType() is the entry point: it asks the server
 * for the user's bank-client category, stores it, and then calls refreshAll, which starts every
 * section loader. Two loaders run only when the category is 0. Each loader starts its own
 * coroutine, so results arrive in no fixed order and are delivered with postValue. Most loaders
 * post null on failure so a section can be cleared, but the buoy loader keeps its previous value.
 */
package com.brivarex.fintechapp.journey.financing.vm

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.brivarex.fintechapp.journey.base.BaseViewModel
import com.brivarex.fintechapp.journey.common.arch.bean.HttpState
import com.brivarex.fintechapp.journey.common.arch.livedata.unpeek.UnPeekLiveData
import com.brivarex.fintechapp.journey.find.beans.response.FindHeadLineAndVideoReq
import com.brivarex.fintechapp.journey.fund.beans.BankClientData
import com.brivarex.fintechapp.journey.home.beans.BuoyData
import com.brivarex.fintechapp.journey.home.beans.DivListData
import com.brivarex.fintechapp.journey.home.beans.FloorDetailListData
import com.brivarex.fintechapp.journey.home.beans.HomeNewResp
import com.brivarex.fintechapp.journey.home.net.HomeApiManager
import com.brivarex.fintechapp.journey.sns.syncCallHttpState as call
import com.brivarex.fintechapp.journey.vip.constant.lazyNone
import com.brivarex.fintechapp.journey.wealth.beans.response.YingMiResp
import java.util.HashMap
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import app.service.ServiceLocator
import wealthapi.WealthApiManager

class WealthManagerViewModel : BaseViewModel() {
    val kingKongLiveData = MutableLiveData<FloorDetailListData>(null)
    val hsbcKingKongData = MutableLiveData<FloorDetailListData>(null)
    val mUserTypeLocalData: UnPeekLiveData<Int> by lazyNone { UnPeekLiveData() }
    /**
     * Last known category, with -1 meaning unknown or failed; refreshAll reads it to decide
     * whether the category-0 loaders run.
     */
    private var userType: Int = -1

    /**
     * 2: HASE bank client, 1: bank client, 0: not a bank client, -1: request failed
     */
    private suspend fun getUserType(): Int {
        val state = call {
            ServiceLocator.service.isBankClient()
        }
        // The response is cast to Success only when the state reports data. The HASE flag is
        // checked first, so a user with both flags set gets 2, and null data gives 0.
        val uType = if (state.haveData()) {
            val data = (state as HttpState.Success<BankClientData?>).data
            val bankClient =
                data?.isBankClient == true
            val haseBankClientFlag =
                data?.haseBankClientFlag == true
            when {
                haseBankClientFlag -> 2
                bankClient -> 1
                else -> 0
            }
        } else {
            -1
        }
        // The category is also posted for observers, so a failed request is published as -1 as
        // well as returned.
        mUserTypeLocalData.postValue(uType)
        return uType
    }

    val mBuoyData: UnPeekLiveData<BuoyData> by lazyNone { UnPeekLiveData() }

    @VisibleForTesting
    fun getAppBuoyData() {
        viewModelScope.launch {
            // Fixed query values that select the top-navigation button detail for this page.
            val params = HashMap<String, String>()
            params["buttonPosition"] = "FUND_TOP_NAVIGATION"
            params["divType"] = "5"
            params["divCategory"] = "531"
            params["isEffectiveInTime"] = "1"
            val state = call {
                HomeApiManager.getService().queryButtonDetail(params)
            }
            if (state.haveData()) {
                mBuoyData.postValue((state as HttpState.Success<BuoyData?>).data)
            }
        }
    }

    /**
     * 贏蜜更多产品数据加载
     */
    val mYingMiData: UnPeekLiveData<YingMiResp> by lazyNone { UnPeekLiveData() }

    @VisibleForTesting
    fun getRecommendProds() {
        viewModelScope.launch {
            val state = call { WealthApiManager.service.getYingmi() }
            if (state.haveData()) {
                val data = (state as HttpState.Success<YingMiResp?>).data
                // An equal response is not posted again. value reflects only deliveries that have
                // already happened, so a post that is still pending is not part of this
                // comparison.
                if (mYingMiData.value != data) {
                    mYingMiData.postValue(data)
                }
            } else {
                mYingMiData.postValue(null)
            }
        }
    }

    val mBannerData: UnPeekLiveData<FloorDetailListData> by lazyNone { UnPeekLiveData() }

    @VisibleForTesting
    fun getBanner() {
        // The shop banner load starts here, so both banner sections refresh together and run
        // concurrently.
        getBannerShop()
        val data = DivListData(mutableListOf("WEALTH_NEW_CUSTOMER_BANNER"))
        viewModelScope.launch {
            val state = call {
                HomeApiManager.getService().getFloorDetailList(data)
            }
            if (state.haveData()) {
                mBannerData.postValue((state as HttpState.Success<FloorDetailListData?>).data)
            } else {
                mBannerData.postValue(null)
            }
        }
    }

    val mBannerShopData: UnPeekLiveData<YingMiResp> by lazyNone { UnPeekLiveData() }

    @VisibleForTesting
    fun getBannerShop() {
        viewModelScope.launch {
            val state = call {
                WealthApiManager.service.getYingmi("WEALTH_PAGE_BANNER")
            }
            if (state.haveData()) {
                mBannerShopData.postValue((state as HttpState.Success<YingMiResp?>).data)
            } else {
                mBannerShopData.postValue(null)
            }
        }
    }

    @VisibleForTesting
    fun getKingKongData() {
        // Posts the wealth king-kong division's floor list only through the success callback.
        launch({
            HomeApiManager.getService().getFloorDetailList(DivListData(listOf("WEALTH_KINGKONGICON")))
        }, onSuccess = {
            kingKongLiveData.postValue(it)
        })
    }

    @VisibleForTesting
    fun getHSBCKingKongData() {
        // Same pattern as the icon row above, for the minor king-kong division.
        launch({
            HomeApiManager.getService().getFloorDetailList(DivListData(listOf("WEALTH_MINOR_KINGKONG")))
        }, onSuccess = {
            hsbcKingKongData.postValue(it)
        })
    }

    fun userType(userType: Int, needSwitchTab: Boolean = false) {
        // The passed value is held only until the request returns. Both branches fetch the
        // category from the server, and the async form simply waits in a child coroutine, so the
        // stored result is the server's answer, or -1 on failure.
        this.userType = userType
        viewModelScope.launch {
            this@WealthManagerViewModel.userType =
                if (userType != -1) getUserType() else async { getUserType() }.await()
            // Refresh runs after the category is stored, so the category-0 check in refreshAll
            // sees the fresh value.
            refreshAll(needSwitchTab)
        }
    }

    fun resetUserType() {
        // After a reset, a direct refreshAll skips the buoy and recommendation loaders until
        // userType() runs again.
        userType = -1
    }

    fun refreshAll(needSwitchTab: Boolean) {
        getKingKongData()
        getHSBCKingKongData()
        getBanner()
        getJinTrustHotAndRed()
        getWealthFloorInfo()
        // Reads the field, not a parameter. For example, a stored value of 1 loads five sections,
        // while 0 loads seven.
        if (this.userType == 0) {
            getAppBuoyData()
            getRecommendProds()
        }
    }

    val headLineAndVideo = MutableLiveData<FindHeadLineAndVideoReq>()

    /**
     * Results go into headLineAndVideo through the base launch helper, with error display on and
     * the loading indicator off by default.
     */
    fun getJinTrustHotAndRed(divCode: String = "JXZQ01", showLoading: Boolean = false) {
        launch({
            val params = HashMap<String, String>()
            params["divCode"] = divCode
            ServiceLocator.service.queryDivInfoData(params)
        }, headLineAndVideo, showLoading, showError = true)
    }

    val wealthFloorInfoData = UnPeekLiveData<HomeNewResp>()


    /**
     * Requests every floor of the WEALTH division, passing false in the position that the call
     * above uses for showLoading.
     */
    fun getWealthFloorInfo() {
        launch({
            val paramsMap = HashMap<String, String>()
            paramsMap["divCode"] = "WEALTH"
            HomeApiManager.getService().getAllFloorInfoV2(paramsMap)
        }, wealthFloorInfoData, false, showError = true)
    }
}
