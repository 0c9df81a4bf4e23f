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
    val assetAnalysisChartLiveData = MutableLiveData<BoFourCharResp>()
    val assetAnalysisChartOtherLiveData = MutableLiveData<BoFourCharResp>()
    val incomeDiagramLiveData = MutableLiveData<IncomeDiagramResp>()
    val assetDetailLiveData = MutableLiveData<AssetDetailResp>()
    /**
     * Typed Any because only the arrival of a result matters to observers, not its shape.
     */
    val assetFlowDelLiveData = MutableLiveData<Any>()
    val queryListLiveData = MutableLiveData<DateIncome>()

    /**
     * The loading indicator follows refresh. handler has no default, so callers must pass it, even
     * as null.
     */
    fun queryOverview(refresh: Boolean, queryOverviewReq: QueryOverviewReq, handler: ((request: String, code: Int) -> Any?)?) {
        launch({
            WealthApiManager.wealthApi().queryIncomeOverview(queryOverviewReq)
        }, result = overviewLiveData, isShowLoading = refresh, isShowErrorMsg = true, handler = handler)
    }

    fun queryAssetFlow(req: QueryAssetFlowReq?, handler: ((request: String, code: Int) -> Any?)? = null) {
        launch({
            // req is nullable only in the signature; a null value throws NullPointerException when
            // the launched block runs, so callers must pass a request.
            WealthApiManager.wealthApi().queryAssetFlow(req!!)
        }, result = assetFlowLiveData, isShowLoading = true, isShowErrorMsg = true, handler = handler)
    }

    fun queryRelateFlowAsset(req: QueryRelateFlowAssetReq?, handler: ((request: String, code: Int) -> Any?)?) {
        launch({
            // A null req throws NullPointerException inside the launched block, the same as in
            // queryAssetFlow.
            WealthApiManager.wealthApi().queryRelateFlowAsset(req!!)
        }, result = underlyingAssetLiveData, isShowLoading = true, isShowErrorMsg = true, handler = handler)
    }

    fun getAssetAnalysisChart(req: BoFourCharReq){
        launch({
            WealthApiManager.wealthApi().getAssetAnalysisChart(req)
        }, result = assetAnalysisChartLiveData, isShowLoading = true, isShowErrorMsg = true)

    }

    /**
     * Same request as [getAssetAnalysisChart], posted to a separate LiveData.
     */
    fun getAssetAnalysisChartOther(req: BoFourCharReq){
        launch({
            WealthApiManager.wealthApi().getAssetAnalysisChart(req)
        }, result = assetAnalysisChartOtherLiveData, isShowLoading = true, isShowErrorMsg = true)

    }

    fun getIncomeDiagram(incomeDiagramReq: IncomeDiagramReq) {
        launch({
            WealthApiManager.wealthApi().getIncomeDiagram(incomeDiagramReq)
        }, incomeDiagramLiveData, true, isShowErrorMsg = true)
    }

    /**
     * Loading shows only when refresh is true, and refresh defaults to false, so plain calls load
     * silently. The handler returns Unit here, unlike the Any? handlers above.
     */
    fun getAssetDetail(accountAssetDetailReq: AccountAssetDetailReq, handler: ((request: String, code: Int) -> Unit)? = null, refresh: Boolean = false) {
        launch({
            // Asset detail and deletion go through wealthApi2(); the other queries use
            // wealthApi().
            WealthApiManager.wealthApi2().getAssetDetail(accountAssetDetailReq)
        }, assetDetailLiveData, handler = handler, isShowLoading = refresh, isShowErrorMsg = true)
    }

    fun assetFlowDel(req: AssetFlowDelReq) {
        launch({
            WealthApiManager.wealthApi2().deleteAssetFlow(req)
        }, assetFlowDelLiveData, true, handler = { x, _ -> x.toast() }
        )
    }

    fun queryList(
        queryIncomeListAllReq: QueryIncomeListAllReq
    ) {
        launch({
            WealthApiManager.wealthApi().queryIncomeList(queryIncomeListAllReq)
        }, result = queryListLiveData, isShowLoading = true, handler = { x, _ -> x.toast() })
    }
}
