/*
 * Declares the membership endpoints as a Retrofit interface, which VipApiManager turns into a live
 * service through PinnedApiClient, and callers invoke these suspend functions from coroutines.
 * Each call resolves its relative path against the client's base URL, serializes any @Body object
 * through the client's converter, appends the @Query values, and decodes the reply into BaseResult
 * wrapping the named bean. Retrofit leaves out a null @Query or @Header value rather than sending
 * it empty, so the many nullable parameters here are optional. The interface keeps no state, and
 * no call here depends on another having run first.
 */
package com.brivarex.fintechapp.journey.vip.net

import com.brivarex.fintechapp.journey.accountbook.beans.response.TargetLinKResponse
import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.home.beans.FloorDetail
import com.brivarex.fintechapp.journey.vip.beans.AchieveRsp
import com.brivarex.fintechapp.journey.vip.beans.BenefitIntegralResp
import com.brivarex.fintechapp.journey.vip.beans.CertRsp
import com.brivarex.fintechapp.journey.vip.beans.EquityMerchandiseRsp
import com.brivarex.fintechapp.journey.vip.beans.GrowUpDetailRsp
import com.brivarex.fintechapp.journey.vip.beans.GrowUpValueRsp
import com.brivarex.fintechapp.journey.vip.beans.IdentityAuthorizeReq
import com.brivarex.fintechapp.journey.vip.beans.QueryAuthorizeRsp
import com.brivarex.fintechapp.journey.vip.beans.RMInfoBean
import com.brivarex.fintechapp.journey.vip.beans.ServiceIntroReq
import com.brivarex.fintechapp.journey.vip.beans.ServiceIntroRsp
import com.brivarex.fintechapp.journey.vip.beans.ServicePackageBenefitIntroRsp
import com.brivarex.fintechapp.journey.vip.beans.ServicePackageDetailReq
import com.brivarex.fintechapp.journey.vip.beans.ServicePackageDetailRsp
import com.brivarex.fintechapp.journey.vip.beans.ServicePackageReq
import com.brivarex.fintechapp.journey.vip.beans.ServicePackageRsp
import com.brivarex.fintechapp.journey.vip.beans.TaskTabReq
import com.brivarex.fintechapp.journey.vip.beans.UserAchieveTypes
import com.brivarex.fintechapp.journey.vip.beans.VasPackageInfo
import com.brivarex.fintechapp.journey.vip.beans.VipAdRsp
import com.brivarex.fintechapp.journey.vip.beans.VipAgreementRsp
import com.brivarex.fintechapp.journey.vip.beans.VipAuthInfoResp
import com.brivarex.fintechapp.journey.vip.beans.VipBenefitIntroRsp
import com.brivarex.fintechapp.journey.vip.beans.VipBenefitRsp
import com.brivarex.fintechapp.journey.vip.beans.VipCenterTask
import com.brivarex.fintechapp.journey.vip.beans.VipCertTypeRsp
import com.brivarex.fintechapp.journey.vip.beans.VipCheckAchieveBenefitReq
import com.brivarex.fintechapp.journey.vip.beans.VipCommonReq
import com.brivarex.fintechapp.journey.vip.beans.VipCommonRsp
import com.brivarex.fintechapp.journey.vip.beans.VipGuideReq
import com.brivarex.fintechapp.journey.vip.beans.VipGuideRsp
import com.brivarex.fintechapp.journey.vip.beans.VipNewInfo
import com.brivarex.fintechapp.journey.vip.beans.VipNewTask
import com.brivarex.fintechapp.journey.vip.beans.VipNotificationRsp
import com.brivarex.fintechapp.journey.vip.beans.VipServicePackageReq
import com.brivarex.fintechapp.journey.vip.beans.VipServicePackageRsp
import com.brivarex.fintechapp.journey.vip.beans.VipTaskScoreDetailRsp
import com.brivarex.fintechapp.journey.vip.beans.VipUserDialogRsp
import com.brivarex.fintechapp.journey.vip.beans.VipVerifyListRsp
import com.brivarex.fintechapp.journey.vip.beans.VipVerifyResult

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * VIP 相关接口。
 */
interface VipApiService {

    /** 查询会员等级。 */
    @GET("sapp/memberservice/membership/open/querylevels")
    suspend fun queryOpenLevels(): BaseResult<VipNewInfo>

    /**
     * Decodes into the same VipNewInfo as queryOpenLevels but uses the v2 path without the open
     * segment. It takes no parameters of its own.
     */
    @GET("sapp/memberservice/membership/querylevels/v2")
    suspend fun queryLevels(): BaseResult<VipNewInfo>

    /**
     * Also returns VipNewInfo, so one parsing path serves all three level queries, and the server
     * decides which fields are filled.
     */
    @GET("sapp/memberservice/membership/querylevelandbenefits")
    suspend fun queryLevelAndBenefits(): BaseResult<VipNewInfo>

    /** 添加用户足迹埋点。 */
    @POST("sapp/biz/tracebehaviorlog/addtrace")
    suspend fun addTrace(@Body req: VipCommonReq): BaseResult<VipCommonRsp>

    /** 查询协议列表。 */
    @POST("sapp/biz/agreement/open/query")
    suspend fun queryAgreement(@Body req: VipCommonReq): BaseResult<VipCommonRsp>

    /**
     * The userId goes into a request header rather than the URL, and when it is null Retrofit
     * omits the header entirely.
     */
    @GET("sapp/userservice/agreement/querymembershipagreementpopup")
    suspend fun queryMembershipAgreementPopup(
        @Header("X-HSBC-Pinnacle-SuperAPP-UserId") userId: String?,
    ): BaseResult<VipAgreementRsp>

    /**
     * Read counterpart of addUserPersonalizationBehavior: both take VipGuideReq, so one request
     * object fits either call.
     */
    @POST("sapp/biz/user/behavior/queryuserpersonalizationbehavior")
    suspend fun queryUserPersonalizationBehavior(@Body req: VipGuideReq): BaseResult<VipGuideRsp>

    /**
     * Declared as BaseResult<Any>, so callers can rely only on the wrapper's own fields; the
     * payload has no typed shape.
     */
    @POST("sapp/biz/user/behavior/adduserpersonalizationbehavior")
    suspend fun addUserPersonalizationBehavior(@Body req: VipGuideReq): BaseResult<Any>

    /**
     * Uses the generic VipCommonReq and VipCommonRsp pair, as addTrace and queryAgreement do, so
     * that one bean pair serves several unrelated paths.
     */
    @POST("sapp/biz/message/newaddfunctionpopuprecord")
    suspend fun addFunctionPopupRecord(@Body req: VipCommonReq): BaseResult<VipCommonRsp>

    /** 查询用户待处理弹窗。 */
    @POST("sapp/biz/message/queryuserpendingpopup")
    suspend fun queryUserPendingPopup(@Body req: VipCommonReq): BaseResult<VipUserDialogRsp>

    /** 查询成就页任务。 */
    @GET("sapp/memberservice/membership/queryachievepagetasks")
    suspend fun queryAchievePageTasks(
        @Query("achieveType") achieveType: Int?,
    ): BaseResult<VipNewTask>

    /**
     * When achieveType is null it is dropped from the query string. This call shares that
     * parameter with queryAchievePageTasks but decodes AchieveRsp instead.
     */
    @GET("sapp/memberservice/membership/queryachieve/v2")
    suspend fun queryAchieve(
        @Query("achieveType") achieveType: Int?,
    ): BaseResult<AchieveRsp>

    /**
     * Sends the same path with no query every time, so the result varies only with what the server
     * and client attach.
     */
    @GET("sapp/memberservice/membership/queryuserachievetypes")
    suspend fun queryUserAchieveTypes(): BaseResult<UserAchieveTypes>

    /** 查询权益详情。 */
    @GET("sapp/memberservice/membership/querybenefitdetail/v2")
    suspend fun queryBenefitDetail(
        @Query("id") id: String,
    ): BaseResult<VipBenefitIntroRsp>

    /** 查询任务中心 tab。 */
    @GET("sapp/memberservice/membership/querytaskcentertasktabs")
    suspend fun queryTaskCenterTaskTabs(): BaseResult<TaskTabReq>

    /** 查询任务中心任务。 */
    @GET("sapp/memberservice/membership/querytaskcentertasks")
    suspend fun queryTaskCenterTasks(
        @Query("achieveType") achieveType: Int?,
    ): BaseResult<VipCenterTask>

    /** 查询成长值明细。 */
    @GET("sapp/memberservice/membership/querymembervaluedetails")
    suspend fun queryMemberValueDetails(
        @Query("achieveType") achieveType: Int? = null,
        @Query("lastTime") lastTime: Long? = null,
        @Query("currentMonthLastTime") currentMonthLastTime: Long? = null,
        @Query("selAchieveVersion") selAchieveVersion: Int? = null,
    ): BaseResult<VipTaskScoreDetailRsp>

    /**
     * Has no parameters, unlike queryMyGrowthDetail below, which narrows its result by lastTime.
     */
    @GET("sapp/memberservice/membership/querymygrowthvalue")
    suspend fun queryMyGrowthValue(): BaseResult<GrowUpValueRsp>

    /**
     * lastTime is a raw Long whose unit is set by the caller. A null value omits it from the
     * query.
     */
    @GET("sapp/memberservice/membership/querymygrowthdetail")
    suspend fun queryMyGrowthDetail(
        @Query("lastTime") lastTime: Long?,
    ): BaseResult<GrowUpDetailRsp>

    /** 查询全部权益。 */
    @GET("sapp/memberservice/membership/queryallbenefits")
    suspend fun queryAllBenefits(
        @Query("achieveType") achieveType: Int?,
        @Query("subTypeFlag") subTypeFlag: Boolean,
    ): BaseResult<VipBenefitRsp>

    /** 查询任务列表。 */
    @GET("sapp/memberservice/membership/querytasks")
    suspend fun queryTasks(
        @Query("achieveType") achieveType: Int?,
        @Query("limit") limit: Int?,
    ): BaseResult<VipNewTask>

    /** 查询待弹出通知栏。 */
    @POST("sapp/biz/notificationbar/getpengdingnotificationbars")
    suspend fun getPendingNotificationBars(@Body req: VipCommonReq): BaseResult<VipNotificationRsp>

    /** 查询用户未签署的协议编码。 */
    @GET("sapp/userservice/agreement/queryuserunsignedagreementcode")
    suspend fun queryUnsignedAgreementCode(
        @Query("agreementMemberScene") agreementScene: Int?,
    ): BaseResult<VipVerifyListRsp>

    /**
     * Declared as BaseResult<Any>, so a caller can act on the wrapper's result fields only; no
     * typed payload comes back.
     */
    @POST("sapp/memberservice/membership/checkbenefit")
    suspend fun checkBenefit(@Body req: VipCheckAchieveBenefitReq): BaseResult<Any>

    /** 查询认证类型。 */
    @GET("sapp/memberservice/membership/open/querycerttypes")
    suspend fun queryCertTypes(): BaseResult<VipCertTypeRsp>

    /**
     * certScene is optional and omitted when null, and queryAchieveCert sends the same parameter
     * but decodes CertRsp.
     */
    @GET("sapp/memberservice/membership/querycertresult")
    suspend fun queryCertResult(
        @Query("certScene") certScene: Int?,
    ): BaseResult<QueryAuthorizeRsp>

    /**
     * The same certScene handling as queryCertResult, with a different response bean.
     */
    @GET("sapp/memberservice/membership/queryachievecert")
    suspend fun queryAchieveCert(
        @Query("certScene") certScene: Int?,
    ): BaseResult<CertRsp>

    /**
     * No parameters, and the reply is decoded into VipAuthInfoResp.
     */
    @GET("sapp/memberservice/membership/querymyachieveverifyinfo")
    suspend fun queryMyAchieveVerifyInfo(): BaseResult<VipAuthInfoResp>

    /** 提交证件认证。 */
    @POST("sapp/memberservice/user/certificate/verify")
    suspend fun verifyCertificate(@Body req: IdentityAuthorizeReq): BaseResult<VipVerifyResult>

    /**
     * Its path is verifyCertificate's path plus a queryraw segment, but it takes the generic
     * VipCommonReq and returns VipCommonRsp rather than VipVerifyResult.
     */
    @POST("sapp/memberservice/user/certificate/verify/queryraw")
    suspend fun queryRawCertificateVerify(@Body req: VipCommonReq): BaseResult<VipCommonRsp>

    /**
     * A parameterless GET whose reply decodes into RMInfoBean.
     */
    @GET("sapp/memberservice/membership/queryrmcontactinfo")
    suspend fun queryRmContactInfo(): BaseResult<RMInfoBean>

    /** 获取广告弹窗。 */
    @GET("sapp/biz/adpopups/open/queryadpopups")
    suspend fun queryAdPopups(@Query("divCode") divCode: String): BaseResult<VipAdRsp>

    /**
     * divCode is a required, non-null String, as in queryAdPopups, so it is always written into
     * the query string.
     */
    @GET("sapp/biz/marketing/open/getfloordetail")
    suspend fun getFloorDetail(@Query("divCode") divCode: String): BaseResult<FloorDetail>

    /**
     * Takes the same parameters as queryTasks on the path with the open segment, and both return
     * VipNewTask so their results can be handled alike.
     */
    @GET("sapp/memberservice/membership/open/querytasks")
    suspend fun queryOpenTasks(
        @Query("achieveType") achieveType: Int?,
        @Query("limit") limit: Int?,
    ): BaseResult<VipNewTask>

    /** 查询目标环境链接。 */
    @GET("sapp/biz/targetlink/open/querytargetenvlink")
    suspend fun queryTargetEnvLink(
        @Query("targetLinkId") targetLinkId: String,
    ): BaseResult<TargetLinKResponse>

    /** 兑换权益。 */
    @POST("sapp/memberservice/membership/benefit/exchange")
    suspend fun exchangeBenefit(
        @Body req: HashMap<String, Any>,
    ): BaseResult<VipCommonRsp>

    /**
     * The body is an untyped map that the converter writes as a JSON object, so its keys are
     * unchecked at compile time and must match the server's field names. The values are Any, not
     * Any?, so null entries cannot be put in.
     */
    @POST("sapp/memberservice/membership/queryassemblebenefitawards")
    suspend fun queryAssembleBenefitAwards(
        @Body req: HashMap<String, Any>,
    ): BaseResult<EquityMerchandiseRsp>

    /**
     * Uses the same untyped map body as queryAssembleBenefitAwards but decodes VipBenefitIntroRsp,
     * the same bean as queryBenefitDetail.
     */
    @POST("sapp/memberservice/membership/querytimebenefitdetail")
    suspend fun queryTimeBenefitDetail(
        @Body req: HashMap<String, Any>,
    ): BaseResult<VipBenefitIntroRsp>

    /**
     * Posts the generic VipCommonReq and reads VipCommonRsp, although the neighbouring
     * time-benefit calls use map bodies.
     */
    @POST("sapp/memberservice/membership/queryalltimebenefits")
    suspend fun queryAllTimeBenefits(@Body req: VipCommonReq): BaseResult<VipCommonRsp>

    /** 设置会员生日。 */
    @POST("sapp/memberservice/membership/setmemberbirth")
    suspend fun setMemberBirth(
        @Body req: HashMap<String, Any>,
    ): BaseResult<VipBenefitIntroRsp>

    /**
     * The body parameter is typed Any, so whatever object is passed is serialized by the converter
     * as it is, and no request shape is enforced here.
     */
    @POST("sapp/biz/marketing/awardgroup/showequityplay")
    suspend fun showEquityPlay(@Body req: Any): BaseResult<BenefitIntegralResp>

    /**
     * This and the following value-added service calls each post a dedicated request bean, unlike
     * the map-bodied membership calls above.
     */
    @POST("sapp/memberservice/vas/package/getpackage")
    suspend fun getServicePackage(@Body req: ServicePackageReq): BaseResult<ServicePackageRsp>

    /**
     * Takes VipServicePackageReq rather than the ServicePackageReq used by getServicePackage, and
     * its response bean differs to match.
     */
    @POST("sapp/memberservice/vas/package/getrecommendpackage")
    suspend fun getRecommendPackage(@Body req: VipServicePackageReq): BaseResult<VipServicePackageRsp>

    /**
     * Shares ServicePackageDetailReq with getBenefitPage, so one request object can drive both the
     * package detail and its benefit page.
     */
    @POST("sapp/memberservice/vas/package/getpackagedetail")
    suspend fun getPackageDetail(@Body req: ServicePackageDetailReq): BaseResult<VasPackageInfo>

    /**
     * Shares ServiceIntroReq with exchangeVasBenefit, so the request used to show a benefit can
     * also be sent to exchange it.
     */
    @POST("sapp/memberservice/vas/benefit/getbenefitdetail")
    suspend fun getBenefitDetail(@Body req: ServiceIntroReq): BaseResult<ServicePackageBenefitIntroRsp>

    /**
     * Uses the same request as getPackageDetail but decodes ServicePackageDetailRsp rather than
     * VasPackageInfo.
     */
    @POST("sapp/memberservice/vas/benefit/getbenefitpage")
    suspend fun getBenefitPage(@Body req: ServicePackageDetailReq): BaseResult<ServicePackageDetailRsp>

    /**
     * Posts the same ServiceIntroReq as getBenefitDetail and returns ServiceIntroRsp, separate
     * from the map-bodied exchangeBenefit.
     */
    @POST("sapp/memberservice/vas/benefit/exchange")
    suspend fun exchangeVasBenefit(@Body req: ServiceIntroReq): BaseResult<ServiceIntroRsp>
}
