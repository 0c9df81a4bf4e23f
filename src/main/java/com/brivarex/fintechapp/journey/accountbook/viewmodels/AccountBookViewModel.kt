/*
 * Drives the account-book screens by pairing each request with a LiveData. Each public request
 * method builds or forwards a request, hands a lambda calling one of four API entry points
 * (AccountBookApiManager, WealthApiManager, ServiceLocator, ApiServiceHolder) to the inherited
 * launch helper, and names the MutableLiveData paired with that call. Screens call a request
 * method and observe the paired LiveData through its getter; the getters return the mutable
 * instance itself, so callers can also write to it. Some LiveData are shared: addAssetResult
 * serves both addAsset overloads and addPhysicalAsset, so an observer cannot tell from the
 * LiveData alone which call it belongs to. Loading flags, messages and failOrError callbacks are
 * only forwarded here; their handling lives in launch.
 */
package com.brivarex.fintechapp.journey.accountbook.viewmodels

import androidx.lifecycle.MutableLiveData

import com.brivarex.fintechapp.journey.account.beans.response.MyFamilyInfoResp
import com.brivarex.fintechapp.journey.account.beans.request.SyncINSHCheckReq
import com.brivarex.fintechapp.journey.account.net.manager.ApiServiceHolder
import com.brivarex.fintechapp.journey.accountbook.beans.response.FourMoneyBean
import com.brivarex.fintechapp.journey.find.beans.request.CmsItemPageReq
import com.brivarex.fintechapp.journey.find.beans.response.CmsItemPageResponse
import com.brivarex.fintechapp.journey.insurance.beans.SyncInsuranceResp
import com.brivarex.fintechapp.journey.wealth.beans.request.DeleteAccountSecondReq
import app.service.ServiceLocator
import com.brivarex.fintechapp.journey.accountbook.beans.request.AddAssetReq
import com.brivarex.fintechapp.journey.accountbook.beans.request.AddPyhsicalassetReq
import com.brivarex.fintechapp.journey.accountbook.beans.request.AssetReq
import com.brivarex.fintechapp.journey.accountbook.beans.request.CustomTagReq
import com.brivarex.fintechapp.journey.accountbook.beans.request.FunctionCheckReq
import com.brivarex.fintechapp.journey.accountbook.beans.request.QueryFuzzyFundReq
import com.brivarex.fintechapp.journey.accountbook.beans.response.FunctionCheckResp
import com.brivarex.fintechapp.journey.accountbook.beans.response.FundSearchResp
import com.brivarex.fintechapp.journey.accountbook.beans.request.DeleteInsuranceReq
import com.brivarex.fintechapp.journey.accountbook.beans.response.AddAssetResp
import com.brivarex.fintechapp.journey.accountbook.beans.response.BasicInfoResp
import com.brivarex.fintechapp.journey.accountbook.beans.response.CustomResp
import com.brivarex.fintechapp.journey.accountbook.beans.response.DetailResp
import com.brivarex.fintechapp.journey.accountbook.beans.response.InsuranceCoverResp
import com.brivarex.fintechapp.journey.accountbook.beans.response.FuzzySearchResp
import com.brivarex.fintechapp.journey.accountbook.beans.response.QueryBonusResp
import com.brivarex.fintechapp.journey.accountbook.beans.response.QueryTagResp
import com.brivarex.fintechapp.journey.accountbook.beans.response.QueryUserBehaviorReq
import com.brivarex.fintechapp.journey.accountbook.beans.response.QueryuserbehaviorResp
import com.brivarex.fintechapp.journey.accountbook.net.manager.AccountBookApiManager
import com.brivarex.fintechapp.journey.base.BaseViewModel
import com.brivarex.fintechapp.journey.home.beans.HomeMainDataResp
import com.brivarex.fintechapp.journey.wealth.beans.request.AccountAssetDetailReq
import com.brivarex.fintechapp.journey.wealth.beans.request.AccountEditAssetReq
import com.brivarex.fintechapp.journey.wealth.beans.request.AccountUpdatePhysicalAssetReq
import com.brivarex.fintechapp.journey.wealth.beans.request.ReminderReq
import com.brivarex.fintechapp.journey.wealth.beans.response.AssetDetailResp
import com.brivarex.fintechapp.journey.wealth.beans.response.ReminderResp
import com.brivarex.fintechapp.journey.wealth.longterm.bean.QueryAccountListDetailResp
import com.brivarex.fintechapp.journey.wealth.longterm.bean.QueryRelateAssetReq

import wealthapi.WealthApiManager

import java.util.HashMap

/**
 * @desc Account Book 业务的ViewModel
 */
class AccountBookViewModel : BaseViewModel() {

    /**
     * 获取标签列表结果
     */
    private val tagList = MutableLiveData<QueryTagResp>()

    /**
     * Returns the same instance every time, so every queryTagList call is paired with this one
     * LiveData.
     */
    fun getTagList(): MutableLiveData<QueryTagResp> = tagList

    /**
     * 查询标签列表
     */
    fun queryTagList(
        showLoadingMsg: String = "",
        showLoading: Boolean = false
    ) {
        // Both parameters have defaults, so a plain queryTagList() passes showLoading false and an
        // empty message to launch.
        launch({
            AccountBookApiManager.getApi().queryTagList()
        }, tagList, showLoading, showLoadingMsg = showLoadingMsg)
    }

    /**
     * 新增资产的结果
     */
    private val addAssetResult = MutableLiveData<AddAssetResp>()

    /**
     * Shared target of both addAsset overloads and addPhysicalAsset; observers must track which of
     * them they last called.
     */
    fun getAddAssetResult(): MutableLiveData<AddAssetResp> = addAssetResult

    /**
     * 新增资产
     */
    fun addAsset(
        showLoading: Boolean,
        showLoadingMsg: String,
        req: AssetReq
    ) {
        // Pairs the AssetReq request with addAssetResult and passes this caller's loading flag and
        // message on to launch.
        launch({
            AccountBookApiManager.getApi().addLedgerAsset(req = req)
        }, addAssetResult, showLoading, showLoadingMsg = showLoadingMsg)
    }

    /**
     * 新增资产（资产页：债券、股票、基金、银行存款），带平台与目标
     */
    fun addAsset(req: AddAssetReq) {
        // Passes no loading flag or message, so launch's defaults apply, unlike the AssetReq
        // overload; the call is still paired with addAssetResult.
        launch({
            AccountBookApiManager.getApi().addLedgerAsset(req = req)
        }, addAssetResult)
    }

    /**
     * 基金记一笔的交易日与净值确认日
     */
    private val functionCheckResult = MutableLiveData<FunctionCheckResp>()

    /**
     * The getter has the same name as the backing field; Kotlin resolves functionCheckResult() to
     * this function and the bare name to the field.
     */
    fun functionCheckResult(): MutableLiveData<FunctionCheckResp> = functionCheckResult

    /**
     * No loading flag or message is passed, so launch's defaults apply.
     */
    fun functionCheck(req: FunctionCheckReq) {
        launch({
            AccountBookApiManager.getApi().functionCheck(req = req)
        }, functionCheckResult)
    }

    /**
     * 基金模糊搜索
     */
    private val fuzzyFundResult = MutableLiveData<FundSearchResp>()

    fun fuzzyFundResult(): MutableLiveData<FundSearchResp> = fuzzyFundResult

    /**
     * The whole QueryFuzzyFundReq is forwarded as the key argument of searchFund, not just a
     * search string.
     */
    fun queryFuzzyFund(showLoadingMsg: String, showLoading: Boolean, req: QueryFuzzyFundReq) {
        launch({
            AccountBookApiManager.getApi().searchFund(key = req)
        }, fuzzyFundResult, showLoading, showLoadingMsg = showLoadingMsg)
    }

    /**
     * 定期存款的预计利息（资产提醒）
     */
    private val reminderResult = MutableLiveData<ReminderResp>()

    fun getReminderResult(): MutableLiveData<ReminderResp> = reminderResult

    /**
     * Goes through WealthApiManager rather than AccountBookApiManager and uses launch's loading
     * defaults.
     */
    fun requestReminder(req: ReminderReq) {
        launch({
            WealthApiManager.getApi().getReminder(req)
        }, reminderResult)
    }

    /**
     * 新增实物资产（房产、车辆），结果同新增资产
     */
    fun addPhysicalAsset(req: AddPyhsicalassetReq) {
        // Physical assets go through WealthApiManager but are paired with addAssetResult, so an
        // add-asset screen observes one LiveData for both kinds of asset.
        launch({
            WealthApiManager.getApi().addPhysicalAsset(req)
        }, addAssetResult)
    }

    /**
     * 自定义标签的结果
     */
    private val customTagResult = MutableLiveData<CustomResp>()

    fun getCustomTagResult(): MutableLiveData<CustomResp> = customTagResult

    /**
     * 自定义标签
     */
    fun customTag(
        showLoadingMsg: String? = "", req: CustomTagReq,
        showLoading: Boolean = false
    ) {
        // showLoadingMsg is nullable with an empty-string default, but the !! throws a
        // NullPointerException for an explicit null while the arguments are evaluated, before
        // launch runs.
        launch({
            AccountBookApiManager.getApi().addCustomTag(key = req)
        }, customTagResult, showLoading, showLoadingMsg = showLoadingMsg!!)
    }


    /**
     * Holds the family member list requested by queryFamilyMemList.
     */
    private val familyMemList = MutableLiveData<MyFamilyInfoResp>()
    fun getFamilyMemList(): MutableLiveData<MyFamilyInfoResp> = familyMemList

    /**
     * 查询家庭成员列表
     */
    fun queryFamilyMemList(
        showLoadingMsg: String,
        showLoading: Boolean
    ) {
        launch({
            AccountBookApiManager.getApi().getFamilyMemberList()
        }, familyMemList, showLoading, showLoadingMsg = showLoadingMsg)
    }

    /**
     * 成员保障账本的资产列表
     */
    private val insuranceCover = MutableLiveData<InsuranceCoverResp>()

    /**
     * Paired with assetlist, whose ledgerType and investType select which list is requested.
     */
    fun insuranceCoverResp(): MutableLiveData<InsuranceCoverResp> = insuranceCover

    /**
     * 查询成员的账本资产列表，sapp/wealth/ledgerasset/assetlist
     */
    fun assetlist(
        ledgerType: Int,
        investType: Int,
        memberId: Long,
        pageSize: Int,
        pageIndex: Int,
        showLoadingMsg: String = "",
        showLoading: Boolean = false
    ) {
        launch({
            // The arguments are positional with pageSize before pageIndex, while queryDetail
            // passes pageIndex first, so check the API signature before reordering either call.
            AccountBookApiManager.getApi().queryLedgerAssetList(ledgerType, investType, memberId, pageSize, pageIndex)
        }, insuranceCover, showLoading, showLoadingMsg = showLoadingMsg)
    }

    /**
     * 删除账本资产（保单）的结果
     */
    private val deletedInsurance = MutableLiveData<Any>()

    /**
     * Typed as Any, so observers must cast anything they read from it.
     */
    fun deleteInsuranceResult(): MutableLiveData<Any> = deletedInsurance

    /**
     * 删除账本资产（保单），sapp/wealth/ledgerasset/delete
     */
    fun deleteInsurance(
        showLoadingMsg: String = "",
        showLoading: Boolean = false,
        req: DeleteInsuranceReq
    ) {
        launch({
            // Deletes through AccountBookApiManager into deletedInsurance; requestDeleteAccount
            // deletes through WealthApiManager into a separate LiveData.
            AccountBookApiManager.getApi().deleteLedgerAsset(req)
        }, deletedInsurance, showLoading, showLoadingMsg = showLoadingMsg)
    }

    /**
     * 编辑资产的结果
     */
    private val editAssetResult = MutableLiveData<Any>()

    fun getEditAssetResult(): MutableLiveData<Any> = editAssetResult

    /**
     * 更新实物资产的结果
     */
    private val physicalAssetResult = MutableLiveData<Any>()

    /**
     * Kept apart from editAssetResult so a screen can tell a physical-asset update from a general
     * edit.
     */
    fun getPhysicalAssetResult(): MutableLiveData<Any> = physicalAssetResult

    /**
     * 编辑资产
     */
    fun editAsset(
        req: AccountEditAssetReq, failOrError: ((String, Int) -> Unit)
    ) {
        // The failOrError callback is required here and forwarded to launch, with no loading flag
        // or message.
        launch({
            WealthApiManager.getApi().editAsset(req)
        }, editAssetResult, failOrError = failOrError)
    }

    /**
     * 更新实物资产
     */
    fun updatePhysicalAsset(
        req: AccountUpdatePhysicalAssetReq
    ) {
        launch({
            WealthApiManager.getApi().updatePhysicalAsset(req)
        }, physicalAssetResult)
    }

    /**
     * Holds product search results for the keyword and prodType forwarded to fuzzySearchProduct as
     * key and prodType.
     */
    private val fuzzySearch = MutableLiveData<FuzzySearchResp>()

    fun getFuzzySearch(): MutableLiveData<FuzzySearchResp> = fuzzySearch

    /**
     * 模糊搜索，不显示加载框
     */
    fun fuzzySearch(
        showLoadingMsg: String,
        showLoading: Boolean,
        keyword: String,
        prodType: Int
    ) {
        launch({
            AccountBookApiManager.getApi().fuzzySearchProduct(key = keyword, prodType = prodType)
        }, fuzzySearch, false, showLoadingMsg = showLoadingMsg)
    }

    /**
     * Holds basic info for the investType and ledgerType pair last queried.
     */
    private val basicInfo = MutableLiveData<BasicInfoResp>()

    fun getBasicInfo(): MutableLiveData<BasicInfoResp> = basicInfo

    /**
     * 基本信息查询
     */
    fun queryBasicInfo(
        showLoadingMsg: String = "",
        showLoading: Boolean = false,
        investType: Int,
        ledgerType: Int
    ) {
        launch({
            AccountBookApiManager.getApi().queryBasicInfo(investType = investType, ledgerType = ledgerType)
        }, basicInfo, showLoading, showLoadingMsg = showLoadingMsg)
    }

    /**
     * Holds one page of a ledger asset's detail, selected by the assetId, pageIndex and pageSize
     * passed to queryDetail.
     */
    private val detail = MutableLiveData<DetailResp>()

    fun getDetail(): MutableLiveData<DetailResp> = detail

    /**
     * 查询详情
     */
    fun queryDetail(
        showLoadingMsg: String,
        showLoading: Boolean,
        assetId: String,
        ledgerType: Int,
        pageIndex: Int,
        pageSize: Int
    ) {
        launch({
            AccountBookApiManager.getApi().queryLedgerAssetDetail(
                assetId,
                ledgerType,
                pageIndex,
                pageSize,
                assetId
            )
        }, detail, showLoading, showLoadingMsg = showLoadingMsg)
    }

    /**
     * Updates are paired here rather than with addAssetResult, even though update and addAsset
     * take the same AssetReq type.
     */
    private val updateResult = MutableLiveData<Any>()

    fun getUpdateResult(): MutableLiveData<Any> = updateResult

    /**
     * 更新资产
     */
    fun update(
        showLoading: Boolean,
        showLoadingMsg: String,
        req: AssetReq
    ) {

        launch({
            AccountBookApiManager.getApi().updateLedgerAsset(req = req)
        }, updateResult, showLoading, showLoadingMsg = showLoadingMsg)
    }

    private val assetDetail = MutableLiveData<AssetDetailResp>()

    fun getAssetDetailResult(): MutableLiveData<AssetDetailResp> = assetDetail

    /**
     * The naming is reversed from most getters here: getAssetDetail sends the request and
     * getAssetDetailResult returns the LiveData.
     */
    fun getAssetDetail(req: AccountAssetDetailReq) {
        launch({
            WealthApiManager.getApi().getAssetDetail(req)
        }, assetDetail)
    }

    private val homeMainData = MutableLiveData<HomeMainDataResp>()
    fun getHomeMainData(): MutableLiveData<HomeMainDataResp> = homeMainData

    /**
     * 查询用户行为（关联引导）
     */
    fun queryAssociationGuide() {
        // associationGuide is declared below this method, but Kotlin initialises properties in
        // declaration order during construction, so it is set before any call can reach this line.
        launch({
            AccountBookApiManager.getApi().queryUserBehavior(
                key = QueryUserBehaviorReq(listOf(112))
            )
        }, associationGuide)
    }

    private val associationGuide = MutableLiveData<QueryuserbehaviorResp>()

    fun getAssociationGuide(): MutableLiveData<QueryuserbehaviorResp> = associationGuide

    /**
     * 更新用户行为
     */
    fun updateAssociationGuideReq(operate: Boolean) {
        // Builds the body as a map: behaviorType 112 and userOperate as a string, "2" for true and
        // "1" for false; for example, updateAssociationGuideReq(true) sends {behaviorType=112,
        // userOperate="2"}.
        val param = HashMap<String, Any>()
        param["behaviorType"] = 112
        param["userOperate"] = if (operate) "2" else "1"
        launch({
            AccountBookApiManager.getApi().updateUserBehavior(map = param)
        }, updateAssociationGuide)
    }

    private val updateAssociationGuide = MutableLiveData<Any>()

    private val bonus = MutableLiveData<QueryBonusResp>()

    /**
     * 账本列表详情
     */
    private val accountListDetail = MutableLiveData<QueryAccountListDetailResp>()

    fun getAccountListDetail(): MutableLiveData<QueryAccountListDetailResp> =
        accountListDetail

    /**
     * 查询账本列表详情
     */
    fun queryAccountListDetail(
        req: QueryRelateAssetReq, failOrError: ((String, Int) -> Any)?
    ) {
        // failOrError is nullable here, and the third argument is fixed to true in the slot where
        // other calls pass their showLoading flag.
        launch({
            WealthApiManager.getApi().queryAccountListDetailV2(req)
        }, accountListDetail, true, failOrError = failOrError)
    }

    /**
     * 四笔钱汇总（活钱、投资增值、保险保障）
     */
    private val fourMoney = MutableLiveData<FourMoneyBean>()

    fun fourMoneyData(): MutableLiveData<FourMoneyBean> = fourMoney

    /**
     * Loads the summary of FourMoneyActivity; [refresh] shows the loading dialog.
     */
    fun loadFourMoney(refresh: Boolean = false) {
        // refresh fills launch's third argument, the same slot other methods fill with
        // showLoading, and it defaults to false.
        launch({
            AccountBookApiManager.getApi().queryFourMoney()
        }, fourMoney, refresh)
    }

    /**
     * 情报站（CMS 文章）列表
     */
    private val cmsItemPage = MutableLiveData<CmsItemPageResponse>()

    fun cmsItemPageResult(): MutableLiveData<CmsItemPageResponse> = cmsItemPage

    /**
     * The CMS page comes from the ServiceLocator service rather than an account-book API, and the
     * caller chooses whether to show loading.
     */
    fun getCmsItemPage(showLoading: Boolean, req: CmsItemPageReq) {
        launch({
            ServiceLocator.getService().queryCmsItemPages(req)
        }, cmsItemPage, showLoading)
    }

    /**
     * 同步保单前的实名校验结果
     */
    private val syncInsurance = MutableLiveData<SyncInsuranceResp>()

    fun syncInsuranceResult(): MutableLiveData<SyncInsuranceResp> = syncInsurance

    /**
     * Like queryAccountListDetail, this fixes the third argument to true; failOrError defaults to
     * null, and its callback may return null.
     */
    fun syncInshCheck(req: SyncINSHCheckReq, failOrError: ((String, Int) -> Any?)? = null) {
        launch({
            ApiServiceHolder.getService().syncINSHCheck(req)
        }, syncInsurance, true, failOrError = failOrError)
    }

    /**
     * Any value posted flips the shown/hidden state of the amounts (the eye icon).
     */
    private val desensitize = MutableLiveData<Boolean>()

    /**
     * Nothing in this class writes desensitize, so screens both post to it and observe it through
     * this getter.
     */
    fun desensitizeEvent(): MutableLiveData<Boolean> = desensitize

    /**
     * 删除资产的结果
     */
    private val deleteAccount = MutableLiveData<Any>()

    fun deleteAccountResult(): MutableLiveData<Any> = deleteAccount

    /**
     * The parameter shadows the field of the same name, so this.deleteAccount is needed to pass
     * the LiveData rather than the request.
     */
    fun requestDeleteAccount(deleteAccount: DeleteAccountSecondReq) {
        launch({
            WealthApiManager.getApi().deleteAsset(deleteAccount)
        }, this.deleteAccount)
    }

    /**
     * 上报用户行为（behaviorType 20：金额显示 1 / 隐藏 2）
     */
    private val userBehavior = MutableLiveData<Any>()

    /**
     * Both values go straight to WealthApiManager as ints, unlike updateAssociationGuideReq, which
     * sends a map with a string userOperate; the call is paired with userBehavior, which has no
     * getter.
     */
    fun updateUserBehavior(behaviorType: Int, userOperate: Int) {
        launch({
            WealthApiManager.getApi().updateUserBehavior(behaviorType, userOperate)
        }, userBehavior)
    }
}
