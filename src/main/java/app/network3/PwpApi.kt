/*
 * Declares the Retrofit HTTP endpoints for a wealth-planning feature: search history, CMS articles
 * and news, personalization behavior, planner recommendation and appointment, consent lookup,
 * family members and insurance policies. Every method is a suspend function, so a coroutine caller
 * waits for the response and gets the decoded body wrapped in BaseResult with that endpoint's
 * payload type. Most paths are relative to the Retrofit base URL. The protection, family-member
 * and authorization endpoints instead begin with a {middle_url} segment, which defaults to
 * ApiPathHelper.getApiPrefix() when a Kotlin caller omits it. queryCmsItemPages and
 * queryInformation post to the same querycmsitempages path but use different bean types, so one
 * endpoint is read into two shapes. The interface holds no state and requires no call order.
 */
package app.network3

import com.brivarex.fintechapp.journey.accountbook.beans.request.AddTraceReq
import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.common.bean.response.AgreementList
import com.brivarex.fintechapp.journey.common.tools.ApiPathHelper
import com.brivarex.fintechapp.journey.financing.bean.ReqSNSBean
import com.brivarex.fintechapp.journey.financing.bean.ResSnsBean
import com.brivarex.fintechapp.journey.find.beans.EventInfoRsp
import com.brivarex.fintechapp.journey.find.beans.request.AddChildReq
import com.brivarex.fintechapp.journey.find.beans.request.CmsItemPageReq
import com.brivarex.fintechapp.journey.find.beans.request.DeleteHistoryPlanReq
import com.brivarex.fintechapp.journey.find.beans.request.FindBehaviorReq
import com.brivarex.fintechapp.journey.find.beans.request.FindInformationReq
import com.brivarex.fintechapp.journey.find.beans.request.HistoryPlanReq
import com.brivarex.fintechapp.journey.find.beans.request.UserBehaviorReq
import com.brivarex.fintechapp.journey.find.beans.response.CmsItemPageResponse
import com.brivarex.fintechapp.journey.find.beans.response.FamilyInfoResp
import com.brivarex.fintechapp.journey.find.beans.response.FindBehaviorResp
import com.brivarex.fintechapp.journey.find.beans.response.FindColumnTopicResp
import com.brivarex.fintechapp.journey.find.beans.response.FindHeadLineAndVideoReq
import com.brivarex.fintechapp.journey.find.beans.response.FindInformationResp
import com.brivarex.fintechapp.journey.find.beans.response.FindTelegraphResp
import com.brivarex.fintechapp.journey.find.beans.response.FindVoiceResp
import com.brivarex.fintechapp.journey.find.beans.response.HistoryPlanResp
import com.brivarex.fintechapp.journey.find.beans.response.PlanResp
import com.brivarex.fintechapp.journey.find.beans.response.HistoryWarrantyResp
import com.brivarex.fintechapp.journey.find.beans.response.LayoutDivConfigInfo
import com.brivarex.fintechapp.journey.find.beans.response.MyPWPCommunicatePath
import com.brivarex.fintechapp.journey.find.beans.response.MyPlanSimple
import com.brivarex.fintechapp.journey.find.beans.response.PWPSearchHistoryData
import com.brivarex.fintechapp.journey.find.beans.response.PWPWealthImgData
import com.brivarex.fintechapp.journey.find.beans.response.PopupCondition
import com.brivarex.fintechapp.journey.find.beans.response.SearchPWPData
import com.brivarex.fintechapp.journey.find.beans.response.WarrantyResp
import com.brivarex.fintechapp.journey.fund.beans.BankClientData
import com.brivarex.fintechapp.journey.home.beans.HomeSliderBanner
import com.brivarex.fintechapp.journey.pwp.beans.request.AppointmentPWPReq
import com.brivarex.fintechapp.journey.pwp.beans.response.KingKongApplyReq
import com.brivarex.fintechapp.journey.pwp.beans.response.MyPlan
import com.brivarex.fintechapp.journey.pwp.beans.response.NewActiveConsentResp
import com.brivarex.fintechapp.journey.pwp.beans.response.NewActiveKingKongApplyActiveResp
import com.brivarex.fintechapp.journey.pwp.beans.response.RandomPWPResp
import com.brivarex.fintechapp.journey.pwp.beans.response.UrbanPlannerResp
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface PwpApi {

    /**
     * 搜索入口首页查询搜索记录
     * @param searchSource 搜索场景，默认20
     */
    @GET("sapp/biz/search/record/query")
    suspend fun queryPWPSearch(@Query("searchSource") searchSource: Int = 20) : BaseResult<PWPSearchHistoryData>

    /**
     * 搜索入口首页清除搜索记录
     * @param searchSource 搜索场景，默认20
     */
    @POST("sapp/biz/search/record/clear")
    suspend fun clearPWPSearch(@Query("searchSource") searchSource: Int = 20) : BaseResult<Any>

    //【CMS】获取查询文章列表
    @FormUrlEncoded
    @POST("sapp/biz/mediacms/open/topic/querylist")
    suspend fun queryTopicList(@FieldMap map: HashMap<String, Any>): BaseResult<FindColumnTopicResp>

    /**
     * 写入个性化用户行为数据
     */
    @POST("sapp/biz/user/behavior/adduserpersonalizationbehavior")
    suspend fun addPersonalizationBehavior(@Body map: Map<String,Int>): BaseResult<Any>

    /**
     * 专题更多列表
     */
    @POST("sapp/biz/layout/open/div/topicshowmorelist")
    suspend fun queryTopicShowMoreList(@Body map: Map<String,String>): BaseResult<LayoutDivConfigInfo>

    /**
     * 推荐理财师
     */
    @GET("sapp/userservice/pwp/starpwps")
    suspend fun getStarPlan(@Query("prospectId") prospectId: String? = null): BaseResult<UrbanPlannerResp>

    /**
     * 查询市场报告楼层信息
     */
    @POST("sapp/biz/media/open/querymarketreportfloorinfo")
    suspend fun queryMarketReportFloorInfo(): BaseResult<FindVoiceResp>

    /**
     * 查询历史保单
     */
    @GET("{middle_url}v1/protection/insurancepolicy/protectedlist")
    suspend fun getHistoryFamilyWarrant(@Path(value = "middle_url", encoded = true) middleUrl:String = ApiPathHelper.getApiPrefix(), @Query("type") type:Int = 1) : BaseResult<HistoryWarrantyResp>


    /**
     * 计划授权
     */
    @POST("{middle_url}v1/userexpand/authorization/saveauthorizationinfo")
    suspend fun planMandate(@Path(value = "middle_url", encoded = true) middleUrl:String = ApiPathHelper.getApiPrefix(),
            @Body map : Map<String, Int>) : BaseResult<Any>

    /**
     * 查询个性化行为数据
     */
    @POST("sapp/biz/user/behavior/queryuserpersonalizationbehavior")
    suspend fun queryPersonalizationBehavior(@Body data: FindBehaviorReq): BaseResult<FindBehaviorResp>

    /**
     * 根据预约场景查询协议
     */
    @GET("sapp/biz/agreement/open/queryagreementbyappointmentscenes")
    suspend fun queryAgreementByAppointmentScenes(@Query("appointmentScenes") appointmentScenes: Int): BaseResult<AgreementList>

    /**
     * 删除保单
     */
    @POST("{middle_url}v1/protection/policyocr/deletepolicyocr")
    suspend fun deleteWarranty(@Path(value = "middle_url", encoded = true) middleUrl:String = ApiPathHelper.getApiPrefix(), @Query("policyId") policyId: String) : BaseResult<Any>


    /**
     * Posts the div selection keys as a string-to-string body, in the same layout/open/div path
     * family as queryTopicShowMoreList. The response is decoded into FindHeadLineAndVideoReq,
     * whatever that bean's name suggests, so both the server reply and this type must change
     * together.
     */
    @POST("sapp/biz/layout/open/div/querydivinfodata")
    suspend fun queryDivInfoData(@Body map: Map<String,String>): BaseResult<FindHeadLineAndVideoReq>

    //【理财规划】查询理财规划PWP详情
    @GET("sapp/biz/pwp/querypwpinfoandstarflag")
    suspend fun searchPwpAndStarFlag(@Query("condition") keyword: String): BaseResult<SearchPWPData>


    /**
     * 添加家庭成员
     */

    @POST("sapp/userservice/familymember/addbatch")
    suspend fun addFamilyMembers(@Body data: AddChildReq): BaseResult<Any>

    /**
     * 埋点
     */

    @POST("sapp/biz/tracebehaviorlog/addtrace")
    suspend fun addTrace(@Body addTraceReq: AddTraceReq) : BaseResult<Any>

    /**
     * 获取pop图片或横幅图片信息
     */
    @GET("sapp/biz/marketing/open/getpoporopenorbanner")
    suspend fun getPopOrBanner(@Query("mktLocation") mktLocation:Int): BaseResult<HomeSliderBanner>

    //【CMS】查询多标签CMS
    @POST("sapp/biz/mediacms/open/querycmsitempages")
    suspend fun queryCmsItemPages(@Body data: CmsItemPageReq): BaseResult<CmsItemPageResponse>

    /**
     * 查询弹窗条件
     */
    @POST("sapp/wealth/insurance/protection/querypopupcondition")
    suspend fun queryPopupCondition(): BaseResult<PopupCondition>

    /**
     * 查看家庭成员列表
     */
    @GET("{middle_url}v1/user/familymember/memberlist")
    suspend fun getFamily(@Path(value = "middle_url", encoded = true) middleUrl:String = ApiPathHelper.getApiPrefix(), @Query("memberType") memberType:Int? = null, @Query("isPet") isPet:Int? =null): BaseResult<FamilyInfoResp>

    //【PWP】提交预约PWP详情
    @POST("sapp/userservice/prospect/appointment")
    suspend fun makeAppointment(@Body prospectInfoRequest: AppointmentPWPReq): BaseResult<Any>

    /**
     * 记录离开保单查询时的挽留弹窗
     */
    @POST("sapp/wealth/insurance/protection/addleavecheckpolicyretainpopup")
    suspend fun addLeaveCheckPolicyRetainPopup(): BaseResult<Any>

    /**
     * 获取预约类型
     */
    @POST("sapp/userservice/prospect/open/getappointtype")
    suspend fun getAppointType(@Body map: HashMap<String,Int>?): BaseResult<EventInfoRsp>

    /**
     * 查询方案简要信息
     */
    @GET("sapp/userservice/prospect/simpleinfo")
    suspend fun getPlanSimpleInfo(): BaseResult<MyPlanSimple>

    /**
     * 历史方案列表
     */
    @POST("sapp/wealth/caiyun/history/plan")
    suspend fun queryHistoryPlan(@Body planVo: HistoryPlanReq): BaseResult<HistoryPlanResp>

    /**
     * 规划工具记录状态（子女教育、退休、购房）
     */
    @GET("sapp/wealth/caiyun/plan/recordstatus")
    suspend fun queryAllRecordStatus(): BaseResult<PlanResp>


    @GET("sapp/userservice/prospect/randomallocationplanner")
    suspend fun getRandomPlanner(@Query("eventId")eventId: String?, @Query("entityCode")entityCode: String?): BaseResult<RandomPWPResp>

    //【CMS】查询资讯列表
    @POST("sapp/biz/mediacms/open/querycmsitempages")
    suspend fun queryInformation(@Body data: FindInformationReq): BaseResult<FindInformationResp>


    /**
     * PWP宣传页图片
     */
    @GET("sapp/biz/layout/privatewealthplan/querypersonalwealthplanintroduce")
    suspend fun pwpImage(@Query("divCode") divCode: String = "PERSONAL_WEALTH_PLAN"): BaseResult<PWPWealthImgData>

    /**
     * 获取电讯列表
     */
    @GET("sapp/biz/media/open/telegraph/gettelegraphlist")
    suspend fun getTelegraphList(@QueryMap map:HashMap<String, Any>): BaseResult<FindTelegraphResp>

    /**
     * 添加查询记录
     */
    @POST("sapp/biz/search/record/add")
    suspend fun addSearchRecord(@Body map: Map<String,String>): BaseResult<Any>

    /**
     *  获取CFGC对应的SnS
     */
    @POST("sapp/biz/mediacms/cfgc/querycmsitempages")
    suspend fun queryCfgcSnsItems(@Body data: ReqSNSBean): BaseResult<ResSnsBean>

    /**
     * Sends KingKongApplyReq as the request body, even though that class is imported from the
     * response bean package, and reads the result as NewActiveKingKongApplyActiveResp. The method
     * shares the prospect/applyactivity prefix with the other prospect calls in this interface but
     * takes no event identifiers of its own, so any event context must travel inside the request
     * bean.
     */
    @POST("sapp/userservice/prospect/applyactivity/wealthplankingkong")
    suspend fun applyWealthPlanKingKong(@Body req: KingKongApplyReq): BaseResult<NewActiveKingKongApplyActiveResp>

    // 查询当前活动对应的同意书/询问项
    @GET("sapp/biz/event/queryconsentbyeventid")
    suspend fun queryConsentByEventId(
        @Query("eventId") eventId: String,
        @Query("entityCode") entityCode: String?
    ): BaseResult<NewActiveConsentResp>

    /**
     * 获取FP信息
     */
    @GET("sapp/userservice/prospect/fpinfo")
    suspend fun getFpInfo(): BaseResult<MyPlan>

    /**
     *  查询用户是否银行客户
     */
    @GET("sapp/userservice/hsbcparty/isbankclient")
    suspend fun isBankClient(): BaseResult<BankClientData>

    /**
     * 添加用户行为
     */
    @POST("sapp/biz/marketing/open/userbehavior/behavior")
    suspend fun addUserBehavior(@Body date: UserBehaviorReq) : BaseResult<Any>

    /**
     * A parameterless GET, like getFpInfo and getPlanSimpleInfo under sapp/userservice/prospect.
     * It sends no query or body, so everything it returns is decided server-side from the request
     * alone. The result is decoded into MyPWPCommunicatePath inside BaseResult.
     */
    @GET("sapp/userservice/prospect/getusercustomeracquisitionurl")
    suspend fun getCustomerAcquisitionUrl() : BaseResult<MyPWPCommunicatePath>

    /**
     * 查询家庭保单
     */
    @GET("{middle_url}v1/protection/insurancepolicy/protectedbyinsurancetypelist")
    suspend fun getFamilyWarrant(@Path(value = "middle_url", encoded = true) middleUrl:String = ApiPathHelper.getApiPrefix(),
                                 @Query("insuranceTypeCode") insuranceTypeCode:Int = -1,
                                 @Query("protectedMemberId") protectedMemberId:String) : BaseResult<WarrantyResp>

    @POST("sapp/wealth/caiyun/history/deletePlan")
    suspend fun deleteHistoryPlan(@Body planVo: @JvmSuppressWildcards DeleteHistoryPlanReq) : BaseResult<Void>

}
