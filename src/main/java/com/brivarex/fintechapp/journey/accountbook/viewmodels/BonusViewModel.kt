/*
 * Wraps three account-book API calls in the inherited launch helper. Each call is passed in as a
 * block, together with the LiveData that receives the result, the caller's loading flag and
 * showErrorMsg set to true. Screens get results by observing the three public LiveData fields.
 */
package com.brivarex.fintechapp.journey.accountbook.viewmodels

import androidx.lifecycle.MutableLiveData
import com.brivarex.fintechapp.journey.accountbook.beans.request.BounsReceiveReq
import com.brivarex.fintechapp.journey.accountbook.beans.request.TraceBehaviorReq
import com.brivarex.fintechapp.journey.accountbook.beans.response.QueryBonusResp
import com.brivarex.fintechapp.journey.accountbook.beans.response.TraceBehaviorResp
import com.brivarex.fintechapp.journey.accountbook.net.manager.AccountBookApiManager
import com.brivarex.fintechapp.journey.base.BaseViewModel
import kotlinx.coroutines.Job

class BonusViewModel : BaseViewModel() {
    /**
     * Receives the result of addTraceSilently. It is typed Any, so observers get no concrete
     * response type.
     */
    val traceLiveData = MutableLiveData<Any>()
    val bonusListLiveData = MutableLiveData<QueryBonusResp>()
    val traceRespLiveData = MutableLiveData<TraceBehaviorResp>()

    fun addTrace(traceBehaviorReq: TraceBehaviorReq, showLoading: Boolean) {
        launch(block = {
            AccountBookApiManager.getApi().addTraceSilently(traceBehaviorReq)
        }, liveData = traceLiveData, showLoading = showLoading, showErrorMsg = true)
    }

    /**
     * Takes the same request as addTrace but calls the API's addTrace, and its result goes to the
     * typed traceRespLiveData.
     */
    fun addTraceGetResp(traceBehaviorReq: TraceBehaviorReq, showLoading: Boolean) {
        launch(block = {
            AccountBookApiManager.getApi().addTrace(traceBehaviorReq)
        }, liveData = traceRespLiveData, showLoading = showLoading, showErrorMsg = true)
    }

    /**
     * Unlike the other two methods, it returns the Job from launch, so the caller can cancel or
     * join the query.
     */
    fun queryBonusList(bounsReceiveReq: BounsReceiveReq, showLoading: Boolean): Job {
        return launch(block = {
            AccountBookApiManager.getApi().queryBubbleTask(bounsReceiveReq)
        }, liveData = bonusListLiveData, showLoading = showLoading, showErrorMsg = true)
    }
}
