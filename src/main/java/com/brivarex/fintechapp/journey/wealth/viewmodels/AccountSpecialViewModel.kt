/*
 * Backs the wealth-account screens by turning each UI request into one network call and routing
 * its outcome into a LiveData field kept for that call. Two API clients are fetched once per view
 * model. Each request method wraps one client call in a lambda and passes it, with its target
 * holder, to launchRequest, or to launchUnPeekRequest when the holder is an UnPeekLiveData.
 * Screens observe the field that matches the call they make. The one stateful path is
 * strategyList, which updates a shared Page on every call to page through strategies.
 */
package com.brivarex.fintechapp.journey.wealth.viewmodels

import androidx.lifecycle.MutableLiveData
import account.api.AccountBookApi
import wealthapi.WealthService
import wealthapi.WealthApiManager
import com.brivarex.fintechapp.journey.accountbook.beans.request.BounsReceiveReq
import com.brivarex.fintechapp.journey.accountbook.beans.request.CustomTagReq
import com.brivarex.fintechapp.journey.accountbook.beans.request.QueryFuzzyFundReq
import com.brivarex.fintechapp.journey.accountbook.beans.response.CustomResp
import com.brivarex.fintechapp.journey.accountbook.beans.response.FundSearchResp
import com.brivarex.fintechapp.journey.accountbook.beans.response.FuzzySearchResp
import com.brivarex.fintechapp.journey.accountbook.beans.response.QueryBonusResp
import com.brivarex.fintechapp.journey.accountbook.beans.response.QueryTagResp
import com.brivarex.fintechapp.journey.accountbook.net.manager.AccountBookApiManager
import com.brivarex.fintechapp.journey.common.arch.bean.HttpState
import com.brivarex.fintechapp.journey.common.arch.bean.Page
import com.brivarex.fintechapp.journey.common.arch.ext.launchRequest
import com.brivarex.fintechapp.journey.common.arch.ext.launchUnPeekRequest
import com.brivarex.fintechapp.journey.common.arch.livedata.unpeek.UnPeekLiveData
import com.brivarex.fintechapp.journey.common.arch.vm.PageViewModel
import com.brivarex.fintechapp.journey.home.beans.Jiuyan
import com.brivarex.fintechapp.journey.insurance.beans.AccountTopResp
import com.brivarex.fintechapp.journey.wealth.beans.request.AccountQueryReq
import com.brivarex.fintechapp.journey.wealth.beans.request.AccountReminderReq
import com.brivarex.fintechapp.journey.wealth.beans.request.AccountSpecialReq
import com.brivarex.fintechapp.journey.wealth.beans.request.AssetFlowReviewReq
import com.brivarex.fintechapp.journey.wealth.beans.request.BoAssetReq
import com.brivarex.fintechapp.journey.wealth.beans.request.BoFourCharReq
import com.brivarex.fintechapp.journey.wealth.beans.request.BoFourCharResp
import com.brivarex.fintechapp.journey.wealth.beans.request.BoStartReq
import com.brivarex.fintechapp.journey.wealth.beans.request.DeleteAccountSecondReq
import com.brivarex.fintechapp.journey.wealth.beans.response.AccountAssetResp
import com.brivarex.fintechapp.journey.wealth.beans.response.AccountDetailsInfoResponse
import com.brivarex.fintechapp.journey.wealth.beans.response.AccountQueryResp
import com.brivarex.fintechapp.journey.wealth.beans.response.AccountSpecialListResp
import com.brivarex.fintechapp.journey.wealth.beans.response.AccountSpecialTargetDetail
import com.brivarex.fintechapp.journey.wealth.beans.response.AssetStrategyResp
import com.brivarex.fintechapp.journey.wealth.beans.response.AssociationPropertyResp
import com.brivarex.fintechapp.journey.wealth.beans.response.BoAssetShareResp
import com.brivarex.fintechapp.journey.wealth.beans.response.BoStartResp
import com.brivarex.fintechapp.journey.wealth.beans.response.BoStrategyListResp
import com.brivarex.fintechapp.journey.wealth.beans.response.ExistAssetResp
import com.brivarex.fintechapp.journey.wealth.beans.response.LedgerStatisticalInfoResp
import com.brivarex.fintechapp.journey.wealth.beans.response.LongAccountCreateReq
import com.brivarex.fintechapp.journey.wealth.beans.response.LongAccountCreateResp
import com.brivarex.fintechapp.journey.wealth.boshouyi.bean.response.BoListResp
import com.brivarex.fintechapp.journey.wealth.boshouyi.bean.response.HighIncomeInvestJourney

import java.util.HashMap

/**
 * Apart from the two clients, its only state is the lazily built LiveData holders and one Page.
 */
class AccountSpecialViewModel : PageViewModel() {

    /**
     * Taken at construction and reused by every request method; wealthApi serves most calls.
     */
    val wealthApi: WealthService = WealthApiManager.getApi()
    /**
     * Serves the product and fund searches, platform tag list, bonus bubbles, quick assets,
     * income-account editing, strategy paging and custom tags.
     */
    val accountBookApi: AccountBookApi = AccountBookApiManager.getApi()

    /**
     * Each holder is created on first access through lazy, so a holder is allocated only once a
     * screen reads it or a request method writes to it.
     */
    val mTargetList: MutableLiveData<HttpState<LedgerStatisticalInfoResp>> by lazy { MutableLiveData() }
    val mSpecialDetail: MutableLiveData<HttpState<AccountSpecialTargetDetail>> by lazy { MutableLiveData() }
    /**
     * Shares its type with mSpecialDetail but is filled only by getTargetDetail, so the two detail
     * lookups never mix results.
     */
    val mTargetDetail: MutableLiveData<HttpState<AccountSpecialTargetDetail>> by lazy { MutableLiveData() }
    val mSpecialList: MutableLiveData<HttpState<AccountSpecialListResp>> by lazy { MutableLiveData() }
    val mQueryState: MutableLiveData<HttpState<AccountQueryResp>> by lazy { MutableLiveData() }
    /**
     * mStartSpecialState and mStartReserveState both receive results of the same addAccountInfo
     * call; keeping them separate lets the special and reserve flows each observe only their own
     * outcome.
     */
    val mStartSpecialState: MutableLiveData<HttpState<AccountQueryResp>> by lazy { MutableLiveData() }
    val mStartReserveState: MutableLiveData<HttpState<AccountQueryResp>> by lazy { MutableLiveData() }
    val mAccountInfoDetail: MutableLiveData<HttpState<AccountDetailsInfoResponse>> by lazy { MutableLiveData() }
    val mAssetCountState: MutableLiveData<HttpState<AccountAssetResp>> by lazy { MutableLiveData() }
    /**
     * The six UnPeekLiveData holders from here to mBoStartState are exactly the ones filled
     * through launchUnPeekRequest.
     */
    val mYellowReadState: UnPeekLiveData<HttpState<Any>> by lazy { UnPeekLiveData() }
    val mAccountTopState: UnPeekLiveData<HttpState<AccountTopResp>> by lazy { UnPeekLiveData() }
    val mFuzzySearchState: UnPeekLiveData<HttpState<FuzzySearchResp>> by lazy { UnPeekLiveData() }
    val mFundSearchState: UnPeekLiveData<HttpState<FundSearchResp>> by lazy { UnPeekLiveData() }
    val mQueryTagListState: UnPeekLiveData<HttpState<QueryTagResp>> by lazy { UnPeekLiveData() }
    val mBoStartState: UnPeekLiveData<HttpState<BoStartResp>> by lazy { UnPeekLiveData() }
    private val mBoHomeState: MutableLiveData<HttpState<Any>> by lazy { MutableLiveData() }
    val mQueryBonusResp: MutableLiveData<HttpState<QueryBonusResp>> by lazy { MutableLiveData() }
    val mAddAssetListState: MutableLiveData<HttpState<Any>> by lazy { MutableLiveData() }
    val mEditBoAccount: MutableLiveData<HttpState<Any>> by lazy { MutableLiveData() }
    val mStrategyList: MutableLiveData<HttpState<AssetStrategyResp>> by lazy { MutableLiveData() }
    private val mHoldMoneyState: MutableLiveData<HttpState<Any>> by lazy { MutableLiveData() }
    /**
     * mBoFourChartState and mGetAssetAnalysisChart are both filled from
     * wealthApi.getAssetAnalysisChart, one per calling method, so results from boFourChart and
     * getAssetAnalysisChart stay apart.
     */
    val mBoFourChartState: MutableLiveData<HttpState<BoFourCharResp>> by lazy { MutableLiveData() }
    val mStrategyListState: MutableLiveData<HttpState<BoStrategyListResp>> by lazy { MutableLiveData() }
    val mLongAccountOpenResult: MutableLiveData<HttpState<LongAccountCreateResp>> by lazy { MutableLiveData() }
    val mAssetShare: MutableLiveData<HttpState<BoAssetShareResp>> by lazy { MutableLiveData() }
    val mAssociationResp: MutableLiveData<HttpState<AssociationPropertyResp>> by lazy { MutableLiveData() }
    val mAssociationResultResp: MutableLiveData<HttpState<Any>> by lazy { MutableLiveData() }
    val mReviewNote: MutableLiveData<HttpState<Any>> by lazy { MutableLiveData() }
    val mBoListState: MutableLiveData<HttpState<BoListResp>> by lazy { MutableLiveData() }
    val mDeleteStrategyState: MutableLiveData<HttpState<Any>> by lazy { MutableLiveData() }
    val mSaveOrUpdateStrategyState: MutableLiveData<HttpState<Any>> by lazy { MutableLiveData() }
    val mDeleteAccountState: MutableLiveData<HttpState<Any>> by lazy { MutableLiveData() }
    val mAccountReminderState: MutableLiveData<HttpState<AccountReminderReq>> by lazy { MutableLiveData() }
    val mGetAssetAnalysisChart: MutableLiveData<HttpState<BoFourCharResp>> by lazy { MutableLiveData() }
    val mDeleteAssetState: MutableLiveData<HttpState<Any>> by lazy { MutableLiveData() }
    private val mTotalAssetState: MutableLiveData<HttpState<Any>> by lazy { MutableLiveData() }
    val mSmartisland: MutableLiveData<HttpState<Jiuyan>> by lazy { MutableLiveData() }
    val mNewInvestJourney: MutableLiveData<HttpState<HighIncomeInvestJourney>> by lazy { MutableLiveData() }
    val mIncomeTag: MutableLiveData<HttpState<CustomResp>> by lazy { MutableLiveData() }
    private val mDeleteIncomeTag: MutableLiveData<HttpState<Any>> by lazy { MutableLiveData() }
    val mExistAssetFlag: MutableLiveData<HttpState<ExistAssetResp>> by lazy { MutableLiveData() }

    /**
     * Paging state shared by every strategyList call; apart from getPage2, which hands it out,
     * only strategyList changes it here.
     */
    private val page = Page()

    /**
     * Returns the same Page instance that strategyList mutates, so callers can read the pageNum
     * and pageSize that were last sent.
     */
    fun getPage2() = page

    /**
     * 专属账户相关
     */
    fun getTargetList() = launchRequest(api = { wealthApi.queryLedgerList(hashMapOf("queryType" to "2")) }, httpState = mTargetList)

    /**
     * Takes the same request type as getTargetDetail but calls getAccountDetails instead of
     * queryTagDetail and reports into mSpecialDetail.
     */
    fun getSpecialDetail(req: AccountSpecialReq) = launchRequest(api = { wealthApi.getAccountDetails(req) }, httpState = mSpecialDetail)
    /**
     * The caller's AccountQueryReq is forwarded unchanged to queryTagInfo.
     */
    fun getSpecialList(req: AccountQueryReq) = launchRequest(api = { wealthApi.queryTagInfo(req) }, httpState = mSpecialList)

    /**
     * Sends an AccountQueryResp as the request body. startReserveAccount sends the same type to
     * the same endpoint but reports into mStartReserveState instead.
     */
    fun startSpecialAccount(req: AccountQueryResp) = launchRequest(api = { wealthApi.addAccountInfo(req) }, httpState = mStartSpecialState)
    fun startReserveAccount(req: AccountQueryResp) = launchRequest(api = { wealthApi.addAccountInfo(req) }, httpState = mStartReserveState)

    /**
     * Takes the same AccountQueryReq type as queryAccountInfo, but calls queryAccountInfo on the
     * API and reports into mQueryState.
     */
    fun querySpecialInfo(accountReq: AccountQueryReq) = launchRequest(api = { wealthApi.queryAccountInfo(accountReq) }, httpState = mQueryState)

    /**
     * Counts assets for the tag described by req and publishes the count into mAssetCountState.
     */
    fun queryTagAssetCount(req: AccountSpecialReq) = launchRequest(api = { wealthApi.queryTagAssetCount(req) }, httpState = mAssetCountState)

    /**
     * Calls queryAccountDetailsInfo, not the API's queryAccountInfo, despite this method's name.
     */
    fun queryAccountInfo(req: AccountQueryReq) = launchRequest({ wealthApi.queryAccountDetailsInfo(req) }, mAccountInfoDetail)

    /**
     * Fills mTargetDetail, the same response type as mSpecialDetail, from a different endpoint.
     */
    fun getTargetDetail(req: AccountSpecialReq) = launchRequest({ wealthApi.queryTagDetail(req) }, mTargetDetail)

    /**
     * Forwards the caller's map unchanged, so the caller decides every key sent to
     * getHighIncomeTop.
     */
    fun accountTop(map: HashMap<String, Any>) = launchUnPeekRequest({ wealthApi.getHighIncomeTop(map) }, mAccountTopState)

    /**
     * The map is built with nullable values and then cast. Because generic casts are unchecked at
     * runtime, a null planId stays in the map as a null value instead of failing here.
     */
    fun yellowRead(planId: String?) = launchUnPeekRequest({ wealthApi.saveAccountOperationalBehavior(hashMapOf<String, Any?>("planId" to planId) as HashMap<String, Any>) }, mYellowReadState)

    /**
     * searchType is sent as prodType, and a null key is passed through as is.
     */
    fun fuzzySearch(key: String?, searchType: Int) = launchUnPeekRequest({ accountBookApi.fuzzySearchProduct(key = key, prodType = searchType) }, mFuzzySearchState)

    /**
     * A null key becomes an empty string before QueryFuzzyFundReq is built. With no arguments, the
     * call sends that empty key and fundType "defaultAll".
     */
    fun fuzzySearchFund(key: String? = null, fundType: String = "defaultAll") = launchUnPeekRequest({ accountBookApi.searchFund(key = QueryFuzzyFundReq(key ?: "", fundType)) }, mFundSearchState)

    /**
     * Reads accountBookApi.queryTagList; boStrategyList reads the same-named call on wealthApi
     * into a different holder.
     */
    fun queryPlatformId() = launchUnPeekRequest({ accountBookApi.queryTagList() }, mQueryTagListState)

    /**
     * Creates through wealthApi using BoStartReq; editBoAccount sends the same request type to
     * accountBookApi.editHighIncomeAccount.
     */
    fun startBoAccount(req: BoStartReq) = launchUnPeekRequest({ wealthApi.addHighIncomeAccountInfo(req) }, mBoStartState)

    /**
     * Builds a fresh LongAccountCreateReq with no arguments on every call, so the caller supplies
     * nothing.
     */
    fun startLongAccount() = launchRequest({ wealthApi.addLongTermAccountInfo(LongAccountCreateReq()) }, mLongAccountOpenResult)

    /**
     * Same endpoint and request as getAssetAnalysisChart; only the target holder differs.
     */
    fun boFourChart(req: BoFourCharReq) = launchRequest(api = { wealthApi.getAssetAnalysisChart(req) }, httpState = mBoFourChartState)

    /**
     * Reports into mGetAssetAnalysisChart so its result never reaches observers of
     * mBoFourChartState.
     */
    fun getAssetAnalysisChart(req: BoFourCharReq) = launchRequest(api = { wealthApi.getAssetAnalysisChart(req) }, httpState = mGetAssetAnalysisChart)

    /**
     * The bonus request is forwarded unchanged to queryBubbleTask.
     */
    fun queryBonusList(bounsReceiveReq: BounsReceiveReq) = launchRequest(api = { accountBookApi.queryBubbleTask(bounsReceiveReq) }, httpState = mQueryBonusResp)

    /**
     * Adds the assets in req through accountBookApi.addQuickAssets.
     */
    fun addAssetList(req: BoAssetReq) = launchRequest(api = { accountBookApi.addQuickAssets(req) }, httpState = mAddAssetListState)

    /**
     * Reports into mEditBoAccount, typed Any, so observers get no typed edit result.
     */
    fun editBoAccount(req: BoStartReq) = launchRequest(api = { accountBookApi.editHighIncomeAccount(req) }, httpState = mEditBoAccount)

    /**
     * Unpaged, unlike strategyList, and takes no account id.
     */
    fun boStrategyList() = launchRequest(api = { wealthApi.queryTagList() }, httpState = mStrategyListState)

    //分页查询收益账户的策略列表
    fun strategyList(highIncomeAccountId: String?, refresh: Boolean, pageSize: Int) {
        // Declared with nullable values so a null highIncomeAccountId can be stored. The cast at
        // the call is unchecked, so that null is kept in the map.
        val map = HashMap<String, Any?>()
        // set(refresh) must run first, so the pageNum read below reflects this call's refresh
        // choice rather than the state left by the previous request.
        page.set(refresh)
        map["highIncomeAccountId"] = highIncomeAccountId
        map["pageNum"] = page.pageNum
        // Writes pageSize into the shared Page before reading it back, so it persists for getPage2
        // readers. For example, strategyList("A1", false, 20) sends highIncomeAccountId A1, the
        // pageNum left by set(false), and pageSize 20.
        page.pageSize = pageSize
        map["pageSize"] = page.pageSize
        // The lambda captures this local map, which is not touched after this line, so a later
        // strategyList call builds its own map and cannot alter this request.
        launchRequest({ accountBookApi.queryHighIncomeStrategy(map as HashMap<String, Any>) }, mStrategyList)
    }

    //资产分享
    fun assetShareInfo(userId: String?) = launchRequest(api = { wealthApi.queryRorInfo(hashMapOf("assetId" to (userId ?: ""))) }, httpState = mAssetShare)

    //流水记录
    fun recordAssetFlowReview(req: AssetFlowReviewReq) = launchRequest(api = { wealthApi.recordAssetFlowReview(req) }, httpState = mReviewNote)

    /**
     * Passes the caller's map through unchanged, so the keys that decide between saving and
     * updating come entirely from the caller.
     */
    fun saveOrUpdateStrategy(map: HashMap<String, Any>) = launchRequest(api = { wealthApi.saveOrUpdateTag(map) }, httpState = mSaveOrUpdateStrategyState)

    //删除收益账本
    fun deleteAccount(id: String? = null, bookType: Int = 2) = launchRequest(api = { wealthApi.deleteHighIncomeAccount(hashMapOf<String, Any>("highIncomeAccountId" to (id ?: ""), "accountType" to bookType)) }, httpState = mDeleteAccountState)

    //提醒设置
    fun accountReminderOperate(req: AccountReminderReq) = launchRequest({ wealthApi.operateAccountReminder(req) }, mAccountReminderState)

    //删除资产
    fun deleteAsset(req: DeleteAccountSecondReq) = launchRequest(api = { wealthApi.deleteAsset(req) }, httpState = mDeleteAssetState)

    //删除策略
    fun deleteStrategy(id: String?) = launchRequest(api = { wealthApi.deleteTag(hashMapOf<String, Any>("accountTagId" to (id ?: ""))) }, httpState = mDeleteStrategyState)

    //刷新收益账本列表
    fun boList(pageNum: Int = 2) = launchRequest(api = { wealthApi.queryHighIncomeAccountList(hashMapOf<String, Any>("accountType" to pageNum)) }, httpState = mBoListState)

    /**
     * Takes no arguments and sends nothing from this side; the score arrives typed as Jiuyan in
     * mSmartisland.
     */
    fun smartisland() = launchRequest(api = { wealthApi.getJiuyanTotalScore() }, httpState = mSmartisland)

    /**
     * A null accountBookId is replaced by an empty string and sent under the key
     * highIncomeAccountId.
     */
    fun newInvestJourney(accountBookId: String?) = launchRequest(api = { wealthApi.queryLatestInvestJourney(hashMapOf("highIncomeAccountId" to (accountBookId ?: ""))) }, httpState = mNewInvestJourney)

    //新增收益自定义标签
    fun customTag(req: CustomTagReq) = launchRequest({ accountBookApi.addIncomeCustomTag(req) }, mIncomeTag)

    //判断是否存在资产
    fun existAssetFlag(req: HashMap<String, Any>) = launchRequest({ wealthApi.queryExistRelateAsset(req) }, mExistAssetFlag)
}
