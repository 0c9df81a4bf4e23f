/*
 * Holds the mini program identifiers and three observable results. Each load method builds a
 * request map from innerAppId and appEnv, fetches through the mini program API service, and passes
 * that suspend block with its target LiveData to the inherited launch. Callers set the identifiers
 * through the setters, call a load method, then observe the LiveData returned by the matching
 * getter.
 */
package com.brivarex.fintechapp.journey.common.viewmodels

import androidx.lifecycle.MutableLiveData

import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.base.BaseViewModel
import com.brivarex.fintechapp.journey.data.remote.api.ApiProvider
import com.brivarex.fintechapp.journey.common.bean.response.MiniProgramAppBaseInfoResp
import com.brivarex.fintechapp.journey.common.bean.response.MiniProgramHomePageResp
import com.brivarex.fintechapp.journey.common.bean.response.MiniProgramUserInfoResp

import kotlinx.coroutines.CoroutineScope

import pj.StringTable

class MiniProgramViewModel : BaseViewModel(){

    private val homePage = MutableLiveData<MiniProgramHomePageResp>()

    private val appBaseInfo = MutableLiveData<MiniProgramAppBaseInfoResp>()

    private val userInfo = MutableLiveData<MiniProgramUserInfoResp>()

    /**
     * All three identifiers start from the same string table entry until a setter replaces them.
     */
    private var innerAppId = StringTable.get(2031)
    private var appEnv = StringTable.get(2031)
    private var appCode = StringTable.get(2031)

    fun getAppBaseInfo() = appBaseInfo
    fun getInnerAppId() = innerAppId
    fun getAppEnv() = appEnv
    fun getHomePage() = homePage
    fun getAppCode() = appCode
    fun getUserInfo() = userInfo

    /**
     * The block reads innerAppId and appEnv when it runs, not when it is built, so it sends
     * whatever the setters last stored.
     */
    fun loadPinfUserInfo(onlyCache: Boolean, showLoadingMsg: String) {
        val loadUserInfoFun: suspend CoroutineScope.() -> BaseResult<MiniProgramUserInfoResp?> = {
            val params: MutableMap<String, String?> = hashMapOf()
            params["innerAppId"] = innerAppId
            params["appEnv"] = appEnv
            ApiProvider.instance.getMiniProgramApiService().fetchUserInfo(params = params)
        }
        // The result is routed into userInfo, and onlyCache and the loading message go to launch
        // unchanged.
        launch(loadUserInfoFun, userInfo, onlyCache, showLoadingMsg = showLoadingMsg)

    }

    /**
     * Only an exact "1" gives "/1". For example "0", "" and "01" all give an empty suffix.
     */
    fun getEnvPathSuffix(): String {
        return if (appEnv == "1") "/1" else ""
    }

    /**
     * This is null until homePage holds a value, and also when that value has no homepage.
     */
    fun getThirdPartyHomepage(): String? {
        return homePage.value?.thirdPartyAppHomepage
    }

    fun loadMiniProgramHomePage(onlyCache: Boolean, showLoadingMsg: String) {
        val loadMiniProgramHomePageFun: suspend CoroutineScope.()-> BaseResult<MiniProgramHomePageResp?> = {
            val params: MutableMap<String, String?> = hashMapOf()
            params["innerAppId"] = innerAppId
            params["appEnv"] = appEnv
            ApiProvider.instance.getMiniProgramApiService().fetchHomePage(params = params)
        }
        launch(loadMiniProgramHomePageFun, homePage, onlyCache, showLoadingMsg = showLoadingMsg)

    }

    fun loadAppBasicInfo(onlyCache: Boolean, showLoadingMsg: String) {
        // appCode is never sent. Like the other two loaders, the params hold only innerAppId and
        // appEnv.
        val loadAppBasicInfoFun: suspend CoroutineScope.() -> BaseResult<MiniProgramAppBaseInfoResp?> = {
            val params: MutableMap<String, String?> = hashMapOf()
            params["innerAppId"] = innerAppId
            params["appEnv"] = appEnv
            ApiProvider.instance.getMiniProgramApiService().fetchAppBaseInfo(params = params)
        }
        launch(loadAppBasicInfoFun, appBaseInfo, onlyCache, showLoadingMsg = showLoadingMsg)
    }

    fun setInnerAppId(value: String) {
        this.innerAppId = value
    }

    fun setAppEnv(value: String) {
        this.appEnv = value
    }

    fun setAppCode(value: String) {
        this.appCode = value
    }
}
