/*
 * Exposes two server calls about user authorization through BaseViewModel's launch helper, and
 * each call delivers its response into its own LiveData for observers.
 */
package com.brivarex.fintechapp.journey.find.viewmodels

import androidx.lifecycle.MutableLiveData
import com.brivarex.fintechapp.journey.account.beans.request.UserAuthorizationInfoReq
import com.brivarex.fintechapp.journey.account.beans.response.QueryAuthorizationResp
import com.brivarex.fintechapp.journey.account.net.manager.MineApiManager
import com.brivarex.fintechapp.journey.base.BaseViewModel
import app.service.ServiceLocator as ApiClientHolder

/**
 * 授权状态请求
 */
class PlanMandateViewModel : BaseViewModel() {

    /**
     * 授权状态
     */
    val planMandateLiveData: MutableLiveData<Any> = MutableLiveData()

    /**
     * Sends a fixed request map with authorizationScene set to 101; the caller only chooses
     * whether a loading dialog appears and what text it shows.
     */
    fun planMandate(showLoadingDialog: Boolean, showLoadingMsg: String) {
        launch(
            block = {
                val params = HashMap<String, Int>()
                params["authorizationScene"] = 101
                ApiClientHolder.getService().planMandate(map = params)
            },
            liveData = planMandateLiveData,
            isShowLoading = showLoadingDialog,
            loadingMsg = showLoadingMsg
        )
    }

    /**
     * 授权状态
     */
    val authorizationStatusLiveData: MutableLiveData<QueryAuthorizationResp> = MutableLiveData()

    /**
     * Always asks launch to show loading, so only the message is up to the caller. doOnCatch, if
     * given, is passed on as the error handler, and the response goes into
     * authorizationStatusLiveData.
     */
    fun queryauthorizationstatus(
        showLoadingMsg: String,
        req: UserAuthorizationInfoReq,
        doOnCatch: ((String, Int) -> Unit)? = null
    ) {
        launch(
            block = {
                MineApiManager.service.queryAuthorizationStatus(req = req)
            },
            liveData = authorizationStatusLiveData,
            isShowLoading = true,
            loadingMsg = showLoadingMsg,
            onError = doOnCatch
        )
    }

}
