/*
 * Runs the wealth-analysis network requests for the income analysis screens and publishes each
 * result on its own MutableLiveData for the UI to observe. Each public method wraps a single
 * WealthApiManager call in the inherited launch helper. It also picks the LiveData that gets the
 * response, whether to show loading and errors, and what to do on failure. The methods share no
 * state and need no call order.
 */
package com.brivarex.fintechapp.journey.wealth.analyse.viewModel

import androidx.lifecycle.MutableLiveData
import wealthapi.WealthApiManager
import com.brivarex.fintechapp.journey.base.BaseViewModel
import com.brivarex.fintechapp.journey.common.extension.showToast as toast
import com.brivarex.fintechapp.journey.wealth.analyse.bean.IncomeDiagramReq
import com.brivarex.fintechapp.journey.wealth.analyse.bean.QueryAssetFlowReq
import com.brivarex.fintechapp.journey.wealth.analyse.bean.QueryAssetFlowResp
import com.brivarex.fintechapp.journey.wealth.analyse.bean.QueryIncomeListAllReq
import com.brivarex.fintechapp.journey.wealth.analyse.bean.QueryOverviewReq
import com.brivarex.fintechapp.journey.wealth.analyse.bean.QueryOverviewResp
import com.brivarex.fintechapp.journey.wealth.analyse.bean.QueryRelateFlowAssetReq
import com.brivarex.fintechapp.journey.wealth.beans.request.AccountAssetDetailReq
import com.brivarex.fintechapp.journey.wealth.beans.request.AssetFlowDelReq
import com.brivarex.fintechapp.journey.wealth.beans.request.BoFourCharReq
import com.brivarex.fintechapp.journey.wealth.beans.request.BoFourCharResp
import com.brivarex.fintechapp.journey.wealth.beans.response.AssetDetailResp
import com.brivarex.fintechapp.journey.wealth.boshouyi.bean.response.DateIncome
import com.brivarex.fintechapp.journey.wealth.boshouyi.bean.response.IncomeDiagramResp
import com.brivarex.fintechapp.journey.wealth.boshouyi.bean.response.QueryUnderLyingAssetInfoResponse

class NewAnalyseIncomeViewModel : BaseViewModel() {
    val overviewLiveData = MutableLiveData<QueryOverviewResp>()
    val assetFlowLiveData = MutableLiveData<QueryAssetFlowResp>()
    val underlyingAssetLiveData = MutableLiveData<QueryUnderLyingAssetInfoResponse>()
    /**
     * Both chart fields hold BoFourCharResp from the same endpoint, so two charts on one screen
     * can be filled and observed separately.
     */
    val assetAnalysisChartLiveData = MutableLiveData<BoFourCharResp>()
    val assetAnalysisChartOtherLiveData = MutableLiveData<BoFourCharResp>()
    val incomeDiagramLiveData = MutableLiveData<IncomeDiagramResp>()
    val assetDetailLiveData = MutableLiveData<AssetDetailResp>()
    /**
     * Typed as Any because this LiveData only signals that the delete call finished.
     */
    val assetFlowDelLiveData = MutableLiveData<Any>()
    val queryListLiveData = MutableLiveData<DateIncome>()

    /**
     * The refresh flag drives isShowLoading, so a silent reload passes false. The handler gets the
     * failing request string and the error code.
     */
    fun queryOverview(refresh: Boolean, queryOverviewReq: QueryOverviewReq, handler: ((request: String, code: Int) -> Any?)?) {
        launch({
            WealthApiManager.wealthApi().queryIncomeOverview(queryOverviewReq)
        }, liveData = overviewLiveData, isShowLoading = refresh, isShowError = true, failOrError = handler)
    }

    /**
     * The handler defaults to null, so callers may omit it.
     */
    fun queryAssetFlow(req: QueryAssetFlowReq?, handler: ((request: String, code: Int) -> Any?)? = null) {
        launch({
            // Callers must pass a non-null request, since a null req throws NullPointerException
            // at the !! inside the request block.
            WealthApiManager.wealthApi().queryAssetFlow(req!!)
        }, liveData = assetFlowLiveData, isShowLoading = true, isShowError = true, failOrError = handler)
    }

    fun queryRelateFlowAsset(req: QueryRelateFlowAssetReq?, handler: ((request: String, code: Int) -> Any?)?) {
        launch({
            // Same non-null rule as queryAssetFlow: a null req fails at the !!.
            WealthApiManager.wealthApi().queryRelateFlowAsset(req!!)
        }, liveData = underlyingAssetLiveData, isShowLoading = true, isShowError = true, failOrError = handler)
    }

    /**
     * No failOrError is passed, so there is no caller-specific failure handling here.
     */
    fun getAssetAnalysisChart(req: BoFourCharReq){
        launch({
            WealthApiManager.wealthApi().getAssetAnalysisChart(req)
        }, liveData = assetAnalysisChartLiveData, isShowLoading = true, isShowError = true)

    }

    /**
     * Same request as [getAssetAnalysisChart], posted to a separate LiveData.
     */
    fun getAssetAnalysisChartOther(req: BoFourCharReq){
        launch({
            WealthApiManager.wealthApi().getAssetAnalysisChart(req)
        }, liveData = assetAnalysisChartOtherLiveData, isShowLoading = true, isShowError = true)

    }

    fun getIncomeDiagram(incomeDiagramReq: IncomeDiagramReq) {
        launch({
            WealthApiManager.wealthApi().getIncomeDiagram(incomeDiagramReq)
        }, incomeDiagramLiveData, true, isShowError = true)
    }

    /**
     * Uses wealthApi2 rather than wealthApi. Because refresh defaults to false, loading is shown
     * only when a caller asks for it.
     */
    fun getAssetDetail(accountAssetDetailReq: AccountAssetDetailReq, handler: ((request: String, code: Int) -> Unit)? = null, refresh: Boolean = false) {
        launch({
            WealthApiManager.wealthApi2().getAssetDetail(accountAssetDetailReq)
        }, assetDetailLiveData, failOrError = handler, isShowLoading = refresh, isShowError = true)
    }

    fun assetFlowDel(req: AssetFlowDelReq) {
        launch({
            WealthApiManager.wealthApi2().deleteAssetFlow(req)
        }, assetFlowDelLiveData, true, failOrError = { x, _ -> x.toast() }
        )
    }

    fun queryList(
        queryIncomeListAllReq: QueryIncomeListAllReq
    ) {
        launch({
            WealthApiManager.wealthApi().queryIncomeList(queryIncomeListAllReq)
        }, liveData = queryListLiveData, isShowLoading = true, failOrError = { x, _ -> x.toast() })
    }
}
