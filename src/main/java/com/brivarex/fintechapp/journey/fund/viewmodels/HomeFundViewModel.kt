/*
 * Backs the fund home screen by sending requests to the fund, home, wealth and service-locator
 * APIs and exposing each result through a MutableLiveData field. Every request method passes a
 * request block to the inherited launch, along with the LiveData that should receive the result.
 * Most calls also pass a loading-dialog flag, and some pass a failure callback that takes a
 * message string and an Int. Screens observe the results through the getters. The only ordering
 * rule in this code is in optionAndSmartTracking, which sends nothing unless the user is logged
 * in.
 */
package com.brivarex.fintechapp.journey.fund.viewmodels

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.brivarex.fintechapp.journey.accountbook.beans.response.QueryBonusResp
import com.brivarex.fintechapp.journey.base.BaseViewModel
import com.brivarex.fintechapp.journey.common.extension.isLoggedIn
import com.brivarex.fintechapp.journey.common.utils.UserSession
import com.brivarex.fintechapp.journey.find.beans.response.FindHeadLineAndVideoReq
import com.brivarex.fintechapp.journey.find.beans.response.FindInformationResp
import com.brivarex.fintechapp.journey.fund.beans.BankClientData
import com.brivarex.fintechapp.journey.fund.beans.BatchInsertFundFavoritesData
import com.brivarex.fintechapp.journey.fund.beans.FundAssetAmountInfo
import com.brivarex.fintechapp.journey.fund.beans.FundTrackRemindHistoryTimeInfo
import com.brivarex.fintechapp.journey.fund.beans.HomeFundRankBean
import com.brivarex.fintechapp.journey.fund.beans.HomeStarData
import com.brivarex.fintechapp.journey.fund.beans.OptionAndSmartRequest
import com.brivarex.fintechapp.journey.fund.beans.OptionAndSmartResponse
import com.brivarex.fintechapp.journey.fund.beans.response.FundHomePageTabInfo
import com.brivarex.fintechapp.journey.fund.net.FundApiManager
import com.brivarex.fintechapp.journey.home.beans.BuoyData
import com.brivarex.fintechapp.journey.home.beans.DivListData
import com.brivarex.fintechapp.journey.home.beans.FloorDetailListData
import com.brivarex.fintechapp.journey.home.beans.FundInsideGenerateWisdomData
import com.brivarex.fintechapp.journey.home.beans.IndexDetailData
import com.brivarex.fintechapp.journey.home.beans.IntelligentSelectFundInfo
import com.brivarex.fintechapp.journey.home.beans.JiuYanResp
import com.brivarex.fintechapp.journey.home.beans.NavigationData
import com.brivarex.fintechapp.journey.home.beans.QueryBehaviorRequestData
import com.brivarex.fintechapp.journey.home.beans.QueryBehaviorResponseData
import com.brivarex.fintechapp.journey.home.beans.QueryIndexQuotesResp
import com.brivarex.fintechapp.journey.home.beans.TargetData
import com.brivarex.fintechapp.journey.home.net.HomeApiManager
import com.brivarex.fintechapp.journey.wealth.beans.response.SaveAndUpdateUserChooserOrNameResp
import com.brivarex.fintechapp.journey.wealth.beans.response.YingMiResp

import app.service.ServiceLocator

import wealthapi.WealthApiManager

/**
 * 基金首页 ViewModel
 */
class HomeFundViewModel: BaseViewModel(){
    private var yingMi = MutableLiveData<YingMiResp>()
    private var navigation = MutableLiveData<NavigationData>()
    private var target = MutableLiveData<TargetData>()
    private var headLines = MutableLiveData<FindHeadLineAndVideoReq>()
    private var information = MutableLiveData<FindInformationResp>()
    private var assetAmount = MutableLiveData<FundAssetAmountInfo>()
    private var favoritesState = MutableLiveData<Any>()
    private var homeFoot = MutableLiveData<Any>()
    private var intelligentSelect = MutableLiveData<IntelligentSelectFundInfo>()
    private var wisdom = MutableLiveData<FundInsideGenerateWisdomData>()
    private var rank = MutableLiveData<HomeFundRankBean>()
    private var trackRemindHistory = MutableLiveData<FundTrackRemindHistoryTimeInfo>()
    private val tabInfo = MutableLiveData<FundHomePageTabInfo>()
    private var buoy = MutableLiveData<BuoyData>()

    /**
     * The JvmName renames the property's generated JVM getter. Without it, that getter would have
     * the same JVM signature, getOptionAndSmart(), as the explicit function below and would clash
     * with it. The same applies to recommendProds, batchInsertResult and bell.
     */
    @get:JvmName("getOptionAndSmartValue")
    internal var optionAndSmart = MutableLiveData<OptionAndSmartResponse>()
    @get:JvmName("getRecommendProdsValue")
    internal var recommendProds = MutableLiveData<YingMiResp>()
    @get:JvmName("getBatchInsertResultValue")
    internal val batchInsertResult = MutableLiveData<Any>()
    private val starData = MutableLiveData<HomeStarData>()
    @get:JvmName("getBellValue")
    internal val bell = MutableLiveData<Any>()
    private var userChooser = MutableLiveData<SaveAndUpdateUserChooserOrNameResp>()
    private val bonus = MutableLiveData<QueryBonusResp>()
    private val placeholder = MutableLiveData<Any>()
    private var bankClient = MutableLiveData<BankClientData>()
    private val behaviorResult = MutableLiveData<Any>()

    // cs公募的指数详细数据
    private var indexDetail = MutableLiveData<IndexDetailData>()

    private val jiuYan = MutableLiveData<JiuYanResp>()

    private val behaviorResponse = MutableLiveData<QueryBehaviorResponseData>()

    private var floorDetail = MutableLiveData<FloorDetailListData>()

    /**
     * Sends the behavior record as given. No loading flag or failure callback is passed, so
     * launch's defaults apply.
     */
    fun addUserPersonalizationBehavior(queryBehaviorRequestData: QueryBehaviorRequestData) {
        launch(
            block = {
                HomeApiManager.getService()
                    .addUserBehavior(queryBehaviorRequestData)
            },
            liveData = behaviorResult,
        )
    }

    /**
     * 批量基金基金自选
     */
    fun batchInsertFundFavorites(data: BatchInsertFundFavoritesData, callback: ((String, Int) -> Any)? = null) {
        // Hides the loading indicator and passes the caller's callback through as failOrError. A
        // null callback means no failure handling is supplied from here. The result goes to
        // batchInsertResult, the same object that getBatchInsertResult returns.
        launch(
            showLoading = false,
            block = {
                FundApiManager.getService().batchInsertFundFavorites(data)
            },
            liveData = batchInsertResult,
            failOrError = callback
        )
    }

    /**
     * Always sends a QueryIndexQuotesResp built from an empty list, so callers cannot narrow the
     * query. The loading indicator is off unless the caller asks for it.
     */
    fun csIndexProductDetail(showLoading: Boolean = false, callback: ((String, Int) -> Any)? = null) {
        launch(
            showLoading = showLoading,
            block = { HomeApiManager.getService().getIndexProductDetail(QueryIndexQuotesResp(arrayListOf())) },
            liveData = indexDetail,
            failOrError = callback
        )
    }

    /**
     * Passes the fund code straight into the footprint call without checking it. No failure
     * callback is passed, so errors are left to launch's defaults.
     */
    fun fundHomeFoot(winCode: String) {
        launch(
            showLoading = false,
            block = { WealthApiManager.service.addFundFootprint(winCode) },
            liveData = homeFoot
        )
    }

    /**
     * Returns the mutable holder itself, not a read-only view, so callers can also set values on
     * it.
     */
    fun getBatchInsertResult() = batchInsertResult

    fun getIndexDetail() = indexDetail


    /**
     * By default requests the single floor key "HOMEPAGE_HOT_SPOT". Passing another list, for
     * example listOf("A", "B"), sends both keys wrapped in one DivListData. The results land in
     * floorDetail.
     */
    fun getFloorDetailList(list: List<String> = listOf("HOMEPAGE_HOT_SPOT"), callback: ((String, Int) -> Unit)? = null) {
        launch(
            block = { HomeApiManager.getService().getFloorDetailList(DivListData(list)) },
            liveData = floorDetail,
            showLoading = false,
            failOrError = callback
        )
    }

    fun getOptionAndSmart() = optionAndSmart

    fun getRecommendProds() = recommendProds

    fun getBell() = bell
    /**
     * Queries through ServiceLocator whether the user is a bank client. The result goes to
     * bankClient, which is read through getBankClient.
     */
    fun isBankClient(callback: ((String, Int) -> Unit)? = null) {
        launch(
            showLoading = false,
            block = { ServiceLocator.service.isBankClient() },
            liveData = bankClient,
            failOrError = callback
        )
    }

    fun getBankClient() = bankClient


    /**
     * When isLoggedIn() is false, no request is sent and optionAndSmart keeps whatever value it
     * last held. When the stored user has a null userId, the request carries an empty string as
     * the id.
     */
    fun optionAndSmartTracking(context: Context, optionAndSmartRequest: OptionAndSmartRequest, showLoading: Boolean = false) {
        if (isLoggedIn()) {
            launch(
                block = { FundApiManager.getService().queryOptionAndSmart(UserSession.loadUserResp(context).userId?.toString() ?: "", optionAndSmartRequest) },
                liveData = optionAndSmart,
                showLoading = showLoading
            )
        }
    }

    /**
     * Unlike optionAndSmartTracking, this method has no login check. A user with a null userId is
     * sent as an empty string.
     */
    fun recommendProds(context: Context, showLoading: Boolean = false) {
        launch(
            block = { FundApiManager.getService().queryRecommendProducts(UserSession.loadUserResp(context).userId?.toString() ?: "") },
            liveData = recommendProds,
            showLoading = showLoading
        )
    }
    /**
     * This is the only request in this class that forces the loading indicator on. The result goes
     * to bell, which is exposed through both getBell and the renamed property getter.
     */
    fun updateBell() {
        launch(
            showLoading = true,
            block = { FundApiManager.getService().updateBell() },
            liveData = bell
        )
    }
}
