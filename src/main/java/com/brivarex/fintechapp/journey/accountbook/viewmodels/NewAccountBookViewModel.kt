/*
 * Holds the state for an account book screen as a set of MutableLiveData holders, one for each
 * backend request. Each request method wraps a call to WealthApiManager or AccountBookApiManager
 * in a block. It hands that block to the inherited launch from BaseViewModel, together with its
 * holder and its loading and error flags. The matching getter returns that same holder so the view
 * can observe it. The requests don't depend on one another and may be called in any order, and
 * findUiDataByBehaviorType is a local helper for searching a UiData list.
 */
package com.brivarex.fintechapp.journey.accountbook.viewmodels

import androidx.lifecycle.MutableLiveData

import com.brivarex.fintechapp.journey.accountbook.beans.request.BounsReceiveReq
import com.brivarex.fintechapp.journey.accountbook.beans.response.AssetDataInfoListData
import com.brivarex.fintechapp.journey.accountbook.beans.response.QueryBonusResp
import com.brivarex.fintechapp.journey.accountbook.beans.response.QueryUserBehaviorReq
import com.brivarex.fintechapp.journey.accountbook.beans.response.YellowNavResp
import com.brivarex.fintechapp.journey.accountbook.net.manager.AccountBookApiManager
import com.brivarex.fintechapp.journey.base.BaseViewModel
import com.brivarex.fintechapp.journey.home.beans.HomeSliderBanner
import com.brivarex.fintechapp.journey.home.beans.QuerySortData
import com.brivarex.fintechapp.journey.wealth.beans.request.AccountAssetDetailReq
import com.brivarex.fintechapp.journey.wealth.beans.request.BoFourCharResp
import com.brivarex.fintechapp.journey.wealth.beans.request.DeleteAccountSecondReq
import com.brivarex.fintechapp.journey.wealth.beans.request.QueryAssetInfoListReq
import com.brivarex.fintechapp.journey.wealth.beans.response.AssetDetailResp
import com.brivarex.fintechapp.journey.wealth.beans.response.CheckBannerResp
import com.brivarex.fintechapp.journey.wealth.beans.response.LedgerStatisticalInfoResp
import com.brivarex.fintechapp.journey.wealth.beans.response.QueryAssetInfolistResp
import com.brivarex.fintechapp.journey.wealth.beans.response.UiData
import com.brivarex.fintechapp.journey.wealth.beans.response.WealthUiDataResp
import wealthapi.WealthApiManager

class NewAccountBookViewModel : BaseViewModel() {

    private var ledgerStatisticalInfoLiveData = MutableLiveData<LedgerStatisticalInfoResp>()

    private var assetInfoListLiveData = MutableLiveData<QueryAssetInfolistResp>()

    private val deleteAssetLiveData = MutableLiveData<Any>()

    private val sortDataLiveData = MutableLiveData<QuerySortData>()

    private val bonusLiveData = MutableLiveData<QueryBonusResp>()

    private var wealthUiDataLiveData = MutableLiveData<WealthUiDataResp>()

    private var updateWealthUiState = MutableLiveData<Any>()

    private var checkBannerLiveData = MutableLiveData<CheckBannerResp>()

    private var bannerLiveData = MutableLiveData<HomeSliderBanner>()

    private var updateAssetDataLiveData = MutableLiveData<Any>()

    /**
     * Shows loading and errors, and passes callback to launch as failOrError so a caller can react
     * to a failure with a String and an Int; a null callback is passed on as null.
     */
    fun updateAssetData(assetDataInfoList: AssetDataInfoListData, callback: ((String, Int) -> Any)?){
        launch({
            WealthApiManager.assetApi.updateAssetData(assetDataInfoList)
        }, updateAssetDataLiveData, showLoading = true, isShowError = true,
            failOrError = callback)
    }

    /**
     * behaviorType and userOperate go to updateUserBehavior unchanged; the holder handed to launch
     * is updateWealthUiState, which no getter in this class returns.
     */
    fun updateWealthUIData(showLoading: Boolean = false, showLoadingMsg: String = "",
                       behaviorType: Int, userOperate: Int) {
        launch({
            WealthApiManager.api.updateUserBehavior(behaviorType, userOperate)
        }, updateWealthUiState, showLoading, showLoadingMsg = showLoadingMsg)
    }

    /**
     * Both navigation holders are created on first access, either through their getters or when
     * yellowNav or yellowRead pass them to launch, while every other holder is created with the
     * view model.
     */
    private val mYellowNavigationState by lazy { MutableLiveData<YellowNavResp>() }
    private val mYellowNavigationReadState by lazy { MutableLiveData<Any>() }

    /**
     * The map is passed through as given; yellowNav and yellowRead differ only in the endpoint
     * they call and the holder they use.
     */
    fun yellowNav(map: HashMap<String, Any>) {
        launch({
            AccountBookApiManager.getApi().queryNavigationBarDisplay(map)
        }, getYellowNavState(), showLoading = true, isShowError = true)
    }

    fun yellowRead(map: HashMap<String, Any>) {
        launch({
            AccountBookApiManager.getApi().closeNavigationBar(map)
        }, getYellowNavReadState(), showLoading = true, isShowError = true)
    }

    /**
     * checkBanner and getBanner both pass isShowError = false and default to no loading indicator.
     */
    fun checkBanner(showLoading: Boolean = false){
        launch({
            WealthApiManager.api.checkBanner()
        }, checkBannerLiveData, showLoading, isShowError = false)
    }

    fun deleteAsset(showLoading: Boolean = false, showLoadingMsg: String = "", deleteAccountSecondReq: DeleteAccountSecondReq){
        launch({
            WealthApiManager.api.deleteAsset(deleteAccountSecondReq)
        }, deleteAssetLiveData, showLoading, showLoadingMsg = showLoadingMsg)
    }

    private var assetDetailLiveData = MutableLiveData<AssetDetailResp>()

    private val boFourCharLiveData = MutableLiveData<BoFourCharResp>()

    fun getAssetDetailLiveData() = assetDetailLiveData

    fun getAssetDetail(accountAssetDetailReq: AccountAssetDetailReq) {
        launch({
            WealthApiManager.api.getAssetDetail(accountAssetDetailReq)
        }, assetDetailLiveData, showLoading = true, isShowError = true)
    }

    fun getBanner(showLoading: Boolean = false) {
        launch({
            WealthApiManager.api.getPopOrOpenBanner(4)
        }, bannerLiveData, showLoading, isShowError = false)
    }

    /**
     * Returns the first element in list order whose behaviorType matches, or null when the list is
     * null, empty or has no match; for behavior types [20, 5, 20] and a search for 20, it returns
     * the first element.
     */
    fun findUiDataByBehaviorType(list: ArrayList<UiData>?, behaviorType:Int): UiData?{
        list?.forEach {
            if (it.behaviorType == behaviorType){
                return it
            }
        }
        return null
    }

    fun getBannerLiveData() = bannerLiveData

    fun getCheckBannerLiveData() = checkBannerLiveData

    fun getDeleteAssetLiveData() = deleteAssetLiveData

    fun getAssetInfoListLiveData() = assetInfoListLiveData

    fun getLedgerStatisticalInfoLiveData() = ledgerStatisticalInfoLiveData

    fun getYellowNavReadState() = mYellowNavigationReadState

    fun getYellowNavState() = mYellowNavigationState

    fun getWealthUiDataLiveData() = wealthUiDataLiveData

    fun getBonusLiveData() = bonusLiveData

    fun getUpdateAssetDataLiveData() = updateAssetDataLiveData

    /**
     * Always asks for the behavior type list [20], whatever the arguments are; error display stays
     * off unless showErrorTip is true, and callback goes to launch as failOrError.
     */
    fun getWealthUIData(showLoading: Boolean = false, showLoadingMsg: String = "", showErrorTip: Boolean = false,
                         callback : ((String, Int) -> Unit)? = null) {
        launch({
            WealthApiManager.api.queryBehaviorByTypeList(QueryUserBehaviorReq(listOf(20)))
        }, wealthUiDataLiveData, showLoading, showLoadingMsg = showLoadingMsg, isShowError = showErrorTip,
            failOrError = callback)
    }

    /**
     * The loading indicator defaults to on here, unlike the other request methods whose
     * showLoading has a default.
     */
    fun queryAssetInfoList(queryAssetInfoListReq: QueryAssetInfoListReq, showLoading: Boolean = true){
        launch({
            WealthApiManager.api.queryAssetInfoList(queryAssetInfoListReq)
        }, assetInfoListLiveData, showLoading)
    }

    fun queryBonusList(bounsReceiveReq: BounsReceiveReq,showLoading : Boolean){
        launch({
            AccountBookApiManager.getApi().queryBubbleTask(bounsReceiveReq)
        }, bonusLiveData, showLoading,isShowError = true)
    }

    /**
     * Builds a one-entry string map from type, so type 3 sends queryType = "3". It runs with no
     * loading indicator and leaves the error flag at launch's default.
     */
    fun queryFirstLevelLabelInfo(type: Int){
        val map = HashMap<String, String>()
        map["queryType"] = type.toString()
        launch({
            WealthApiManager.api.queryFirstLevelLabelInfo(map)
        }, ledgerStatisticalInfoLiveData, false)
    }
}
