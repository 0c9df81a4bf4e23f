/*
 * Declares the Retrofit service interface for the app's backend. Each suspend function maps one
 * HTTP endpoint, covering sign-in and registration, verification codes and slider captchas, family
 * members and pets, favourites, station messages, questionnaires, help-centre chat, welfare
 * packages, and wealth and insurance queries. Retrofit builds the implementation, and callers run
 * the functions from coroutines. The two @Streaming downloads return the raw
 * Response<ResponseBody>; every other call returns a BaseResult envelope, which the client's
 * converter decodes into the typed payload. Some paths begin with a {middle_url} placeholder,
 * filled from an encoded path parameter that defaults either to ApiPathHelper.getApiPrefix() or to
 * an empty string. The interface holds no state, and none of its calls depends on another being
 * made first.
 */
package api2

import com.brivarex.fintechapp.journey.account.beans.MineAuthorDetailRsp
import com.brivarex.fintechapp.journey.account.beans.MineAuthorRsp
import com.brivarex.fintechapp.journey.account.beans.ScoreExchangeReq
import com.brivarex.fintechapp.journey.account.beans.ScoreExchangeResult
import com.brivarex.fintechapp.journey.account.beans.request.AuthMaterialReq
import com.brivarex.fintechapp.journey.account.beans.request.ClosemaintainedinfoReq
import com.brivarex.fintechapp.journey.account.beans.request.CollectReq
import com.brivarex.fintechapp.journey.account.beans.request.ColumnParamReq
import com.brivarex.fintechapp.journey.account.beans.request.DeleteMemberReq
import com.brivarex.fintechapp.journey.account.beans.request.DownloadPrivacyInfoRequest
import com.brivarex.fintechapp.journey.account.beans.request.EmployeeVerifyReq
import com.brivarex.fintechapp.journey.account.beans.request.ExitAppReq
import com.brivarex.fintechapp.journey.account.beans.request.FinancialcalendarReq
import com.brivarex.fintechapp.journey.account.beans.request.LoginReq
import com.brivarex.fintechapp.journey.account.beans.request.NewMessageBarSubmitReq
import com.brivarex.fintechapp.journey.account.beans.request.QrCodeReq
import com.brivarex.fintechapp.journey.account.beans.request.QueryPensionHomeDetailReq
import com.brivarex.fintechapp.journey.account.beans.request.QueryStationSmsReq
import com.brivarex.fintechapp.journey.account.beans.request.QueryUserSettingReq
import com.brivarex.fintechapp.journey.account.beans.request.QuestionnaireReq
import com.brivarex.fintechapp.journey.account.beans.request.RegisterReq
import com.brivarex.fintechapp.journey.account.beans.request.SendCodeReq
import com.brivarex.fintechapp.journey.account.beans.request.SliderCodeRequest
import com.brivarex.fintechapp.journey.account.beans.request.SliderCodeResponse
import com.brivarex.fintechapp.journey.account.beans.request.SubmitRiskAppealReq
import com.brivarex.fintechapp.journey.account.beans.request.SyncINSHCheckReq
import com.brivarex.fintechapp.journey.account.beans.request.UpdateCityReq
import com.brivarex.fintechapp.journey.account.beans.request.UpdateInfoReq
import com.brivarex.fintechapp.journey.account.beans.request.UpdateMemberReq
import com.brivarex.fintechapp.journey.account.beans.request.UpdateOrSaveTpnsReq
import com.brivarex.fintechapp.journey.account.beans.request.UpdatePetReq
import com.brivarex.fintechapp.journey.account.beans.request.UserAuthenticationReq
import com.brivarex.fintechapp.journey.account.beans.request.UserAuthorizationInfoReq
import com.brivarex.fintechapp.journey.account.beans.request.UserBindInfoReq
import com.brivarex.fintechapp.journey.account.beans.request.UserUnBindInfoReq
import com.brivarex.fintechapp.journey.account.beans.request.VerifyReq
import com.brivarex.fintechapp.journey.account.beans.request.WelfareCenterReq
import com.brivarex.fintechapp.journey.account.beans.request.WelfareDetailsReq
import com.brivarex.fintechapp.journey.account.beans.response.AccountAmountResponse
import com.brivarex.fintechapp.journey.account.beans.response.AddressResp
import com.brivarex.fintechapp.journey.account.beans.response.AllMsgReadResp
import com.brivarex.fintechapp.journey.account.beans.response.AuthMaterialResp
import com.brivarex.fintechapp.journey.account.beans.response.BenefitCollectDetail
import com.brivarex.fintechapp.journey.account.beans.response.BenefitRecordDetail
import com.brivarex.fintechapp.journey.account.beans.response.BindWxResp
import com.brivarex.fintechapp.journey.account.beans.response.CheckMessageAuth
import com.brivarex.fintechapp.journey.account.beans.response.ComplaintResp
import com.brivarex.fintechapp.journey.account.beans.response.ComplaintSliderResp
import com.brivarex.fintechapp.journey.account.beans.response.DeleteMemResp
import com.brivarex.fintechapp.journey.account.beans.response.DeleteUserInfoReq
import com.brivarex.fintechapp.journey.account.beans.response.DivConfigInfo
import com.brivarex.fintechapp.journey.account.beans.response.EmployeeDetailResp
import com.brivarex.fintechapp.journey.account.beans.response.ExitAppResp
import com.brivarex.fintechapp.journey.account.beans.response.FinancialcalendarResponse
import com.brivarex.fintechapp.journey.account.beans.response.LiveSpaceResp
import com.brivarex.fintechapp.journey.account.beans.response.LoginResp
import com.brivarex.fintechapp.journey.account.beans.response.MesIsReadResp
import com.brivarex.fintechapp.journey.account.beans.response.MessageReadReq
import com.brivarex.fintechapp.journey.account.beans.response.MineBenefitResp
import com.brivarex.fintechapp.journey.account.beans.response.MineInteractResp
import com.brivarex.fintechapp.journey.account.beans.response.MineMedalInfoResp
import com.brivarex.fintechapp.journey.account.beans.response.MineWelfareResp
import com.brivarex.fintechapp.journey.account.beans.response.MyCollectMoningPagerResp
import com.brivarex.fintechapp.journey.account.beans.response.MyCollectResp
import com.brivarex.fintechapp.journey.account.beans.response.MyCollectToolResp
import com.brivarex.fintechapp.journey.account.beans.response.MyFamilyInfoResp
import com.brivarex.fintechapp.journey.account.beans.response.NearlyLoginEquipmentRsp
import com.brivarex.fintechapp.journey.account.beans.response.NewMessageBarBean
import com.brivarex.fintechapp.journey.account.beans.response.NewMessageBarSubmitBean
import com.brivarex.fintechapp.journey.account.beans.response.PlaninfoList
import com.brivarex.fintechapp.journey.account.beans.response.ProtectDetailResp
import com.brivarex.fintechapp.journey.account.beans.response.QrCodeResp
import com.brivarex.fintechapp.journey.account.beans.response.QueryAuthorizationResp
import com.brivarex.fintechapp.journey.account.beans.response.QueryPensionHomeDetailResp
import com.brivarex.fintechapp.journey.account.beans.response.QueryPointsAccountInfoResp
import com.brivarex.fintechapp.journey.account.beans.response.QueryStationSmsResp
import com.brivarex.fintechapp.journey.account.beans.response.QueryStationStateSmsResp
import com.brivarex.fintechapp.journey.account.beans.response.QueryUserSettingResp
import com.brivarex.fintechapp.journey.account.beans.response.QuerytotalassetinfoResponse
import com.brivarex.fintechapp.journey.account.beans.response.QuestionnaireResp
import com.brivarex.fintechapp.journey.account.beans.response.QuestionnaireResultResp
import com.brivarex.fintechapp.journey.account.beans.response.RegisterResp
import com.brivarex.fintechapp.journey.account.beans.response.RiskResultResp
import com.brivarex.fintechapp.journey.account.beans.response.SendCodeResp
import com.brivarex.fintechapp.journey.account.beans.response.SingleUserResp
import com.brivarex.fintechapp.journey.account.beans.response.SyncHronizeinhPolicyResp
import com.brivarex.fintechapp.journey.account.beans.response.ThirdPartyAuthCodeResp
import com.brivarex.fintechapp.journey.account.beans.response.ThirdPartyAuthInfoReq
import com.brivarex.fintechapp.journey.account.beans.response.ThirdPartyAuthInfoResp
import com.brivarex.fintechapp.journey.account.beans.response.TotalAssetInfoResponse
import com.brivarex.fintechapp.journey.account.beans.response.UnbindWxResp
import com.brivarex.fintechapp.journey.account.beans.response.UpdateInfoResp
import com.brivarex.fintechapp.journey.account.beans.response.UploadResp
import com.brivarex.fintechapp.journey.account.beans.response.UpvoteResp
import com.brivarex.fintechapp.journey.account.beans.response.VerifyResp
import com.brivarex.fintechapp.journey.account.beans.response.WelfareDetailsResp
import com.brivarex.fintechapp.journey.account.beans.response.WxResp
import com.brivarex.fintechapp.journey.account.engine.beans.AllToolsRsp
import com.brivarex.fintechapp.journey.account.engine.beans.ToolsClickReq
import com.brivarex.fintechapp.journey.account.engine.beans.UserProtocolResp
import com.brivarex.fintechapp.journey.account.engine.helpcenter.beans.HelpCenterHeadReq
import com.brivarex.fintechapp.journey.account.engine.helpcenter.beans.HelpCenterHeadRsp
import com.brivarex.fintechapp.journey.account.engine.helpcenter.beans.HelpCenterKeyReq
import com.brivarex.fintechapp.journey.account.engine.helpcenter.beans.HelpCenterKeyRsp
import com.brivarex.fintechapp.journey.account.engine.helpcenter.beans.HotlineInfoRsp
import com.brivarex.fintechapp.journey.account.engine.helpcenter.beans.QueryCSHistoryReq
import com.brivarex.fintechapp.journey.account.engine.helpcenter.beans.QueryCSHistoryRsp
import com.brivarex.fintechapp.journey.account.engine.helpcenter.beans.QueryCSMessageReq
import com.brivarex.fintechapp.journey.account.engine.helpcenter.beans.QueryCSMessageRsp
import com.brivarex.fintechapp.journey.account.engine.helpcenter.beans.SendCSMessageReq
import com.brivarex.fintechapp.journey.account.engine.helpcenter.beans.SendCSMessageRsp
import com.brivarex.fintechapp.journey.account.engine.pagesetting.beans.NotifyAdminRsp
import com.brivarex.fintechapp.journey.account.engine.pagesetting.beans.PersonAgreementRsp
import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.common.bean.response.AgreementList
import com.brivarex.fintechapp.journey.common.bean.response.AttributionBean
import com.brivarex.fintechapp.journey.common.tools.ApiPathHelper
import com.brivarex.fintechapp.journey.common.utils.AppInfo
import com.brivarex.fintechapp.journey.find.beans.request.AddChildReq
import com.brivarex.fintechapp.journey.home.beans.DivListData
import com.brivarex.fintechapp.journey.home.beans.VersionData
import com.brivarex.fintechapp.journey.insurance.beans.SyncInsuranceResp
import com.brivarex.fintechapp.journey.leek.beans.MyCollectDingPanInfoData
import com.brivarex.fintechapp.journey.live.data.TicketCountResp
import com.brivarex.fintechapp.journey.live.data.UserOneIdCancelRecord
import com.brivarex.fintechapp.journey.planning.beans.request.AgreementReq
import com.brivarex.fintechapp.journey.vip.beans.VipCommonRsp
import com.brivarex.fintechapp.journey.wealth.beans.request.QuerySummaryReq
import com.brivarex.fintechapp.journey.wealth.beans.response.LedgerStatisticalInfoResp
import com.brivarex.fintechapp.journey.wealth.beans.response.UserAssetInfoStatusResponse

import java.util.HashMap

import okhttp3.MultipartBody
import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Streaming

/**
 * Retrofit creates a proxy for this interface, so behaviour comes entirely from the annotations.
 * Kotlin default arguments, such as AppInfo.getVersionName() or ApiPathHelper.getApiPrefix(), are
 * evaluated at each call site before the proxy runs, so a changed prefix or version takes effect
 * on the next call. With encoded = true, the prefix is inserted as written and its slashes are not
 * escaped, so it must end with a slash to join the relative path. Several functions share one
 * endpoint. getMoningPaperCollect and getToolCollect both call myfavor and differ only in response
 * type and mediaContentType. login and loginWx share a path but decode into different types.
 */
interface ApiService {

    /**
     * 全部工具列表
     */
    @GET("sapp/biz/found/open/tools/querytools")
    suspend fun reqAllTools(
        @Query("location") location: Int = 10,
        @Query("termType") termType: Int = 2,
        @Query("version") version: String = AppInfo.getVersionName()
    ): BaseResult<AllToolsRsp?>

    //举报滑块验证
    @POST("sapp/userservice/otp/open/captchaslider")
    suspend fun getCaptchaSlider(
    ): BaseResult<ComplaintSliderResp>

    @GET("sapp/userservice/authorization/getagreementfile")
    @Streaming
    suspend fun getAgreementFile(@Query("fileId") fileId: Long): Response<ResponseBody>

    /**
     * 查询单用户
     */
    @GET("sapp/userservice/userinfo/singleuser")
    suspend fun getSingleUser(
    ): BaseResult<SingleUserResp>

    /**
     * 查询账本总览信息
     */
    @POST("sapp/wealth/moneymanagement/open/moneymanagement/querysampleuserinfo")
    suspend fun querySampleUserInfo(
        @Body map: Map<String, String>
    ): BaseResult<LedgerStatisticalInfoResp?>

    /**
     * 查询社区配置
     */
    @GET("sapp/userservice/config/open/getaliinitializationkey")
    suspend fun getAliInitKey(
        @Query("osType") osType: Int
    ): BaseResult<HashMap<String, String>>

    /**
     * 短信登录
     */
    @POST("sapp/userservice/userinfo/open/user/login")
    suspend fun login(
        @Body request: LoginReq
    ): BaseResult<LoginResp>

    /**
     * 短信注册
     */
    @POST("sapp/userservice/userinfo/open/user/register")
    suspend fun registerUser(
        @Body request: RegisterReq
    ): BaseResult<RegisterResp>


    /**
     * 账户安全退出登录
     */
    @POST("sapp/userservice/userinfo/logout")
    suspend fun logout(
        @Body data: ExitAppReq,
        @Header("X-HSBC-E2E-Trust-Token") token: String
    ): BaseResult<ExitAppResp>

    //当前点金牛列表
    @POST("sapp/biz/fund/dingpan/collectdingpaninfolist")
    suspend fun collectDingPanInfoList(@Body req: CollectReq): BaseResult<MyCollectDingPanInfoData>

    //用户信息：
    @POST("sapp/userservice/userinfo/updateinfo")
    suspend fun updateUserInfo(
        @Body req: UpdateInfoReq
    ): BaseResult<UpdateInfoResp?>

    /**
     * 查询家庭成员
     */
    @GET("{middle_url}v1/user/familymember/memberlist")
    suspend fun getFamilyMemList(
        @Path(value = "middle_url", encoded = true) middleUrl: String = ApiPathHelper.getApiPrefix(),
        @Query("memberType") type: String? = null,
        @Query("isPet") isPet: Int? = null
    ): BaseResult<MyFamilyInfoResp>

    /**
     * 增加/更新家庭成员 (type 1新增，2更新)
     */
    @POST("{middle_url}v1/user/familymember/updatemember")
    suspend fun updatemember(
        @Path(value = "middle_url", encoded = true) middleUrl: String = ApiPathHelper.getApiPrefix(),
        @Body req: UpdateMemberReq
    ): BaseResult<Any?>

    /**
     * 增加批量家庭成员
     */
    @POST("sapp/userservice/familymember/addbatch")
    suspend fun addFamilyMemberBatch(
        @Body req: AddChildReq
    ): BaseResult<Any?>

    /**
     * 删除家庭成员
     */
    @POST("{middle_url}v1/user/familymember/delete")
    suspend fun deleteMember(
        @Path(value = "middle_url", encoded = true) middleUrl: String = ApiPathHelper.getApiPrefix(),
        @Body req: DeleteMemberReq
    ): BaseResult<DeleteMemResp>

    /**
     * 获取用户授权信息
     */
    @GET("sapp/userservice/authorization/queryusersignauthorizationlist")
    suspend fun queryUserSignAuthorizationList(
        @Header("X-HSBC-Pinnacle-SuperAPP-UserId") userId: Long?,
        @Query("entityCode") entityCode: Int?
    ): BaseResult<MineAuthorDetailRsp>

    /**
     * 删除用户授权信息
     */
    @GET("sapp/userservice/authorization/deleteuserauthorizationinfo")
    suspend fun deleteUserAuthorizationInfo(
        @Header("X-HSBC-Pinnacle-SuperAPP-UserId") userId: Long?,
        @Query("authorizationId") authorizationId: String
    ): BaseResult<Any?>

    /**
     * 是否为员工
     */
    @POST("sapp/biz/employee/getverifyinfo")
    suspend fun getEmployeeVerifyInfo(
        @Header("X-HSBC-Pinnacle-SuperAPP-UserId") userId: String?,
        @Body divCodeList: DivListData
    ): BaseResult<EmployeeDetailResp?>

    /**
     * 员工认证
     */
    @POST("sapp/biz/employee/verify")
    suspend fun verifyEmployee(
        @Header("X-HSBC-Pinnacle-SuperAPP-UserId") userId: String?,
        @Body body: EmployeeVerifyReq
    ): BaseResult<Any?>
    /**
     * 获取我的收藏 mediaContentType  1视频 2图文 配允许为空 全部获取
     */

    @GET("{middle_url}v1/marketing/userbehavior/myfavor")
    suspend fun getMoningPaperCollect(
        @Path(value = "middle_url", encoded = true) middleUrl: String = ApiPathHelper.getApiPrefix(),
        @Query("mediaContentType") mediaContentType: Int,
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int,
    ): BaseResult<MyCollectMoningPagerResp>


    /**
     * 问卷调查明细
     */
    @GET("{middle_url}v1/questionnaire/detail")
    suspend fun questionnaire(
        @Path(value = "middle_url", encoded = true) middleUrl: String = ApiPathHelper.getApiPrefix(),
        @Query("questionnaireType") questionnaireType: String
    ): BaseResult<QuestionnaireResp>

    /**
     * 获取问题列表以及选项（新版本问卷接口）
     */
    @GET("{middle_url}v1/questionnaire/details/v2")
    suspend fun getNewMessageBarData(
        @Path(value = "middle_url", encoded = true) middleUrl: String = ApiPathHelper.getApiPrefix(),
        @Query("questionnaireType")  questionnaireType: String = "3"
    ): BaseResult<NewMessageBarBean?>

    /**
     * 问卷项目提交
     */
    @POST("{middle_url}v1/questionnaire/usermessageboardresult")
    suspend fun submitNewMessageBar(
        @Path(value = "middle_url", encoded = true) middleUrl: String = ApiPathHelper.getApiPrefix(),
        @Body request: NewMessageBarSubmitReq
    ): BaseResult<NewMessageBarSubmitBean?>

    /**
     * 问卷问卷调查结果提交
     */
    @POST("{middle_url}v1/questionnaire/assessresult")
    suspend fun setQuestionnaireResult(
        @Path(value = "middle_url", encoded = true) middleUrl: String = ApiPathHelper.getApiPrefix(),
        @Body request: QuestionnaireReq
    ): BaseResult<QuestionnaireResultResp>


    /**
     * 压缩包下载接口
     */
    @POST("sapp/userservice/userinfo/userinfolistdownload")
    @Streaming
    suspend fun downloadUserInfoList(
        @Body req: DownloadPrivacyInfoRequest
    ): Response<ResponseBody>

    /**
     * 图文收藏
     */

    @POST("sapp/biz/mediacms/userbehavior/myinformationfavor")
    suspend fun getInformationCollect(
        @Body req: CollectReq
    ): BaseResult<MyCollectResp>

    /**
     * 我的点赞
     */
    @POST("sapp/biz/mediacms/userbehavior/querymyupvote")
    suspend fun queryMyUpvote(
        @Body req: CollectReq
    ): BaseResult<UpvoteResp>

    /**
     * 工具收藏
     */

    @GET("{middle_url}v1/marketing/userbehavior/myfavor")
    suspend fun getToolCollect(
        @Path(value = "middle_url", encoded = true) middleUrl: String = ApiPathHelper.getApiPrefix(),
        @Query("mediaContentType") mediaContentType: Int,
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int,
    ): BaseResult<MyCollectToolResp>

    /**
     * 我参加的活动（分页）
     */
    @GET("{middle_url}v1/marketing/userbehavior/myevent")
    suspend fun getMyActivities(
        @Path(value = "middle_url", encoded = true) middleUrl: String = ApiPathHelper.getApiPrefix(),
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int,
    ): BaseResult<com.brivarex.fintechapp.journey.account.beans.response.MyActResp>

    /**
     * 视频收藏
     */
    @POST("{middle_url}sapp/biz/mediacms/userbehavior/myvideofavor")
    suspend fun getVideoCollect(
        @Path(value = "middle_url", encoded = true) url: String = "",
        @Body req: CollectReq
    ): BaseResult<MyCollectResp>

    /**
     * The middle_url default here is an empty string, unlike the entries that default to
     * ApiPathHelper.getApiPrefix(). With no argument, the path resolves as "sapp/wealth/..."
     * relative to the client's base URL. A caller that passes a prefix must end it with a slash,
     * because it is joined directly to "sapp". Retrofit rejects a null path value, so the
     * parameter is non-null.
     */
    @POST("{middle_url}sapp/wealth/lifeplan/open/querypensionhomedetail")
    suspend fun queryPensionHomeDetail(
        @Path(value = "middle_url", encoded = true) url: String = "",
        @Body req: QueryPensionHomeDetailReq
    ): BaseResult<QueryPensionHomeDetailResp>
    /**
     * 用户点击相关工具上报
     */
    @POST("sapp/biz/userevent/notifybyclient")
    suspend fun notifyByClient(
        @Body req: ToolsClickReq
    ): BaseResult<Any>

    /**
     * 查询个人消息管理
     */
    @POST("sapp/biz/user/setting/queryusermessagesetting")
    suspend fun queryUserMessageSetting(
        @Header("X-HSBC-Pinnacle-SuperAPP-UserId") userId: Long?
    ): BaseResult<NotifyAdminRsp>

    /**
     * 绑定用户信息
     */
    @POST("sapp/userservice/userinfo/bind")
    suspend fun bindUserInfo(
        @Body req: UserBindInfoReq
    ): BaseResult<BindWxResp>

    /**
     * 解绑用户信息
     */
    @POST("sapp/userservice/userinfo/unbind")
    suspend fun unbindUserInfo(
        @Body req: UserUnBindInfoReq
    ): BaseResult<UnbindWxResp>

    //查询消息中心是否提供授权
    @GET("sapp/biz/userexpand/userinfo/queryuserconsentbrokerinfo")
    suspend fun queryUserConsentBrokerInfo(
    ): BaseResult<CheckMessageAuth>

    //设置消息中心授权
    @POST("sapp/userservice/prospect/userconsentbroker")
    suspend fun setUserConsentBroker(@Body map: HashMap<String, String>): BaseResult<Any>

    /**
     * 更新用户城市
     */
    @POST("sapp/userservice/userinfo/saveusercity")
    suspend fun saveUserCity(
        @Body data: UpdateCityReq
    ): BaseResult<Any?>

    /**
     * 保存用户消息管理设置
     */
    @POST("{middle_url}sapp/biz/user/setting/addorupdateusersetting")
    suspend fun addOrUpdateUserSetting(
        @Path(value = "middle_url", encoded = true) url: String = "",
        @Body req: QueryUserSettingReq
    ): BaseResult<Any?>

    //查询用户消息管理设置
    @POST("{middle_url}sapp/biz/user/setting/queryusersetting")
    suspend fun queryUserSetting(
        @Path(value = "middle_url", encoded = true) url: String = "",
        @Body req: com.brivarex.fintechapp.journey.account.beans.request.QueryUserSettingReq
    ): BaseResult<QueryUserSettingResp>

    //设置密码
    @POST("sapp/userservice/userinfo/setuppasswd")
    suspend fun setupPassword(
            @Body req: AuthMaterialReq
    ): BaseResult<AuthMaterialResp>

    //修改密码
    @POST("sapp/userservice/userinfo/updatepasswd")
    suspend fun updatePassword(
            @Body req: AuthMaterialReq
    ): BaseResult<AuthMaterialResp>

    //修改密码
    @POST("sapp/userservice/userinfo/open/updatepasswd")
    suspend fun updatePasswordOpen(
            @Body req: AuthMaterialReq
    ): BaseResult<AuthMaterialResp>

    //发送验证码-forget
    @POST("sapp/userservice/otp/open/send/verificationcode")
    suspend fun sendVerificationCodeOtp(
            @Body req: SendCodeReq
    ): BaseResult<SendCodeResp>

    //验证验证码-登录注册及修改密码等
    @POST("sapp/userservice/userinfo/verification/code")
    suspend fun sendVerificationCode(
        @Body req: SendCodeReq
    ): BaseResult<SendCodeResp>

    //校验验证码
    @POST("sapp/userservice/userinfo/open/verification/verify")
    suspend fun verifyVerificationCode(
        @Body req: VerifyReq
    ): BaseResult<VerifyResp>

    //短信验证
    @POST("sapp/userservice/userinfo/authentication/v2")
    suspend fun userAuthenticationV2(
        @Body req: UserAuthenticationReq
    ): BaseResult<SendCodeResp>

    //安全中心切片/v2路径 几滴滑
    @POST("sapp/userservice/otp/open/checkcaptchaslider/v2")
    suspend fun checkSliderCaptchaV2(@Body req: SliderCodeRequest): BaseResult<SliderCodeResponse>

    //安全中心切片/v2路径 几滴滑 登录前使用！！！
    @POST("sapp/userservice/otp/open/checkcaptchaslider")
    suspend fun checkCaptchaSlider(@Body req: SliderCodeRequest): BaseResult<SliderCodeResponse>

    //安全中心 提交风险审核
    @POST("sapp/userservice/userrisk/open/submitriskappeal")
    suspend fun submitRiskAppeal(
        @Body req: SubmitRiskAppealReq
    ): BaseResult<Any?>

    //查询积分信息
    @POST("sapp/biz/pointstask/querypointsaccountinfo")
    suspend fun queryPointsAccountInfo(
    ): BaseResult<QueryPointsAccountInfoResp>

    //绑定微信获取accessToken
    @GET("sapp/userservice/thirdpartymng/getauthcode")
    suspend fun getThirdPartyAuthCode(
        @Query("appId") appId: String
    ): BaseResult<ThirdPartyAuthCodeResp>

    //微信绑定手机号时拉取用户绑定信息
    @POST("sapp/userservice/thirdapp/open/queryappinfo")
    suspend fun queryThirdAppInfo(
        @Body req: ThirdPartyAuthInfoReq
    ): BaseResult<ThirdPartyAuthInfoResp>

    //推送TPNS相关
    @POST("sapp/userservice/device/updatetpnstoken")
    suspend fun updateTpnsToken(
        @Header("X-HSBC-Pinnacle-SuperAPP-UserId") userId: String?,
        @Body req: UpdateOrSaveTpnsReq
    ): BaseResult<Any?>

    //查询用户协议
    @GET("sapp/userservice/agreement/checkuseragreementwhetherpopup")
    suspend fun checkUserAgreementPopup(
        @QueryMap map: HashMap<String, Any>
    ): BaseResult<UserProtocolResp>

    //查询安全中心列表
    @GET("sapp/userservice/userrisk/open/getappealreasonlist")
    suspend fun getAppealReasonList(): BaseResult<ComplaintResp?>

    //查询最近登陆设备列表
    @GET("sapp/userservice/device/getdevicelistbyuserid")
    suspend fun getDeviceListByUserId(
        @Query("pageIndex") page_index: Int,
        @Query("pageSize") page_size: Int
    ): BaseResult<NearlyLoginEquipmentRsp?>

    //移除设备
    @GET("sapp/userservice/device/deletedevice")
    suspend fun deleteDevice(@Query("deviceId") deviceId: Long): BaseResult<Any?>

    /**
     * 华为新激活
     */
    @POST("sapp/biz/adplatform/open/savehuaweitrackinfo")
    suspend fun saveHuaweiTrackInfo(
        @Body req: AttributionBean
    ): BaseResult<Any?>

    /**
     * 查询应用版本
     */
    @GET("sapp/biz/config/open/queryappversion")
    suspend fun appVersion(
        @Query("version") version: String,
        @Query("deviceType") deviceType: String = "2",
        @Query("channelCode") channelCode: Int = 14676517
    ): BaseResult<VersionData>


    //查询协议签署状态
    @GET("sapp/userservice/agreement/queryusersignstatus")
    suspend fun queryUserSignStatus(
            @Query("agreementCode") agreementCode: String
            ): BaseResult<UserOneIdCancelRecord>

    //其他授权
    @POST("{middle_url}v1/userexpand/authorization/queryauthorizationstatus")
    suspend fun queryAuthorizationStatus(
            @Path(value = "middle_url", encoded = true) middle_url: String = ApiPathHelper.getApiPrefix(),
            @Body req: UserAuthorizationInfoReq): BaseResult<QueryAuthorizationResp>

    /**
     * 创建二维码
     */
    @POST("sapp/biz/qrcode/create")
    suspend fun createQrCode(
        @Body data: QrCodeReq
    ): BaseResult<QrCodeResp>

    //获取指定协议列表
    @POST("sapp/biz/agreement/query")
    suspend fun queryAgreement(
            @Body agreementReq: AgreementReq?
            ): BaseResult<AgreementList>

    //神户-获取预留的对公地址信息/获取邮政编码
    @GET("{middle_url}v1/user/dictionary?type=0")
    suspend fun getAddress(
        @Path(value = "middle_url", encoded = true) middleUrl: String = ApiPathHelper.getApiPrefix()
    ): BaseResult<AddressResp>

    /**
     *获取直播间地址
     */
    @GET("{middle_url}v1/user/cxa/pointsmalllink")
    suspend fun getLiveSpaceUrl(
        @Path(value = "middle_url", encoded = true) middleUrl: String = ApiPathHelper.getApiPrefix()
    ): BaseResult<LiveSpaceResp>


    //势能专区积分查询
    @POST("sapp/biz/medal/querymedalprofileinfo")
    suspend fun queryMedalProfileInfo(
        @Header("X-HSBC-Pinnacle-SuperAPP-UserId") userId: String
    ): BaseResult<MineMedalInfoResp>

    //获取用户风险承受能力评测结果
    @GET("{middle_url}v1/questionnaire/result")
    suspend fun getRiskResult(
        @Path(value = "middle_url", encoded = true) middleUrl: String = ApiPathHelper.getApiPrefix()
    ): BaseResult<RiskResultResp?>

    //注销账号验证身份
    @POST("sapp/userservice/userinfo/deleteuserinfo/verify")
    suspend fun verifyDeleteUserInfo(
            @Body req: DeleteUserInfoReq
    ): BaseResult<DeleteUserInfoReq?>

    @POST("sapp/mktevent/event/querypassticketbyuser")
    suspend fun queryPassTicketCount(): BaseResult<TicketCountResp>

    //查询会员等级信息
    @GET("sapp/memberservice/membership/querylevelinfo")
    suspend fun queryLevelInfo(): BaseResult<VipCommonRsp>

    //查询权益包产品
    @POST("sapp/biz/benefitpackage/querybenefitpackageproduct")
    suspend fun queryBenefitPackageProduct(): BaseResult<MineBenefitResp>

    //我的空间：家庭资产、家庭保障楼层
    @GET("sapp/userservice/userinfo/myspacelayout")
    suspend fun getMySpaceLayout(): BaseResult<com.brivarex.fintechapp.journey.account.beans.response.MySpaceLayoutResp>

    //新福利数量
    @POST("sapp/biz/welfare/display/new/v1")
    suspend fun getNewWelfare(): BaseResult<com.brivarex.fintechapp.journey.account.beans.response.NewWelfareResp>

    //站内信未读数
    @POST("sapp/sappmessage/stationmessage/count")
    suspend fun getStationMessageCount(): BaseResult<com.brivarex.fintechapp.journey.account.beans.response.MySmsCountResp>

    //上传头像
    @Multipart
    @POST("sapp/userservice/userinfo/uploadheadimg?fileScenario=101")
    suspend fun uploadHeadImg(@Part file: MultipartBody.Part): BaseResult<UploadResp>
    //**********************************保险改动接口*************************************//

    //获取用户授权信息
    @GET("sapp/userservice/authorization/queryuserauthorizationentitylist")
    suspend fun queryUserAuthorizationEntityList(
        @Header("X-HSBC-Pinnacle-SuperAPP-UserId") userId: Long?
    ): BaseResult<MineAuthorRsp>

    //获取用户授权真实姓名
    @POST("sapp/biz/sns/queryinteractioncenterinfo")
    suspend fun queryInteractionCenterInfo(
    ): BaseResult<MineInteractResp>
    //**********************************保险改动接口*************************************//

    /**
     * 系统消息菜单栏是否显示小红点
     */
    @POST("sapp/sappmessage/stationmessage/read/v2")
    suspend fun markStationMessageRead(
        @Body req: MessageReadReq
    ): BaseResult<MesIsReadResp>

    /**
     * 系统消息一键已读
     */
    @POST("sapp/sappmessage/stationmessage/read/all")
    suspend fun markAllMessagesRead(
    ): BaseResult<AllMsgReadResp>


    //账本员工查询接口
    @POST("sapp/wealth/ledger/querysummaryinfo")
    suspend fun querySummaryInfo(
        @Body
        req: QuerySummaryReq
    ): BaseResult<QuerytotalassetinfoResponse>

    /**
     * 数字资产总览接口
     */
    @POST("sapp/wealth/moneymanagement/querytotalassetinfo")
    suspend fun queryTotalAssetInfo(): BaseResult<TotalAssetInfoResponse?>

    /**
     * 账户总览接口（包括可用现金和已开户资产，不包含待开户资产）
     */
    @POST("sapp/wealth/moneymanagement/queryaccountamount")
    suspend fun queryAccountAmount(): BaseResult<AccountAmountResponse?>

    /**
     * 查询用户是否存在投资基金的接口
     */
    @POST("sapp/wealth/moneymanagement/calendar/querywhetheruserassetinfo")
    suspend fun queryWhetherUserAssetInfo(): BaseResult<UserAssetInfoStatusResponse?>

    /**
     * 财智日历
     */
    @POST("sapp/wealth/moneymanagement/calendar/financialcalendar")
    suspend fun queryFinancialCalendar(@Body req: FinancialcalendarReq): BaseResult<FinancialcalendarResponse?>

    /**
     * 开市陪伴接口
     */
    @POST("sapp/wealth/moneymanagement/calendar/closemaintainedinfo")
    suspend fun closeMaintainedInfo(
        @Body req: ClosemaintainedinfoReq
    ): BaseResult<Any?>

    /**
     * 同步保险数据
     */
    @POST("sapp/wealth/insurance/protection/syncinshcheck")
    suspend fun syncINSHCheck(
        @Body req: SyncINSHCheckReq
    ): BaseResult<SyncInsuranceResp>

    /**
     * 同步保险数据
     */
    @GET("sapp/wealth/insurance/protection/synchronizeinshpolicy")
    suspend fun synchronizinhsInshpolicy(
            @Query("pageSource") pageSource: Int?
    ): BaseResult<SyncHronizeinhPolicyResp>


    /**
     * 家庭防护数据
     */
    @GET("{middle_url}v1/protection/insurancepolicy/policydetail")
    suspend fun getPolicyDetail(
        @Path(value = "middle_url", encoded = true) middleUrl: String = ApiPathHelper.getApiPrefix(),
        @Query("policyId") policyId: String
    ): BaseResult<ProtectDetailResp?>

    /**
     * 家庭成员保障汇总（保额、保单数、险种汇总、保费）
     */
    @GET("{middle_url}v1/protection/insurancepolicy/protectedsummary")
    suspend fun getProtectedSummary(
        @Path(value = "middle_url", encoded = true) middleUrl: String = ApiPathHelper.getApiPrefix(),
        @Query("protectedMemberId") protectedMemberId: Long
    ): BaseResult<com.brivarex.fintechapp.journey.account.beans.response.ProtectedSummaryResp?>

    //宠物
    @POST("sapp/userservice/familymember/pet/update")
    suspend fun updatePet(@Body req: UpdatePetReq):BaseResult<Any?>

    //拉取站内信
    @POST("sapp/sappmessage/stationmessage/pull")
    suspend fun pullStationMessage(@Body req:QueryStationSmsReq):BaseResult<QueryStationSmsResp>

    //系统消息小红点
    @POST("sapp/sappmessage/stationmessage/checkread")
    suspend fun checkStationMessageRead(@Body req:QueryStationSmsReq):BaseResult<QueryStationStateSmsResp>

    /**
     * 拉取咨询主题
     */
    @POST("sapp/biz/help/topic/querylist")
    suspend fun queryHelpTopicList(
        @Body request: HelpCenterHeadReq
    ): BaseResult<HelpCenterHeadRsp>

    /**
     * 根据主题拉取关键词
     */
    @POST("sapp/biz/help/questiontpublish/querylist")
    suspend fun queryHelpCenterKeyList(
        @Body req: HelpCenterKeyReq
    ): BaseResult<HelpCenterKeyRsp>

    /**
     * 拉取激活热线
     */
    @POST("sapp/biz/help/queryhotlineinfo")
    suspend fun queryHotlineInfo(
        @Header("X-HSBC-Pinnacle-SuperAPP-UserId") userId: String?
    ): BaseResult<HotlineInfoRsp>

    /**
     * 查询CS历史聊天消息
     */
    @POST("sapp/biz/help/cs/querychathistory")
    suspend fun queryCsChatHistory(
        @Header("X-HSBC-Pinnacle-SuperAPP-UserId") userId: String?,
        @Body request: QueryCSHistoryReq
    ): BaseResult<QueryCSHistoryRsp>

    /**
     * 查询CS聊天消息
     */
    @POST("sapp/biz/help/cs/queryreplycsmsg")
    suspend fun queryCsReplyMessage(
        @Header("X-HSBC-Pinnacle-SuperAPP-UserId") userId: String?,
        @Body request: QueryCSMessageReq
    ): BaseResult<QueryCSMessageRsp>

    /**
     * 客服聊天发送
     */
    @POST("sapp/biz/help/cs/sendcsmsg")
    suspend fun sendCsMessage(
        @Header("X-HSBC-Pinnacle-SuperAPP-UserId") userId: String?,
        @Body request: SendCSMessageReq
    ): BaseResult<SendCSMessageRsp>

    //查询协议
    @GET("sapp/userservice/agreement/queryusersignagreementlist")
    suspend fun queryUserSignAgreementList(
    ): BaseResult<PersonAgreementRsp>

    //绑定微信
    @POST("sapp/userservice/userinfo/open/user/login")
    suspend fun loginWx(@Body req: LoginReq): BaseResult<WxResp>

    //查询定投表
    @POST("sapp/wealth/asset/pension/querysavingsplaninfo")
    suspend fun querySavingsPlanInfo():BaseResult<PlaninfoList>


    /**
     * H5插件后台
     */
    //查询H5弹框配置
    @POST("sapp/biz/layout/open/div/newquerydivinfodata")
    suspend fun queryDivInfoData(@Body req: ColumnParamReq):BaseResult<DivConfigInfo>

    //查询福利包
    @POST("sapp/biz/welfare/package/query")
    suspend fun queryWelfarePackage(@Body req: MineWelfareResp):BaseResult<MineWelfareResp>

    //领取福利包
    @POST("sapp/biz/welfare/package/collect")
    suspend fun collectWelfarePackage(@Body req: MineWelfareResp):BaseResult<BenefitCollectDetail>

    //福利包详情
    @POST("sapp/biz/welfare/package/details")
    suspend fun getWelfarePackageDetails(@Body req: MineWelfareResp):BaseResult<BenefitRecordDetail>

    //福利中心页面
    @POST("sapp/biz/welfare/display/page/v1")
    suspend fun getWelfarePage(@Body req: WelfareCenterReq):BaseResult<MineWelfareResp>

    //福利详情
    @POST("sapp/biz/welfare/display/details/v1")
    suspend fun getWelfareDetails(@Body req: WelfareDetailsReq):BaseResult<WelfareDetailsResp>

    //兑换积分
    @POST("sapp/biz/welfare/exchange")
    suspend fun exchangeScore(@Body req: ScoreExchangeReq): BaseResult<ScoreExchangeResult>

    //领取福利
    @POST("sapp/biz/welfare/display/receive")
    suspend fun receiveWelfareDetails(@Body req: WelfareDetailsReq):BaseResult<WelfareDetailsResp>
}
