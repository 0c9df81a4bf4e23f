/*
 * Runs account-consent and insurance-sync requests for a screen and exposes each outcome through
 * its own LiveData. Each public method passes BaseViewModel.launch a suspending block that calls
 * one endpoint. It also passes the LiveData that receives the response and the loading options.
 * Only checkMessageAuth, syncHronizeinhPolicyResp and syncINSHCheck take a failure callback; the
 * other two give launch no onFail.
 */
package com.brivarex.fintechapp.journey.account.viewmodels

import androidx.lifecycle.MutableLiveData
import com.brivarex.fintechapp.journey.account.beans.request.SyncINSHCheckReq
import com.brivarex.fintechapp.journey.account.beans.response.CheckMessageAuth
import com.brivarex.fintechapp.journey.account.beans.response.SyncHronizeinhPolicyResp
import com.brivarex.fintechapp.journey.account.net.manager.ApiServiceHolder
import com.brivarex.fintechapp.journey.base.BaseViewModel
import com.brivarex.fintechapp.journey.common.bean.response.AgreementList
import com.brivarex.fintechapp.journey.insurance.beans.SyncInsuranceResp
import app.service.ServiceLocator

class AuthViewModel : BaseViewModel() {

    /**
     * The private setter stops callers from replacing the LiveData instance that observers
     * attached to; the three val fields below cannot be replaced either.
     */
    var insuranceResult = MutableLiveData<SyncInsuranceResp>()
        private set
    var policyResult = MutableLiveData<SyncHronizeinhPolicyResp>()
        private set
    val checkMessageAuthResult = MutableLiveData<CheckMessageAuth>()
    val messageAuthResult = MutableLiveData<Any>()
    val agreementResult = MutableLiveData<AgreementList>()

    fun checkMessageAuth(
        showLoadingMsg: String,
        failOrError: ((error: String?, code: Int?) -> Unit)
    ) {
        // Shows a loading indicator with the caller's message while the consent status is queried,
        // and passes errors to failOrError.
        launch(
            block = {
                ApiServiceHolder.getService()
                    .queryUserConsentBrokerInfo()
            },
            liveData = checkMessageAuthResult,
            isShowLoading = true,
            loadingMsg = showLoadingMsg,
            onFail = failOrError
        )
    }

    fun messageAuth(
        appointmentScenes: String,
        digitalChannelId: String,
        showLoadingMsg: String
    ) {
        launch(
            block = {
                val paramMap = hashMapOf<String, String>().apply {
                    put("appointmentScenes", appointmentScenes)
                    put("digitalChannelId", digitalChannelId)
                }
                ApiServiceHolder.getService()
                    .setUserConsentBroker(paramMap)
            },
            liveData = messageAuthResult,
            isShowLoading = true,
            loadingMsg = showLoadingMsg,
        )
    }

    fun messageAuthAgreement(appointmentScenes: Int) {
        launch(
            block = {
                ServiceLocator.service.queryAgreementByAppointmentScenes(appointmentScenes)
            },
            liveData = agreementResult,
            isShowLoading = false
        )
    }

    fun syncHronizeinhPolicyResp(
        pageSource: Int?,
        failOrError: ((error: String?, code: Int?) -> Unit)
    ) {
        launch(
            block = {
                ApiServiceHolder.getService()
                    .synchronizinhsInshpolicy(pageSource)
            },
            liveData = policyResult,
            isShowLoading = false,
            loadingMsg = "",
            onFail = failOrError
        )
    }

    fun syncINSHCheck(
        syncINSHCheckReq: SyncINSHCheckReq,
        failOrError: ((error: String?, code: Int?) -> Unit)
    ) {
        // Shows loading with an empty message, and the result goes to insuranceResult rather than
        // policyResult.
        launch(
            block = {
                ApiServiceHolder.getService().syncINSHCheck(syncINSHCheckReq)
            },
            liveData = insuranceResult,
            isShowLoading = true,
            loadingMsg = "",
            onFail = failOrError
        )
    }
}
