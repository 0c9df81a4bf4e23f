/*
 * Holds the home screen's data as LiveData fields and fills each one from a network request, so a
 * fragment observes fields and calls query methods instead of talking to the services itself. Most
 * request methods hand a suspend block and a target LiveData to the base class's launch helper,
 * with loading and error flags and an optional failure callback. A few start coroutines on
 * viewModelScope directly, and either catch errors themselves or leave them to errorHandler. Many
 * private fields can be reached twice, through a getX() function and through a property alias near
 * the end of the class, and both return the same LiveData instance. The numbered dialog-step
 * methods near the end move DialogSequenceManager on to a later step whenever their request fails
 * or returns nothing to show.
 */
package com.brivarex.fintechapp.journey.home.viewmodels

import android.content.Context

import androidx.annotation.Keep
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.brivarex.fintechapp.journey.account.beans.request.UpdateCityReq
import com.brivarex.fintechapp.journey.account.beans.request.UpdateOrSaveTpnsReq
import com.brivarex.fintechapp.journey.account.beans.response.StationSmsUserOperateResp
import com.brivarex.fintechapp.journey.account.beans.response.StationSmsUserSettingResp
import com.brivarex.fintechapp.journey.accountbook.beans.response.QueryBonusResp
import com.brivarex.fintechapp.journey.accountbook.sample.beans.SampleLedgerResp
import com.brivarex.fintechapp.journey.base.BaseViewModel
import com.brivarex.fintechapp.journey.common.arch.livedata.BoolLiveData
import com.brivarex.fintechapp.journey.common.arch.livedata.unpeek.UnPeekLiveData
import com.brivarex.fintechapp.journey.common.utils.AppVersionUtil
import com.brivarex.fintechapp.journey.common.utils.Logger2
import com.brivarex.fintechapp.journey.common.utils.SharedPrefsManager
import com.brivarex.fintechapp.journey.common.utils.UserSession
import com.brivarex.fintechapp.journey.common.utils.androidutils.BuildInfo
import com.brivarex.fintechapp.journey.find.beans.response.FindHeadLineAndVideoReq
import com.brivarex.fintechapp.journey.find.beans.response.FindSearchResp
import com.brivarex.fintechapp.journey.find.beans.response.FindVoiceResp
import com.brivarex.fintechapp.journey.home.beans.AgreementIdRequest
import com.brivarex.fintechapp.journey.home.beans.BuoyData
import com.brivarex.fintechapp.journey.home.beans.FloorDetailListData
import com.brivarex.fintechapp.journey.home.beans.FundFootResp
import com.brivarex.fintechapp.journey.home.beans.HistoricCity
import com.brivarex.fintechapp.journey.home.beans.HomeEventPopupData
import com.brivarex.fintechapp.journey.home.beans.HomeMainDataResp
import com.brivarex.fintechapp.journey.home.beans.HomeNewResp
import com.brivarex.fintechapp.journey.home.beans.HomeSecondPageData
import com.brivarex.fintechapp.journey.home.beans.HomeVideoData
import com.brivarex.fintechapp.journey.home.beans.HotInformationX
import com.brivarex.fintechapp.journey.home.beans.InterestRsp
import com.brivarex.fintechapp.journey.home.beans.JinTrustFundData
import com.brivarex.fintechapp.journey.home.beans.JiuYanResp
import com.brivarex.fintechapp.journey.home.beans.ManagerSaidData
import com.brivarex.fintechapp.journey.home.beans.MarkingPreferenceInfo
import com.brivarex.fintechapp.journey.home.beans.MarkingPreferenceRecordInfo
import com.brivarex.fintechapp.journey.home.beans.NavigationData
import com.brivarex.fintechapp.journey.home.beans.OperationRequest
import com.brivarex.fintechapp.journey.home.beans.QueryBehaviorRequestData
import com.brivarex.fintechapp.journey.home.beans.QueryBehaviorResponseData
import com.brivarex.fintechapp.journey.home.beans.QueryInfomationData
import com.brivarex.fintechapp.journey.home.beans.QueryMarkingData
import com.brivarex.fintechapp.journey.home.beans.TelegraphTopicData
import com.brivarex.fintechapp.journey.home.beans.TradeDayData
import com.brivarex.fintechapp.journey.home.beans.VersionData
import com.brivarex.fintechapp.journey.home.beans.ActivityAd
import com.brivarex.fintechapp.journey.home.net.HomeApiManager
import com.brivarex.fintechapp.journey.home.net.HomeNoPinningApiManager
import com.brivarex.fintechapp.journey.home.beans.DivListData
import com.brivarex.fintechapp.journey.home.beans.HomeLiveData
import com.brivarex.fintechapp.journey.home.beans.PopupAgreementData
import com.brivarex.fintechapp.journey.home.manager.DialogSequenceManager
import com.brivarex.fintechapp.journey.account.net.manager.ApiServiceHolder
import com.brivarex.fintechapp.journey.account.beans.response.SingleUserResp
import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.vip.beans.VipCommonRsp
import com.brivarex.fintechapp.journey.pwp.beans.response.MyPlan
import com.brivarex.fintechapp.journey.vip.beans.VipAdRsp
import com.brivarex.fintechapp.journey.vip.constant.lazyNone
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI

import java.util.HashMap

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * viewModelScope, used wherever a method starts a coroutine itself, is tied to this view model and
 * is cancelled when the view model is cleared.
 */
class HomeViewModel : BaseViewModel() {

    companion object

    //获取群二楼内容
    private var twoFloor = MutableLiveData<HomeMainDataResp>()
    /**
     * Getter functions like this one return the private MutableLiveData itself, so a caller can
     * both observe it and set it.
     */
    fun getTwoFloorData() = twoFloor

    //获取群四楼内容
    @get:JvmName("getAdImageValue")
    var adImage = MutableLiveData<HomeMainDataResp>()
    /**
     * This returns adImage, while getAdImage() with no arguments returns openDisplayData.
     */
    fun getAdImage2() = adImage

    //开屏展示数据
    private var openDisplayData = MutableLiveData<HomeMainDataResp>()
    fun getAdImage() = openDisplayData

    //获取首页视频信息
    @get:JvmName("getHomeVideoValue")
    var homeVideo = MutableLiveData<HomeVideoData>()
    fun getHomeVideo() = homeVideo

    // 二楼部分数据
    private var secondPage = MutableLiveData<HomeSecondPageData>()
    fun getSecondPage() = secondPage

    // 首页配资咨询相关
    private var queryInformation = MutableLiveData<QueryInfomationData>()
    fun getQueryInformation() = queryInformation

    private var version = MutableLiveData<VersionData>()

    /**
     * Filled by historyInsert(...) and returned by getHistory().
     */
    private var historyInsert = MutableLiveData<Any>()
    fun getHistory() = historyInsert

    // 一键登录,获取手机号
    fun getOneKeySecret() = oneKeySecret
    /**
     * Written by both getOneKeyLoginSecret and queryAuthKey, and returned as authKeyData.
     */
    private val oneKeySecret = MutableLiveData<HashMap<String, String>>()
    /**
     * Renamed for the same JVM clash reason as adImage. getResourceBit fills it.
     */
    @get:JvmName("getNavigationValue")
    var navigation = MutableLiveData<NavigationData>()
    fun getNavigation() = navigation

    private val jinTrustFund = MutableLiveData<JinTrustFundData>()

    fun getJinTrustFund() = jinTrustFund

    private val managerSaid = MutableLiveData<ManagerSaidData>()
    fun getManagerSaid() = managerSaid

    private val operation = MutableLiveData<Any>()

    // 电报主题 列表
    private val telegraphTopic = MutableLiveData<TelegraphTopicData>()
    fun getTelegraphTopic() = telegraphTopic

    // tpns更新状态
    @get:JvmName("getTpnsUpdateValue")
    var tpnsUpdate = MutableLiveData<Any>()
    fun getTpnsUpdate() = tpnsUpdate

    private var headlineAndVideo = MutableLiveData<FindHeadLineAndVideoReq>()
    private var jinTrustHotAndRed = MutableLiveData<FindHeadLineAndVideoReq>()
    fun getJinTrustHotAndRedData() = jinTrustHotAndRed

    /**
     * Filled by getPushShowDialogState(failOrError); the no-argument getPushShowDialogState() only
     * returns it.
     */
    private var pushShowDialog = MutableLiveData<HashMap<String, Int>>()
    fun getPushShowDialogState() = pushShowDialog

    private var pushDialogConfig = MutableLiveData<Any>()
    private var loginGuide = MutableLiveData<HomeMainDataResp>()
    fun getLoginGuideData() = loginGuide
    /**
     * Filled by getAllFloorInfo (also reached as queryHomeLayout) and exposed again as
     * homeLayoutData.
     */
    @get:JvmName("getHomeNewValue")
    var homeNew = UnPeekLiveData<HomeNewResp>()

    fun getHomeNew() = homeNew

    /**
     * Written by getFloorDetailList, by queryFloorDetail and by the first result of
     * fetchAllFloorDetailInOnce, so observers see whichever of these finished last.
     */
    @get:JvmName("getFloorDetailValue")
    var floorDetail = MutableLiveData<FloorDetailListData>()
    fun getFloorDetail() = floorDetail
    private var floorDetailSecond = MutableLiveData<FloorDetailListData>()
    fun getFloorDetailSecond() = floorDetailSecond

    // 热门信息
    private var hotInformation = MutableLiveData<HotInformationX>()
    fun getHotInformation() = hotInformation

    private var fundFootprint = MutableLiveData<FundFootResp>()
    fun getFundFootprint() = fundFootprint

    // 上拉加载更多
    private var refreshFundFootprint = MutableLiveData<FundFootResp>()
    fun getRefreshFundFootprint() = refreshFundFootprint

    // 点击某一条数据时候更新数据
    private var updateFundFoot = MutableLiveData<Any>()
    fun getUpdateFundFoot() = updateFundFoot

    private var myPlan = MutableLiveData<MyPlan>()

    private var searchResult = MutableLiveData<FindSearchResp>()
    fun getSearchResult() = searchResult

    // 每日一问，每日一语
    private var queryBonus = MutableLiveData<QueryBonusResp>()

    // 晨语播报
    val morningVoiceLiveData by lazyNone { MutableLiveData<FindVoiceResp>() }

    // 摇一摇领取礼包
    val giftPackage by lazyNone { MutableLiveData<VipAdRsp>() }

    // 首页实体带是否隐藏
    val hideState by lazy { BoolLiveData() }

    //获取交易日信息
    @get:JvmName("getTradeDayValue")
    val tradeDay = MutableLiveData<TradeDayData>()
    /**
     * Filled by queryTradeDayFlag, which queryHomeConfig runs right after getResourceBit.
     */
    fun getTradeDay() = tradeDay

    /**
     * 浮标
     */
    private var buoy = MutableLiveData<BuoyData>()

    /**
     * Filled by appBuoyData (also reached as queryBuoy) and the same object as buoyData.
     */
    fun getBuoy() = buoy

    /**
     * queryMarking fills it. like, disLike and markingRecord read its questionnaireId at the
     * moment they run, so they send the id of the last loaded questionnaire, or none if nothing
     * has loaded yet.
     */
    @get:JvmName("getMarkingValue")
    var marking = MutableLiveData<QueryMarkingData>()
    fun getMarking() = marking
    private val jiuYan = MutableLiveData<JiuYanResp>()

    private val queryBehavior = MutableLiveData<QueryBehaviorResponseData>()

    private var eventPopup = MutableLiveData<HomeEventPopupData>()
    fun getEventPopup() = eventPopup

    //push弹窗历史城市字段
    @get:JvmName("getHistoricCityValue")
    var historicCity = MutableLiveData<HistoricCity>()
    fun getHistoricCity() = historicCity

    @get:JvmName("getUserCityValue")
    var userCity = MutableLiveData<Any?>()
    fun getUserCity() = userCity

    val interestLabel by lazyNone { MutableLiveData<InterestRsp>() }

    @Keep
    data class HomeFloorVO(
        val minorKkBankInsightVo: FloorDetailListData? = null,
        val recommends: FloorDetailListData? = null
    )

    //统一首页对外开放 VO
    @get:JvmName("getFloorVoValue")
    val floorVo = UnPeekLiveData<HomeFloorVO>()
    /**
     * Shared with homeFloorData; both names return this single instance.
     */
    fun getFloorVo() = floorVo

    /**
     * Takes effect only on coroutines started with viewModelScope.launch(errorHandler):
     * fetchAllFloorDetailInOnce, disLike, queryFloors and reportAppOpen. It only logs the
     * throwable. A failed request there therefore leaves the target LiveData unchanged and informs
     * no callback.
     */
    private val errorHandler =
        CoroutineExceptionHandler { _, exception ->
            Logger2.logThrowable(exception)
        }

    /**
     * Receives the third result of fetchAllFloorDetailInOnce.
     */
    private var fortuneFloorDetail = MutableLiveData<FloorDetailListData>()
    fun getFortuneFloorDetail() = fortuneFloorDetail

    /**
     * Receives the second result of fetchAllFloorDetailInOnce.
     */
    private var floorSecondDetail = MutableLiveData<FloorDetailListData>()
    fun getFloorSecondDetail() = floorSecondDetail

    // 订单
    private var sampleLedger = MutableLiveData<SampleLedgerResp>()
    fun getSampleLedger() = sampleLedger

    private var stationSmsSetting = MutableLiveData<StationSmsUserSettingResp>()
    fun getStationSmsSetting() = stationSmsSetting

    private var stationSmsOperate = MutableLiveData<StationSmsUserOperateResp>()
    fun getStationSmsOperate() = stationSmsOperate

    /** The home page's hot-topic floor: its banner, banner list and featured event. */
    val activityAd = MutableLiveData<ActivityAd>()

    /** Loads the hot-topic floor into [activityAd]; [failOrError] runs when the request fails. */
    fun observeActivityAd(failOrError: (String, Int) -> Unit) {
        // Like fetchHomeVideo and fetchJiuYan, this uses HomeApiManager.getService(), whereas most
        // other requests go through HomeApiManager.instance. Here failOrError is required rather
        // than optional.
        launch({ HomeApiManager.getService().getActivityAd() }, activityAd, isShowError = false, failOrError = failOrError)
    }

    /** Loads the home video column at [advertisementLocationCode] into [homeVideo]. */
    fun fetchHomeVideo(advertisementLocationCode: String) {
        launch({ HomeApiManager.getService().queryHomeVideo(advertisementLocationCode) }, homeVideo, isShowError = false)
    }

    /** Loads the open-screen advertisement into [adImage], which the home page shows and stores. */
    fun fetchJiuYan(advertisementLocationCode: String, channel: String, versionCode: String) {
        // Writes into adImage, the same field getAdImage(...) fills, so whichever of the two
        // requests finishes last decides what adImage observers end up with.
        launch({
            HomeApiManager.getService().queryAdvertisement(advertisementLocationCode, channel, versionCode)
        }, adImage, isShowError = false)
    }

    //二楼相关接口
    fun getTwoFloor(isShowLoading: Boolean = false) {
        // The package-qualified name selects the getTwoFloor function in the beans package. An
        // unqualified call would resolve to this member, which takes no required argument, and
        // would start another launch instead of a request.
        launch(
            block = { com.brivarex.fintechapp.journey.home.beans.getTwoFloor() },
            liveData = twoFloor,
            isShowLoading = isShowLoading,
            isShowError = false
        )
    }

    //开屏接口
    fun getOpenDisplayData(
        isShowLoading: Boolean = false,
        empChannelCode: String,
        empTransferCode: String,
        firstStartAppTime: String
    ) {
        // Calls the same package-level fetchAdImage as getAdImage(...), with the same arguments,
        // but delivers the result to openDisplayData. getAdImage() with no arguments returns that
        // field.
        launch(
            block = {
                com.brivarex.fintechapp.journey.home.viewmodels.fetchAdImage(empChannelCode, empTransferCode, firstStartAppTime)
            },
            liveData = openDisplayData,
            isShowLoading = isShowLoading,
            isShowError = false
        )
    }

    /**
     * 再次快速启动App时的数据和接口
     */
    fun getAdImage(
        empChannelCode: String,
        empTransferCode: String,
        firstStartAppTime: String,
        isShowLoading: Boolean = false,
        onFail: ((s: String, i: Int) -> Unit)? = null
    ) {
        // Fills adImage, not openDisplayData, so anything observing the field returned by
        // getAdImage() with no arguments will not see this result.
        launch({
            com.brivarex.fintechapp.journey.home.viewmodels.fetchAdImage(
                empChannelCode,
                empTransferCode,
                firstStartAppTime
            )
        },
            adImage,
            isShowLoading,
            isShowError = false,
            failOrError = onFail
        )
    }

    /**
     * 获取二楼部分数据
     * @param isRefresh Boolean
     * @param showLoading Boolean
     * @param showNoData Boolean
     */
    fun querySecondPage(
        isRefresh: Boolean = true,
        showLoading: Boolean = false,
        showNoData: Boolean = false
    ) {
        // The name is qualified because this member also accepts a single Boolean; unqualified,
        // the call would start this method again instead of the package-level request. showNoData
        // is passed through as isShowError.
        launch({ com.brivarex.fintechapp.journey.home.viewmodels.querySecondPage(isRefresh) },
            secondPage,
            showLoading,
            isShowError = showNoData
        )
    }

    /**
     * 一键登录
     */
    fun getOneKeyLoginSecret(type: Int) {
        // Same request and target as queryAuthKey. This one passes isShowError = true and no
        // failure callback, so it never posts authResetData.
        launch(
            block = { com.brivarex.fintechapp.journey.home.viewmodels.getOneKeyLoginSecretData(type) },
            liveData = oneKeySecret,
            isShowLoading = false,
            isShowError = true
        )
    }

    /**
     * 金信汇赢基金
     */
    fun queryFundList(
        type: Int = 1,
        isShowLoading: Boolean = false,
        isShowNoData: Boolean = false
    ) {
        launch(
            { HomeApiManager.instance.queryFundList(type) },
            jinTrustFund,
            isShowLoading,
            isShowError = isShowNoData,
            failOrError = null
        )
    }

    // 随鑫约基金云摘
    fun queryFundManagerSaid(isShowLoading: Boolean = false, isShowFail: Boolean = false) {
        // Qualified for the same reason as querySecondPage: this member can also be called with no
        // arguments, so an unqualified call would reach itself.
        launch(
            { com.brivarex.fintechapp.journey.home.viewmodels.queryFundManagerSaid() },
            managerSaid,
            isShowLoading,
            isShowFail,
            failOrError = null
        )
    }

    fun operation(data: OperationRequest, onFail: ((s: String, i: Int) -> Unit)? = null) {
        // Resolves to the operation function in the beans package. The qualification matters
        // because this member, also named operation, takes one argument of the same type. Only the
        // failure callback is passed, so the loading and error flags keep launch's defaults.
        launch(
            { com.brivarex.fintechapp.journey.home.beans.operation(data) },
            operation,
            failOrError = onFail
        )
    }

    /**
     * 电报主题
     */
    fun getTelegraphTopicList(
        pageSize: Int,
        articleId: Int?,
        subjectId: Int,
        failOrError: ((s: String, i: Int) -> Unit)? = null
    ) {
        launch(
            { HomeApiManager.instance.getTelegraphTopicList(pageSize, articleId, subjectId) },
            telegraphTopic,
            failOrError = failOrError
        )
    }

    // 获取全部楼层信息
    fun getAllFloorInfo() {
        // The failure callback is an empty lambda, so nothing in the caller runs on failure.
        // queryHomeLayout simply calls this method.
        launch(
            block = {
                com.brivarex.fintechapp.journey.home.viewmodels.fetchAllFloorInfo()
            },
            liveData = homeNew,
            isShowLoading = false,
            isShowError = true,
            failOrError = { _, _ -> }
        )
    }

    fun getFloorDetailList(
        list: List<String>,
        source: String?,
        comesource: String?,
        packIndex: Long,
        failOrError: ((s: String, i: Int) -> Unit)? = null
    ) {
        // Wraps all four arguments in one DivListData, in the order list, source, comesource,
        // packIndex. queryFloorDetail fills the same structure with only three values.
        launch(
            { HomeApiManager.instance.getFloorDetailList(DivListData(list, source, comesource, packIndex)) },
            floorDetail,
            isShowLoading = false,
            isShowError = true,
            failOrError = failOrError
        )
    }

    // 三组楼层详情并行请求，异常交给 errorHandler
    fun fetchAllFloorDetailInOnce(
        operatPostionCodeList: List<String>?,
        floorSecondList: List<String>?,
        fortuneList: List<String>?
    ) {
        // viewModelScope runs on the main dispatcher, which is why the results below can be set
        // with .value directly.
        viewModelScope.launch(errorHandler) {
            // All three async calls start before the first await, so the requests run at the same
            // time. A null code list becomes an empty list rather than being skipped.
            val firstDeferred =
                async { HomeApiManager.instance.getFloorDetailList(DivListData(operatPostionCodeList.orEmpty())) }
            val secondDeferred =
                async { HomeApiManager.instance.getFloorDetailList(DivListData(floorSecondList.orEmpty())) }
            val thirdDeferred =
                async { HomeApiManager.instance.getFloorDetailList(DivListData(fortuneList.orEmpty())) }
            // Results are awaited in order, so floorDetail is set first even if a later request
            // finished sooner. If any request throws, the parent coroutine is cancelled, no
            // assignment after that point runs, and errorHandler logs the error. For example, if
            // floorDetail was already set when the second request fails, it keeps the new data and
            // the other two fields keep their old values.
            floorDetail.value = firstDeferred.await().data
            floorSecondDetail.value = secondDeferred.await().data
            fortuneFloorDetail.value = thirdDeferred.await().data
        }
    }

    //通知服务器tpns更新状态
    fun updateOrSaveTpns(context: Context, showLoading: Boolean = false, showLoadingMsg: String = "") {
        // Everything the request needs is read on the calling thread before launch. If userId is
        // null, the id string passed on is null too.
        val userId = UserSession.loadUserResp(context).userId
        val string = userId?.toString()

        val phoneModel = BuildInfo.model
        val version = BuildInfo.versionRelease

        // The version name is trimmed before sending, as queryVersionUpdate also does.
        val requestVersion = AppVersionUtil.getVersionName().trim().toString()

        val string1 = SensorsDataAPI.sharedInstance().anonymousId
        val string2 = SharedPrefsManager.getTpnsToken()

        val req = UpdateOrSaveTpnsReq(2, phoneModel, string1!!, version, requestVersion, string2)
        // Qualified so the call goes to the package-level updateOrSaveTpns(userId, req) and not to
        // this member of the same name.
        launch(
            block = {
                com.brivarex.fintechapp.journey.home.viewmodels.updateOrSaveTpns(string, req)
            },
            liveData = tpnsUpdate,
            isShowLoading = showLoading,
            showLoadingMsg = showLoadingMsg
        )
    }

    fun getHeadlineHotAndRed(divCode: String, isShowLoading: Boolean = false) {
        launch(
            { com.brivarex.fintechapp.journey.home.viewmodels.getHeadlineHotAndRedData(divCode) },
            headlineAndVideo,
            isShowLoading,
            isShowError = false
        )
    }

    // 金信基金查热门和红人
    fun getJinTrustHotAndRed(divCode: String = "JXZQ01", isShowLoading: Boolean = false) {
        launch({ com.brivarex.fintechapp.journey.home.viewmodels.getJinTrustHotAndRedData(divCode) },
            jinTrustHotAndRed,
            isShowLoading,
            isShowError = true
        )
    }

    /**
     * 实时更新pushShow状态，作进入条件之一
     */
    fun getPushShowDialogState(failOrError: ((s: String, i: Int) -> Unit)?) {
        // This overload sits next to the no-argument getter. Passing any callback, null included,
        // starts the request, while calling with no arguments only returns the LiveData.
        launch(
            block = { com.brivarex.fintechapp.journey.home.viewmodels.getPushShowDialogStateData() },
            liveData = pushShowDialog,
            failOrError = failOrError
        )
    }

    /**
     * 更新弹窗状态
     */
    fun updatePushShowDialogState(configStatus: String) {
        launch(
            { HomeApiManager.instance.updatePushShowDialogState(configStatus) },
            pushDialogConfig
        )
    }

    // 热门信息
    fun queryHotInformationList(type: Int) {
        // Qualified because this member has the same name and the same Int parameter; unqualified,
        // it would call itself.
        launch({ com.brivarex.fintechapp.journey.home.viewmodels.queryHotInformationList(type) },
            hotInformation,
            isShowLoading = false,
            isShowError = true
        )
    }

    fun queryLatestUserBehavior(queryBehaviorData: QueryBehaviorRequestData) {
        // Also reached through queryBehavior.
        launch(
            { HomeApiManager.instance.queryLatestUserBehavior(queryBehaviorData) },
            queryBehavior
        )
    }

    /**
     * 足迹
     */
    fun queryFundFootprint(
        isShowLoading: Boolean,
        fundFootprintType: Int,
        riskLevel: Int? = null,
        firstInvestType: Int? = null,
        sortingType: Int?,
        pageSize: Int,
        pageNum: Int
    ) {
        launch(
            block = {
                HomeApiManager.instance.queryFundFootprint(
                    fundFootprintType,
                    riskLevel,
                    firstInvestType,
                    sortingType,
                    pageSize,
                    pageNum
                )
            },
            liveData = fundFootprint,
            isShowLoading = isShowLoading
        )
    }

    // 上拉加载更多
    fun refreshFundFootprint(
        isShowLoading: Boolean,
        fundFootprintType: Int,
        riskLevel: Int? = null,
        firstInvestType: Int? = null,
        sortingType: Int?,
        pageSize: Int,
        pageNum: Int
    ) {
        // The request is identical to queryFundFootprint, parameters and all. Only the target
        // field differs, so the caller picks the method according to the field the page should
        // land in.
        launch(
            block = {
                HomeApiManager.instance.queryFundFootprint(
                    fundFootprintType,
                    riskLevel,
                    firstInvestType,
                    sortingType,
                    pageSize,
                    pageNum
                )
            },
            liveData = refreshFundFootprint,
            isShowLoading = isShowLoading
        )
    }

    fun updateFundFoot(
        isShowLoading: Boolean,
        windcode: String,
        fundFootprintType: Int,
        onFail: ((s: String, i: Int) -> Unit)?
    ) {
        // Qualified because this member shares the name. The windcode and footprint type are all
        // the request takes.
        launch(
            block = { com.brivarex.fintechapp.journey.home.viewmodels.updateFundFoot(windcode, fundFootprintType) },
            liveData = updateFundFoot,
            isShowLoading = isShowLoading,
            failOrError = onFail
        )
    }

    fun disLike(questionId: Int) {
        viewModelScope.launch(errorHandler) {
            // The id is read when the coroutine runs. If queryMarking has not delivered yet, the
            // record is sent with a null questionnaire id.
            val lastQuestionnaireId = getMarking().value?.questionnaireId
            val list = arrayListOf<MarkingPreferenceInfo>()
            list.add(MarkingPreferenceInfo.genUnLike(questionId))
            val save = MarkingPreferenceRecordInfo(lastQuestionnaireId, list)
            // A failure here is not caught inside this coroutine; errorHandler logs it.
            HomeApiManager.instance.saveMarkingPreference(save)
        }
    }

    /**
     * Builds the same record as disLike but with genLike. Failures are caught and logged here
     * instead of reaching errorHandler.
     */
    fun like(questionId: Int) {
        viewModelScope.launch {
            val lastQuestionnaireId = getMarking().value?.questionnaireId
            val list = arrayListOf<MarkingPreferenceInfo>()
            list.add(MarkingPreferenceInfo.genLike(questionId))
            val save = MarkingPreferenceRecordInfo(lastQuestionnaireId, list)

            try {
                HomeApiManager.instance.saveMarkingPreference(save)
            } catch (e: Exception) {
                Logger2.logException(e)
            }
        }
    }

    /**
     * The three markingRecordType methods differ only in the type number they pass to
     * markingRecord.
     */
    fun markingRecordType1() {
        markingRecord(1)
    }

    fun markingRecordType2() {
        markingRecord(2)
    }

    fun markingRecordType3() {
        markingRecord(3)
    }

    /**
     * A missing questionnaire id is sent as 0: with marking empty, markingRecordType2() calls
     * getMarkingRecord(0, 2). The result is discarded and any exception is logged, so callers get
     * no feedback.
     */
    private fun markingRecord(type: Int) {
        viewModelScope.launch {
            try {
                val service = HomeApiManager.instance
                service.getMarkingRecord(getMarking().value?.questionnaireId ?: 0, type)
            } catch (e: Exception) {
                Logger2.logException(e)
            }
        }
    }

    /**
     * queryHomeMainData calls this with a null callback.
     */
    fun loginGuide(onFail: ((s: String, i: Int) -> Unit)?) {
        launch({ HomeApiManager.instance.loginGuide() },
            loginGuide,
            isShowLoading = false,
            isShowError = true,
            failOrError = onFail
        )
    }

    /**
     * 2楼部分
     */
    fun queryInformation(
        showLoading: Boolean = false,
        showNoData: Boolean = false
    ) {
        // Qualified because this member can also be called with no arguments; unqualified, it
        // would call itself.
        launch(
            block = { com.brivarex.fintechapp.journey.home.viewmodels.queryInformation() },
            liveData = queryInformation,
            isShowLoading = showLoading,
            isShowError = showNoData
        )
    }

    fun queryMarking(failOrError: ((s: String, i: Int) -> Unit)?) {
        // queryUserMarking wraps this method with a callback that ignores the message and code.
        launch(
            block = { HomeApiManager.instance.queryMarking() },
            liveData = marking,
            isShowLoading = false,
            isShowError = true,
            failOrError = failOrError
        )
    }

    /**
     * 获取浮标
     */
    fun appBuoyData(buttonPosition: String) {
        // queryBuoy forwards to this method.
        launch({ com.brivarex.fintechapp.journey.home.viewmodels.fetchAppBuoyData(buttonPosition) },
            buoy,
            isShowLoading = false,
            isShowError = true
        )
    }

    /**
     * 获取接口资源位
     */
    fun getResourceBit(
        showLoading: Boolean = false
    ) {
        // Writes navigation, also exposed as navigationData. queryHomeConfig calls it with
        // showLoading left at false.
        launch(
            { com.brivarex.fintechapp.journey.home.viewmodels.getResourceBitData() },
            navigation,
            showLoading,
            isShowError = false,
            failOrError = null
        )
    }

    //获取交易日信息
    fun queryTradeDayFlag() {
        launch(
            { HomeApiManager.instance.queryTradeDayFlag() },
            tradeDay,
            isShowLoading = false
        )
    }

    fun getSearchRecommend() {
        // Fills searchResult, exposed as searchHintData. querySearchHint calls this method.
        launch(
            { com.brivarex.fintechapp.journey.home.viewmodels.getSearchRecommendData() },
            searchResult,
            isShowLoading = false,
            isShowError = false
        )
    }

    /**
     * 晨语播报
     */
    fun reqMorningVoice() {
        // Qualified because an unqualified reqMorningVoice() here would be this member.
        launch({
            com.brivarex.fintechapp.journey.home.viewmodels.reqMorningVoice()
        }, morningVoiceLiveData)
    }

    fun reqInterestLabel(eventId: String?, entityCode: String?) {
        // Null ids become empty strings, so the map always carries both keys:
        // reqInterestLabel(null, "A1") sends eventId "" and entityCode "A1".
        val map = HashMap<String, String>()
        map["eventId"] = eventId ?: ""
        map["entityCode"] = entityCode ?: ""
        launch({
            com.brivarex.fintechapp.journey.home.viewmodels.reqInterestLabel(map)
        }, interestLabel)
    }

    /**
     * 摇一摇领取礼包
     */
    fun queryNewUserPackage(failOrError: ((s: String, i: Int) -> Unit)?) {
        // Fills giftPackage, which vipAdData also returns.
        launch(
            { com.brivarex.fintechapp.journey.home.viewmodels.queryNewUserPackage() },
            giftPackage,
            isShowLoading = false,
            failOrError = failOrError
        )
    }

    /**
     * 样例 订单
     */
    fun sampleLedger(type: Int, failOrError: ((s: String, i: Int) -> Unit)? = null) {
        // Qualified because this member can be called with just an Int, so an unqualified
        // sampleLedger(type) would call itself.
        launch(
            block = { com.brivarex.fintechapp.journey.home.viewmodels.sampleLedger(type) },
            liveData = sampleLedger,
            failOrError = failOrError
        )
    }

    /**
     *应用内消息设置查询
     */
    fun reqMessageUserSetting() {
        // Qualified because this member and reqMessageUserOperate take no arguments, exactly like
        // the package functions they call.
        launch(
            { com.brivarex.fintechapp.journey.home.viewmodels.reqMessageUserSetting() },
            stationSmsSetting
        )
    }

    /**
     *应用内消息开关设置
     */
    fun reqMessageUserOperate() {
        launch(
            { com.brivarex.fintechapp.journey.home.viewmodels.reqMessageUserOperate() },
            stationSmsOperate
        )
    }

    /**
     * 新增用户（当前所在地）城市信息
     */
    fun updateUserCity(
        data: UpdateCityReq,
        failOrError: (s: String, i: Int) -> Unit
    ) {
        // Here failOrError is required. The result fills userCity, which is typed Any?.
        launch(
            { com.brivarex.fintechapp.journey.home.viewmodels.updateUserCity(data) },
            userCity,
            isShowLoading = false,
            failOrError = failOrError
        )
    }

    /**
     * 查询历史城市
     */
    fun historicCity(failOrError: ((s: String, i: Int) -> Unit)?) {
        // Calls the package function from beans. The property historicCity and this method share
        // that name.
        launch(
            { com.brivarex.fintechapp.journey.home.beans.historicCity() },
            historicCity,
            isShowLoading = false,
            failOrError = failOrError
        )
    }

    /**
     * 历史记录.. 上传
     */
    fun historyInsert(url: String?, agreementIdRequest: AgreementIdRequest, isShowLoading: Boolean) {
        // Fills historyInsert, which getHistory() returns.
        launch(
            block = { com.brivarex.fintechapp.journey.home.beans.historyInsert(url, agreementIdRequest) },
            liveData = historyInsert,
            isShowLoading = isShowLoading,
            isShowError = false
        )
    }

    fun queryEventPopus(failOrError: ((s: String, i: Int) -> Unit)?) {
        // queryEventPopup wraps this method with a no-argument callback.
        launch({ com.brivarex.fintechapp.journey.home.beans.queryEventPopus() }, eventPopup, failOrError = failOrError)
    }

    // ---- 首页（HomeFragment）读取的数据与请求 ----

    /** 会员广告（摇一摇礼包），HomeFragment 以 showVipAd 展示。 */
    val vipAdData: MutableLiveData<VipAdRsp> get() = giftPackage

    /** 浮标数据；登录状态变化时置空后重新请求。 */
    val buoyData: MutableLiveData<BuoyData> get() = buoy

    /** 一键登录 SDK 的初始化密钥。 */
    val authKeyData: MutableLiveData<HashMap<String, String>> get() = oneKeySecret

    /** 密钥获取失败：一键登录需关闭。 */
    val authResetData = MutableLiveData<Any>()

    /**
     * Filled by refreshUserState together with memberLevelData, through two separate requests.
     */
    val userInfoData = MutableLiveData<SingleUserResp>()
    val memberLevelData = MutableLiveData<VipCommonRsp>()

    /** 重点弹窗（营销）数据。 */
    val marketingData = MutableLiveData<HomeMainDataResp>()
    /**
     * Each alias with a get() returns the private field itself, so the alias and the matching
     * getX() function observe one instance.
     */
    val secondFloorData: MutableLiveData<HomeMainDataResp> get() = twoFloor
    val navigationData: MutableLiveData<NavigationData> get() = navigation
    /**
     * Renamed on the JVM because a getLoginGuideData() function already exists.
     */
    @get:JvmName("getLoginGuideDataValue")
    val loginGuideData: MutableLiveData<HomeMainDataResp> get() = loginGuide
    val homeLayoutData: UnPeekLiveData<HomeNewResp> get() = homeNew
    val floorDetailData: MutableLiveData<FloorDetailListData> get() = floorDetail
    val homeFloorData: UnPeekLiveData<HomeFloorVO> get() = floorVo
    /**
     * These four are standalone LiveData, not aliases of a field above.
     */
    val minorKingKongData = MutableLiveData<FloorDetailListData>()
    val insightData = MutableLiveData<FloorDetailListData>()
    val recommendData = MutableLiveData<FloorDetailListData>()
    val smartRecommendData = MutableLiveData<FloorDetailListData>()
    val findVoiceData: MutableLiveData<FindVoiceResp> get() = morningVoiceLiveData
    val searchHintData: MutableLiveData<FindSearchResp> get() = searchResult
    val markingData: MutableLiveData<QueryMarkingData> get() = marking
    val eventPopupData: MutableLiveData<HomeEventPopupData> get() = eventPopup
    /**
     * version has no getter function, so this alias is its only public route. queryVersionUpdate
     * fills it.
     */
    val versionData: MutableLiveData<VersionData> get() = version
    /**
     * Typed PopupAgreementData? and filled by queryPrivacyUpdate.
     */
    val privacyUpdateData = MutableLiveData<PopupAgreementData?>()

    /** 顶部导航配置与交易日标记。 */
    fun queryHomeConfig() {
        getResourceBit()
        queryTradeDayFlag()
    }

    fun queryBehavior(data: QueryBehaviorRequestData) = queryLatestUserBehavior(data)

    fun queryBuoy(buttonPosition: String) = appBuoyData(buttonPosition)

    fun queryFindVoice() = reqMorningVoice()

    fun querySearchHint() = getSearchRecommend()

    fun queryHomeLayout() = getAllFloorInfo()

    /**
     * Turns a no-argument callback into launch's (String, Int) form by dropping the message and
     * code. A null onFail still yields a non-null lambda that does nothing.
     */
    fun queryUserMarking(onFail: (() -> Unit)?) = queryMarking { _, _ -> onFail?.invoke() }

    fun queryEventPopup(onFail: (() -> Unit)?) = queryEventPopus { _, _ -> onFail?.invoke() }

    /** 一键登录密钥；失败时发出 authResetData。 */
    fun queryAuthKey(type: Int) {
        // On failure, posts a new Any to authResetData. postValue can be called from any thread,
        // and every failure produces a fresh value.
        launch(
            block = { com.brivarex.fintechapp.journey.home.viewmodels.getOneKeyLoginSecretData(type) },
            liveData = oneKeySecret,
            isShowError = false,
            failOrError = { _, _ -> authResetData.postValue(Any()) }
        )
    }

    /**
     * 下拉刷新前清掉上一轮缓存的次金刚位楼层，新的一轮重新查询；楼层 LiveData 的观察者不接受 null，
     * 它们由新一轮的结果覆盖。
     */
    fun resetState() {
        // postValue queues the null for the main thread. A value set on the same field right after
        // this call can therefore be overwritten when the null is delivered.
        HomeLiveData.minorKkFloorDetailListData.postValue(null)
    }

    /** 按布局编码查询楼层详情（变形楼层、主金刚位等）。 */
    fun queryFloorDetail(layoutCode: String, channel: String, appId: String, cityId: Any?) {
        // appId and channel fill the second and third DivListData slots, the ones
        // getFloorDetailList fills with source and comesource. No packIndex is passed.
        launch(
            block = { HomeApiManager.instance.getFloorDetailList(DivListData(listOf(layoutCode), appId, channel)) },
            liveData = floorDetail,
            isShowError = false
        )
    }

    /** 次金刚位、推荐楼层、洞察/银行/券商楼层并行查询，结果汇总到 homeFloorData。 */
    fun queryFloors(minorKkList: List<String>, recommendList: List<String>, floorCodeList: List<String>) {
        viewModelScope.launch(errorHandler) {
            // This five-argument call does not fit the three-parameter member
            // fetchAllFloorDetailInOnce, so it resolves to a function of that name outside this
            // class, which receives this coroutine scope and this view model. recommendList is
            // passed before minorKkList, the reverse of this method's parameter order.
            fetchAllFloorDetailInOnce(this, this@HomeViewModel, recommendList, minorKkList, floorCodeList)
        }
    }

    /** 用户标签相关的首页主数据（登录引导抽屉）。 */
    fun queryHomeMainData(appId: String, channel: String, cityId: String) {
        // Runs loginGuide with a null callback, so the result arrives in loginGuide, also exposed
        // as loginGuideData.
        loginGuide(null)
    }

    /** 第 2 步：隐私协议更新；没有待确认的协议时进入第 3 步。 */
    fun queryPrivacyUpdate(onFail: (() -> Unit)?) {
        // A failure and an empty result both jump to step 3, with onFail running before the jump
        // on failure.
        launch(
            block = { HomeApiManager.instance.agreementPopup() },
            liveData = privacyUpdateData,
            isShowError = false,
            failOrError = { _, _ ->
                onFail?.invoke()
                DialogSequenceManager.next(3)
            },
            onSucceed = {
                if (it?.popupAgreementInfoList.isNullOrEmpty()) {
                    // A null response counts as empty: it?.popupAgreementInfoList is then null,
                    // isNullOrEmpty returns true, and the sequence skips to step 3.
                    DialogSequenceManager.next(3)
                } else {
                    // When agreements are pending, the result is posted, wrapped in a BaseResult,
                    // and stage 2 is marked done; the sequence is not advanced here.
                    DialogSequenceManager.agreementResult.postValue(BaseResult(retCode = 10000, data = it))
                    DialogSequenceManager.setStageDone(2, true)
                }
            }
        )
    }

    /** 第 5 步：重点弹窗；无内容时进入第 6 步。 */
    fun queryKeyPopup(
        appId: String,
        channel: String,
        cityId: String,
        onFail: (() -> Unit)?
    ) {
        // channel, appId and cityId go into the fetchAdImage positions that getAdImage fills with
        // empChannelCode, empTransferCode and firstStartAppTime. A response that has
        // marketingResponses keeps the sequence at this step. A null or empty list moves on to
        // step 6, and so does a failure, after onFail runs.
        launch(
            block = { com.brivarex.fintechapp.journey.home.viewmodels.fetchAdImage(channel, appId, cityId) },
            liveData = marketingData,
            isShowError = false,
            failOrError = { _, _ ->
                onFail?.invoke()
                DialogSequenceManager.next(6)
            },
            onSucceed = { if (it?.marketingResponses.isNullOrEmpty()) DialogSequenceManager.next(6) }
        )
    }

    /** 第 6 步：版本信息（更新弹窗由第 1 步负责），记录后进入第 7 步。 */
    fun queryVersionUpdate(onFail: (() -> Unit)?) {
        // Goes through HomeNoPinningApiManager rather than HomeApiManager. Success and failure
        // both lead to step 7, so this step never holds the sequence. On success the data is also
        // posted to HomeLiveData.appVersionData, and version receives it through launch.
        launch(
            block = { HomeNoPinningApiManager.fetchService.appVersion(AppVersionUtil.getVersionName().trim()) },
            liveData = version,
            isShowError = false,
            failOrError = { _, _ ->
                onFail?.invoke()
                DialogSequenceManager.next(7)
            },
            onSucceed = {
                HomeLiveData.appVersionData.postValue(it)
                DialogSequenceManager.next(7)
            }
        )
    }

    /** 首次进入首页时上报一次打开行为。 */
    fun reportAppOpen() {
        viewModelScope.launch(errorHandler) {
            // Errors are not caught here; errorHandler logs them. The response is ignored.
            HomeApiManager.instance.addUserBehavior(QueryBehaviorRequestData(1, 700))
        }
    }

    /** 登录用户回到首页时刷新用户信息与会员等级。 */
    fun refreshUserState() {
        // Two separate launches through ApiServiceHolder rather than HomeApiManager, each writing
        // its result to its own field.
        launch({ ApiServiceHolder.getService().getSingleUser() }, userInfoData, isShowError = false)
        launch({ ApiServiceHolder.getService().queryLevelInfo() }, memberLevelData, isShowError = false)
    }
}
