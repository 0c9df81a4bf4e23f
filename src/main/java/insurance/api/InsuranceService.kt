/*
 * Declares the HTTP endpoints behind the insurance features: adding and editing policies, family
 * member and family coverage lists, insurer search, ledger asset detail, OCR policy scanning, ad
 * slots, reminders and yearly policy calendars. Retrofit builds the implementation from these
 * annotations, so each suspend function runs as one request and must be called from a coroutine.
 * Every response is wrapped in BaseResult with a nullable payload, so callers check both the
 * wrapper and the payload. GET functions send their arguments as query parameters, and Retrofit
 * omits a query parameter whose value is null. POST functions either send one JSON body or take no
 * arguments at all.
 */
package insurance.api

import com.brivarex.fintechapp.journey.account.beans.request.AddInsuranceAssetReq
import com.brivarex.fintechapp.journey.account.beans.response.MyFamilyInfoResp
import com.brivarex.fintechapp.journey.accountbook.beans.response.DetailResp
import com.brivarex.fintechapp.journey.accountbook.beans.response.InsuranceInfo
import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.home.beans.DivListData
import com.brivarex.fintechapp.journey.insurance.beans.CompanyListResp
import com.brivarex.fintechapp.journey.insurance.beans.FamilyMemberResp
import com.brivarex.fintechapp.journey.insurance.beans.InsuranceAdRsp
import com.brivarex.fintechapp.journey.insurance.beans.InsuranceAdd
import com.brivarex.fintechapp.journey.insurance.beans.InsuranceBannerResp
import com.brivarex.fintechapp.journey.insurance.beans.InsuranceInfoResp
import com.brivarex.fintechapp.journey.insurance.beans.InsuranceListResp
import com.brivarex.fintechapp.journey.insurance.beans.InsuranceOcrResp
import com.brivarex.fintechapp.journey.insurance.beans.InsurancePolicyResp
import com.brivarex.fintechapp.journey.insurance.beans.InsuranceReminderReq
import com.brivarex.fintechapp.journey.insurance.beans.MemberInsuranceResp
import com.brivarex.fintechapp.journey.insurance.beans.YearlyChartResp
import com.brivarex.fintechapp.journey.insurance.beans.YearlyInsuranceResp
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Relative paths such as "sapp/..." and "api/v1/..." are resolved against the base URL of the
 * Retrofit instance that creates this service. Where a parameter defaults to null, as in
 * getFamilyMemList and querycompanyname, a call with no arguments sends the request without that
 * filter.
 */
interface InsuranceService {

    /**
     * 用户在我的保险列表-仅保险信息的-查看保险信息所拥有的寿险信息
     */
    @POST("sapp/wealth/insurance/protection/memberinsuranceinfo")
    suspend fun queryMemberInsuranceInfo(@Body memberInsuranceInfoRequest: HashMap<String?, Any?>?): BaseResult<MemberInsuranceResp?>

    /**
     * Fetches one page of a ledger asset's detail, with pageIndex and pageSize setting the page.
     * Each of the five query arguments is nullable and is left off the URL when null. For example,
     * passing assetId "a1", pageIndex 1, pageSize 20 and leaving ledgerType and policyId null
     * sends only those three parameters.
     */
    @GET("sapp/wealth/ledgerasset/detail")
    suspend fun queryLedgerAssetDetail(
        @Query("assetId") assetId: String?,
        @Query("ledgerType") ledgerType: Int?,
        @Query("pageIndex") pageIndex: Int?,
        @Query("pageSize") pageSize: Int?,
        @Query("policyId") policyId: String?
    ): BaseResult<DetailResp?>

    /**
     * Sends a map of string keys to string values and gets back OCR-extracted policy data as
     * InsuranceInfo. This is the accountbook bean type, not one of the insurance beans used by the
     * other OCR calls.
     */
    @POST("sapp/biz/protection/ocr/queryocrpolicyinfo")
    suspend fun queryOcrPolicyInfo(@Body map: HashMap<String?, String?>?): BaseResult<InsuranceInfo?>

    /**
     * 获取家庭成员列表
     */
    @GET("api/v1/user/familymember/memberlist")
    suspend fun getFamilyMemList(
        @Query("memberType") memberType: String? = null,
        @Query("isPet") isPet: Int? = null
    ): BaseResult<MyFamilyInfoResp?>

    /**
     * 运营位-根据广告位编码查询广告列表
     */
    @POST("sapp/biz/layout/open/queryadlistbycodelist")
    suspend fun queryAdListByCodeList(@Body divCodeList: DivListData?): BaseResult<InsuranceAdRsp?>

    /**
     * 编辑保险-用户编辑已添加的保障信息
     */
    @POST("sapp/wealth/insurance/protection/updateinsuranceasset")
    suspend fun updateInsuranceAsset(@Body req: AddInsuranceAssetReq?): BaseResult<Void?>

    /**
     * Saves an OCR image described by a string-to-string map. The response type, InsuranceOcrResp,
     * is the same one that queryOcrPolicyDataId returns, so both calls can feed the same parsing
     * code.
     */
    @POST("sapp/biz/protection/ocr/saveocrimage")
    suspend fun saveOcrImage(@Body map: HashMap<String?, String?>?): BaseResult<InsuranceOcrResp?>

    /**
     * 用户在保险列表页查看家庭保障信息列表-查看保险信息所拥有的寿险信息
     */
    @POST("sapp/wealth/insurance/protection/myfamilyinsuranceinfo")
    suspend fun queryMyFamilyInsuranceInfo(): BaseResult<FamilyMemberResp?>

    /**
     * 查询保险公司列表
     */
    @GET("sapp/wealth/asset/insurance/querycompanyname")
    suspend fun querycompanyname(
        @Query("keyword") keyword: String? = null,
        @Query("prodType") prodType: Int? = null
    ): BaseResult<CompanyListResp?>

    /**
     * 添加保险-用户添加保障信息
     */
    @POST("sapp/wealth/insurance/protection/addinsuranceasset")
    suspend fun addInsuranceAsset(@Body req: AddInsuranceAssetReq?): BaseResult<InsuranceAdd?>

    /**
     * 运营位-根据广告位编码查询广告内容
     */
    @POST("sapp/biz/layout/open/queryriskscenario")
    suspend fun queryRiskScenario(@Body divCodeList: DivListData?): BaseResult<InsuranceBannerResp?>

    /**
     * 查询当前用户保险信息
     */
    @POST("sapp/wealth/insurance/protection/insuranceInfo")
    suspend fun getInsuranceInfo(): BaseResult<InsuranceInfoResp?>

    /**
     * 新增或修改保险相关提醒设置
     */
    @POST("sapp/wealth/insurance/remind/addorupdateinsuranceremind")
    suspend fun addOrUpdateInsuranceRemind(@Body request: InsuranceReminderReq?): BaseResult<Any?>

    /**
     * 保障小账-按年查询保单信息列表（各家庭成员保险）
     */
    @GET("sapp/wealth/insurance/protection/querypolicycalendarfamilyinfo")
    suspend fun queryPolicyCalendarFamilyInfo(): BaseResult<YearlyInsuranceResp?>

    /**
     * 保障小账-查询保险(寿险)列表
     */
    @POST("sapp/wealth/insurance/protection/queryinsuranceinfo")
    suspend fun queryInsuranceList(@Body memberInsuranceInfoRequest: HashMap<String?, Any?>?): BaseResult<InsuranceListResp?>

    /**
     * 保障小账-查询年历图
     */
    @GET("sapp/wealth/insurance/protection/querypolicycalendar")
    suspend fun queryPolicyCalendar(): BaseResult<YearlyChartResp?>

    /**
     * 查询即将失效和即将续保的保单
     */
    @POST("sapp/wealth/insurance/protection/queryexpirerenewaleffectivepolicy")
    suspend fun queryExpireRenewalEffectivePolicy(): BaseResult<InsurancePolicyResp?>

    /**
     * Takes the same kind of string-to-string map body as the other OCR calls. It returns
     * InsuranceOcrResp, the type saveOcrImage also returns.
     */
    @POST("sapp/biz/protection/ocr/queryocrpolicydataid")
    suspend fun queryOcrPolicyDataId(@Body map: HashMap<String?, String?>?): BaseResult<InsuranceOcrResp?>

    /**
     * 查询保险相关提醒设置
     */
    @POST("sapp/wealth/insurance/remind/queryinsuranceremind")
    suspend fun queryInsuranceRemind(@Body request: InsuranceReminderReq?): BaseResult<InsuranceReminderReq?>


}
