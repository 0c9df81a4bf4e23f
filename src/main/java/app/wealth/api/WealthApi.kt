/*
 * Declares the Retrofit endpoints of the wealth account, asset, income and dream-asset services as
 * suspend functions, each sending a single POST to a relative path resolved against the Retrofit
 * base URL. Every call returns the converted body wrapped in BaseResult. With Retrofit's suspend
 * support, a non-2xx reply raises HttpException and a transport failure raises IOException, so
 * callers need a coroutine and their own error handling. The interface keeps no client-side state
 * and enforces no order between calls. Typed request classes cover most calls, while account
 * deletion, tag save and delete, account listing and several lookups take untyped maps.
 */
package app.wealth.api

import com.brivarex.fintechapp.journey.accountbook.beans.request.CustomTagReq
import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.home.beans.Jiuyan
import com.brivarex.fintechapp.journey.wealth.analyse.bean.IncomeDiagramReq
import com.brivarex.fintechapp.journey.wealth.analyse.bean.QueryAssetFlowReq
import com.brivarex.fintechapp.journey.wealth.analyse.bean.QueryAssetFlowResp
import com.brivarex.fintechapp.journey.wealth.analyse.bean.QueryDetailReq
import com.brivarex.fintechapp.journey.wealth.analyse.bean.QueryIncomeListAllReq
import com.brivarex.fintechapp.journey.wealth.analyse.bean.QueryOverviewReq
import com.brivarex.fintechapp.journey.wealth.analyse.bean.QueryOverviewResp
import com.brivarex.fintechapp.journey.wealth.analyse.bean.QueryRelateFlowAssetReq
import com.brivarex.fintechapp.journey.wealth.beans.request.AccountReminderReq
import com.brivarex.fintechapp.journey.wealth.beans.request.BoFourCharReq
import com.brivarex.fintechapp.journey.wealth.beans.request.BoFourCharResp
import com.brivarex.fintechapp.journey.wealth.beans.request.LongtermRelateAssetReq
import com.brivarex.fintechapp.journey.wealth.beans.response.BoAssetShareResp
import com.brivarex.fintechapp.journey.wealth.beans.response.BoStrategyListResp
import com.brivarex.fintechapp.journey.wealth.beans.response.ExistAssetResp
import com.brivarex.fintechapp.journey.wealth.beans.response.TotalAssetResp
import com.brivarex.fintechapp.journey.wealth.boshouyi.bean.request.CorrectBalance
import com.brivarex.fintechapp.journey.wealth.boshouyi.bean.request.NewAccountInvestTravelListReq
import com.brivarex.fintechapp.journey.wealth.boshouyi.bean.request.NewAccountInvestTravelReq
import com.brivarex.fintechapp.journey.wealth.boshouyi.bean.request.TransferOuterIntoAmountReq
import com.brivarex.fintechapp.journey.wealth.boshouyi.bean.response.BoListResp
import com.brivarex.fintechapp.journey.wealth.boshouyi.bean.response.DateIncome
import com.brivarex.fintechapp.journey.wealth.boshouyi.bean.response.HighIncomeInvestJourney
import com.brivarex.fintechapp.journey.wealth.boshouyi.bean.response.IncomeDiagramResp
import com.brivarex.fintechapp.journey.wealth.boshouyi.bean.response.NewAccountInvestTravelListResponse
import com.brivarex.fintechapp.journey.wealth.boshouyi.bean.response.QueryUnderLyingAssetInfoResponse
import com.brivarex.fintechapp.journey.wealth.longterm.bean.AddAssetReq
import com.brivarex.fintechapp.journey.wealth.longterm.bean.DeleteAssetsReq
import com.brivarex.fintechapp.journey.wealth.longterm.bean.QueryAssetListResp
import com.brivarex.fintechapp.journey.wealth.longterm.bean.QueryRelateAssetReq
import com.brivarex.fintechapp.journey.wealth.longterm.bean.QueryRelateAssetResp
import com.brivarex.fintechapp.journey.wealth.longterm.bean.SortListReq

import java.util.HashMap

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Several methods share types across different paths: queryRelateAssetV2 and
 * queryLongtermRelateAsset both send QueryRelateAssetReq and read QueryRelateAssetResp,
 * editCustomizeAsset reuses DeleteAssetsReq, queryIncomeList and queryIncomeDetail both yield
 * DateIncome, and queryRelateFlowAsset and queryUnderlyingAssetInfo both yield
 * QueryUnderLyingAssetInfoResponse. A change to one of these classes therefore affects every call
 * that uses it. operateAccountReminder returns the same AccountReminderReq type it sends.
 * queryLatestInvestJourney and queryRorInfo accept only String map values, while the other
 * map-based calls accept any value. getJiuyanTotalScore alone targets a sapp/biz path instead of
 * sapp/wealth.
 */
interface WealthApi {
    /**删除高收益账户*/
    @POST("sapp/wealth/account/highincome/delete")
    suspend fun deleteHighIncomeAccount(@Body map: HashMap<String, Any>): BaseResult<Any>

    /**资产矫正*/
    @POST("sapp/wealth/account/asset/correctbalance")
    suspend fun correctBalance(@Body correctBalance: CorrectBalance): BaseResult<Any>

    /**绑定关联资产*/
    @POST("sapp/wealth/account/relateasset/v2")
    suspend fun saveLongtermRelateAsset(@Body req: LongtermRelateAssetReq): BaseResult<Any>

    /**查看关联资产列表*/
    @POST("sapp/wealth/account/queryrelateasset/v2")
    suspend fun queryRelateAssetV2(@Body queryRelateAssetReq: QueryRelateAssetReq): BaseResult<QueryRelateAssetResp>

    /**查询投资旅途交易记录*/
    @POST("sapp/wealth/account/highincome/investmentjourneylist")
    suspend fun queryInvestmentJourneyList(@Body newAccountInvestTravelListReq: NewAccountInvestTravelListReq): BaseResult<NewAccountInvestTravelListResponse>

    /**海岛总分*/
    @POST("sapp/biz/fund/open/jiuyan/totalscore/smartisland")
    suspend fun getJiuyanTotalScore(): BaseResult<Jiuyan>

    /**操作账户提醒设定*/
    @POST("sapp/wealth/account/operatereminder")
    suspend fun operateAccountReminder(@Body req: AccountReminderReq): BaseResult<AccountReminderReq>

    /**查询资产分析图表*/
    @POST("sapp/wealth/analysischart/getassetanalysischart")
    suspend fun getAssetAnalysisChart(@Body req: BoFourCharReq): BaseResult<BoFourCharResp>

    /**查询收益列表*/
    @POST("sapp/wealth/incomedetail/querylist")
    suspend fun queryIncomeList(@Body queryIncomeListAllReq: QueryIncomeListAllReq): BaseResult<DateIncome>

    /**调整梦想资产顺序*/
    @POST("sapp/wealth/customizeasset/sortedlist")
    suspend fun sortCustomizeAssetList(@Body sortListReq: SortListReq): BaseResult<Any>

    /**新增或更新标签*/
    @POST("sapp/wealth/account/saveorupdatetag")
    suspend fun saveOrUpdateTag(@Body map: HashMap<String, Any>): BaseResult<Any>

    /**自定义标签操作（operateType 区分新增、编辑、删除），与 AccountBookApi.addCustomTag 同一接口*/
    @POST("sapp/wealth/asset/customtag")
    suspend fun operateCustomTag(@Body req: CustomTagReq): BaseResult<Any>

    /**查看最新投资旅程*/
    @POST("sapp/wealth/account/highincome/querylatestinvestjourney")
    suspend fun queryLatestInvestJourney(@Body map: HashMap<String, String>): BaseResult<HighIncomeInvestJourney>

    /**梦想资产查看列表*/
    @POST("sapp/wealth/customizeasset/querylist")
    suspend fun queryCustomizeAssetList(): BaseResult<QueryAssetListResp>

    /**收益图表*/
    @POST("sapp/wealth/incomedetail/incomediagram")
    suspend fun getIncomeDiagram(@Body incomeDiagramReq: IncomeDiagramReq): BaseResult<IncomeDiagramResp>

    /**查看关联资产是否存在*/
    @POST("sapp/wealth/account/existrelateasset")
    suspend fun queryExistRelateAsset(@Body map: HashMap<String, Any>): BaseResult<ExistAssetResp>

    /**资产分布总览*/
    @POST("sapp/wealth/moneymanagement/queryassetsdistributed")
    suspend fun queryAssetsDistributed(): BaseResult<TotalAssetResp>

    /**查询收益信息详情*/
    @POST("sapp/wealth/incomedetail/querydetail")
    suspend fun queryIncomeDetail(@Body queryDetailReq: QueryDetailReq): BaseResult<DateIncome>

    /**长期账户关联资产列表*/
    @POST("sapp/wealth/account/longtermaccount/queryrelateasset")
    suspend fun queryLongtermRelateAsset(@Body queryRelateAssetReq: QueryRelateAssetReq): BaseResult<QueryRelateAssetResp>

    /**删除标签*/
    @POST("sapp/wealth/account/deletetag")
    suspend fun deleteTag(@Body map: HashMap<String, Any>): BaseResult<Any>

    /**转入外部资产*/
    @POST("sapp/wealth/account/asset/transferouterintoamount")
    suspend fun transferOuterIntoAmount(@Body transferOuterIntoAmountReq: TransferOuterIntoAmountReq): BaseResult<Any>

    /**查询资产流水*/
    @POST("sapp/wealth/asset/queryassetflow")
    suspend fun queryAssetFlow(@Body queryAssetFlowReq: QueryAssetFlowReq): BaseResult<QueryAssetFlowResp>

    /**查询资产份额ROR信息 */
    @POST("sapp/wealth/account/asset/queryrorinfo")
    suspend fun queryRorInfo(@Body map: HashMap<String, String>): BaseResult<BoAssetShareResp>

    /**删除梦想资产*/
    @POST("sapp/wealth/customizeasset/delete")
    suspend fun deleteCustomizeAsset(@Body deleteAssetsReq: DeleteAssetsReq): BaseResult<Any>

    /**收益总览*/
    @POST("sapp/wealth/incomedetail/queryoverview")
    suspend fun queryIncomeOverview(@Body queryOverviewReq: QueryOverviewReq): BaseResult<QueryOverviewResp>

    /**查询账户列表*/
    @POST("sapp/wealth/account/highincome/queryaccountlist")
    suspend fun queryHighIncomeAccountList(@Body map: HashMap<String, Any>): BaseResult<BoListResp>

    /**查看流水相关资产列表*/
    @POST("sapp/wealth/asset/queryrelateasset")
    suspend fun queryRelateFlowAsset(@Body queryRelateFlowAssetReq: QueryRelateFlowAssetReq): BaseResult<QueryUnderLyingAssetInfoResponse>

    /**查询标的资产信息*/
    @POST("sapp/wealth/account/highincome/queryunderlyingassetinfo")
    suspend fun queryUnderlyingAssetInfo(@Body newAccountInvestTravelReq: NewAccountInvestTravelReq): BaseResult<QueryUnderLyingAssetInfoResponse>

    /**查询策略列表*/
    @POST("sapp/wealth/account/querytaglist")
    suspend fun queryTagList(): BaseResult<BoStrategyListResp>

    /**修改梦想资产数据*/
    @POST("sapp/wealth/customizeasset/edit")
    suspend fun editCustomizeAsset(@Body deleteAssetsReq: DeleteAssetsReq): BaseResult<Any>

    /**添加梦想资产*/
    @POST("sapp/wealth/customizeasset/add")
    suspend fun addCustomizeAsset(@Body addAsset: AddAssetReq): BaseResult<Any>
}
