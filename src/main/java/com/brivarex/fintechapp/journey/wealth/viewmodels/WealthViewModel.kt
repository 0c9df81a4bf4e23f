/*
 * Loads the wealth page's data and the account-book data it shows, and sends changes such as
 * deletions, sort orders and feedback. Each method hands one API call to BaseViewModel's launch,
 * together with the MutableLiveData tied to that call and its loading and error options. Fragments
 * then read these LiveData through the getters below. Several fields can be reached by two getter
 * names, and an observer of either name watches the same object. saveAccountOrder reuses
 * updateSortFun, so its outcome lands in updateSortResult. A successful deleteAccount is exposed
 * again through getInvestmentRefresh.
 */
package com.brivarex.fintechapp.journey.wealth.viewmodels

import androidx.lifecycle.MutableLiveData
import com.brivarex.fintechapp.journey.accountbook.beans.request.BounsReceiveReq
import com.brivarex.fintechapp.journey.accountbook.beans.request.CustomTagReq
import com.brivarex.fintechapp.journey.accountbook.beans.response.CustomResp
import com.brivarex.fintechapp.journey.accountbook.beans.response.QueryBonusResp
import com.brivarex.fintechapp.journey.accountbook.net.manager.AccountBookApiManager
import com.brivarex.fintechapp.journey.base.BaseViewModel
import com.brivarex.fintechapp.journey.home.beans.HomeSliderBanner
import com.brivarex.fintechapp.journey.home.beans.QuerySortData
import com.brivarex.fintechapp.journey.home.beans.QuerySortReq
import com.brivarex.fintechapp.journey.home.net.HomeApiManager
import com.brivarex.fintechapp.journey.wealth.beans.request.DeleteAccountReq
import com.brivarex.fintechapp.journey.wealth.beans.request.DeleteLedgerAndAssetReq
import com.brivarex.fintechapp.journey.wealth.beans.request.UpdateSortReq
import com.brivarex.fintechapp.journey.wealth.beans.response.AssetResp
import com.brivarex.fintechapp.journey.wealth.beans.response.FindResp
import com.brivarex.fintechapp.journey.wealth.beans.response.FoundInfoResp
import com.brivarex.fintechapp.journey.wealth.beans.response.LedgerStatisticalInfoResp
import wealthapi.WealthApiManager
import com.brivarex.fintechapp.journey.accountbook.beans.response.QueryUserBehaviorReq
import com.brivarex.fintechapp.journey.wealth.beans.response.WealthUiDataResp
import com.brivarex.fintechapp.journey.wealth.beans.response.CheckBannerResp
import com.brivarex.fintechapp.journey.wealth.beans.response.ExperienceOfficerResp
import com.brivarex.fintechapp.journey.wealth.beans.response.InvestmentAccountResp
import com.brivarex.fintechapp.journey.wealth.beans.response.UiData
import com.brivarex.fintechapp.journey.find.beans.response.FamilyInfoResp
import app.service.ServiceLocator

class WealthViewModel : BaseViewModel() {

    /**
     * Filled by getWealthBanner and exposed through getBannerResp.
     */
    private var sliderBanner = MutableLiveData<HomeSliderBanner>() // 轮播图

    /**
     * Filled by getAssetData, which is a request and not a getter. Read it through getAssetResp or
     * assetLiveData.
     */
    private var assetData = MutableLiveData<AssetResp>() // 资产
    var customTagResult = MutableLiveData<Any>()
    @get:JvmName("getDeleteAccountResultValue")
    var deleteAccountResult = MutableLiveData<Any>() // 删除账户结果
    @get:JvmName("getFindDataValue")
    var findData = MutableLiveData<FindResp>() // 发现
    private var foundInfo = MutableLiveData<FoundInfoResp>() // 发现列表

    /**
     * 额外的数据请求
     */
    private var foundInfoExtra = MutableLiveData<FoundInfoResp>() // 发现列表

    private var foundInfoDetail = MutableLiveData<FoundInfoResp>() // 发现详情列表

    @get:JvmName("getUpdateSortResultValue")
    val updateSortResult = MutableLiveData<Any>() // 更新排序
    @get:JvmName("getSortDataValue")
    val sortData = MutableLiveData<QuerySortData>() // 排序信息
    @get:JvmName("getDeleteLedgerResultValue")
    val deleteLedgerResult = MutableLiveData<Any>() // 删除账本结果
    @get:JvmName("getBonusDataValue")
    val bonusData = MutableLiveData<QueryBonusResp>() // 气泡对应的mv
    @get:JvmName("getCustomTagDataValue")
    var customTagData = MutableLiveData<CustomResp>() // 自定义标签mv
    @get:JvmName("getLabelInfoValue")
    var labelInfo = MutableLiveData<LedgerStatisticalInfoResp>()


    /** 自定义的个人账本 */
    fun customTag(
        loadingMessage: String?,
        req: CustomTagReq,
        showLoading: Boolean,
        failOrError: ((msg: String, code: Int) -> Any)?
    ) {

        // loadingMessage is non-null asserted here, so passing null throws before the request is
        // launched.
        launch({
            AccountBookApiManager.getApi().addCustomTag(key = req)
        }, customTagData, showLoading, showLoadingMsg = loadingMessage!!, failOrError = failOrError)
    }


    /**
     * 删除账户
     */
    fun deleteAccount(
        showLoading: Boolean,
        showLoadingMsg: String,
        customTagId: String,
        customBasicType: Int,
        failOrError: (msg: String, code: Int) -> Unit
    ) {

        launch(
            {
                // Deleting an account goes through the same customTag endpoint. customTagId and
                // customBasicType come from the caller, while 21 and true are fixed for every
                // deletion.
                WealthApiManager.api.customTag(
                    DeleteAccountReq(
                        customTagId,
                        21,
                        customBasicType,
                        true
                    )
                )
            },
            deleteAccountResult,
            showLoading,
            showLoadingMsg = showLoadingMsg,
            failOrError = failOrError
        )
    }

    /**
     * 删除账本及下面的账户
     */
    fun deleteLedgerAndAsset(deleteLedgerAndAssetReq: DeleteLedgerAndAssetReq) {
        launch({
            // Only the LiveData is passed, so launch's other options keep whatever defaults
            // BaseViewModel gives them.
            WealthApiManager.api.deleteLedgerAndAsset(deleteLedgerAndAssetReq)
        }, deleteLedgerResult)
    }

    /**
     * These getters hand out the mutable objects themselves, so a caller can also post to them.
     */
    fun getSortData() = sortData

    fun getDeleteLedgerResult() = deleteLedgerResult

    fun queryFind() {
        launch({
            WealthApiManager.api.getFind()
        }, findData)
    }

    fun getCustomTagData() = customTagData

    fun getDeleteAccountResult() = deleteAccountResult

    fun getFindData() = findData

    fun getLabelInfo() = labelInfo

    fun getBonusData() = bonusData

    fun getUpdateSortResult() = updateSortResult


    // 查询气泡列表信息
    fun queryBonusList(bounsReceiveReq: BounsReceiveReq, isLoading: Boolean) {
        launch({
            AccountBookApiManager.getApi().queryBubbleTask(bounsReceiveReq)
        }, bonusData, isLoading, isShowError = true)
    }

    fun queryFirstLevelLabelInfo(queryType: Int, platformOrTargetId: String) {
        // The map holds only strings, so queryType is sent as text. For example, queryType 2 with
        // id "a1" becomes {"queryType": "2", "platformOrTargetId": "a1"}.
        val hashMap = hashMapOf(
            "queryType" to queryType.toString(),
            "platformOrTargetId" to platformOrTargetId
        )
        launch({
            WealthApiManager.api.queryFirstLevelLabelInfo(hashMap)
        }, labelInfo, false)
    }

    /**
     * 查询排序信息
     */
    fun querySortFun(queryType: Int, keyId: String? = null) {
        launch({
            // The request is built inside the block, so it is created only when launch runs the
            // block. A null keyId is passed through as it is.
            val sortReq = QuerySortReq(
                queryType = queryType,
                keyId = keyId
            )
            // Sort data comes from the home module's service, not from WealthApiManager.
            HomeApiManager.getService().querySort(sortReq)
        }, sortData, false)
    }

    /**
     * 更新排序
     */
    fun updateSortFun(updateSortReq: UpdateSortReq) {
        launch({
            // Also reached from saveAccountOrder, so updateSortResult does not show which caller
            // produced a result.
            WealthApiManager.api.updateSort(updateSortReq)
        }, updateSortResult)
    }

    // --- the wealth page (WealthFragment and its presenters) ---
    private val checkBannerData = MutableLiveData<CheckBannerResp>()
    /**
     * Holds the behavior entries requested by loadWealthData. findUiData picks one entry out of
     * their list.
     */
    private val uiData = MutableLiveData<WealthUiDataResp>()
    /**
     * platformAccounts and targetAccounts are filled by queryInvestmentAccount, chosen by its type
     * argument.
     */
    private val platformAccounts = MutableLiveData<InvestmentAccountResp?>()
    private val targetAccounts = MutableLiveData<InvestmentAccountResp?>()
    private val wealthEvent = MutableLiveData<Any>()
    private val familyInfo = MutableLiveData<FamilyInfoResp>()
    private val saveUiResult = MutableLiveData<Any>()
    private val experienceOfficer = MutableLiveData<ExperienceOfficerResp?>()
    /**
     * Carries no data. Each successful feedback submission sets it to null as a signal.
     */
    private val feedbackSubmit = MutableLiveData<Void?>()

    fun getBannerResp() = sliderBanner
    fun getCheckBannerResp() = checkBannerData
    fun getUiDataResp() = uiData
    fun uiDataLiveData() = uiData
    fun getAssetResp() = assetData
    fun assetLiveData() = assetData
    /**
     * Each pair of getters returns the same LiveData under two names.
     */
    fun getFirstInvestmentAccount() = platformAccounts
    fun getPlatformAccounts() = platformAccounts
    fun getSecondInvestmentAccount() = targetAccounts
    fun getTargetAccounts() = targetAccounts
    fun getWealthEvent() = wealthEvent
    /** A deleted account: the investment list is loaded again. */
    fun getInvestmentRefresh() = deleteAccountResult
    fun getFamilyInfoResp() = familyInfo
    fun experienceOfficerData() = experienceOfficer
    fun feedbackSubmitSuccess() = feedbackSubmit

    /** The first entry of [uiType] in [list], or null. */
    fun findUiData(list: List<UiData>?, uiType: Int): UiData? = list?.firstOrNull { it.behaviorType == uiType }

    /** The page's settings (asset visibility 20, layout 30, guides 40 and 90, bookkeeping prompt 80). */
    fun loadWealthData(requireDelay: Boolean = false, failOrError: ((String, Int) -> Unit)? = null) {
        launch({
            // All five behavior types are fetched in one request, and errors are not shown;
            // failOrError is forwarded to launch.
            WealthApiManager.api.queryBehaviorByTypeList(QueryUserBehaviorReq(listOf(20, 30, 40, 80, 90)))
        }, uiData, isShowError = false, failOrError = failOrError)
    }

    fun saveUiData(uiType: Int, userOperation: Int) {
        // The result goes to saveUiResult, which has no getter in this class.
        launch({ WealthApiManager.api.updateUserBehavior(uiType, userOperation) }, saveUiResult, isShowError = false)
    }

    fun getAssetData() {
        launch({ WealthApiManager.api.queryFourMoneyCard() }, assetData, isShowError = false)
    }

    fun getWealthBanner() {
        // The banner request always passes 4.
        launch({ WealthApiManager.api.getPopOrOpenBanner(4) }, sliderBanner, isShowError = false)
    }

    fun checkWealthBanner() {
        launch({ WealthApiManager.api.checkBanner() }, checkBannerData, isShowError = false)
    }

    fun getFamilyInfo() {
        // Family info is fetched through ServiceLocator's service rather than the wealth API.
        launch({ ServiceLocator.getService().getFamily() }, familyInfo, isShowError = false)
    }

    /** Type 1 the accounts by platform, 2 by target. */
    fun queryInvestmentAccount(type: Int, failOrError: ((String, Int) -> Unit)? = null) {
        // The type is sent as a map entry, for example {"type": 1}.
        launch({
            WealthApiManager.api.queryInvestmentAccount(hashMapOf("type" to type))
        }, if (type == 1) platformAccounts else targetAccounts, isShowError = false, failOrError = failOrError)
    }

    /** The accounts of one type in the order the user dragged them into: sort 11 platforms, 13 targets. */
    fun saveAccountOrder(tagIds: ArrayList<String>, type: Int) {
        // Type 1 maps to sort queryType 11 and any other type to 13. For example, type 2 sends 13
        // with tagIds in their dragged order.
        updateSortFun(UpdateSortReq(queryType = if (type == 1) 11 else 13, sortKeyIdList = tagIds))
    }

    fun refresh() {
        // Reloads only the page settings with default arguments, so no failOrError callback is
        // passed.
        loadWealthData()
    }

    fun submitFeedback(showLoading: Boolean, loadingMsg: String, rating: Int, desc: String) {
        launch({
            // The rating and description travel as one map, for example {"rating": 4, "content":
            // "…"}.
            WealthApiManager.api.submitFeedback(hashMapOf("rating" to rating, "content" to desc))
        }, isShowLoading = showLoading, showLoadingMsg = loadingMsg, onSucceed = { _: Any? -> feedbackSubmit.postValue(null) })
    }

    companion object
}
