/*
 * Backs the wealth report screens. Each public method passes the inherited launch call a block
 * that makes one WealthApiManager.api request, and names one LiveData field below as the liveData
 * target. No method reads another's field, so this class imposes no call order. The loading flag,
 * the loading text and an optional failure callback go straight to launch unchanged.
 */
package com.brivarex.fintechapp.journey.wealth.viewmodels

import androidx.lifecycle.MutableLiveData
import com.brivarex.fintechapp.journey.base.BaseViewModel
import com.brivarex.fintechapp.journey.wealth.beans.request.WealthReportIncomeReq
import com.brivarex.fintechapp.journey.wealth.beans.request.WealthReportReq
import com.brivarex.fintechapp.journey.wealth.beans.response.AssetAnalysisResp
import com.brivarex.fintechapp.journey.wealth.beans.response.IncomeAnalysisResp
import com.brivarex.fintechapp.journey.wealth.beans.response.WealthReportActivityResp
import com.brivarex.fintechapp.journey.wealth.beans.response.WealthReportIncomeCompare
import com.brivarex.fintechapp.journey.wealth.beans.response.WealthReportPictureResp
import com.brivarex.fintechapp.journey.wealth.beans.response.WealthReportTotalAmountResp
import wealthapi.WealthApiManager

class WealthReportViewModel : BaseViewModel() {

    val card = MutableLiveData<WealthReportActivityResp>()

    /**
     * trend and barChart hold the same response type from the same wealthReportPicture endpoint.
     * Only the request and the target field differ, so the two charts can be observed separately.
     */
    val trend = MutableLiveData<WealthReportPictureResp>()

    val barChart = MutableLiveData<WealthReportPictureResp>()

    /**
     * Private, so no public field exposes what updateUserBehavior returns.
     */
    private val uiData = MutableLiveData<Any?>()

    val totalAmount = MutableLiveData<WealthReportTotalAmountResp>()

    val incomeCompare = MutableLiveData<WealthReportIncomeCompare>()

    val incomeAnalysis = MutableLiveData<IncomeAnalysisResp>()

    val assetAnalysis = MutableLiveData<AssetAnalysisResp>()

    /**
     * Unlike the methods below, both loading and the error callback are required here. block is
     * passed to launch as failOrError.
     */
    fun wealthReportCard(loading: Boolean, block: (errMsg: String, errCode: Int) -> Unit) {
        launch(block = {
            WealthApiManager.api.wealthReportCard()
        }, liveData = card, isShowLoading = loading, failOrError = block)
    }

    /**
     * Passes no failOrError and no loading message, so only launch's own handling applies when
     * this request fails.
     */
    fun wealthReportTrend(wealthReportReq: WealthReportReq, loading: Boolean = true) {
        launch(block = {
            WealthApiManager.api.wealthReportPicture(wealthReportReq)
        }, liveData = trend, isShowLoading = loading)
    }

    fun wealthReportBarChart(wealthReportReq: WealthReportReq, loading: Boolean = true) {
        launch(block = {
            WealthApiManager.api.wealthReportPicture(wealthReportReq)
        }, liveData = barChart, isShowLoading = loading)
    }

    /**
     * loading defaults to false here, while the other request methods default it to true.
     * behaviorType and userOperate reach the API unchanged.
     */
    fun updateWealthUIData(
        loading: Boolean = false,
        showLoadingMsg: String = "",
        behaviorType: Int,
        userOperate: Int
    ) {
        launch(block = {
            WealthApiManager.api.updateUserBehavior(
                behaviorType = behaviorType,
                userOperate = userOperate
            )
        }, liveData = uiData, isShowLoading = loading, showLoadingMsg = showLoadingMsg)
    }

    /**
     * reportTab is passed through unchanged, and the response goes to the field of the same name.
     */
    fun totalAmount(loading: Boolean = true, showLoadingMsg: String = "", reportTab: Int) {
        launch(block = {
            WealthApiManager.api.totalAmount(reportTab)
        }, liveData = totalAmount, isShowLoading = loading, showLoadingMsg = showLoadingMsg)
    }

    fun incomeCompare(loading: Boolean = true, showLoadingMsg: String = "", wealthReportIncomeReq: WealthReportIncomeReq) {
        launch(block = {
            WealthApiManager.api.incomeCompare(wealthReportIncomeReq)
        }, liveData = incomeCompare, isShowLoading = loading, showLoadingMsg = showLoadingMsg)
    }

    /**
     * block defaults to null, so callers may leave out failure handling. WealthReportIncomeReq is
     * the same request type that incomeCompare and assetAnalysis take.
     */
    fun incomeAnalysis(loading: Boolean = true, showLoadingMsg: String = "", wealthReportIncomeReq: WealthReportIncomeReq, block: ((errMsg: String, errCode: Int) -> Unit)? = null) {
        launch(block = {
            WealthApiManager.api.incomeAnalysis(wealthReportIncomeReq)
        }, liveData = incomeAnalysis, isShowLoading = loading, showLoadingMsg = showLoadingMsg, failOrError = block)
    }

    /**
     * Mirrors incomeAnalysis: same request type and optional callback, but a different endpoint
     * and target field.
     */
    fun assetAnalysis(loading: Boolean = true, showLoadingMsg: String = "", wealthReportIncomeReq: WealthReportIncomeReq, block: ((errMsg: String, errCode: Int) -> Unit)? = null) {
        launch(block = {
            WealthApiManager.api.assetAnalysis(wealthReportIncomeReq)
        }, liveData = assetAnalysis, isShowLoading = loading, showLoadingMsg = showLoadingMsg, failOrError = block)
    }

}
