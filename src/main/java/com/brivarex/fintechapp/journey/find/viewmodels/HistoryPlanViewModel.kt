/*
 * Runs two service calls through BaseViewModel's launch. One queries generated plans and targets
 * historyPlanLiveData; the other deletes plans and targets deleteResultLiveData. Both forward the
 * loading flag and message to launch unchanged.
 */
package com.brivarex.fintechapp.journey.find.viewmodels

import androidx.lifecycle.MutableLiveData
import app.service.ServiceLocator
import com.brivarex.fintechapp.journey.base.BaseViewModel
import com.brivarex.fintechapp.journey.find.beans.request.DeleteHistoryPlanReq
import com.brivarex.fintechapp.journey.find.beans.request.HistoryPlanReq
import com.brivarex.fintechapp.journey.find.beans.response.HistoryPlanResp

class HistoryPlanViewModel : BaseViewModel() {

    val historyPlanLiveData = MutableLiveData<HistoryPlanResp>()

    /**
     * Typed as Void, so observers get no data from it beyond the update itself.
     */
    val deleteResultLiveData = MutableLiveData<Void>()

    fun deleteHistoryPlan(
        isShowLoading: Boolean,
        deleteHistoryPlanReq: DeleteHistoryPlanReq,
        showLoadingMsg: String
    ) {
        launch({
            ServiceLocator.getService().deleteHistoryPlan(deleteHistoryPlanReq)
        }, deleteResultLiveData, isShowLoading, showLoadingMsg = showLoadingMsg)
    }

    /**
     * 获取已生成计划的消息列表数据
     * @param isShowLoading Boolean
     */
    fun getHistoryPlan(
        isShowLoading: Boolean = false,
        historyPlanReq: HistoryPlanReq,
        showLoadingMsg: String = ""
    ) {
        // Unlike the delete call, loading defaults to off with an empty message here, so callers
        // may pass only the request.
        launch({
            ServiceLocator.getService().queryHistoryPlan(historyPlanReq)
        }, historyPlanLiveData, isShowLoading, showLoadingMsg = showLoadingMsg)
    }


}
