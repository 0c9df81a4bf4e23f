/*
 * Holds the data for a bottom sheet in one ViewModel, one LiveData per endpoint, filled by fetch
 * methods that each build a suspend request against a home, stock-watching or leek service. Each
 * method passes that request block, the LiveData it targets and an optional error callback to the
 * inherited launch helper. How launch runs the block, stores the result and reports errors is left
 * to that helper. The methods share no state beyond their own LiveData, so they can be called in
 * any order and independently.
 */
package com.brivarex.fintechapp.journey.leek.viewmodels

import androidx.lifecycle.MutableLiveData
import com.brivarex.fintechapp.journey.base.BaseViewModel
import com.brivarex.fintechapp.journey.home.beans.DivListData
import com.brivarex.fintechapp.journey.home.beans.FloorDetailListData
import com.brivarex.fintechapp.journey.home.beans.HotTagsDetail
import com.brivarex.fintechapp.journey.home.beans.IndexDetailData
import com.brivarex.fintechapp.journey.home.beans.QueryIndexQuotesResp
import com.brivarex.fintechapp.journey.home.beans.Smartisland
import com.brivarex.fintechapp.journey.home.net.HomeApiManager
import com.brivarex.fintechapp.journey.leek.beans.DingPanInfoListData
import com.brivarex.fintechapp.journey.leek.beans.QueryTimeChartLabel
import com.brivarex.fintechapp.journey.leek.beans.Trend
import com.brivarex.fintechapp.journey.leek.net.LeekApiManager
import com.brivarex.fintechapp.journey.leek.net.StockWatchingApiManager

class LeekBottomSheetViewModel : BaseViewModel() {
    val floorDetailListData: MutableLiveData<FloorDetailListData> by lazy { MutableLiveData() }
    val csIndexProductDetailData: MutableLiveData<IndexDetailData> by lazy { MutableLiveData() }
    val smartisland:MutableLiveData<Smartisland> by lazy { MutableLiveData() }
    val trend:MutableLiveData<Trend> by lazy { MutableLiveData() }
    val timeChartLabel: MutableLiveData<QueryTimeChartLabel> by lazy { MutableLiveData() }
    /**
     * isSilent is inverted into showError, so a silent refresh asks launch not to show errors
     * while still forwarding them to the error callback; the other fetches leave showError at
     * launch's default.
     */
    fun fetchCsIndexProductDetail(isSilent: Boolean = false, error: ((code: String, requestCode: Int) -> Any)? = null) {

        // The request always carries an empty indexCodeList, so no index codes are sent.
        launch(block = {
            val queryIndexQuotesReq = QueryIndexQuotesResp(indexCodeList= arrayListOf())
            HomeApiManager.getService().getIndexProductDetail(
                queryIndexQuotesReq)
        }, liveData = csIndexProductDetailData, showError = !isSilent, onError = error)
    }
    /**
     * With no argument this asks only for the single HOMEPAGE_HOT_SPOT div; pass other codes to
     * fetch other floors.
     */
    fun fetchFloorDetailList(divIdList: List<String> = listOf("HOMEPAGE_HOT_SPOT"), error: ((code: String, requestCode: Int) -> Unit)? = null) {
        launch(block = {
            HomeApiManager.getService().getFloorDetailList(
                DivListData(
                    divCodeList = divIdList
                )
            )
        }, liveData = floorDetailListData, onError = error)
    }
    val dingPanInfoListData = MutableLiveData<DingPanInfoListData>()
    val hotTagsDetail = MutableLiveData<HotTagsDetail>()
    fun fetchHotTagsDetail(error: ((code: String, requestCode: Int) -> Any)? = null) {
        launch(block = {
            HomeApiManager.getService().getHotTagsDetail()
        }, liveData = hotTagsDetail, onError = error)
    }
    /**
     * Pages by cursor: lastDingPanId is the last id already loaded and null means the first page.
     */
    fun queryDingPanInfoList(lastDingPanId: String? = null, pageSize : Int = 10,error: ((code: String, requestCode: Int) -> Any)? = null) {
        launch(block = {
            val map = HashMap<String, Any>().apply {
                put("pageSize", pageSize)
                // The key is left out rather than sent as null, so queryDingPanInfoList() sends
                // {pageSize=10} and queryDingPanInfoList("a1") sends {pageSize=10,
                // lastDingPanId=a1}.
                lastDingPanId?.let {
                    put("lastDingPanId", it)
                }
            }
            StockWatchingApiManager.getService().queryDingPanInfoList(map)
        }, liveData = dingPanInfoListData, onError = error)
    }

    /**
     * No onError is passed here, so failures are handled only by launch's defaults.
     */
    fun queryTimeChartLabel() {
        launch(block = {
            StockWatchingApiManager.getService().queryTimeChartLabel()
        }, liveData = timeChartLabel)
    }

    fun fetchSmartisland(error: ((code: String, requestCode: Int) -> Any)? = null){
        launch(block = {
            LeekApiManager.getService().smartIsland()
        }, liveData = smartisland, onError = error)
    }
    /**
     * Like queryTimeChartLabel, this passes no error callback.
     */
    fun fetchTrend(){
        launch(block = {
            StockWatchingApiManager.getService().trend()
        }, liveData = trend)
    }
}
