/*
 * Wraps the network calls of a landing-page campaign screen, and each public method runs one
 * request through BaseViewModel's launch. Each result is posted to its own LiveData field, and the
 * caller's error callback is passed on as failOrError. Apart from those fields, the methods share
 * no state, so they can be called independently and in any order.
 */
package com.brivarex.fintechapp.journey.home.viewmodels

import androidx.lifecycle.MutableLiveData
import planningservice.AgreementServiceProvider
import com.brivarex.fintechapp.journey.base.BaseViewModel
import com.brivarex.fintechapp.journey.common.bean.response.AgreementList
import com.brivarex.fintechapp.journey.fund.beans.BankClientData
import com.brivarex.fintechapp.journey.home.beans.KeepPropertyReq
import com.brivarex.fintechapp.journey.home.beans.KeepPropertyRsp
import com.brivarex.fintechapp.journey.home.net.HomeApiManager
import com.brivarex.fintechapp.journey.planning.beans.request.AgreementReq
import com.brivarex.fintechapp.journey.pwp.beans.response.MyPlan
import com.brivarex.fintechapp.journey.vip.constant.lazyNone
import app.service.ServiceLocator
import com.brivarex.fintechapp.journey.common.utils.UserSession
import com.brivarex.fintechapp.journey.common.applications.MainApplication
import com.brivarex.fintechapp.journey.home.beans.AgreementIdRequest
import java.util.ArrayList
import java.util.HashMap

class KeepPropertyViewModel : BaseViewModel() {

    /**
     * Filled with the event details that reqKeepProInfo loads for a landing page.
     */
    val keepPropertyInfo = MutableLiveData<KeepPropertyRsp>()
    /**
     * Holds Unit, so an emission only tells observers that the join request completed, with no
     * response content.
     */
    val joinCampaignResult = MutableLiveData<Unit>()

    val planLiveData by lazyNone { MutableLiveData<MyPlan>() }
    val mAgreement by lazyNone { MutableLiveData<AgreementList>() }
    val mSignAgreement by lazyNone { MutableLiveData<Any>() }

    /**
     * Filled by isBankClient with the client status.
     */
    val bankClientLiveData = MutableLiveData<BankClientData>()


    /**
     * Loading is off unless the caller asks for it, and failures go to detailError when one is
     * given.
     */
    fun isBankClient(showLoading: Boolean = false, detailError: ((String?, Int) -> Unit)? = null) {
        launch({
            ServiceLocator.getService().isBankClient()
        }, bankClientLiveData, showLoading, failOrError = detailError)
    }

    /**
     * Only consentIdList lacks a default, so callers must always pass it, even as null.
     */
    fun reqJoinCampaign(
            landingPageId: String? = null,
            wealthRequirement: String? = null,
            consentIdList: List<Int>?,
            errorHandler: ((String?, Int) -> Any)? = null
    ) {
        // A blank wealth requirement is sent as null rather than as an empty string: "" becomes
        // null, while "abc" is sent unchanged.
        launch({
            HomeApiManager.getService().applyUdsConfigActivity(
                    KeepPropertyReq(
                            landingPageId,
                            if (wealthRequirement.isNullOrEmpty()) null else wealthRequirement,
                            consentIdList
                    )
            )
        }, joinCampaignResult, false, isAutoCloseLoading = true, failOrError = errorHandler)
    }


    /**
     * The landing page id is required here, unlike in reqJoinCampaign, where it may be null.
     */
    fun reqKeepProInfo(landingPageId: String, errorHandler: ((String?, Int) -> Any)?) {
        launch({
            HomeApiManager
                    .getService()
                    .queryUdsEventInfo(landingPageId)
        }, keepPropertyInfo, false, isAutoCloseLoading = true, failOrError = errorHandler)
    }

    fun agreement(
            agreementCode: String,
            agreementScene: Int,
            error: ((String?, Int) -> Unit)?
    ) {
        // The agreement code and scene are wrapped in an AgreementReq, and the matching agreement
        // list is posted to mAgreement.
        launch({
            AgreementReq(agreementCode, agreementScene).let {
                AgreementServiceProvider.instance.getService().queryAgreement(it)
            }
        }, mAgreement, failOrError = error)
    }

    /**
     * 请求用户理财规划
     */
    fun getUserStarPlan(error: ((String?, Int) -> Unit)?) {
        // The financial plan returned by getFpInfo is posted to planLiveData.
        launch({
            ServiceLocator.getService().getFpInfo()
        }, planLiveData, failOrError = error)
    }

    /**
     * 签署协议
     */
    fun signAgreement(
            authorizationScenes: Int, agreementId: ArrayList<String>,
            error: ((String?, Int) -> Unit)? = null
    ) {
        // When the stored session has no userId, an empty string is sent as the user id.
        launch({
            // Signing is recorded as an agreement history insert: the whole id list under one
            // request with its scene, sent with the signed-in user's id.
            HomeApiManager.getService().historyInsert(
                userId = UserSession.loadUserResp(MainApplication.getInstance()).userId?.toString() ?: "",
                agreementIdRequest = AgreementIdRequest(agreementId, authorizationScenes)
            )
        }, mSignAgreement, failOrError = error)
    }
}
