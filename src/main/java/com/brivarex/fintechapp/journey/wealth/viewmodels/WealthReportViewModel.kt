package com.brivarex.fintechapp.journey.wealth.viewmodels

import androidx.lifecycle.MutableLiveData
import com.brivarex.fintechapp.journey.base.BaseViewModel
import com.brivarex.fintechapp.journey.network.api.provider.ApiHolder
import com.brivarex.fintechapp.journey.wealth.beans.request.WealthReportIncomeReq
import com.brivarex.fintechapp.journey.wealth.beans.request.WealthReportReq
import com.brivarex.fintechapp.journey.wealth.beans.response.AssetAnalysisResp
import com.brivarex.fintechapp.journey.wealth.beans.response.IncomeAnalysisResp
import com.brivarex.fintechapp.journey.wealth.beans.response.WealthReportActivityResp
import com.brivarex.fintechapp.journey.wealth.beans.response.WealthReportIncomeCompare
import com.brivarex.fintechapp.journey.wealth.beans.response.WealthReportPictureResp
import com.brivarex.fintechapp.journey.wealth.beans.response.WealthReportTotalAmountResp

class WealthReportViewModel : BaseViewModel() {

    /**
     * Each holder below is filled by exactly one request method. The totalAmount holder shares its
     * name with the method that fills it.
     */
    val card = MutableLiveData<WealthReportActivityResp>()

    val trend = MutableLiveData<WealthReportPictureResp>()

    val barChart = MutableLiveData<WealthReportPictureResp>()

    private val uiData = MutableLiveData<Any?>()

    val totalAmount = MutableLiveData<WealthReportTotalAmountResp>()

    val incomeCompare = MutableLiveData<WealthReportIncomeCompare>()

    val incomeAnalysis = MutableLiveData<IncomeAnalysisResp>()

    val assetAnalysis = MutableLiveData<AssetAnalysisResp>()

    /**
     * The finish callback is required here, whereas the analysis calls default it to null.
     */
    fun wealthReportCard(loading: Boolean, block: (errMsg: String, errCode: Int) -> Unit) {
        launch(opt = {
            ApiHolder.api().wealthReportCard()
        }, result = card, loading = loading, finish = block)
    }

    /**
     * Trend and bar chart call the same picture endpoint. Each posts to its own holder, so one
     * chart's response never replaces the other's.
     */
    fun wealthReportTrend(wealthReportReq: WealthReportReq, loading: Boolean = true) {
        launch(opt = {
            ApiHolder.api().wealthReportPicture(wealthReportReq)
        }, result = trend, loading = loading)
    }

    /**
     * Same endpoint as the trend call, kept separate so the two results land in different holders.
     */
    fun wealthReportBarChart(wealthReportReq: WealthReportReq, loading: Boolean = true) {
        launch(opt = {
            ApiHolder.api().wealthReportPicture(wealthReportReq)
        }, result = barChart, loading = loading)
    }

    /**
     * Unlike the other requests, loading defaults to false here. The response goes into a private
     * holder, so nothing outside this class can observe it.
     */
    fun updateWealthUIData(
        loading: Boolean = false,
        showLoadingMsg: String = "",
        behaviorType: Int,
        userOperate: Int
    ) {
        launch(opt = {
            ApiHolder.api().updateWealthUI(
                behaviorType = behaviorType,
                userOperate = userOperate
            )
        }, result = uiData, loading = loading, orStr = showLoadingMsg)
    }

    /**
     * The loading flag and message are passed to launch unchanged.
     */
    fun totalAmount(loading: Boolean = true, showLoadingMsg: String = "", reportTab: Int) {
        launch(opt = {
            ApiHolder.api().totalAmount(reportTab)
        }, result = totalAmount, loading = loading, orStr = showLoadingMsg)
    }

    fun incomeCompare(loading: Boolean = true, showLoadingMsg: String = "", wealthReportIncomeReq: WealthReportIncomeReq) {
        launch(opt = {
            ApiHolder.api().incomeCompare(wealthReportIncomeReq)
        }, result = incomeCompare, loading = loading, orStr = showLoadingMsg)
    }

    fun incomeAnalysis(loading: Boolean = true, showLoadingMsg: String = "", wealthReportIncomeReq: WealthReportIncomeReq, block: ((errMsg: String, errCode: Int) -> Unit)? = null) {
        launch(opt = {
            ApiHolder.api().incomeAnalysis(wealthReportIncomeReq)
        }, result = incomeAnalysis, loading = loading, orStr = showLoadingMsg, finish = block)
    }

    fun assetAnalysis(loading: Boolean = true, showLoadingMsg: String = "", wealthReportIncomeReq: WealthReportIncomeReq, block: ((errMsg: String, errCode: Int) -> Unit)? = null) {
        launch(opt = {
            ApiHolder.api().assetAnalysis(wealthReportIncomeReq)
        }, result = assetAnalysis, loading = loading, orStr = showLoadingMsg, finish = block)
    }

}
