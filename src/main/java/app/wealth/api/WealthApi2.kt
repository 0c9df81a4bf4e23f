/*
 * Declares a Retrofit service for the wealth, account, ledger, calendar, insurance-protection and
 * wealth-report features, where each method describes one HTTP call. Retrofit turns each method
 * into a request once the interface is created from a Retrofit instance. Request objects and maps
 * passed as @Body are serialized by the configured converter, while @Query and @Header parameters
 * are added to the URL or headers. Every method is a suspend function returning BaseResult, so it
 * must be called from a coroutine, and Retrofit throws HttpException for a non-2xx status instead
 * of returning. No state is kept here, and several methods share a request type or even a path, so
 * the path string, not the method name, decides which server operation runs.
 */
package app.wealth.api

import com.brivarex.fintechapp.journey.accountbook.beans.request.AddPyhsicalassetReq
import com.brivarex.fintechapp.journey.accountbook.beans.response.AddAssetResp
import com.brivarex.fintechapp.journey.accountbook.beans.response.QueryUserBehaviorReq
import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.common.utils.AppInfo
import com.brivarex.fintechapp.journey.home.beans.EventRsp
import com.brivarex.fintechapp.journey.home.beans.HomeSliderBanner
import com.brivarex.fintechapp.journey.home.beans.ProspectInfoResp
import com.brivarex.fintechapp.journey.insurance.beans.AccountTopResp
import com.brivarex.fintechapp.journey.wealth.beans.AuthenticationInfo
import com.brivarex.fintechapp.journey.wealth.beans.ServiceReportData
import com.brivarex.fintechapp.journey.wealth.beans.ServiceSchemeData
import com.brivarex.fintechapp.journey.wealth.beans.request.AccountAssetDetailReq
import com.brivarex.fintechapp.journey.wealth.beans.request.AccountEditAssetReq
import com.brivarex.fintechapp.journey.wealth.beans.request.AccountQueryReq
import com.brivarex.fintechapp.journey.wealth.beans.request.AccountReq
import com.brivarex.fintechapp.journey.wealth.beans.request.AccountSpecialReq
import com.brivarex.fintechapp.journey.wealth.beans.request.AccountUpdatePhysicalAssetReq
import com.brivarex.fintechapp.journey.wealth.beans.request.AddcalendarcustomeventReq
import com.brivarex.fintechapp.journey.wealth.beans.request.AssetFlowDelReq
import com.brivarex.fintechapp.journey.wealth.beans.request.AssetFlowReviewReq
import com.brivarex.fintechapp.journey.wealth.beans.request.AssetFunctionCheckReq
import com.brivarex.fintechapp.journey.wealth.beans.request.BoStartReq
import com.brivarex.fintechapp.journey.wealth.beans.request.DeleteAccountReq
import com.brivarex.fintechapp.journey.wealth.beans.request.DeleteAccountSecondReq
import com.brivarex.fintechapp.journey.wealth.beans.request.DeleteLedgerAndAssetReq
import com.brivarex.fintechapp.journey.wealth.beans.request.EditAssetFlowReq
import com.brivarex.fintechapp.journey.wealth.beans.request.EventReq
import com.brivarex.fintechapp.journey.wealth.beans.request.FundEditAssetReq
import com.brivarex.fintechapp.journey.wealth.beans.request.FundFixedReq
import com.brivarex.fintechapp.journey.wealth.beans.request.GiftPackageUserReq
import com.brivarex.fintechapp.journey.wealth.beans.request.LongTermAccountFundAnalyseReq
import com.brivarex.fintechapp.journey.wealth.beans.request.ModifycalendarcustomeventReq
import com.brivarex.fintechapp.journey.wealth.beans.request.ProspectInfoReq
import com.brivarex.fintechapp.journey.wealth.beans.request.QueryAssetInfoListReq
import com.brivarex.fintechapp.journey.wealth.beans.request.ReminderReq
import com.brivarex.fintechapp.journey.wealth.beans.request.RemovecalendarcustomeventReq
import com.brivarex.fintechapp.journey.wealth.beans.request.TransferOutOrIntoAssetReq
import com.brivarex.fintechapp.journey.wealth.beans.request.UpdateIncomeReminderReq
import com.brivarex.fintechapp.journey.wealth.beans.request.UpdateSortReq
import com.brivarex.fintechapp.journey.wealth.beans.response.AccountAssetResp
import com.brivarex.fintechapp.journey.wealth.beans.response.AssetResp
import com.brivarex.fintechapp.journey.wealth.beans.response.InvestmentAccountResp
import com.brivarex.fintechapp.journey.wealth.beans.response.AccountDetailExt
import com.brivarex.fintechapp.journey.wealth.beans.response.AccountDetailsInfoResponse
import com.brivarex.fintechapp.journey.wealth.beans.response.AccountPhysicalAssetDetailRes
import com.brivarex.fintechapp.journey.wealth.beans.response.AccountQueryResp
import com.brivarex.fintechapp.journey.wealth.beans.response.AccountSpecialListResp
import com.brivarex.fintechapp.journey.wealth.beans.response.AccountSpecialTargetDetail
import com.brivarex.fintechapp.journey.wealth.beans.response.AssetDetailResp
import com.brivarex.fintechapp.journey.wealth.beans.response.AssetFunctionCheckResp
import com.brivarex.fintechapp.journey.wealth.beans.response.BoStartResp
import com.brivarex.fintechapp.journey.wealth.beans.response.CheckBannerResp
import com.brivarex.fintechapp.journey.wealth.beans.response.DistributedAndRiskLevel
import com.brivarex.fintechapp.journey.wealth.beans.response.EditAssetFlowResp
import com.brivarex.fintechapp.journey.wealth.beans.response.FindResp
import com.brivarex.fintechapp.journey.wealth.beans.response.FundAnalyseInfoResp
import com.brivarex.fintechapp.journey.wealth.beans.response.FundConfigHomeResp
import com.brivarex.fintechapp.journey.wealth.beans.response.FundFixedResp
import com.brivarex.fintechapp.journey.wealth.beans.response.LedgerStatisticalInfoResp
import com.brivarex.fintechapp.journey.wealth.beans.response.LongAccountCreateReq
import com.brivarex.fintechapp.journey.wealth.beans.response.LongAccountCreateResp
import com.brivarex.fintechapp.journey.wealth.beans.response.QueryAssetInfolistResp
import com.brivarex.fintechapp.journey.wealth.beans.response.QuerycalendareventnameResp
import com.brivarex.fintechapp.journey.wealth.beans.response.ReminderResp
import com.brivarex.fintechapp.journey.wealth.beans.response.UpdateIncomeResp
import com.brivarex.fintechapp.journey.wealth.beans.response.WealthUiDataResp
import com.brivarex.fintechapp.journey.wealth.beans.response.YingMiResp
import com.brivarex.fintechapp.journey.wealth.longterm.bean.AssetGroupInfoResp
import com.brivarex.fintechapp.journey.wealth.longterm.bean.QueryAccountListDetailResp
import com.brivarex.fintechapp.journey.wealth.longterm.bean.QueryPlatformHoldingResp
import com.brivarex.fintechapp.journey.wealth.longterm.bean.QueryRelateAssetReq
import com.brivarex.fintechapp.journey.wealth.longterm.bean.TransferInTargetReq

import com.brivarex.fintechapp.journey.wealth.beans.response.WealthReportActivityResp
import com.brivarex.fintechapp.journey.wealth.beans.response.WealthReportPictureResp
import com.brivarex.fintechapp.journey.wealth.beans.response.WealthReportTotalAmountResp
import com.brivarex.fintechapp.journey.wealth.beans.response.WealthReportIncomeCompare
import com.brivarex.fintechapp.journey.wealth.beans.response.IncomeAnalysisResp
import com.brivarex.fintechapp.journey.wealth.beans.response.AssetAnalysisResp
import com.brivarex.fintechapp.journey.wealth.beans.request.WealthReportReq
import com.brivarex.fintechapp.journey.wealth.beans.request.WealthReportIncomeReq
import com.brivarex.fintechapp.journey.wealth.beans.response.AccountBookResp
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Every path lacks a leading slash, so Retrofit appends it to the base URL's path, and Retrofit
 * only accepts a base URL that ends in a slash.
 */
interface WealthApi2 {

    /**
     * The reply payload is typed as Any, so callers get no typed data back, only what the
     * BaseResult envelope itself carries; the same holds for every BaseResult<Any> call below.
     */
    @POST("sapp/wealth/account/longtermaccount/transferintarget")
    suspend fun transferIntoTarget(@Body req: TransferInTargetReq): BaseResult<Any>

    @POST("sapp/wealth/account/asset/editasset")
    suspend fun editAsset(@Body request: AccountEditAssetReq): BaseResult<Any>

    /**
     * The v2 endpoint further down takes the same TransferOutOrIntoAssetReq, so moving between the
     * two changes only the path, not the request object.
     */
    @POST("sapp/wealth/account/asset/transferouterintoamount")
    suspend fun transferOutOrIntoAmount(@Body transferOutOrIntoAssetReq: TransferOutOrIntoAssetReq): BaseResult<Any>

    @POST("sapp/wealth/account/highincome/recordassetflowreview")
    suspend fun recordAssetFlowReview(@Body req: AssetFlowReviewReq): BaseResult<Any>

    /**
     * The same AccountSpecialReq body is sent by querySingleTagInfo, queryTagDetail and
     * queryTagAssetCount. This call and queryTagDetail both parse into AccountSpecialTargetDetail,
     * so that type has to fit both server replies.
     */
    @POST("sapp/wealth/account/accountdetails")
    suspend fun getAccountDetails(@Body req: AccountSpecialReq): BaseResult<AccountSpecialTargetDetail>

    @POST("sapp/wealth/account/querysingletaginfo")
    suspend fun querySingleTagInfo(@Body req: AccountSpecialReq): BaseResult<AccountDetailExt>

    /**
     * This is the v2 path. Its QueryRelateAssetReq body is shared with queryAssetList and
     * queryPlatformHolding, which hit other long-term-account paths.
     */
    @POST("sapp/wealth/account/longtermaccount/queryaccountlistdetail/v2")
    suspend fun queryAccountListDetailV2(@Body req: QueryRelateAssetReq): BaseResult<QueryAccountListDetailResp>

    /**
     * QueryUserBehaviorReq comes from a response package but is sent here as the request body.
     */
    @POST("sapp/wealth/personalization/querybytypelist")
    suspend fun queryBehaviorByTypeList(@Body request: QueryUserBehaviorReq): BaseResult<WealthUiDataResp>

    /**
     * A GET with no body. When a Kotlin caller omits the argument, the default fills it, so the
     * request becomes recommendprods?mktLocation=FUNDSHOP.
     */
    @GET("sapp/biz/yingmi/open/product/recommendprods")
    suspend fun getYingmi(@Query("mktLocation") mktLocation: String = "FUNDSHOP"): BaseResult<YingMiResp>

    /**
     * The user id goes in a custom request header, next to the AuthenticationInfo body. userId is
     * a non-null String, so the header is added on every call.
     */
    @POST("sapp/wealth/insurance/protection/getsmsauthcode")
    suspend fun getSmsAuthCode(
        @Header("X-HSBC-Pinnacle-SuperAPP-UserId") userId: String,
        @Body authenticationInfo: AuthenticationInfo,
    ): BaseResult<Any>

    /**
     * queryAccountDetailsInfo posts to this same path with the same AccountQueryReq and differs
     * only in the reply type the converter builds. A change to this endpoint's reply must
     * therefore still fit both AccountQueryResp and AccountDetailsInfoResponse.
     */
    @POST("sapp/wealth/account/queryaccountinfo")
    suspend fun queryAccountInfo(@Body req: AccountQueryReq): BaseResult<AccountQueryResp>

    /**
     * This posts under the userservice path rather than the wealth one.
     */
    @POST("sapp/userservice/userinfo/updatesingleuserfrompwp")
    suspend fun updateSingleUserFromPwp(@Body  req : GiftPackageUserReq): BaseResult<Any>

    /**
     * It takes the same AccountQueryReq as queryAccountInfo but calls a different path and parses
     * into AccountSpecialListResp.
     */
    @POST("sapp/wealth/account/querytaginfo")
    suspend fun queryTagInfo(@Body req: AccountQueryReq): BaseResult<AccountSpecialListResp>

    @POST("sapp/wealth/account/longtermaccount/queryassetlist")
    suspend fun queryAssetList(@Body req: QueryRelateAssetReq): BaseResult<AssetGroupInfoResp>

    @POST("sapp/wealth/account/querytagdetail")
    suspend fun queryTagDetail(@Body req: AccountSpecialReq): BaseResult<AccountSpecialTargetDetail>

    /**
     * The body is a FundEditAssetReq, and the reply payload is untyped.
     */
    @POST("sapp/wealth/account/asset/correctbalance")
    suspend fun correctBalance(@Body request: FundEditAssetReq): BaseResult<Any>

    @POST("sapp/biz/event/landingpage/querynewcustomereventinfo")
    suspend fun queryNewCustomerEventInfo(@Body req :EventReq): BaseResult<EventRsp>

    /**
     * The body is a plain String-to-String map, serialized as a flat object of its entries, and
     * the compiler checks neither its keys nor their presence. queryLedgerList sends the same
     * shape and parses into the same LedgerStatisticalInfoResp.
     */
    @POST("sapp/wealth/ledger/queryfirstlevellabelinfo")
    suspend fun queryFirstLevelLabelInfo(@Body map: Map<String, String>): BaseResult<LedgerStatisticalInfoResp>

    /**
     * This is the v2 path. It sends the same TransferOutOrIntoAssetReq as transferOutOrIntoAmount.
     */
    @POST("sapp/wealth/account/asset/transferouterintoamount/v2")
    suspend fun transferOutOrIntoAmountV2(@Body transferOutOrIntoAssetReq: TransferOutOrIntoAssetReq):
            BaseResult<Any>

    /**
     * The body type is the same AccountQueryResp that queryAccountInfo returns, so an object read
     * from the server can be posted back unchanged. The reply is parsed into that type again.
     */
    @POST("sapp/wealth/account/addaccountinfo")
    suspend fun addAccountInfo(@Body req: AccountQueryResp): BaseResult<AccountQueryResp>

    /**
     * AccountReq is also the body of queryFundConfigInfo, which calls a different
     * long-term-account path.
     */
    @POST("sapp/wealth/account/longtermaccount/querydistributedandrisklevel")
    suspend fun queryDistributedAndRiskLevel(@Body req: AccountReq): BaseResult<DistributedAndRiskLevel>

    @POST("sapp/userservice/prospect/newcustomerappointment")
    suspend fun submitNewCustomerAppointment(@Body req: ProspectInfoReq): BaseResult<ProspectInfoResp>

    /**
     * This shares its path and AccountQueryReq body with queryAccountInfo; only the reply type,
     * AccountDetailsInfoResponse, differs.
     */
    @POST("sapp/wealth/account/queryaccountinfo")
    suspend fun queryAccountDetailsInfo(@Body req: AccountQueryReq): BaseResult<AccountDetailsInfoResponse>

    @POST("sapp/wealth/account/asset/deleteasset")
    suspend fun deleteAsset(@Body deleteAccountSecondReq: DeleteAccountSecondReq): BaseResult<Any>

    /**
     * This uses the highincome path, which differs from the plain and longtermaccount
     * addaccountinfo paths, each with its own request and reply types.
     */
    @POST("sapp/wealth/account/highincome/addaccountinfo")
    suspend fun addHighIncomeAccountInfo(@Body req: BoStartReq): BaseResult<BoStartResp>

    /**
     * A HashMap<String, Any> body lets callers put values of any type under any key. Nothing is
     * checked at compile time, and each value is serialized by whatever the converter does for its
     * runtime type.
     */
    @POST("sapp/wealth/account/highincome/top")
    suspend fun getHighIncomeTop(@Body map: HashMap<String, Any>): BaseResult<AccountTopResp>

    /**
     * This POST has no body; both ints go into the query string. For example, behaviorType 3 and
     * userOperate 1 give updateuserbehavior?behaviorType=3&userOperate=1.
     */
    @POST("sapp/wealth/personalization/updateuserbehavior")
    suspend fun updateUserBehavior(@Query("behaviorType") behaviorType: Int,
                                   @Query("userOperate") userOperate: Int): BaseResult<Any>

    /**
     * This POST has only a header and no body, so the user id is its sole input.
     * queryServiceReportInfo follows the same pattern but parses into ServiceSchemeData.
     */
    @POST("sapp/wealth/insurance/protection/userauthentication")
    suspend fun userAuthentication(@Header("X-HSBC-Pinnacle-SuperAPP-UserId") userId: String):
            BaseResult<ServiceReportData>

    @POST("sapp/wealth/account/longtermaccount/queryfundconfig")
    suspend fun queryFundConfig(@Body req: LongTermAccountFundAnalyseReq): BaseResult<FundAnalyseInfoResp>

    /**
     * This is one of three calendar custom-event calls, with removeCalendarCustomEvent and
     * modifyCalendarCustomEvent, and each takes its own request type.
     */
    @POST("sapp/wealth/calendar/addcalendarcustomevent")
    suspend fun addCalendarCustomEvent(@Body req: AddcalendarcustomeventReq): BaseResult<Any>

    @POST("sapp/wealth/account/asset/assetfunctioncheck")
    suspend fun checkAssetFunction(@Body request: AssetFunctionCheckReq): BaseResult<AssetFunctionCheckResp>

    /**
     * Callers that omit arguments get location=9 and termType=2. The version default calls
     * AppInfo.getVersionName() anew on each such call, so a no-argument call sends
     * querytools?location=9&termType=2&version= followed by the current version name.
     */
    @GET("sapp/biz/found/open/tools/querytools")
    suspend fun getFind(@Query("location") location: Int = 9,
                        @Query("termType") termType: Int = 2,
                        @Query("version") version: String = AppInfo.getVersionName()): BaseResult<FindResp>

    /**
     * Unlike getYingmi, mktLocation here is an Int with no default, so every caller must pass it.
     */
    @GET("sapp/biz/marketing/open/getpoporopenorbanner")
    suspend fun getPopOrOpenBanner(@Query("mktLocation") mktLocation: Int): BaseResult<HomeSliderBanner>

    /** The four kinds of money on the wealth page, with the home card's totals. */
    @POST("sapp/wealth/asset/queryfourmoneycard")
    suspend fun queryFourMoneyCard(): BaseResult<AssetResp>

    /** The investment accounts by platform (type 1) or by target (type 2). */
    @POST("sapp/wealth/account/queryinvestmentaccount")
    suspend fun queryInvestmentAccount(@Body map: HashMap<String, Any>): BaseResult<InvestmentAccountResp>

    /** The message board's rating (1 good, 2 bad) and text. */
    @POST("sapp/wealth/feedback/submit")
    suspend fun submitFeedback(@Body map: HashMap<String, Any>): BaseResult<Any>

    /**
     * The request type is named in lower case after the path, as are the add and modify event
     * requests.
     */
    @POST("sapp/wealth/calendar/removecalendarcustomevent")
    suspend fun removeCalendarCustomEvent(@Body req : RemovecalendarcustomeventReq): BaseResult<Any>

    @POST("sapp/wealth/ledger/deleteledgerandasset")
    suspend fun deleteLedgerAndAsset(@Body deleteLedgerAndAssetReq: DeleteLedgerAndAssetReq): BaseResult<Any>

    @POST("sapp/wealth/calendar/modifycalendarcustomevent")
    suspend fun modifyCalendarCustomEvent(@Body req :ModifycalendarcustomeventReq) : BaseResult<Any>

    /**
     * The parameter named key is the whole ReminderReq body, not a single key value.
     */
    @POST("sapp/wealth/asset/operation/reminder")
    suspend fun getReminder(@Body key: ReminderReq): BaseResult<ReminderResp>

    /**
     * LongAccountCreateReq is imported from a response package but is sent as the request body
     * here.
     */
    @POST("sapp/wealth/account/longtermaccount/addaccountinfo")
    suspend fun addLongTermAccountInfo(@Body req : LongAccountCreateReq): BaseResult<LongAccountCreateResp>

    /**
     * This is a GET whose only input is the windcode query parameter. The parameter is a non-null
     * String, so it is always present in the URL.
     */
    @GET("sapp/biz/fundfootprint/addfundfootprint")
    suspend fun addFundFootprint(@Query("windcode") windcode :String) : BaseResult<Any>

    /**
     * The body and reply types differ in case (QueryAssetInfoListReq against
     * QueryAssetInfolistResp) and are separate imports.
     */
    @POST("sapp/wealth/ledger/queryassetinfolist")
    suspend fun queryAssetInfoList(@Body queryAssetInfoListReq: QueryAssetInfoListReq): BaseResult<QueryAssetInfolistResp>

    @POST("sapp/wealth/account/asset/editassetflow")
    suspend fun editAssetFlow(@Body request: EditAssetFlowReq): BaseResult<EditAssetFlowResp>

    /**
     * The name says get, but the request is a POST whose body is the UpdateIncomeReminderReq.
     */
    @POST("sapp/wealth/asset/updatebalance/reminder")
    suspend fun getUpdateBalanceReminder(@Body updateIncomeReminderReq: UpdateIncomeReminderReq):
            BaseResult<UpdateIncomeResp>

    /**
     * UpdateSortReq carries the ordering to apply. The reply payload is untyped.
     */
    @POST("sapp/wealth/ledger/updatesort")
    suspend fun updateSort(@Body updateSortReq: UpdateSortReq): BaseResult<Any>

    /**
     * This takes the same unchecked HashMap<String, Any> body shape as getHighIncomeTop, and the
     * server alone decides which keys are needed.
     */
    @POST("sapp/wealth/account/saveaccountoperationalbehavior")
    suspend fun saveAccountOperationalBehavior(@Body map: HashMap<String, Any>): BaseResult<Any>

    /**
     * getAssetDetail sends the same AccountAssetDetailReq to account/asset/assetdetail. This call
     * uses the asset/physicalassetdetail path and parses into AccountPhysicalAssetDetailRes
     * instead.
     */
    @POST("sapp/wealth/asset/physicalassetdetail")
    suspend fun getPhysicalAssetDetail(@Body request: AccountAssetDetailReq): BaseResult<AccountPhysicalAssetDetailRes>

    /**
     * The request type name is spelled AddPyhsicalassetReq, as imported. The reply is typed
     * AddAssetResp, unlike updatePhysicalAsset, whose reply payload is untyped.
     */
    @POST("sapp/wealth/asset/addphysicalasset")
    suspend fun addPhysicalAsset(@Body req: AddPyhsicalassetReq): BaseResult<AddAssetResp>

    @POST("sapp/wealth/asset/updatephysicalasset")
    suspend fun updatePhysicalAsset(@Body accountUpdatePhysicalAssetReq: AccountUpdatePhysicalAssetReq): BaseResult<Any>

    /**
     * The body sent to the customtag path is a DeleteAccountReq.
     */
    @POST("sapp/wealth/asset/customtag")
    suspend fun customTag(@Body deleteAccountReq: DeleteAccountReq): BaseResult<Any>

    /**
     * This is a header-only POST like userAuthentication, with the user id as the only input.
     */
    @POST("sapp/wealth/insurance/protection/queryservicereportinfo")
    suspend fun queryServiceReportInfo(@Header("X-HSBC-Pinnacle-SuperAPP-UserId") userId: String):
            BaseResult<ServiceSchemeData>

    /**
     * It takes the shared AccountSpecialReq body and parses a count reply into AccountAssetResp.
     */
    @POST("sapp/wealth/account/querytagassetcount")
    suspend fun queryTagAssetCount(@Body req :AccountSpecialReq): BaseResult<AccountAssetResp>

    /**
     * The QueryRelateAssetReq body is shared with queryAssetList and queryAccountListDetailV2.
     */
    @POST("sapp/wealth/account/longtermaccount/queryplatformholding")
    suspend fun queryPlatformHolding(@Body req: QueryRelateAssetReq): BaseResult<QueryPlatformHoldingResp>

    @POST("sapp/wealth/account/asset/assetdetail")
    suspend fun getAssetDetail(@Body request: AccountAssetDetailReq): BaseResult<AssetDetailResp>

    /**
     * This POST carries no body and no parameters.
     */
    @POST("sapp/wealth/calendar/querycalendareventname")
    suspend fun queryCalendarEventName(): BaseResult<QuerycalendareventnameResp>

    @POST("sapp/wealth/account/asset/deleteassetflow")
    suspend fun deleteAssetFlow(@Body request: AssetFlowDelReq): BaseResult<Any>

    /**
     * Unlike most asset edits here, this one returns a typed FundFixedResp payload.
     */
    @POST("sapp/wealth/account/asset/editfixedfund")
    suspend fun editFixedFund(@Body request: FundFixedReq): BaseResult<FundFixedResp>

    /**
     * It sends the same AccountReq as queryDistributedAndRiskLevel to a different
     * long-term-account path.
     */
    @POST("sapp/wealth/account/longtermaccount/fundconfiginfoandquery")
    suspend fun queryFundConfigInfo(@Body req: AccountReq): BaseResult<FundConfigHomeResp>

    /**
     * As in getFind, the version default is read from AppInfo on every call that omits it, and
     * termType defaults to 2. There is no location parameter.
     */
    @GET("sapp/biz/found/open/floor/switch")
    suspend fun checkBanner(@Query("version") version: String = AppInfo.getVersionName(),
                            @Query("termType") termType: Int = 2): BaseResult<CheckBannerResp>

    /**
     * This has the same Map<String, String> body and LedgerStatisticalInfoResp reply as
     * queryFirstLevelLabelInfo; only the ledger path differs.
     */
    @POST("sapp/wealth/ledger/queryledgerlist")
    suspend fun queryLedgerList(@Body map: Map<String, String>): BaseResult<LedgerStatisticalInfoResp>

    // ----- wealth report (wealth/viewmodels/WealthReportViewModel, FamilyAccountBook/IncomeDisburseViewModel) -----

    /** The wealth report entry card (activity banner of the report). */
    @POST("sapp/wealth/wealthreport/reportcard")
    suspend fun wealthReportCard(): BaseResult<WealthReportActivityResp>

    /** The report's trend picture (digital series) of the tab and range in [req]. */
    @POST("sapp/wealth/wealthreport/reportpicture")
    suspend fun wealthReportPicture(@Body req: WealthReportReq): BaseResult<WealthReportPictureResp>

    /** The total amounts of report tab [reportTab]. */
    @GET("sapp/wealth/wealthreport/totalamount")
    suspend fun totalAmount(@Query("reportTab") reportTab: Int): BaseResult<WealthReportTotalAmountResp>

    /** Income of this period against the last one. */
    @POST("sapp/wealth/wealthreport/incomecompare")
    suspend fun incomeCompare(@Body req: WealthReportIncomeReq): BaseResult<WealthReportIncomeCompare>

    /** Income analysis (yield and standard rate series, income ranking). */
    @POST("sapp/wealth/wealthreport/incomeanalysis")
    suspend fun incomeAnalysis(@Body req: WealthReportIncomeReq): BaseResult<IncomeAnalysisResp>

    /** Asset analysis (distribution and trend of the assets). */
    @POST("sapp/wealth/wealthreport/assetanalysis")
    suspend fun assetAnalysis(@Body req: WealthReportIncomeReq): BaseResult<AssetAnalysisResp>

    /** The family account book summary. */
    @POST("sapp/wealth/wealthreport/accountbook")
    suspend fun accountBook(): BaseResult<AccountBookResp>

    /** The income and disbursement summary. */
    @POST("sapp/wealth/wealthreport/incomedisburse")
    suspend fun incomeDisburse(): BaseResult<Any>
}
