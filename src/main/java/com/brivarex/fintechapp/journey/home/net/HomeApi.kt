/*
 * Declares the Retrofit service behind the home, event, calendar, video, notification and fund
 * screens, where each suspend method turns into one HTTP request against a path relative to the
 * client's base URL. Every method returns a BaseResult envelope around a typed payload, so callers
 * unwrap a single shape. A few paths start with a {middle_url} segment, filled by default from
 * ApiPathHelper.getApiPrefix(). Some calls carry the user id as a request header, either passed by
 * the caller or, in queryHotInformationList, read from UserSession by default. Nothing here needs
 * the methods to be called in any order.
 */
package com.brivarex.fintechapp.journey.home.net

import com.brivarex.fintechapp.journey.find.beans.response.FindActiveResp
import com.brivarex.fintechapp.journey.find.beans.response.FundEventResponse
import com.brivarex.fintechapp.journey.find.beans.response.PhysicalAndInsuranceEventList
import com.brivarex.fintechapp.journey.find.beans.request.RemindReq
import com.brivarex.fintechapp.journey.find.beans.request.FindReq
import com.brivarex.fintechapp.journey.find.beans.response.FindHealthData
import com.brivarex.fintechapp.journey.find.beans.response.MacrosResp
import com.brivarex.fintechapp.journey.home.beans.CheckReadFocusedRsp
import com.brivarex.fintechapp.journey.home.beans.FilerActivityReq
import com.brivarex.fintechapp.journey.home.beans.FilterActivityData
import com.brivarex.fintechapp.journey.account.beans.request.UpdateOrSaveTpnsReq
import com.brivarex.fintechapp.journey.account.beans.response.StationSmsUserOperateResp
import com.brivarex.fintechapp.journey.account.beans.response.StationSmsUserSettingResp
import com.brivarex.fintechapp.journey.accountbook.sample.beans.SampleLedgerResp
import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.common.applications.MainApplication
import com.brivarex.fintechapp.journey.common.tools.ApiPathHelper
import com.brivarex.fintechapp.journey.common.utils.UserSession
import com.brivarex.fintechapp.journey.home.beans.ActivityDataV2
import com.brivarex.fintechapp.journey.home.beans.ActivityDatesFilterReq
import com.brivarex.fintechapp.journey.home.beans.ActivityDatesFilterRsp
import com.brivarex.fintechapp.journey.home.beans.ActivityFilerReq
import com.brivarex.fintechapp.journey.home.beans.ActivityAd
import com.brivarex.fintechapp.journey.home.beans.ActivityFilterRsp
import com.brivarex.fintechapp.journey.home.beans.EventData
import com.brivarex.fintechapp.journey.home.beans.AgreementIdRequest
import com.brivarex.fintechapp.journey.home.beans.BuoyData
import com.brivarex.fintechapp.journey.home.beans.CityList
import com.brivarex.fintechapp.journey.home.beans.DivListData
import com.brivarex.fintechapp.journey.home.beans.EduData
import com.brivarex.fintechapp.journey.home.beans.EventComplaintSaveReq
import com.brivarex.fintechapp.journey.home.beans.EventDetailResp
import com.brivarex.fintechapp.journey.home.beans.EventQrCodeReq
import com.brivarex.fintechapp.journey.home.beans.EventQrCodeRsp
import com.brivarex.fintechapp.journey.home.beans.FilterData
import com.brivarex.fintechapp.journey.home.beans.FloorDetailListData
import com.brivarex.fintechapp.journey.home.beans.FundFootResp
import com.brivarex.fintechapp.journey.home.beans.HistoricCity
import com.brivarex.fintechapp.journey.home.beans.HomeAllData
import com.brivarex.fintechapp.journey.home.beans.HomeEventPopupData
import com.brivarex.fintechapp.journey.home.beans.HomeMainDataResp
import com.brivarex.fintechapp.journey.home.beans.HotCity
import com.brivarex.fintechapp.journey.home.beans.HomeVideoData
import com.brivarex.fintechapp.journey.home.beans.HomeNewResp
import com.brivarex.fintechapp.journey.home.beans.HomeSecondPageData
import com.brivarex.fintechapp.journey.home.beans.HotInformationX
import com.brivarex.fintechapp.journey.home.beans.HotTagsDetail
import com.brivarex.fintechapp.journey.home.beans.IndexDetailData
import com.brivarex.fintechapp.journey.home.beans.InterestRsp
import com.brivarex.fintechapp.journey.home.beans.JinTrustFundData
import com.brivarex.fintechapp.journey.home.beans.JudgeIsAward
import com.brivarex.fintechapp.journey.home.beans.KeepPropertyReq
import com.brivarex.fintechapp.journey.home.beans.KeepPropertyRsp
import com.brivarex.fintechapp.journey.home.beans.LiveReceiveAwardListOfNameInfo
import com.brivarex.fintechapp.journey.home.beans.ManagerSaidData
import com.brivarex.fintechapp.journey.home.beans.MarkingPreferenceRecordInfo
import com.brivarex.fintechapp.journey.home.beans.NavigationData
import com.brivarex.fintechapp.journey.home.beans.NewActiveCheckInReq
import com.brivarex.fintechapp.journey.home.beans.NewActiveDetailReq
import com.brivarex.fintechapp.journey.home.beans.NotificationBarReq
import com.brivarex.fintechapp.journey.home.beans.OperationRequest
import com.brivarex.fintechapp.journey.home.beans.ParticipateEventByOnlineCodeReq
import com.brivarex.fintechapp.journey.home.beans.PopupAgreementData
import com.brivarex.fintechapp.journey.home.beans.PwpWechatRsp
import com.brivarex.fintechapp.journey.home.beans.QueryBehaviorRequestData
import com.brivarex.fintechapp.journey.home.beans.QueryBehaviorResponseData
import com.brivarex.fintechapp.journey.home.beans.QueryIndexQuotesResp
import com.brivarex.fintechapp.journey.home.beans.QueryInfomationData
import com.brivarex.fintechapp.journey.home.beans.QueryMarkingData
import com.brivarex.fintechapp.journey.home.beans.QuerySortData
import com.brivarex.fintechapp.journey.home.beans.QuerySortReq
import com.brivarex.fintechapp.journey.home.beans.TelegraphData
import com.brivarex.fintechapp.journey.home.beans.TelegraphTopicData
import com.brivarex.fintechapp.journey.home.beans.TradeDayData
import com.brivarex.fintechapp.journey.home.beans.UserBehaviorRequest
import com.brivarex.fintechapp.journey.home.beans.UserBehaviorRes
import com.brivarex.fintechapp.journey.home.beans.VideoData
import com.brivarex.fintechapp.journey.home.beans.YellowTitleResp

import java.util.HashMap

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface HomeApi {
    //存储用户的种草偏好选项
    @POST("sapp/biz/questionnaire/markingpreferencerecord")
    suspend fun saveMarkingPreference(@Body markingPreferenceRecordInfo: MarkingPreferenceRecordInfo): BaseResult<Any>

    //查询一级首页楼层信息
    @POST("sapp/biz/layout/open/div/getallfloorinfo")
    suspend fun getAllFloorInfo(@Body map: Map<String, String>): BaseResult<HomeAllData>

    //查询一级首页楼层信息
    @POST("sapp/biz/layout/open/div/getallfloorinfo/v2")
    suspend fun getAllFloorInfoV2(@Body map: Map<String, String>): BaseResult<HomeNewResp>

    //获取具体楼层所有卡片内容
    @GET("sapp/biz/marketing/open/getfloordetail")
    suspend fun getFloorDetail(@Query("divCode") divCode: String): BaseResult<HomeMainDataResp>

    //获取具体抽屉所有卡片内容
    @GET("sapp/biz/marketing/open/getfloordetail")
    suspend fun loginGuide(@Query("divCode") divCode: String = "HOMEPAGE_DRAWER"): BaseResult<HomeMainDataResp>

    //获取首页活动楼层（热门活动）内容
    @GET("sapp/biz/marketing/open/getfloordetail")
    suspend fun getActivityAd(@Query("divCode") divCode: String = "HOMEPAGE_ACTIVITY"): BaseResult<ActivityAd>

    //获取资讯以及子栏目信息
    @GET("sapp/biz/mediacms/open/information/queryinformationbypage")
    suspend fun queryInformationByPage(
        @Header("X-HSBC-Pinnacle-SuperAPP-UserId") userId: String,
        @Query("columnId") columnId: Int,
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int = 10
    ): BaseResult<EduData>

    //查询导航栏信息
    @GET("sapp/biz/marketing/open/getresourcebit")
    suspend fun getResourceBit(@Query("resourceType") type: Int): BaseResult<NavigationData>

    //批量查询楼层详情
    @POST("sapp/biz/layout/open/getfloordetaillist")
    suspend fun getFloorDetailList(@Body divCodeList: DivListData): BaseResult<FloorDetailListData>

    //查询热门资讯列表
    @POST("sapp/biz/marketing/open/queryhotinformationlist")
    suspend fun queryHotInformationList(
        @Header("X-HSBC-Pinnacle-SuperAPP-UserId") userId: String = UserSession.loadUserResp(
            MainApplication.getInstance()
        ).userId?.toString() ?: "", @Body map: Map<String, Int>
    ): BaseResult<HotInformationX>

    //查询活动列表
    @POST("sapp/biz/event/open/eventlist/v3")
    suspend fun queryEventList(@Body req: ActivityFilerReq): BaseResult<ActivityFilterRsp>

    //查询活动列表（分页，EventListActivity）
    @POST("sapp/biz/event/open/eventlist")
    suspend fun queryEventPage(@Body req: ActivityFilerReq): BaseResult<EventData>

    //查询我感兴趣的事件
    @GET("sapp/biz/userbehavior/event/getmyfavorevent/v2")
    suspend fun getMyFavorEvents(
        @Header("X-HSBC-Pinnacle-SuperAPP-UserId") userId: String,
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int
    ): BaseResult<ActivityFilterRsp>

    //获取活动详情
    @POST("sapp/biz/event/open/eventdetail/v3")
    suspend fun getActivityDetail(@Body activeDetailReq: NewActiveDetailReq): BaseResult<ActivityDataV2>

    /**
     * Sends the ActivityDatesFilterReq as the JSON body to the v2 date-range endpoint and returns
     * the dates it reports in ActivityDatesFilterRsp. This is a separate request from
     * queryEventList and queryEventPage, which post ActivityFilerReq to the v3 and unversioned
     * event-list paths.
     */
    @POST("sapp/biz/event/open/queryeventsdaterange/v2")
    suspend fun queryEventDateRange(@Body filterData: ActivityDatesFilterReq): BaseResult<ActivityDatesFilterRsp>

    //上传用户行为
    @POST("sapp/biz/marketing/open/userbehavior/behavior")
    suspend fun reportOperation(@Body date: OperationRequest): BaseResult<Any>

    //查询首页弹窗数据
    @POST("sapp/sappmessage/eventpopups/queryeventpopus")
    suspend fun queryEventPopups(@Body map: HashMap<String, Any>): BaseResult<HomeEventPopupData>

    //查询用户历史选城市
    @GET("sapp/userservice/userinfo/queryuserhistorycity")
    suspend fun queryUserHistoryCity(): BaseResult<HistoricCity>

    //查询城市列表
    @GET("sapp/biz/dictionary/open/getcitylist")
    suspend fun getCityList(): BaseResult<CityList>

    //获取量表种草是否填写
    @GET("sapp/biz/questionnaire/querymarking")
    suspend fun queryMarking(): BaseResult<QueryMarkingData>

    //填写量表种草
    @GET("sapp/biz/questionnaire/markingrecord")
    suspend fun getMarkingRecord(
        @Query("questionnaireId") questionnaireId: Int,
        @Query("recordType") recordType: Int
    ): BaseResult<Any>

    //根据条件获取活动列表筛选条件
    @GET("sapp/biz/event/open/event/geteventconditions")
    suspend fun getEventConditions(): BaseResult<FilterData>

    //查询线上-邀约单二维码
    @POST("sapp/biz/event/geteventqrcode")
    suspend fun getEventQrCode(@Body req: EventQrCodeReq): BaseResult<EventQrCodeRsp>

    //添加黄牌行为记录
    @POST("sapp/biz/notificationbar/addnotificationbarrecord")
    suspend fun addNotificationBarRecord(@Body map: Map<String, String>): BaseResult<Any>

    //查询黄牌数据
    @POST("sapp/biz/notificationbar/getnotificationbar")
    suspend fun getNotificationBar(@Body notificationBarReq: NotificationBarReq): BaseResult<YellowTitleResp>

    //调用用户行为接口
    @POST("sapp/biz/user/behavior/querylatestuserpersonalizationbehavior")
    suspend fun queryLatestUserBehavior(@Body queryBehaviorData: QueryBehaviorRequestData?): BaseResult<QueryBehaviorResponseData>

    //消息centre保存当前用户选择配置
    @POST("sapp/sappmessage/stationmessage/operate")
    suspend fun operateStationSms(): BaseResult<StationSmsUserOperateResp>

    //消息centre查询当前用户配置
    @POST("sapp/sappmessage/stationmessage/user/setting")
    suspend fun getStationSmsUserSetting(): BaseResult<StationSmsUserSettingResp>

    //保存&修改タグ信息
    @POST("sapp/biz/user/behavior/adduserpersonalizationbehavior")
    suspend fun addUserBehavior(@Body queryBehaviorData: QueryBehaviorRequestData?): BaseResult<Any>

    //查询线上活动是否中奖
    @GET("sapp/biz/event/open/livebroadcast/judgeisaward")
    suspend fun judgeIsAward(@Query("businessId") businessId:String):BaseResult<JudgeIsAward>

    //根据businessId分页获取中奖名单
    @GET("sapp/biz/event/livebroadcast/getawardlistofname")
    suspend fun getAwardListOfName(
        @Query("businessId") businessId:String,
        @Query("pageIndex") pageIndex:Int,
        @Query("pageSize") pageSize:Int
    ):BaseResult<LiveReceiveAwardListOfNameInfo>

    //获取中台BOTTOM SHEET协议详情
    @GET("{middle_url}v1/user/agreement/agreementpopup")
    suspend fun agreementPopup(
        @Path(value = "middle_url", encoded = true) middleUrl: String = ApiPathHelper.getApiPrefix(),
        @Query("scene") scene: String = "1"
    ): BaseResult<PopupAgreementData?>


    //记录用户协议信息
    @POST("{middle_url}v1/user/agreement/history/insert")
    suspend fun historyInsert(
        @Path(
            value = "middle_url",
            encoded = true
        ) middleUrl: String = ApiPathHelper.getApiPrefix(), @Header(
            "X-HSBC-Pinnacle-SuperAPP-UserId"
        ) userId: String, @Body agreementIdRequest: AgreementIdRequest
    ): BaseResult<Any>


    //保留用户高端意向标签
    @POST("sapp/userservice/prospect/applyactivity/applyudsconfigactivity")
    suspend fun applyUdsConfigActivity(@Body keepPropertyRsp: KeepPropertyReq): BaseResult<Unit>


    // 查询视频二级页列表
    @POST("{middle_url}v1/marketing/video/querysecondpagelist")
    suspend fun querySecondPageList(
        @Path(value = "middle_url", encoded = true) middleUrl: String = ApiPathHelper.getApiPrefix(), @Header(
            "X-HSBC-Pinnacle-SuperAPP-UserId"
        ) userId: String, @Body videoColumnRequest: RequestBody
    ): BaseResult<VideoData>

    // 查询视频二级页
    @GET("{middle_url}v1/marketing/video/querysecondpage")
    suspend fun querySecondPage(
        @Path(value = "middle_url", encoded = true) middleUrl: String = ApiPathHelper.getApiPrefix(),
        @Query("columnCode") columnCode: String, @Query("mediaType") mediaType: Int = 4
    ): BaseResult<HomeSecondPageData>


    // 是否为用户高端意向
    @GET("sapp/biz/event/landingpage/queryudseventinfo")
    suspend fun queryUdsEventInfo(@Query("landingPageId") landingPageId: String): BaseResult<KeepPropertyRsp>

    //上报OS配置授权
    @POST("sapp/biz/user/addosconfigrecord")
    suspend fun updatePushShowDialogState(
        @Query("configStatus") clientSecret: String, @Query("configType") clientId: String = "1"
    ): BaseResult<Any>

    //查询OS配置提醒
    @POST("sapp/biz/user/checkosconfigremind")
    suspend fun checkOsConfigRemind(): BaseResult<HashMap<String, Int>>

    //按位置进行活动签到
    @POST("sapp/mktevent/event/signon/signonbylocation")
    suspend fun signOnByLocation(@Body checkInReq: NewActiveCheckInReq): BaseResult<Any>

    /**
     * dataFlag goes out as a query parameter. It is a non-null Int, so it is always sent, even
     * when the value is 0. The response is parsed into SampleLedgerResp from the accountbook
     * module rather than a home bean, so changes to that bean also affect this call.
     */
    @GET("sapp/wealth/moneymanage/open/example/ledger")
    suspend fun getSampleLedger(@Query("dataFlag") dataFlag: Int): BaseResult<SampleLedgerResp>

    @POST("sapp/biz/jinxin/open/queryfundmanagersaid")
    suspend fun queryFundManagerSaid(): BaseResult<ManagerSaidData>

    //设置企业微信好友关系标识
    @POST("sapp/userservice/scrm/relationsetfriendflag")
    suspend fun relationSetFriendFlag(): BaseResult<PwpWechatRsp>

    @GET("sapp/biz/media/open/telegraph/gettelegraphlist")
    suspend fun getTelegraphList(
        @Query("pageSize") pageSize: Int, @Query("articleId") articleId: Int?,
        @Query("importantNewsFlag") importantNewsFlag: Int?
    ): BaseResult<TelegraphData>

    /**
     * A POST with no parameters. The returned TradeDayData comes only from the server's state, so
     * calling twice in a row with nothing changed on the server sends the same request.
     */
    @POST("sapp/fininfo/csindex/open/querytradedayflag")
    suspend fun queryTradeDayFlag(): BaseResult<TradeDayData>

    /**
     * Works like getTelegraphList, but under the subject path. subjectId is a non-null Int, so it
     * is always sent, while a null articleId is left out of the query string. For example,
     * pageSize=10, articleId=null and subjectId=3 produce ?pageSize=10&subjectId=3.
     */
    @GET("sapp/biz/media/open/telegraph/subject/gettelegraphlist")
    suspend fun getTelegraphTopicList(
        @Query("pageSize") pageSize: Int, @Query("articleId") articleId: Int?,
        @Query("subjectId") subjectId: Int
    ): BaseResult<TelegraphTopicData>

    /**
     * Unlike queryHotInformationList, the user-id header has no default here, so the caller must
     * supply it. If the caller passes an empty string, the header is still sent with that empty
     * value. The UpdateOrSaveTpnsReq body is serialized by whatever converter the Retrofit
     * instance is built with.
     */
    @POST("sapp/userservice/device/updatetpnstoken")
    suspend fun updateTpnsToken(
        @Header("X-HSBC-Pinnacle-SuperAPP-UserId") userId: String,
        @Body req: UpdateOrSaveTpnsReq
    ): BaseResult<Any>

    /**
     * This path starts with api/v1 instead of the sapp prefix the other endpoints use, and it
     * still resolves against the same base URL. Both values travel as query parameters on a POST
     * with no body. operateFlag is a non-null Int, so it is always present in the query string.
     */
    @POST("api/v1/wealth/fund/updatefundfavoriteslist")
    suspend fun updateFundFavoritesList(
        @Query("windcode") windcode: String, @Query("operateFlag") operateFlag: Int
    ): BaseResult<Any>


    /**
     * The body parameter is declared as QueryIndexQuotesResp. Whatever fields that object holds
     * are serialized into the POST body, and the reply is decoded into IndexDetailData. Changing
     * the fields of that bean therefore changes the request sent here.
     */
    @POST("sapp/fininfo/csindex/open/product/detail")
    suspend fun getIndexProductDetail(@Body body: QueryIndexQuotesResp): BaseResult<IndexDetailData>

    //获取用户兴趣标签
    @POST("sapp/mktevent/event/open/getinterestlist")
    suspend fun getInterestList(@Body map: HashMap<String, String>): BaseResult<InterestRsp>

    // 查询button数据
    @POST("sapp/biz/marketing/open/button/querydetail")
    suspend fun queryButtonDetail(@Body map: HashMap<String, String>): BaseResult<BuoyData>

    // 查询投人设详情数据
    @POST("sapp/biz/layout/open/getHotTagsDetail")
    suspend fun getHotTagsDetail(): BaseResult<HotTagsDetail>

    /**
     * 查询基金足迹
     */
    @GET("sapp/biz/fundfootprint/queryfundfootprint")
    suspend fun queryFundFootprint(
        @Query("fundFootprintType") fundFootprintType: Int,
        @Query("riskLevel") riskLevel: Int?,
        @Query("firstInvestType") firstInvestType: Int?,
        @Query("sortingType") sortingType: Int?,
        @Query("pageSize") pageSize: Int,
        @Query("pageNum") pageNum: Int,
    ): BaseResult<FundFootResp>

    //查询用户推荐排序信息
    @POST("sapp/wealth/ledger/querysort")
    suspend fun querySort(@Body querySortRep: QuerySortReq): BaseResult<QuerySortData>

    /**
     * Calls the same getfloordetail endpoint as getFloorDetail, but adds three more query
     * parameters. All four are non-null Strings, so Retrofit always sends every one of them, even
     * as empty values, e.g. ?divCode=X&empChannelCode=&empTransferCode=&firstStartAppTime=. The
     * result type is the same HomeMainDataResp.
     */
    @GET("sapp/biz/marketing/open/getfloordetail")
    suspend fun getFloorDetailWithParams(
        @Query("divCode") divCode: String,
        @Query("empChannelCode") empChannelCode: String,
        @Query("empTransferCode") empTransferCode: String,
        @Query("firstStartAppTime") firstStartAppTime: String,
    ): BaseResult<HomeMainDataResp>

    /**
     * Builds exactly the same request as getFloorDetail: one required divCode query with no
     * default, decoded into HomeMainDataResp. Unlike loginGuide and getActivityAd, it takes no
     * preset divCode, so the caller chooses the floor.
     */
    @GET("sapp/biz/marketing/open/getfloordetail")
    suspend fun getFloorDetailByDivCode(
        @Query("divCode") divCode: String,
    ): BaseResult<HomeMainDataResp>

    /**
     * Returns the same ActivityDataV2 type as getActivityDetail. Code that handles one response
     * can read the other the same way, as long as the server keeps both shapes in line. The
     * request is a POST with the ParticipateEventByOnlineCodeReq object as its JSON body.
     */
    @POST("sapp/biz/event/participateeventbyonlinecode/v3")
    suspend fun participateEventByOnlineCode(@Body participateEventByOnlineCodeReq: ParticipateEventByOnlineCodeReq): BaseResult<ActivityDataV2>

    /**
     * The reply is typed as BaseResult<Any>, so any data field in it is parsed without a specific
     * bean. Callers can only rely on the envelope itself, such as its status fields, to know
     * whether the complaint was saved.
     */
    @POST("sapp/biz/event/event/eventcomplaintsave")
    suspend fun saveEventComplaint(@Body eventComplaintSaveReq: EventComplaintSaveReq): BaseResult<Any>

    /**
     * A POST with no parameters. The column list in QueryInfomationData comes only from the
     * server, whereas queryInformationByPage needs a user-id header, a columnId and paging values.
     */
    @POST("sapp/biz/mediacms/open/information/querycolumninformation")
    suspend fun queryColumnInformation(): BaseResult<QueryInfomationData>

    //userbehavior
    @POST("sapp/biz/marketing/open/userbehavior/behavior")
    suspend fun reportUserBehavior(@Body userBehaviorRequest: UserBehaviorRequest): BaseResult<UserBehaviorRes>

    //查询基金列表
    @POST("sapp/biz/jinxin/open/queryfundlist")
    suspend fun queryFundList(@Query("compCode") compCode: Int): BaseResult<JinTrustFundData>

    //获取活动详情
    @GET("sapp/biz/event/open/event/eventdetail/{eventId}")
    suspend fun getEventDetail(
        @Path(value = "eventId", encoded = true) eventId: String,
        @Query(value = "entityCode",encoded = true) entityCode: String?
    ): BaseResult<EventDetailResp>

    //按条件筛选活动列表（活动形式/我的/城市/主题，一次一种）
    @POST("sapp/biz/event/open/filteractivity")
    suspend fun getFilterActivity(@Body req: FilerActivityReq): BaseResult<FilterActivityData>

    //我关注的活动（活动日历）
    @GET("sapp/biz/userbehavior/event/myfocusactivity")
    suspend fun myFocusActivity(): BaseResult<FindActiveResp>

    //添加活动/体检日历提醒
    @POST("sapp/biz/userbehavior/event/addremind")
    suspend fun addRemind(@Body req: RemindReq): BaseResult<Any>

    //理财日历：当天的基金事件
    @GET("sapp/biz/userbehavior/event/queryfundevents")
    suspend fun queryFundEvents(@Query("eventDate") eventDate: Long): BaseResult<FundEventResponse>

    //理财日历：当天的体检与保险事件
    @GET("sapp/biz/userbehavior/event/querywealthcalendarevents")
    suspend fun queryWealthCalendarEvents(@Query("eventDate") eventDate: Long): BaseResult<PhysicalAndInsuranceEventList>

    //宏观日历：当天的宏观数据（重要性、国家筛选）
    @POST("sapp/biz/userbehavior/event/querymacroevents")
    suspend fun queryMacroEvents(@Body req: FindReq): BaseResult<MacrosResp>

    //健康日历：当天的每日一答与健康计划（eventDate 为 yyyyMMdd）
    @GET("sapp/biz/userbehavior/event/queryhealthevents")
    suspend fun queryHealthEvents(@Query("eventDate") eventDate: String): BaseResult<FindHealthData>

    //开通服务的热门城市
    @GET("sapp/userservice/city/hotcitylist")
    suspend fun getHotCityList(): BaseResult<HotCity>

    //关注的活动是否有未读
    @GET("sapp/biz/userbehavior/event/checkreadfocused")
    suspend fun checkReadFocused(): BaseResult<CheckReadFocusedRsp>

    /** 首页视频：the video column of the home page at an advertisement location (HOMEPAGE_VIDEO01). */
    @GET("sapp/biz/marketing/open/queryhomevideo")
    suspend fun queryHomeVideo(
        @Query("advertisementLocationCode") advertisementLocationCode: String
    ): BaseResult<HomeVideoData>

    /** 开屏广告：the open-screen advertisement at a location, for the app channel and version. */
    @GET("sapp/biz/marketing/open/queryadvertisement")
    suspend fun queryAdvertisement(
        @Query("advertisementLocationCode") advertisementLocationCode: String,
        @Query("channel") channel: String,
        @Query("versionCode") versionCode: String
    ): BaseResult<HomeMainDataResp>
}
