/*
 * Declares the planning feature's HTTP endpoints as a Retrofit service. Retrofit builds the
 * implementation, sends each request and returns the converted reply wrapped in BaseResult. Most
 * paths are relative to the Retrofit instance's base URL. The two family-member and
 * agreement-history calls instead begin with a middle_url segment, which by default ApiPathHelper
 * fills in on every call. Request objects travel as bodies or query values, nothing is kept here
 * between calls, and the calls need no fixed order.
 */
package api

import com.brivarex.fintechapp.journey.account.beans.response.MyFamilyInfoResp
import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.common.bean.response.AgreementList
import com.brivarex.fintechapp.journey.common.tools.ApiPathHelper
import com.brivarex.fintechapp.journey.home.beans.ActivityDataV2
import com.brivarex.fintechapp.journey.home.beans.AgreementIdRequest
import com.brivarex.fintechapp.journey.insurance.beans.InsuranceTipsResp
import com.brivarex.fintechapp.journey.planning.beans.CdnFileUrlData
import com.brivarex.fintechapp.journey.planning.beans.WealthNowData
import com.brivarex.fintechapp.journey.planning.beans.request.AgreementReq
import com.brivarex.fintechapp.journey.planning.beans.request.CmsItemPageReq
import com.brivarex.fintechapp.journey.planning.beans.request.PlanListReq
import com.brivarex.fintechapp.journey.planning.beans.request.QueryProfitReq
import com.brivarex.fintechapp.journey.planning.beans.request.QueryProportionReq
import com.brivarex.fintechapp.journey.planning.beans.request.QueryReBalanceReq
import com.brivarex.fintechapp.journey.planning.beans.request.QueryToolRep
import com.brivarex.fintechapp.journey.planning.beans.request.RecommendReq
import com.brivarex.fintechapp.journey.planning.beans.response.AgreementSaveResp
import com.brivarex.fintechapp.journey.planning.beans.response.HousePlanItemResp
import com.brivarex.fintechapp.journey.planning.beans.response.IdentifyBean
import com.brivarex.fintechapp.journey.planning.beans.response.InsuranceRecord
import com.brivarex.fintechapp.journey.planning.beans.response.PlanStausInfoResp
import com.brivarex.fintechapp.journey.planning.beans.response.PlanWealthDisPlayFlagResp
import com.brivarex.fintechapp.journey.planning.beans.response.PlannerRmAndPwpInfoLisResp
import com.brivarex.fintechapp.journey.planning.beans.response.QueryProfitProbabilityResp
import com.brivarex.fintechapp.journey.planning.beans.response.QueryProportionResp
import com.brivarex.fintechapp.journey.planning.beans.response.QueryServiceReportCountResp
import com.brivarex.fintechapp.journey.planning.beans.response.ReportInfoResp
import com.brivarex.fintechapp.journey.planning.beans.response.ReturnChart
import com.brivarex.fintechapp.journey.planning.beans.response.ServiceReportInfoResp
import com.brivarex.fintechapp.journey.planning.beans.response.ToolListResp
import com.brivarex.fintechapp.journey.wealth.beans.response.CmsItemPageResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * An instance comes from Retrofit's create. Every method is suspend, so it runs inside a
 * coroutine, and a non-2xx response or a network failure is thrown as an exception instead of
 * being returned.
 */
interface PlanningApi {

    @POST(
        value = "sapp/mktevent/planner/queryusersplanner"
    )
    /**
     * The method has no parameters, so the POST goes out without a body parameter.
     */
    suspend fun queryUsersPlanner(): BaseResult<PlannerRmAndPwpInfoLisResp>

    @POST(
        value = "sapp/biz/mediacms/open/querycmsitempages"
    )
    /**
     * The converter configured on the Retrofit instance serializes CmsItemPageReq into the request
     * body.
     */
    suspend fun queryCmsItemPages(
        @Body data: CmsItemPageReq
    ): BaseResult<CmsItemPageResponse>

    @POST(
        value = "sapp/biz/agreement/query"
    )
    suspend fun queryAgreement(
        @Body agreementReq: AgreementReq
    ): BaseResult<AgreementList>

    /**
     * 查询客户报告数量
     */
    @POST(
        value = "sapp/wealth/insurance/protection/queryservicereportcount"
    )
    suspend fun queryServiceReportCount(
    ): BaseResult<QueryServiceReportCountResp>

    /**
     * 查询优化指数
     */
    @POST(
        value = "sapp/wealth/lifeplan/fhc/queryoptimizingindex"
    )
    suspend fun queryOptimizingIndex(
    ): BaseResult<WealthNowData>


    /***
     * 规划状态判断
     */
    @GET(
        value = "sapp/userservice/userexpand/userinfo/useractivitystandardinfo"
    )
    /**
     * This endpoint is a GET, so it carries no body and depends only on its path.
     */
    suspend fun getUserActivityStandardInfo(
    ): BaseResult<PlanStausInfoResp>

    /**
     * 查询保险记录
     */
    @POST(
        value = "sapp/wealth/insurance/protection/queryinsurancerecord"
    )
    suspend fun queryInsuranceRecord(
    ): BaseResult<InsuranceRecord>

    /**
     * 根据场景码获取可参与的活动列表
     */
    @POST(
        value = "sapp/mktevent/recommend/open/getuserseventrecommendlist"
    )
    /**
     * The list is declared mutable, so the caller receives a list it may filter or reorder in
     * place.
     */
    suspend fun getUsersEventRecommendList(
        @Body req: RecommendReq
    ): BaseResult<MutableList<ActivityDataV2>>

    /**
     * 查询用户角色
     */
    @GET(
        value = "sapp/userservice/userinfo/queryuserhsbcentityplanner"
    )
    suspend fun queryUserEntityPlanner(
    ): BaseResult<IdentifyBean>


    @GET(
        value = "{middle_url}v1/user/familymember/memberlist"
    )
    /**
     * encoded = true inserts the prefix without escaping its slashes. The prefix sits directly
     * before v1, so it must supply its own trailing separator: a prefix of "gw/" gives
     * "gw/v1/user/familymember/memberlist". Retrofit leaves out a query parameter whose value is
     * null, so calling with no arguments sends neither memberType nor isPet.
     */
    suspend fun getFamilyMemList(
        @Path("middle_url", encoded = true) middleUrl: String = ApiPathHelper.instance.getApiPrefix(),
        @Query("memberType") memberType: String? = null,
        @Query("isPet") isPet: Int? = null,
    ): BaseResult<MyFamilyInfoResp>

    /**
     * 查询最新报告
     */
    @POST(
        value = "sapp/wealth/insurance/protection/querylatestreportinfo"
    )
    suspend fun queryLatestReportInfo(): BaseResult<ReportInfoResp>

    /**
     * 查询再平衡回报图表
     */
    @POST(
        value = "sapp/biz/fund/open/permanent/investment/queryrebalancereturnchart"
    )
    /**
     * QueryReBalanceReq is sent as the body, and the reply is a mutable list of chart points.
     */
    suspend fun queryRebalanceReturnChart(
        @Body req: QueryReBalanceReq
    ): BaseResult<MutableList<ReturnChart>>

    /**
     * 查询FP工具CDN文件地址
     */
    @POST(
        value = "sapp/wealth/fp/tool/queryfpcdnfileurl"
    )
    /**
     * The map's String keys and Int values form the body. No keys are checked here, so every entry
     * the caller adds is sent, and an empty map sends an empty object.
     */
    suspend fun queryFpCdnFileUrl(
        @Body map: Map<String,Int>
    ): BaseResult<CdnFileUrlData>


    /**
     * 查询是否展示财富规划
     */
    @POST(
        value = "sapp/wealth/archives/querydisplayflag"
    )
    suspend fun queryDisplayFlag(
    ): BaseResult<PlanWealthDisPlayFlagResp>

    @POST(
        value = "{middle_url}v1/user/agreement/history/insert"
    )
    /**
     * middleUrl comes first and has a default, so a Kotlin caller must either name userId and
     * agreementIdRequest or pass the prefix explicitly. The userId travels in a request header,
     * not in the body, and the path prefix works as in getFamilyMemList.
     */
    suspend fun historyInsert(
        @Path("middle_url", encoded = true) middleUrl: String = ApiPathHelper.instance.getApiPrefix(),
        @Header("X-HSBC-Pinnacle-SuperAPP-UserId") userId: String,
        @Body agreementIdRequest: AgreementIdRequest
    ): BaseResult<AgreementSaveResp>

    //<editor-fold desc="规划工具">
    /**
     * 查询服务报告信息
     */
    @POST(
        value = "sapp/wealth/insurance/protection/queryservicereportinfo"
    )
    suspend fun queryServiceReport(
    ): BaseResult<ServiceReportInfoResp>

    @POST(
        value = "sapp/biz/widget/open/query"
    )
    /**
     * QueryToolRep is posted as the body, and the matching widgets come back in ToolListResp.
     */
    suspend fun queryUserWidget(
        @Body req: QueryToolRep
    ): BaseResult<ToolListResp>

// </editor-fold>

    //<editor-fold desc="保单年报接口">
    @POST("sapp/wealth/insurance/protection/addguaranteetipsinfo")
    suspend fun addGuaranteeTipsInfo(@Body insuranceTipsResp: InsuranceTipsResp): BaseResult<Any?>

    /**
     * Takes the same InsuranceTipsResp type that queryGuaranteeTipsInfo returns. The data is typed
     * Any?, so the caller can rely only on the BaseResult envelope, as with addGuaranteeTipsInfo
     * above.
     */
    @POST("sapp/wealth/insurance/protection/updateguaranteetipsinfo")
    suspend fun updateGuaranteeTipsInfo(@Body insuranceTipsResp: InsuranceTipsResp): BaseResult<Any?>

    /**
     * Returns the same InsuranceTipsResp type that add and update post.
     */
    @POST("sapp/wealth/insurance/protection/queryguaranteetipsinfo")
    suspend fun queryGuaranteeTipsInfo(): BaseResult<InsuranceTipsResp>
    //</editor-fold>

    //<editor-fold desc="ESG可持续发展">
    @POST("sapp/biz/fund/permanent/investment/queryreturnchartbyproportion")
    suspend fun queryReturnChartByProportion(@Body body: QueryProportionReq): BaseResult<QueryProportionResp>

    /**
     * Unlike queryReturnChartByProportion just above, this path contains the open segment.
     * QueryProfitReq is the body.
     */
    @POST("sapp/biz/fund/open/permanent/investment/queryprofitprobabilitybyindexcode")
    suspend fun queryProfitProbabilityByIndexCode(@Body body: QueryProfitReq): BaseResult<QueryProfitProbabilityResp>

    //</editor-fold>

    /**
     * 地产系统-规划列表
     */
    @POST("sapp/wealth/house/open/getplanpagelist")
    suspend fun getPlanPageList(@Body body: PlanListReq): BaseResult<List<HousePlanItemResp>>
}
