/*
 * Runs two third-party app requests through launchRequest: one fetches an authorisation code for
 * an app id, and the other queries a third-party app's details. Each request writes to its own
 * LiveData of HttpState, which the screen observes.
 */
package com.brivarex.fintechapp.journey.account.viewmodels

import androidx.lifecycle.MutableLiveData
import com.brivarex.fintechapp.journey.account.beans.response.ThirdPartyAuthCodeResp
import com.brivarex.fintechapp.journey.account.beans.response.ThirdPartyAuthInfoReq
import com.brivarex.fintechapp.journey.account.beans.response.ThirdPartyAuthInfoResp
import com.brivarex.fintechapp.journey.account.net.manager.ApiServiceHolder
import com.brivarex.fintechapp.journey.common.arch.bean.HttpState
import com.brivarex.fintechapp.journey.common.arch.ext.launchRequest
import com.brivarex.fintechapp.journey.common.arch.vm.PageViewModel
import com.brivarex.fintechapp.journey.vip.constant.lazyNone

class ThirdPartyViewModel : PageViewModel() {
    /**
     * 第三方应用跳转查询
     * */
    val mThirdPartyAuthInfoResp: MutableLiveData<HttpState<ThirdPartyAuthInfoResp>> by lazy { MutableLiveData() }

    /**
     * 跳转获取授权码接口
     * */
    val mThirdPartyAuthCode: MutableLiveData<HttpState<ThirdPartyAuthCodeResp>> by lazyNone { MutableLiveData() }

    /**
     * A null appId is sent as an empty string, so the request is still made rather than skipped.
     */
    fun getThirdPartyAuthCode(appId: String?) {
        launchRequest(
            { ApiServiceHolder.getService().getThirdPartyAuthCode(appId ?: "") },
            mThirdPartyAuthCode
        )
    }

    /**
     * The request object is passed on unchanged, and its state goes to mThirdPartyAuthInfoResp.
     */
    fun getThirdPartyAuthInfo(req: ThirdPartyAuthInfoReq) {
        launchRequest(
            { ApiServiceHolder.getService().queryThirdAppInfo(req) },
            mThirdPartyAuthInfoResp
        )
    }
}
