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

class WealthViewModel : BaseViewModel() {

    private var sliderBanner = MutableLiveData<HomeSliderBanner>() // 轮播图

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

        launch({
            // loadingMessage!! runs before launch, so a null message throws here even when
            // showLoading is false. Callers must always pass a non-null message.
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
                // Deletion goes through the customTag endpoint. Only the tag id and basic type
                // come from the caller. The other two arguments stay fixed for every delete.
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
            WealthApiManager.api.deleteLedgerAndAsset(deleteLedgerAndAssetReq)
        }, deleteLedgerResult)
    }

    /**
     * The getters return the same LiveData held by this view model. Observers keep receiving each
     * new result of the matching query.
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
        // The query map carries only strings, so queryType is sent as text; for example 3 becomes
        // "3".
        val hashMap = hashMapOf(
            "queryType" to queryType.toString(),
            "platformOrTargetId" to platformOrTargetId
        )
        // The label query runs without a loading indicator. Its result lands in labelInfo for
        // observers of getLabelInfo.
        launch({
            WealthApiManager.api.queryFirstLevelLabelInfo(hashMap)
        }, labelInfo, false)
    }

    /**
     * 查询排序信息
     */
    fun querySortFun(queryType: Int, keyId: String? = null) {
        launch({
            // The request is built inside the block, so it uses the queryType and keyId captured
            // when querySortFun was called. A null keyId is passed through as a null targetId.
            val sortReq = QuerySortReq(
                queryType = queryType,
                keyId = keyId
            )
            // No loading indicator is shown for this query, and the result is posted to sortData.
            HomeApiManager.getService().querySort(sortReq)
        }, sortData, false)
    }

    /**
     * 更新排序
     */
    fun updateSortFun(updateSortReq: UpdateSortReq) {
        launch({
            WealthApiManager.api.updateSort(updateSortReq)
        }, updateSortResult)
    }

    companion object
}
