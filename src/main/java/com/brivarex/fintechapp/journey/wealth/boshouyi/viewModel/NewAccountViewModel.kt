/*
 * Exposes the wealth and account-book network requests of the new-account screens as calls whose
 * results arrive through LiveData. Each public method wraps one suspend request in a lambda. It
 * hands that lambda, with its own MutableLiveData field and display flags, to the private launch.
 * That wrapper only renames the flags onto BaseViewModel's launch, which receives the lambda, the
 * target field, the loading and error flags and the failure callback. Every public method targets
 * a different field, so observers of one request never receive another's result. The class holds
 * no state beyond these fields and imposes no call order.
 */
package com.brivarex.fintechapp.journey.wealth.boshouyi.viewModel

import androidx.lifecycle.MutableLiveData
import com.brivarex.fintechapp.journey.accountbook.beans.request.CustomTagReq
import com.brivarex.fintechapp.journey.accountbook.beans.request.FunctionCheckReq
import com.brivarex.fintechapp.journey.accountbook.beans.request.LongTermAddReq
import com.brivarex.fintechapp.journey.accountbook.beans.request.LongTermAddResp
import com.brivarex.fintechapp.journey.accountbook.beans.request.QueryFuzzyFundReq
import com.brivarex.fintechapp.journey.accountbook.beans.response.CustomResp
import com.brivarex.fintechapp.journey.accountbook.beans.response.FunctionCheckResp
import com.brivarex.fintechapp.journey.accountbook.beans.response.FundSearchResp
import com.brivarex.fintechapp.journey.accountbook.beans.response.FuzzySearchResp
import com.brivarex.fintechapp.journey.accountbook.beans.response.QueryTagResp
import com.brivarex.fintechapp.journey.accountbook.net.manager.AccountBookApiManager
import com.brivarex.fintechapp.journey.base.BaseViewModel
import com.brivarex.fintechapp.journey.wealth.beans.request.AssetFlowReviewReq
import com.brivarex.fintechapp.journey.wealth.beans.request.DeleteAccountSecondReq
import com.brivarex.fintechapp.journey.wealth.beans.request.LongtermRelateAssetReq
import com.brivarex.fintechapp.journey.wealth.beans.request.ReminderReq
import com.brivarex.fintechapp.journey.wealth.beans.response.ReminderResp
import com.brivarex.fintechapp.journey.wealth.boshouyi.bean.request.CorrectBalance
import com.brivarex.fintechapp.journey.wealth.boshouyi.bean.request.NewAccountInvestTravelListReq
import com.brivarex.fintechapp.journey.wealth.boshouyi.bean.request.NewAccountInvestTravelReq
import com.brivarex.fintechapp.journey.wealth.boshouyi.bean.request.TransferOuterIntoAmountReq
import com.brivarex.fintechapp.journey.wealth.boshouyi.bean.response.NewAccountInvestTravelListResponse
import com.brivarex.fintechapp.journey.wealth.boshouyi.bean.response.QueryUnderLyingAssetInfoResponse
import com.brivarex.fintechapp.journey.wealth.longterm.bean.AddAssetReq
import com.brivarex.fintechapp.journey.wealth.longterm.bean.AssetGroupInfoResp
import com.brivarex.fintechapp.journey.wealth.longterm.bean.DeleteAssetsReq
import com.brivarex.fintechapp.journey.wealth.longterm.bean.QueryAccountListDetailResp
import com.brivarex.fintechapp.journey.wealth.longterm.bean.QueryAssetListResp
import com.brivarex.fintechapp.journey.wealth.longterm.bean.QueryPlatformHoldingResp
import com.brivarex.fintechapp.journey.wealth.longterm.bean.QueryRelateAssetReq
import com.brivarex.fintechapp.journey.wealth.longterm.bean.QueryRelateAssetResp
import com.brivarex.fintechapp.journey.wealth.longterm.bean.SortListReq
import com.brivarex.fintechapp.journey.wealth.longterm.bean.TransferInTargetReq
import wealthapi.WealthApiManager
import com.brivarex.fintechapp.journey.base.BaseResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Inherits from BaseViewModel the coroutine launch used by the private wrapper below; every field
 * is a public MutableLiveData that views observe and that nothing here resets between calls.
 */
class NewAccountViewModel : BaseViewModel() {
    /**
     * Each field keeps the last value delivered to it, as LiveData does, so a view that starts
     * observing later still receives the previous result.
     */
    val investmentJourneyList = MutableLiveData<NewAccountInvestTravelListResponse>()
    val queryUnderLyingAssetInfo = MutableLiveData<QueryUnderLyingAssetInfoResponse>()
    /**
     * Fields typed Any belong to requests whose answer is not read here; observers can rely on a
     * value arriving, not on its contents.
     */
    val correctBalance = MutableLiveData<Any>()
    val transferOuterIntoAmount = MutableLiveData<Any>()
    val functionCheck = MutableLiveData<FunctionCheckResp>()
    val reminder = MutableLiveData<ReminderResp>()
    val queryRelateAsset = MutableLiveData<QueryRelateAssetResp>()
    val queryRelateAssetV2 = MutableLiveData<QueryRelateAssetResp>()
    val recordAssetFlowReview = MutableLiveData<Any>()
    val queryTag = MutableLiveData<QueryTagResp>()
    val fundSearch = MutableLiveData<FundSearchResp>()
    val addAsset = MutableLiveData<LongTermAddResp>()
    val customTag = MutableLiveData<CustomResp>()
    val fuzzySearch = MutableLiveData<FuzzySearchResp>()
    val interest = MutableLiveData<ReminderResp>()
    val queryPlatformHolding = MutableLiveData<QueryPlatformHoldingResp>()//平台持仓
    val longTermQueryAssetList = MutableLiveData<AssetGroupInfoResp>()//长期资产列表
    val queryAccountListDetail = MutableLiveData<QueryAccountListDetailResp>()
    val transferInTarget = MutableLiveData<Any>()
    val deleteAsset = MutableLiveData<Any>()
    val associationAsset = MutableLiveData<Any>()
    val queryAssetList = MutableLiveData<QueryAssetListResp>()
    val sortAssetsList = MutableLiveData<Any>()
    val addAssets = MutableLiveData<Any>()
    val deleteAssets = MutableLiveData<Any>()
    val editAssets = MutableLiveData<Any>()


    /**
     * Fills interest, not reminder, even though both fields hold ReminderResp and both methods
     * take a ReminderReq.
     */
    fun queryInterest(
        reminderReq: ReminderReq
    ) {
        // The package-qualified name makes the call reach the package-level function instead of
        // this class's interest property.
        launch(
            block = {
                com.brivarex.fintechapp.journey.wealth.boshouyi.viewModel.interest(reminderReq)
            },
            liveDataData = interest, needHint = true
        )
    }

    /**
     * Shows both the loading dialog and the error hint; block, when given, also receives each
     * failure as a String and an Int.
     */
    fun queryInvestmentJourneyList(
        newAccountInvestTravelListReq: NewAccountInvestTravelListReq,
        block: ((String, Int) -> Any)? = null
    ) {
        launch(
            block = {
                com.brivarex.fintechapp.journey.wealth.boshouyi.viewModel.investmentJourneyList(newAccountInvestTravelListReq)
            },
            liveDataData = investmentJourneyList,
            needHint = true,
            loading = true,
            errorBlock = block
        )
    }

    //长期资产列表
    fun queryLongTermAssetList(
        req: QueryRelateAssetReq
    ) {
        // Like the other plain queries, loading keeps its default false, so only the error hint
        // can appear.
        launch(
            block = {
                com.brivarex.fintechapp.journey.wealth.boshouyi.viewModel.longTermQueryAssetList(req)
            },
            liveDataData = longTermQueryAssetList, needHint = true
        )
    }


    //流水账户列表
    fun queryAccountListDetail(
        req: QueryRelateAssetReq
    ) {
        launch(
            block = {
                com.brivarex.fintechapp.journey.wealth.boshouyi.viewModel.queryAccountListDetail(req)
            },
            liveDataData = queryAccountListDetail, needHint = true
        )
    }

    /**
     * showHint alone decides whether a failure shows the hint; the request takes no arguments, so
     * every call re-queries the same list.
     */
    fun queryAssetList(showHint: Boolean) {
        launch(
            block = {
                com.brivarex.fintechapp.journey.wealth.boshouyi.viewModel.queryAssetList()
            },
            liveDataData = queryAssetList,needHint = showHint
        )
    }

    /*长期资产获取平台持仓*/
    fun queryPlatformHolding(
        req: QueryRelateAssetReq
    ) {
        launch(
            block = {
                WealthApiManager.api.queryPlatformHolding(req)
            },
            liveDataData = queryPlatformHolding, needHint = true
        )
    }

    /*查询资产关联流水*/
    fun queryRelateAsset(
        queryRelateAssetReq: QueryRelateAssetReq,
        block: ((String, Int) -> Any)? = null
    ) {
        // Fills queryRelateAsset only; the V2 call below has its own field, so an observer of one
        // version is not triggered by the other.
        launch(
            block = {
                com.brivarex.fintechapp.journey.wealth.boshouyi.viewModel.queryRelateAsset(queryRelateAssetReq)
            },
            liveDataData = queryRelateAsset, needHint = true, loading = true, errorBlock = block
        )
    }

    /*新记账-查询资产关联流水*/
    fun queryRelateAssetV2(
        queryRelateAssetReq: QueryRelateAssetReq,
        block: ((String, Int) -> Any)? = null
    ) {
        launch(
            block = {
                com.brivarex.fintechapp.journey.wealth.boshouyi.viewModel.queryRelateAssetV2(queryRelateAssetReq)
            },
            liveDataData = queryRelateAssetV2, needHint = true, loading = true, errorBlock = block
        )
    }

    /*查询自定义标签*/
    fun queryTagList(
        showLoadingMsg: String = "",
        showLoading: Boolean = false
    ) {
        // showLoading is passed as needHint, so it switches the error hint while the loading
        // dialog keeps its default false; with both defaults a failure shows nothing.
        launch(
            block = {
                AccountBookApiManager.getApi().queryTagList()
            },
            liveDataData = queryTag,
            needHint = showLoading,
            showLoadingMsg = showLoadingMsg
        )
    }

    //标的详情页接口
    fun queryUnderLyingAssetInfo(
        newAccountInvestTravelReq: NewAccountInvestTravelReq,
        block: ((String, Int) -> Any)? = null
    ) {
        // Shows the loading dialog and the error hint and passes failures to block when one is
        // given.
        launch(
            block = {
                com.brivarex.fintechapp.journey.wealth.boshouyi.viewModel.queryUnderLyingAssetInfo(newAccountInvestTravelReq)
            },
            liveDataData = queryUnderLyingAssetInfo, needHint = true, loading = true, errorBlock = block
        )
    }

    /*添加长期资产*/

    fun addAsset(
        showLoading: Boolean,
        req: LongTermAddReq,
        block: ((String, Int) -> Any)? = null
    ) {
        // As in several methods here, showLoading feeds needHint, the error hint, not the loading
        // dialog.
        launch(
            block = { AccountBookApiManager.getApi().addLongTermAsset(req = req) },
            liveDataData = addAsset, needHint = showLoading, errorBlock = block
        )
    }

    /*添加资产*/

    fun addAssets(
        addAsset: AddAssetReq, showLoading: Boolean = true
    ) {
        // The parameter addAsset shadows the addAsset field, so the result goes to addAssets, the
        // field belonging to this method; the hint shows by default.
        launch(
            block = { WealthApiManager.getWealthApi().addCustomizeAsset(addAsset) },
            liveDataData = addAssets, needHint = showLoading
        )
    }


    /*搜索基金*/
    fun queryFuzzyFund(
        showLoading: Boolean,
        req: QueryFuzzyFundReq
    ) {
        // Routes through queryFuzzyFundRequest below, whose FundSearchResp result matches the type
        // of fundSearch.
        launch(
            block = { queryFuzzyFundRequest(req) },
            liveDataData = fundSearch,
            needHint = showLoading
        )
    }

    //记录资产流水

    fun recordAssetFlowReview(
        req: AssetFlowReviewReq
    ) {
        // Always shows the error hint; the Any result only signals that the request completed.
        launch(
            block = { recordAssetFlowReviewRequest(req) },
            liveDataData = recordAssetFlowReview, needHint = true
        )
    }

    /**
     * showLoading controls only the error hint; the qualified name sends the call to the
     * package-level associationAsset rather than to this same-named method.
     */
    fun associationAsset(showLoading: Boolean, req: LongtermRelateAssetReq) {
        launch(
            block = { com.brivarex.fintechapp.journey.wealth.boshouyi.viewModel.associationAsset(req) },
            liveDataData = associationAsset, needHint = showLoading
        )
    }


    //资产提醒设置
    fun reminder(
        reminderReq: ReminderReq
    ) {
        // Fills reminder, not interest, although both fields hold ReminderResp.
        launch(
            block = {
                reminderRequest(reminderReq)
            },
            liveDataData = reminder, needHint = true
        )
    }


    fun correctBalance(
        correctBalance: CorrectBalance,
        block: ((String, Int) -> Any)? = null
    ) {
        // The parameter is also named correctBalance, so this. is needed to pick the field; the
        // bare name would be the request object, which is not a MutableLiveData, and the call
        // would not compile.
        launch(
            block = {
                com.brivarex.fintechapp.journey.wealth.boshouyi.viewModel.correctBalance(correctBalance)
            },
            liveDataData = this.correctBalance,
            needHint = true,
            loading = true,
            errorBlock = block
        )
    }
    /*调整顺序*/

    fun sortAssetsList(sortListReq: SortListReq, showLoading: Boolean = false) {
        // Failures stay silent by default, because showLoading defaults to false and feeds
        // needHint.
        launch(
            block = { sortAssetsListRequest(sortListReq) },
            liveDataData = sortAssetsList,
            needHint = showLoading
        )
    }


    /*自定义分类*/
    fun customTag(
        showLoading: Boolean,
        req: CustomTagReq
    ) {
        launch(
            block = { com.brivarex.fintechapp.journey.wealth.boshouyi.viewModel.customTag(req) },
            liveDataData = customTag,
            needHint = showLoading
        )
    }

    /**
     * The request comes last after two defaulted parameters, so a caller relying on the defaults
     * must pass deleteAccountSecondReq by name.
     */
    fun deleteAsset(
        showLoading: Boolean = false,
        showLoadingMsg: String = "",
        deleteAccountSecondReq: DeleteAccountSecondReq
    ) {
        launch(
            block = { com.brivarex.fintechapp.journey.wealth.boshouyi.viewModel.deleteAsset(deleteAccountSecondReq) },
            liveDataData = deleteAsset,
            needHint = showLoading, showLoadingMsg = showLoadingMsg
        )
    }

    /**
     * Always shows the error hint but never the loading dialog; block receives failures.
     */
    fun transferInTarget(req: TransferInTargetReq, block: ((String, Int) -> Any)? = null) {
        launch(
            block = { transferInTargetRequest(req) },
            liveDataData = transferInTarget,
            needHint = true, errorBlock = block,
        )
    }

    fun transferOuterIntoAmount(
        transferOuterIntoAmount: TransferOuterIntoAmountReq,
        block: ((String, Int) -> Any)? = null
    ) {
        // this. selects the field, because the parameter shares its name, just as in
        // correctBalance.
        launch(
            block = {
                transferOuterIntoAmountRequest(transferOuterIntoAmount)
            },
            liveDataData = this.transferOuterIntoAmount,
            needHint = true, loading = true, errorBlock = block
        )
    }


    /*删除资产*/
    fun deleteAssets(
        deleteAssetsReq: DeleteAssetsReq,
        showLoading: Boolean = true,
        block: ((String, Int) -> Any)? = null
    ) {
        // Failures show the hint by default and also reach block when one is given.
        launch(
            block = {
                com.brivarex.fintechapp.journey.wealth.boshouyi.viewModel.deleteAssets(deleteAssetsReq)
            },
            liveDataData = deleteAssets,
            needHint = showLoading, errorBlock = block
        )
    }

    /* 改名资产*/
    fun editAssets(
        deleteAssetsReq: DeleteAssetsReq, showLoading: Boolean = true
    ) {
        // Renaming reuses DeleteAssetsReq as its request type, the same type deleteAssets sends.
        launch(
            block = {
                com.brivarex.fintechapp.journey.wealth.boshouyi.viewModel.editAssets(deleteAssetsReq)
            },
            liveDataData = editAssets,
            needHint = showLoading
        )
    }

    /**
     * showLoadingMsg must not be null, because the !! throws NullPointerException before any
     * request starts. Here showLoading drives the loading dialog and showDialog the error hint, so
     * by default a loading dialog appears but failures stay silent.
     */
    fun functionCheck(showLoadingMsg: String? = "", req: FunctionCheckReq, showLoading: Boolean = true, showDialog: Boolean = false) {
        launch(
            block = { com.brivarex.fintechapp.journey.wealth.boshouyi.viewModel.functionCheck(req) },
            liveDataData = functionCheck, needHint = showDialog, showLoadingMsg = showLoadingMsg!!, loading = showLoading
            )
    }

    /*标的模糊查询*/
    fun fuzzySearch(showLoadingMsg: String, showLoading: Boolean, keyword: String, prodType: Int) {
        // needHint is fixed to false and loading keeps its default false, so this search shows
        // neither a hint nor a dialog; keyword and prodType go straight to the package-level
        // fuzzysearch.
        launch(
            block = { com.brivarex.fintechapp.journey.wealth.boshouyi.viewModel.fuzzysearch(keyword, prodType) },
            liveDataData = fuzzySearch,
            needHint = false,
            showLoadingMsg = showLoadingMsg,
            )
    }

    /**
     * The request form every call above uses: the result goes to [liveDataData]; [needHint]
     * shows the error hint, [loading] the loading dialog with [showLoadingMsg]; [errorBlock]
     * hears failures and errors.
     */
    private fun <T> launch(
        block: suspend CoroutineScope.() -> BaseResult<T>,
        liveDataData: MutableLiveData<T>,
        needHint: Boolean = true,
        loading: Boolean = false,
        showLoadingMsg: String = "",
        errorBlock: ((String, Int) -> Any)? = null
    ): Job = launch(
        block = block,
        liveData = liveDataData,
        isShowLoading = loading,
        isShowError = needHint,
        showLoadingMsg = showLoadingMsg,
        failOrError = errorBlock
    )

    /*---------------------------------请求-----------------------------------*/

    // 模糊查询基金，第一个参数使用默认值
    private suspend fun queryFuzzyFundRequest(req: QueryFuzzyFundReq): BaseResult<FundSearchResp> {
        // Passes the whole request as the named key argument of searchFund.
        return AccountBookApiManager.getApi().searchFund(key = req)
    }

    /**
     * Each helper in this section returns the API's BaseResult unchanged and runs inside the
     * coroutine that launch opens for its lambda.
     */
    private suspend fun recordAssetFlowReviewRequest(req: AssetFlowReviewReq): BaseResult<Any> {
        return WealthApiManager.getApi2().recordAssetFlowReview(req)
    }

    private suspend fun reminderRequest(reminderReq: ReminderReq): BaseResult<ReminderResp> {
        return WealthApiManager.getApi2().getReminder(reminderReq)
    }

    //  资产列表排序
    private suspend fun sortAssetsListRequest(sortListReq: SortListReq): BaseResult<Any> {
        // Goes through getWealthApi(), as addAssets and transferOuterIntoAmountRequest do, while
        // the flow-review, reminder and transfer-in helpers use getApi2().
        return WealthApiManager.getWealthApi().sortCustomizeAssetList(sortListReq)
    }

    private suspend fun transferInTargetRequest(req: TransferInTargetReq): BaseResult<Any> {
        return WealthApiManager.getApi2().transferIntoTarget(req)
    }

    private suspend fun transferOuterIntoAmountRequest(transferOuterIntoAmount: TransferOuterIntoAmountReq): BaseResult<Any> {
        return WealthApiManager.getWealthApi().transferOuterIntoAmount(transferOuterIntoAmount)
    }
}
