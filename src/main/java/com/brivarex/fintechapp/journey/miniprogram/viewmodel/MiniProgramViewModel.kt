/*
 * A view model for a mini program screen that sends backend requests and publishes each response
 * into its own observable holder. Each query method builds a small request body from innerAppId
 * and appEnv, reading them at call time, so both should be set before any query runs. It then
 * hands the call to the base launch together with the target holder, loading flags and, for the
 * location calls, a failure callback. getPinfUserInfo also depends on userIdentifier having been
 * set through updateUserIdentifier.
 */
package com.brivarex.fintechapp.journey.miniprogram.viewmodel

import android.text.TextUtils

import androidx.lifecycle.MutableLiveData

import com.brivarex.fintechapp.journey.accountbook.net.manager.AccountBookApiManager
import com.brivarex.fintechapp.journey.base.BaseViewModel
import com.brivarex.fintechapp.journey.common.arch.livedata.unpeek.SingleLiveEvent
import com.brivarex.fintechapp.journey.common.bean.response.MiniProgramAppBaseInfoResp
import com.brivarex.fintechapp.journey.common.bean.response.MiniProgramHomePageResp
import com.brivarex.fintechapp.journey.common.bean.response.MiniProgramUserInfoResp
import com.brivarex.fintechapp.journey.common.net.interceptor.GlobalHeaderInterceptor
import com.brivarex.fintechapp.journey.common.tools.ApiPathHelper
import com.brivarex.fintechapp.journey.miniprogram.beans.response.CheckLocationAuthResp
import com.brivarex.fintechapp.journey.miniprogram.beans.response.CreateLocationAuthResp

import com.brivarex.fintechapp.journey.miniprogram.net.MiniProgramApiManager

class MiniProgramViewModel : BaseViewModel() {
    val homePage = MutableLiveData<MiniProgramHomePageResp>()
    val appBaseInfo = MutableLiveData<MiniProgramAppBaseInfoResp>()
    // PIF 用户信息与位置授权
    val userInfo = SingleLiveEvent<MiniProgramUserInfoResp>()
    val checkLocationAuth = SingleLiveEvent<CheckLocationAuthResp>()
    val createLocationAuth = SingleLiveEvent<CreateLocationAuthResp>()

    // 用户行为上报
    val queryBehavior = MutableLiveData<Any>()

    var behaviorType: String = "default_type"

    /**
     * 三方自定义appId
     */
    var innerAppId: String = ""

    /**
     * 小程序环境类型，为空时按 "2" 处理
     */
    var appEnv = "2"
        get() = if (TextUtils.isEmpty(field)) "2" else field

    var extra: String = ""

    /**
     * Stays null until updateUserIdentifier is called; getPinfUserInfo then builds its URL prefix
     * from an empty string.
     */
    var userIdentifier: String? = null
        private set

    /**
     * Hands the value to GlobalHeaderInterceptor before storing it, so the token and userIdentifier are
     * set together; the private setter keeps this the only way to change it.
     */
    fun updateUserIdentifier(s: String) {
        GlobalHeaderInterceptor.trustToken = s
        userIdentifier = s
    }

    /**
     * Falls back to an empty string when the home page has not loaded yet or has no name, so
     * callers always get a non-null value; the homepage property below stays nullable instead.
     */
    val thirdPartyAppName: String get() = homePage.value?.thirdPartyAppName ?: ""

    val thirdPartyAppHomepage: String? get() = homePage.value?.thirdPartyAppHomepage

    /**
     * Worked example: appEnv "1" gives "/1", while "2" gives "". An empty appEnv also gives "",
     * since its getter reads it as "2".
     */
    val appEnvSuffix get() = if (appEnv == "1") "/1" else ""

    fun updateQueryBehavior() {
        launch({
            // The body always carries the fixed number 121; the behaviorType property above is not
            // read here.
            AccountBookApiManager.getApi().updateUserBehavior(map = HashMap<String, Any>().apply {
                put("behaviorType", 121)
            })
        }, queryBehavior)
    }

    // 检查定位授权
    fun checkLocationAuthorize(showLoading: Boolean, showLoadingMsg: String, callback: ((errorCode: String, responseCode: Int) -> Unit)?) {
        // Sends the same authName as createLocationAuthorize, so check and create address the same
        // location permission. The result lands in checkLocationAuth, and failures go to the
        // callback with an error code string and a response code.
        launch({
            MiniProgramApiManager.getApi().checkLocationAuthorize(
                body = HashMap<String, String>().apply {
                    put("innerAppId", innerAppId)
                    put("appEnv", appEnv)
                    put("authName", "getLocation")
                }
            )
        }, checkLocationAuth, isShowLoading = showLoading, showLoadingMsg = showLoadingMsg, failOrError = callback)
    }

    // 创建定位授权
    fun createLocationAuthorize(showLoading: Boolean = false, showLoadingMsg: String, callback: ((errorCode: String, responseCode: Int) -> Unit)? = null) {
        // The defaults let callers skip the loading indicator and the failure callback. The result
        // lands in createLocationAuth.
        launch({
            MiniProgramApiManager.getApi().createLocationAuthorize(
                body = HashMap<String, String>().apply {
                    put("innerAppId", innerAppId)
                    put("appEnv", appEnv)
                    put("authName", "getLocation")
                }
            )
        }, createLocationAuth, isShowLoading = showLoading, showLoadingMsg = showLoadingMsg, failOrError = callback)
    }

    // 查询 PIF 用户信息
    fun getPinfUserInfo(showLoading: Boolean, showLoadingMsg: String) {
        launch({
            // The URL prefix comes from userIdentifier, so calling this before
            // updateUserIdentifier builds the prefix from an empty string.
            MiniProgramApiManager.getApi().queryPinfUserInfo(
                url = ApiPathHelper.getApiPrefix(userIdentifier ?: ""),
                body = HashMap<String, String>().apply {
                    put("innerAppId", innerAppId)
                    put("appEnv", appEnv)
                }
            )
        }, userInfo, isShowLoading = showLoading, showLoadingMsg = showLoadingMsg)
    }

    fun miniProgramHomePager(showLoading: Boolean = false, showLoadingMsg: String = "") {
        // The result fills homePage, which is what thirdPartyAppName and thirdPartyAppHomepage
        // read from.
        launch({
            MiniProgramApiManager.getApi().queryHomePage(
                body = HashMap<String, String>().apply {
                    put("innerAppId", innerAppId)
                    put("appEnv", appEnv)
                }
            )
        }, homePage, isShowLoading = showLoading, showLoadingMsg = showLoadingMsg)
    }

    fun queryAppBasicInfo(showLoading: Boolean = false, showLoadingMsg: String = "") {
        // The body has the same shape as the home page query, but the result lands in appBaseInfo
        // instead.
        launch({
            MiniProgramApiManager.getApi().queryAppBaseInfo(
                body = HashMap<String, String>().apply {
                    put("innerAppId", innerAppId)
                    put("appEnv", appEnv)
                }
            )
        }, appBaseInfo, isShowLoading = showLoading, showLoadingMsg = showLoadingMsg)
    }
}
