/*
 * Loads and saves agreements for the planning tab. Each call goes through BaseViewModel.launch,
 * which takes the suspend request, the LiveData that receives the result, and the failure
 * callbacks. checkAgreement is guarded by a processing flag that is set inside the request block
 * and cleared on success or failure.
 */
package com.brivarex.fintechapp.journey.planning.viewmodels

import planningservice.AgreementServiceProvider
import androidx.lifecycle.MutableLiveData
import com.brivarex.fintechapp.journey.base.BaseViewModel
import com.brivarex.fintechapp.journey.common.bean.response.AgreementDetail
import com.brivarex.fintechapp.journey.common.bean.response.AgreementList
import com.brivarex.fintechapp.journey.common.utils.AppContextHolder
import com.brivarex.fintechapp.journey.common.utils.ToastUtils
import com.brivarex.fintechapp.journey.common.utils.UserSession
import com.brivarex.fintechapp.journey.home.beans.AgreementIdRequest
import com.brivarex.fintechapp.journey.home.net.HomeApiManager
import com.brivarex.fintechapp.journey.planning.beans.RequestAgainBean
import com.brivarex.fintechapp.journey.planning.beans.request.AgreementReq
import com.brivarex.fintechapp.journey.planning.beans.response.IdentifyBean

class HomePlanTabViewModel : BaseViewModel() {
    /**
     * Receives the planner identity loaded by checkUserIdentify.
     */
    val identifyLiveData = MutableLiveData<IdentifyBean>()
    val saveAgreementResult = MutableLiveData<Any>()
    val agreementListLiveData = MutableLiveData<AgreementList>()
    /**
     * Set to true when a check starts with isSilent, and reset only on failure; the success path
     * leaves it for observers to handle.
     */
    val loadingLiveData = MutableLiveData<Boolean>()
    val requestAgainLiveData = MutableLiveData<RequestAgainBean>()

    // Set while an agreement check is running, so that a second check is skipped
    @Volatile
    private var processing = false

    /**
     * Returns at once while an earlier check is still marked as processing, so overlapping calls
     * do not send duplicate queries.
     */
    fun checkAgreement(isSilent: Boolean) {
        if (processing) {
            return
        }

        if (isSilent) {
            loadingLiveData.value = true
        }
        // Loading and error display are turned off because this flow reports progress through
        // loadingLiveData instead.
        launch(
            block = {
                setProcessing(true)
                val agreementQueryBean = AgreementReq().apply {
                    agreementScene = 3830
                }
                AgreementServiceProvider.getService().queryAgreement(agreementQueryBean)
            }, liveData = agreementListLiveData,
            isShowLoading = false,
            isShowError = false,
            failOrError = { msg, code ->
                "error$msg  code $code"
                setProcessing(false)
                loadingLiveData.postValue(false)
            }, onSucceed = { _ ->
                setProcessing(false)
            }
        )
    }

    /**
     * Failures go to the caller's callback, and success fills identifyLiveData.
     */
    fun checkUserIdentify(requestError: (msg: String, code: Int) -> Any) {
        launch(
            block = { AgreementServiceProvider.getService().queryUserEntityPlanner() },
            liveData = identifyLiveData,
            isShowLoading = false,
            failOrError = requestError
        )
    }

    /**
     * Takes its scene from the first detail only and applies it to all ids in the request.
     */
    fun saveAgreement(agreementIds: List<AgreementDetail>) {
        if (agreementIds.isEmpty()) {
            return
        }
        val agreementScene = agreementIds.first().agreementScene
        // A null agreementId becomes an empty string, so the id count always matches the input;
        // for example ids "a" and null give ["a", ""].
        val ids = ArrayList(agreementIds.map { it.agreementId.orEmpty() })
        // If the first detail has a null agreementScene, the !! throws here before any request is
        // sent.
        val request = AgreementIdRequest(ids, agreementScene!!.toInt())
        launch(block = {
            HomeApiManager.getService().historyInsert(
                userId = UserSession.loadUserResp(AppContextHolder.getApp()).userId?.toString() ?: "",
                agreementIdRequest = request
            )
        }, liveData = saveAgreementResult,
            failOrError = { _, code ->
                // 13001: the agreement does not exist
                if (code == 13001) {
                    ToastUtils.showToast(
                        AppContextHolder.getApp().applicationContext, "查无此协议"
                    )
                }
            },
            isShowLoading = true
        )

    }

    /**
     * Public, so callers can also clear the flag directly.
     */
    fun setProcessing(value: Boolean) {
        processing = value
    }
}
