/*
 * Declares the HTTP calls behind the account-book, asset entry, income-and-expense,
 * search-recommendation, fund-favorites and behavior-tracking screens as one Retrofit interface,
 * whose implementation Retrofit builds at runtime. Each call is a suspend function, so it runs
 * inside a coroutine and returns the decoded body in one of two envelopes, Wrapper or BaseResult.
 * Many paths begin with a {middle_url} segment filled from a parameter whose default is either ""
 * or ApiPathHelper.instance.getApiPrefix(). Several methods share one path and differ only in a
 * fixed query default, parameter order or result type, so the method chosen decides how the same
 * response is parsed.
 */
package account.api

import com.brivarex.fintechapp.journey.account.beans.response.MyFamilyInfoResp
import com.brivarex.fintechapp.journey.accountbook.beans.request.AssetReq
import com.brivarex.fintechapp.journey.accountbook.beans.request.AddAssetReq
import com.brivarex.fintechapp.journey.accountbook.beans.request.BounsReceiveReq
import com.brivarex.fintechapp.journey.accountbook.beans.request.CustomTagReq
import com.brivarex.fintechapp.journey.accountbook.beans.request.DeleteInsuranceReq
import com.brivarex.fintechapp.journey.accountbook.beans.response.FourMoneyBean
import com.brivarex.fintechapp.journey.accountbook.beans.request.EchoAssetDataRequest
import com.brivarex.fintechapp.journey.accountbook.beans.request.FunctionCheckReq
import com.brivarex.fintechapp.journey.accountbook.beans.request.IncomeExpendReq
import com.brivarex.fintechapp.journey.accountbook.beans.request.LongTermAddReq
import com.brivarex.fintechapp.journey.accountbook.beans.request.LongTermAddResp
import com.brivarex.fintechapp.journey.accountbook.beans.request.QueryAllBody
import com.brivarex.fintechapp.journey.accountbook.beans.request.QueryFuzzyFundReq
import com.brivarex.fintechapp.journey.accountbook.beans.request.SearchKeyWordBanner
import com.brivarex.fintechapp.journey.accountbook.beans.request.SearchPageInfoReq
import com.brivarex.fintechapp.journey.accountbook.beans.request.SingleRequest
import com.brivarex.fintechapp.journey.accountbook.beans.request.TraceBehaviorReq
import com.brivarex.fintechapp.journey.accountbook.beans.response.AddAssetResp
import com.brivarex.fintechapp.journey.accountbook.beans.response.AssetHistoryChooseInfo
import com.brivarex.fintechapp.journey.accountbook.beans.response.BasicInfoResp
import com.brivarex.fintechapp.journey.accountbook.beans.response.BottomRecommendResp
import com.brivarex.fintechapp.journey.accountbook.beans.response.CustomResp
import com.brivarex.fintechapp.journey.accountbook.beans.response.DeleteAssetDataRequest
import com.brivarex.fintechapp.journey.accountbook.beans.response.DetailResp
import com.brivarex.fintechapp.journey.accountbook.beans.response.EchoAssetDataInfo
import com.brivarex.fintechapp.journey.accountbook.beans.response.FamilyPageResp
import com.brivarex.fintechapp.journey.accountbook.beans.response.FamilyResp
import com.brivarex.fintechapp.journey.accountbook.beans.response.FunctionCheckResp
import com.brivarex.fintechapp.journey.accountbook.beans.response.FundFavoritesResult
import com.brivarex.fintechapp.journey.accountbook.beans.response.InsuranceCoverResp
import com.brivarex.fintechapp.journey.accountbook.beans.response.FundSearchResp
import com.brivarex.fintechapp.journey.accountbook.beans.response.FuzzySearchResp
import com.brivarex.fintechapp.journey.accountbook.beans.response.IncomeExpendAddPage
import com.brivarex.fintechapp.journey.accountbook.beans.response.IncomeExpendCharts
import com.brivarex.fintechapp.journey.accountbook.beans.response.IncomeExpendRecord
import com.brivarex.fintechapp.journey.accountbook.beans.response.IncomeExpendResp
import com.brivarex.fintechapp.journey.accountbook.beans.response.InsertAssetInfoResult
import com.brivarex.fintechapp.journey.accountbook.beans.response.NewQueryTypeAllBean
import com.brivarex.fintechapp.journey.accountbook.beans.response.NewSearchBottomBeanResp
import com.brivarex.fintechapp.journey.accountbook.beans.response.NewSearchTopBeanResp
import com.brivarex.fintechapp.journey.accountbook.beans.response.OptionalInfoResp
import com.brivarex.fintechapp.journey.accountbook.beans.response.QueryBonusResp
import com.brivarex.fintechapp.journey.accountbook.beans.response.QueryTagResp
import com.brivarex.fintechapp.journey.accountbook.beans.response.QueryTypeAllBean
import com.brivarex.fintechapp.journey.accountbook.beans.response.QueryUserBehaviorReq
import com.brivarex.fintechapp.journey.accountbook.beans.response.QueryuserbehaviorResp
import com.brivarex.fintechapp.journey.accountbook.beans.response.QuickBatchAddAssetRequest
import com.brivarex.fintechapp.journey.accountbook.beans.response.SearchBottomBeanResp
import com.brivarex.fintechapp.journey.accountbook.beans.response.SearchEventRecommendResponse
import com.brivarex.fintechapp.journey.accountbook.beans.response.SearchFundRecommendResponse
import com.brivarex.fintechapp.journey.accountbook.beans.response.SearchInsuranceRecommendResponse
import com.brivarex.fintechapp.journey.accountbook.beans.response.SearchKeyWordBannerResponse
import com.brivarex.fintechapp.journey.accountbook.beans.response.SearchNewAllRecommendResp
import com.brivarex.fintechapp.journey.accountbook.beans.response.SearchNewsRecommendResponse
import com.brivarex.fintechapp.journey.accountbook.beans.response.SearchRecommendBottomResp
import com.brivarex.fintechapp.journey.accountbook.beans.response.SearchToolRecommendResponse
import com.brivarex.fintechapp.journey.accountbook.beans.response.SearchTopBeanResp
import com.brivarex.fintechapp.journey.accountbook.beans.response.SearchTopicRecommendResponse
import com.brivarex.fintechapp.journey.accountbook.beans.response.SearchVideoRecommendResponse
import com.brivarex.fintechapp.journey.accountbook.beans.response.TargetLinKResponse
import com.brivarex.fintechapp.journey.accountbook.beans.response.TopRecommendResp
import com.brivarex.fintechapp.journey.accountbook.beans.response.TraceBehaviorResp
import com.brivarex.fintechapp.journey.accountbook.beans.response.UpdateSingleUserInfoFromPWPReq
import com.brivarex.fintechapp.journey.accountbook.beans.response.WealthReportResp
import com.brivarex.fintechapp.journey.accountbook.beans.response.WindCodeListReq
import com.brivarex.fintechapp.journey.accountbook.beans.response.YellowNavResp
import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.common.arch.bean.Wrapper
import com.brivarex.fintechapp.journey.common.tools.ApiPathHelper
import com.brivarex.fintechapp.journey.find.beans.response.FindSearchResp
import com.brivarex.fintechapp.journey.wealth.beans.request.BoAssetReq
import com.brivarex.fintechapp.journey.wealth.beans.request.BoStartReq
import com.brivarex.fintechapp.journey.wealth.beans.response.AssetStrategyResp

import java.util.HashMap

import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Each return type is a body rather than a Retrofit Response, so a non-2xx status reaches the
 * caller as a thrown HttpException and a transport failure as an IOException, never as a returned
 * value; callers need a try or runCatching around these calls. Kotlin fills in default arguments
 * at each call site before Retrofit sees them, so ApiPathHelper.instance.getApiPrefix() is
 * evaluated again on every call that omits url. Pairs such as addTrace and addTraceSilently, or
 * queryInfoListByTypeV2 and queryNewTypeAllList, send identical requests and differ only in the
 * class the body is decoded into.
 */
interface AccountBookApi {

    @POST("sapp/biz/wealth/familystatistics")
    suspend fun queryFamilyStatistics(): Wrapper<FamilyPageResp>

    @GET("{middle_url}v1/user/familymember/memberlist")
    suspend fun getFamilyMemberList(
        @Path("middle_url", encoded = true) url: String = ApiPathHelper.instance.getApiPrefix(),
        @Query(value = "memberType") memberType: String? = null,
        @Query(value = "isPet") isPet: Int? = null
    ): BaseResult<MyFamilyInfoResp>

    /**
     * Uses the same endpoint and the same url default as getFamilyMemberList but sends no filters,
     * and decodes into Wrapper<FamilyResp> instead of BaseResult<MyFamilyInfoResp>. Changing the
     * path here without also changing it there leaves the two family lists reading different data.
     */
    @GET("{middle_url}v1/user/familymember/memberlist")
    suspend fun getFamilyList(
        @Path("middle_url", encoded = true) url: String = ApiPathHelper.instance.getApiPrefix()
    ): Wrapper<FamilyResp>

    /**
     * With the default url of "", the relative path becomes "api/v1/wealth/ledgerasset/asset" and
     * resolves against the base URL. This overload and the AddAssetReq one below post to the same
     * path. Kotlin picks between them at compile time from the static type of req, so the JSON
     * sent has the shape of whichever request class is passed. updateLedgerAsset takes the same
     * AssetReq type but posts to the update path.
     */
    @POST("{middle_url}api/v1/wealth/ledgerasset/asset")
    suspend fun addLedgerAsset(
        @Path("middle_url", encoded = true) url: String = "",
        @Body req: AssetReq
    ): BaseResult<AddAssetResp>

    /** The same entry from an asset page, with its platform and investment objective. */
    @POST("{middle_url}api/v1/wealth/ledgerasset/asset")
    suspend fun addLedgerAsset(
        @Path("middle_url", encoded = true) url: String = "",
        @Body req: AddAssetReq
    ): BaseResult<AddAssetResp>

    @GET("{middle_url}api/v1/wealth/ledgerasset/basicinfo")
    suspend fun queryBasicInfo(
        @Path("middle_url", encoded = true) url: String = "",
        @Query(value = "investType") investType: Int? = null,
        @Query(value = "ledgerType") ledgerType: Int? = null
    ): BaseResult<BasicInfoResp>

    /**
     * Posts to the v2 add-asset path under sapp/wealth/account, not to the ledgerasset paths used
     * by addLedgerAsset, and expects LongTermAddResp inside BaseResult. With the default "" the
     * request goes to "sapp/wealth/account/asset/addasset/v2" relative to the base URL. A
     * non-empty url must carry its own trailing slash, as with the other {middle_url} calls.
     */
    @POST("{middle_url}sapp/wealth/account/asset/addasset/v2")
    suspend fun addLongTermAsset(
        @Path("middle_url", encoded = true) url: String = "",
        @Body req: LongTermAddReq
    ): BaseResult<LongTermAddResp>

    /**
     * Takes the same AssetReq body as addLedgerAsset but targets the update path. The payload is
     * declared as Any, so no concrete class describes it, and callers have only the BaseResult
     * envelope itself to judge the outcome.
     */
    @POST("{middle_url}api/v1/wealth/ledgerasset/update")
    suspend fun updateLedgerAsset(
        @Path("middle_url", encoded = true) url: String = "",
        @Body req: AssetReq
    ): BaseResult<Any>
    /**
     * 常规账本单个资产详情
     */
    @GET("sapp/wealth/ledgerasset/detail")
    suspend fun queryLedgerAssetDetail(
        @Query("assetId") assetId: String, @Query("ledgerType") ledgerType: Int?,
        @Query("pageIndex") pageIndex: Int?, @Query("pageSize") pageSize: Int?,
        @Query("policyId") policyId: String?

    ): BaseResult<DetailResp>

    /**
     * 账本资产列表：一位家庭成员某账本类型（107 保障账本）下的资产，按投资类型分组，分页
     */
    @GET("sapp/wealth/ledgerasset/assetlist")
    suspend fun queryLedgerAssetList(
        @Query("ledgerType") ledgerType: Int, @Query("investType") investType: Int,
        @Query("memberId") memberId: Long, @Query("pageSize") pageSize: Int,
        @Query("pageIndex") pageIndex: Int
    ): BaseResult<InsuranceCoverResp>

    /**
     * 四笔钱汇总（活钱、投资增值、保险保障），FourMoneyActivity 的顶部卡片与各页数据
     */
    @GET("sapp/wealth/ledgerasset/fourmoney")
    suspend fun queryFourMoney(): BaseResult<FourMoneyBean>

    /**
     * 删除账本资产
     */
    @POST("sapp/wealth/ledgerasset/delete")
    suspend fun deleteLedgerAsset(
        @Body deleteReq: DeleteInsuranceReq
    ): BaseResult<Any>

    /**
     * Shares its path and body type with addCustomTag, but here the body comes first and the
     * result is decoded into Wrapper instead of BaseResult. Because url is last and has a default,
     * addIncomeCustomTag(req) compiles with a positional request and hits the base-URL-relative
     * path.
     */
    @POST("{middle_url}sapp/wealth/asset/customtag")
    suspend fun addIncomeCustomTag(
        @Body req: CustomTagReq,
        @Path("middle_url", encoded = true) url: String = ""
    ): Wrapper<CustomResp>

    /**
     * Here url comes first, so the request must be passed by name, as addCustomTag(key = req). A
     * positional addCustomTag(req) does not compile, because req is not a String. Both tag calls
     * share one endpoint, so changing the path in one and not the other sends them to different
     * servers or routes.
     */
    @POST("{middle_url}sapp/wealth/asset/customtag")
    suspend fun addCustomTag(@Path("middle_url", encoded = true) url: String = "", @Body key: CustomTagReq): BaseResult<CustomResp>

    /**
     * The body type EchoAssetDataInfo is the same one queryEchoAssetData returns, so a record
     * fetched there can be edited and posted back here. Unlike the tag calls beside it, this path
     * has no {middle_url} segment and always resolves against the base URL.
     */
    @POST("sapp/wealth/asset/updateassetdata")
    suspend fun updateAssetData(@Body echoAssetDataInfo: EchoAssetDataInfo): BaseResult<Any>

    /**
     * 基金名称模糊查询
     */
    @POST("{middle_url}sapp/biz/search/open/fund/query")
    suspend fun searchFund(@Path("middle_url", encoded = true) url: String = "", @Body key: QueryFuzzyFundReq): BaseResult<FundSearchResp>

    /**
     * 新的全文检索 问金宝模糊查询
     */
    @POST("sapp/biz/search/open/searchalltop")
    suspend fun searchAllTop(@Body request: QueryAllBody): BaseResult<NewSearchTopBeanResp>

    /**
     * 全文检索-问金宝 底部数据
     */
    @POST("sapp/biz/search/open/searchallbottom")
    suspend fun searchAllBottom(@Body request: QueryAllBody): BaseResult<NewSearchBottomBeanResp>

    /**
     * 理财通底部搜索推荐资讯列表
     */
    @POST("sapp/biz/search/open/searchfinancingbottom")
    suspend fun searchFinancingBottom(@Body request: QueryAllBody): BaseResult<SearchBottomBeanResp>

    /**
     * 理财通顶部搜索推荐列表
     */
    @POST("sapp/biz/search/open/searchfinancingtop")
    suspend fun searchFinancingTop(@Body request: QueryAllBody): BaseResult<SearchTopBeanResp>

    /**
     * 全文检索-资讯 （发现）
     */
    @POST("sapp/biz/search/open/queryinfolistbytype")
    suspend fun queryInfoListByType(@Body request: QueryAllBody): BaseResult<QueryTypeAllBean>
    /**
     * 全文检索-新 （发现）
     */
    @POST("sapp/biz/search/open/queryinfolistbytype/v2")
    suspend fun queryInfoListByTypeV2(@Body request: QueryAllBody): BaseResult<QueryTypeAllBean>

    /**
     * 全文检索-新 问金宝
     */
    @POST("sapp/biz/search/open/queryinfolistbytype/v2")
    suspend fun queryNewTypeAllList(@Body request: QueryAllBody): BaseResult<NewQueryTypeAllBean>

    /**
     * 关闭导航栏
     */
    @POST("sapp/biz/wealth/closenavigationbar")
    suspend fun closeNavigationBar(@Body map: HashMap<String, Any>): BaseResult<Any>

    /**
     * 添加追踪行为记录
     */
    @POST("sapp/biz/tracebehaviorlog/addtrace")
    suspend fun addTrace(@Body request: TraceBehaviorReq): BaseResult<TraceBehaviorResp>

    /**
     * 查询泡泡任务
     */
    @POST("sapp/biz/pointstask/querybubbletask")
    suspend fun queryBubbleTask(@Body request: BounsReceiveReq): BaseResult<QueryBonusResp>

    /**
     * 查询系统黄条
     */
    @POST("sapp/biz/wealth/querynavigationbardisplayresult")
    suspend fun queryNavigationBarDisplay(@Body map: HashMap<String, Any>): BaseResult<YellowNavResp>


    /**
     * 查询目标链接
     */
    @GET("sapp/biz/targetlink/open/querytargetlink")
    suspend fun queryTargetLink(@Query("targetLinkId") id: String): BaseResult<TargetLinKResponse>

    /**
     * 账本批量新增
     */
    @POST("sapp/wealth/account/asset/addquickassets")
    suspend fun addQuickAssets(@Body req: BoAssetReq): BaseResult<Any>

    /**
     * 编辑高收益账户信息
     */
    @POST("sapp/wealth/account/highincome/editaccountinfo")
    suspend fun editHighIncomeAccount(@Body req: BoStartReq): BaseResult<Any>

    /**
     * 主题库 列表
     */
    @GET("sapp/biz/search/open/recommend/querylistbytype")
    suspend fun queryTopicListByType(
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int,
        @Query("searchInfoRecommendType") searchInfoRecommendType: Int = 4
    ): BaseResult<SearchTopicRecommendResponse>

    /**
     * 资讯列表
     */
    @GET("sapp/biz/search/open/recommend/querylistbytype")
    suspend fun queryNewsListByType(
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int,
        @Query("searchInfoRecommendType") searchInfoRecommendType: Int = 5
    ): BaseResult<SearchNewsRecommendResponse>

    /**
     * 视频列表
     */
    @GET("sapp/biz/search/open/recommend/querylistbytype")
    suspend fun queryVideoListByType(
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int,
        @Query("searchInfoRecommendType") searchInfoRecommendType: Int = 6
    ): BaseResult<SearchVideoRecommendResponse>

    /**
     * 活动列表
     */
    @GET("sapp/biz/search/open/recommend/querylistbytype")
    suspend fun queryEventListByType(
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int,
        @Query("searchInfoRecommendType") searchInfoRecommendType: Int = 7
    ): BaseResult<SearchEventRecommendResponse>

    /**
     * 保险列表
     */
    @GET("sapp/biz/search/open/recommend/querylistbytype")
    suspend fun queryInsuranceListByType(
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int,
        @Query("searchInfoRecommendType") searchInfoRecommendType: Int = 2
    ): BaseResult<SearchInsuranceRecommendResponse>

    /**
     * 基金列表
     */
    @GET("sapp/biz/search/open/recommend/querylistbytype")
    suspend fun queryFundListByType(
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int,
        @Query("searchInfoRecommendType") searchInfoRecommendType: Int = 1
    ): BaseResult<SearchFundRecommendResponse>


    /**
     * 小工具列表
     */
    @GET("sapp/biz/search/open/recommend/querylistbytype")
    suspend fun queryToolListByType(
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int,
        @Query("searchInfoRecommendType") searchInfoRecommendType: Int = 3
    ): BaseResult<SearchToolRecommendResponse>

    /**
     * 理财热搜底部推荐
     */
    @GET("sapp/biz/search/open/recommend/queryfinancingrecommendbottom")
    suspend fun queryFinancingRecommendBottom(): BaseResult<BottomRecommendResp>

    /**
     * 自选列表查询
     */
    @POST("sapp/biz/wealth/fund/queryoptionallist")
    suspend fun queryOptionalList(@Body windCodeList: WindCodeListReq): BaseResult<OptionalInfoResp>

    /**
     * 理财热搜顶部推荐
     */
    @GET("sapp/biz/search/open/recommend/queryfinancingrecommendtop")
    suspend fun queryFinancingRecommendTop(): BaseResult<TopRecommendResp>

    /**
     * 搜索排行榜信息
     */
    @POST("sapp/biz/search/open/recommend/searchleaderboardinfo")
    suspend fun searchLeaderboardInfo(): BaseResult<SearchRecommendBottomResp>

    /**
     * 账户参数校验
     */
    @POST("{middle_url}sapp/wealth/account/asset/assetfunctioncheck")
    suspend fun functionCheck(
        @Path("middle_url", encoded = true) url: String = "",
        @Body req: FunctionCheckReq
    ): BaseResult<FunctionCheckResp>

    /**
     * 模糊搜索 财经上新 添加
     */
    @GET("{middle_url}sapp/wealth/asset/product/fuzzysearch")
    suspend fun fuzzySearchProduct(
        @Path("middle_url", encoded = true) url: String = "",
        @Query("keyword") key: String? = null,
        @Query("prodType") prodType: Int? = null
    ): BaseResult<FuzzySearchResp>

    /**
     * 留资单个新增/编辑资产
     */
    @POST("sapp/userservice/userinfo/updatesingleuserfrompwp")
    suspend fun updateSingleUserInfo(@Body updateSingleUserInfoFromPWPReq: UpdateSingleUserInfoFromPWPReq): BaseResult<Any>

    /**
     * 搜索页信息
     */
    @POST("sapp/biz/search/open/searchpageinfo/v2")
    suspend fun searchPageInfo(@Body searchPageInfoReq: SearchPageInfoReq): BaseResult<SearchNewAllRecommendResp>

    /**
     * 查询单个目标信息
     */
    @POST("sapp/wealth/asset/querysingletargetinformation")
    suspend fun querySingleTargetInformation(@Body map: HashMap<String, Any>): BaseResult<Any>

    /**
     * 留资-限时大礼弹窗点击查询历史保单
     */
    @POST("sapp/wealth/asset/queryhistorychooseinfo")
    suspend fun queryHistoryChooseInfo(): BaseResult<AssetHistoryChooseInfo>


    /**
     * 批量新增资产
     */
    @POST("sapp/wealth/asset/quickaddassetsbatch")
    suspend fun quickAddAssetsBatch(@Body req: QuickBatchAddAssetRequest): BaseResult<InsertAssetInfoResult>




    /**
     * 查询单个资产详情
     */
    @POST("sapp/wealth/asset/queryechoassetdata")
    suspend fun queryEchoAssetData(@Body echoAssetDataRequest: EchoAssetDataRequest): BaseResult<EchoAssetDataInfo>

    /**
     * 删除单个资产详情
     */
    @POST("sapp/wealth/asset/deleteassetdata")
    suspend fun deleteAssetData(@Body deleteAssetDataRequest: DeleteAssetDataRequest): BaseResult<Any>


    /**
     * 留资-批量新增/编辑资产
     */
    @POST("sapp/wealth/asset/addpensionassets")
    suspend fun addPensionAssets(@Body req: QuickBatchAddAssetRequest): BaseResult<InsertAssetInfoResult>

    /**
     * 收支记录：新增
     */
    @POST("sapp/wealth/ledgerasset/incomeexpense")
    suspend fun submitIncomeExpense(@Body key: IncomeExpendRecord): Wrapper<Any>

    /**
     * 收支记录：获取日期列表数据
     */
    @GET("sapp/wealth/ledgerasset/incomeexpense/initialdata")
    suspend fun queryIncomeExpenseInitialData(@Query("investType") investType: Int): Wrapper<IncomeExpendAddPage>

    /**
     * 收支记录:详情查看
     */
    @GET("sapp/wealth/ledgerasset/incomeexpense/detail")
    suspend fun queryIncomeExpenseDetail(
        @Query("assetId") assetId: String,
        @Query("recordId") recordId: String
    ): Wrapper<IncomeExpendRecord>

    /**
     * 收支记录:查询收支记录列表&当月收支汇总数据
     */
    @POST("sapp/wealth/ledgerasset/incomeexpense/records")
    suspend fun queryIncomeExpenseRecords(@Body key: IncomeExpendReq): Wrapper<IncomeExpendResp>

    /**
     * 收支记录:查询收支图表数据
     */
    @GET("sapp/wealth/ledgerasset/incomeexpense/charts")
    suspend fun queryIncomeExpenseCharts(
        @Query("recordMonth") recordMonth: Long,
        @Query("investType") investType: Int
    ): Wrapper<IncomeExpendCharts>

    /**
     * 收支记录:分享图获取数据接口
     */
    @POST("{middle_url}v1/wealth/wealthreport/report")
    suspend fun wealthReport(@Body request: SingleRequest, @Path("middle_url", encoded = true) url: String = ApiPathHelper.instance.getApiPrefix()): Wrapper<WealthReportResp>

    /**
     * 更新基金自选列表
     */
    @POST("{middle_url}v1/wealth/fund/updatefundfavoriteslist")
    suspend fun updateFundFavoritesList(
        @Path(
            "middle_url",
            encoded = true
        ) url: String = ApiPathHelper.instance.getApiPrefix(), @QueryMap(encoded = true) hashMap: HashMap<String, Any>
    ): BaseResult<Any>

    /**
     * 查询基金自选列表
     */
    @GET("{middle_url}api/v1/wealth/fund/queryfundfavoriteslist")
    suspend fun queryFundFavoritesList(@Path("middle_url",encoded = true) url: String = "", @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int): BaseResult<FundFavoritesResult>

    /**
     * 添加追踪行为记录（不解析返回数据）
     */
    @POST("sapp/biz/tracebehaviorlog/addtrace")
    suspend fun addTraceSilently(@Body request: TraceBehaviorReq): BaseResult<Any>

    /**
     * 查询高收益策略
     */
    @POST("sapp/wealth/account/highincome/strategy")
    suspend fun queryHighIncomeStrategy(@Body map: HashMap<String, Any>): BaseResult<AssetStrategyResp>

    /**
     * 获取关键字所对应的Banner
     */
    @POST("sapp/biz/search/open/searchkeywordbanner")
    suspend fun searchKeyWordBanner(@Body key: SearchKeyWordBanner): BaseResult<SearchKeyWordBannerResponse>


    /**
     * 更新用户行为
     */
    @FormUrlEncoded
    @POST("{middle_url}sapp/wealth/personalization/updateuserbehavior")
    suspend fun updateUserBehavior(@Path(
        "middle_url", encoded = true
    ) url: String = "", @FieldMap map: HashMap<String, Any>): BaseResult<Any>

    /**
     * 查询用户行为
     */
    @POST("{middle_url}sapp/wealth/personalization/querybytypelist")
    suspend fun queryUserBehavior(@Path(
        "middle_url", encoded = true
    ) url: String = "", @Body key: QueryUserBehaviorReq): BaseResult<QueryuserbehaviorResp>

    /**
     * 查询标签列表
     */
    @POST("{middle_url}sapp/wealth/asset/querytaglist")
    suspend fun queryTagList(
        @Path("middle_url", encoded = true) url: String = ""
    ): BaseResult<QueryTagResp>



    /**
     * Shares the querylistbytype path with queryTopic, News, Video, Event, Insurance, Fund and
     * ToolListByType, whose searchInfoRecommendType defaults are 4, 5, 6, 7, 2, 1 and 3. This one
     * defaults to 8, adds a required entryType and decodes FindSearchResp. Retrofit writes query
     * parameters in declaration order, so queryRecommendListByType(entryType = 2, pageIndex = 1,
     * pageSize = 20) requests
     * "querylistbytype?entryType=2&pageIndex=1&pageSize=20&searchInfoRecommendType=8". Each
     * method's result type is fixed, so an explicit searchInfoRecommendType must select data
     * shaped like that method's response class.
     */
    @GET("sapp/biz/search/open/recommend/querylistbytype")
    suspend fun queryRecommendListByType(
        @Query("entryType") entryType: Int,
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int,
        @Query("searchInfoRecommendType") searchInfoRecommendType:Int = 8
    ): BaseResult<FindSearchResp>
}
