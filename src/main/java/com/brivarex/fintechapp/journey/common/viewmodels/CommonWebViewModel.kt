/*
 * Backs a web screen with three network requests whose results go to LiveData: a domain check for
 * a URL, a points request sent by GET or POST to a caller-built URL, and a lookup of third-party
 * link info. Each method wraps one suspending call on the shared API service and passes it to
 * BaseViewModel's launch, together with the target LiveData, a loading flag and optional
 * callbacks.
 */
package com.brivarex.fintechapp.journey.common.viewmodels

import androidx.lifecycle.MutableLiveData

import app.network.ApiServiceHolder

import com.brivarex.fintechapp.journey.accountbook.beans.response.QueryuserbehaviorResp
import com.brivarex.fintechapp.journey.base.BaseViewModel
import com.brivarex.fintechapp.journey.common.bean.request.ThirdPartyReq
import com.brivarex.fintechapp.journey.common.bean.response.CheckDomainResp
import com.brivarex.fintechapp.journey.common.bean.response.ThirdPartyDataBean

class CommonWebViewModel : BaseViewModel() {
    val checkDomainLiveData: MutableLiveData<CheckDomainResp> = MutableLiveData()
    val pointsLiveData: MutableLiveData<Any> = MutableLiveData()
    val thirdPartyUrlLiveData: MutableLiveData<ThirdPartyDataBean> = MutableLiveData()

    private val userBehaviorLiveData: MutableLiveData<QueryuserbehaviorResp> = MutableLiveData()
    private val extraLiveData: MutableLiveData<Any> = MutableLiveData()

    /**
     * The result goes to checkDomainLiveData unless the caller passes another LiveData; this is
     * the only method here that forwards an onSuccess callback.
     */
    fun checkWhiteList(
        showLoading: Boolean = false,
        url: String,
        liveData: MutableLiveData<CheckDomainResp> = checkDomainLiveData,
        onError: ((msg: String, code: Int) -> Unit)? = null,
        onSuccess: ((data: CheckDomainResp) -> Unit)? = null
    ) {
        launch({
            ApiServiceHolder.getService().checkWebViewDomain(url)
        }, liveData, showLoading, onError = onError, onSuccess = onSuccess)
    }

    fun collectPoints(showLoading: Boolean = false, method: String, map: Map<String, String>, url: String, base:String, onError: ((msg: String, code: Int) -> Unit)? = null) {
        // Only the exact uppercase "POST" selects postByUrl; any other value, including "post",
        // sends the same map through getByUrl.
        if (method == "POST") {

            launch({
                // base and url are joined with nothing between them, so the separating slash must
                // already be in one of them.
                ApiServiceHolder.getService().postByUrl("$base$url", map)
            }, pointsLiveData, showLoading, onError = onError)
        } else {
            launch({
                ApiServiceHolder.getService().getByUrl("$base$url", map)
            }, pointsLiveData, showLoading, onError = onError)
        }

    }

    /**
     * Unlike the other methods, showLoading and onError have no defaults here; the response is
     * posted to thirdPartyUrlLiveData.
     */
    fun getThirdPartyUrl(
            thirdPartyReq: ThirdPartyReq, showLoading: Boolean,
            onError: ((msg: String, code: Int) -> Unit)?
    ) {
        launch({
            ApiServiceHolder.getService().getThirdPartyLinkInfo(thirdPartyReq)
        }, thirdPartyUrlLiveData, showLoading, onError = onError)
    }

}
