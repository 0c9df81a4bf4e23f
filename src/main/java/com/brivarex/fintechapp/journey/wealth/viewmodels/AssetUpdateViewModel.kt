/*
 * Wraps wealth-API calls for asset function checks, fund and account edits, transfers in or out,
 * and income-reminder updates. Each call goes through BaseViewModel's launch together with its own
 * MutableLiveData target. Callers invoke a request method and observe the matching LiveData, read
 * either as a property or through its explicit getter function. Five of the six request methods
 * also forward a failOrError callback to launch. No state is shared between methods beyond the six
 * LiveData fields.
 */
package com.brivarex.fintechapp.journey.wealth.viewmodels

import androidx.lifecycle.MutableLiveData
import wealthapi.WealthApiManager
import com.brivarex.fintechapp.journey.base.BaseViewModel
import com.brivarex.fintechapp.journey.wealth.beans.request.AccountEditAssetReq
import com.brivarex.fintechapp.journey.wealth.beans.request.AssetFunctionCheckReq
import com.brivarex.fintechapp.journey.wealth.beans.request.FundEditAssetReq
import com.brivarex.fintechapp.journey.wealth.beans.request.TransferOutOrIntoAssetReq
import com.brivarex.fintechapp.journey.wealth.beans.request.UpdateIncomeReminderReq
import com.brivarex.fintechapp.journey.wealth.beans.response.AssetFunctionCheckResp
import com.brivarex.fintechapp.journey.wealth.beans.response.UpdateIncomeResp

class AssetUpdateViewModel: BaseViewModel() {
    /**
     * The getter is renamed because Kotlin would otherwise generate getAssetUpdateResult() for
     * this property, which clashes on the JVM with the explicit function of that name below; the
     * five other annotated fields avoid the same clash the same way.
     */
    @get:JvmName("getAssetUpdateResultValue")
    val assetUpdateResult = MutableLiveData<AssetFunctionCheckResp>()
    @get:JvmName("getEditAssetUpdateResultValue")
    val editAssetUpdateResult = MutableLiveData<Any>()
    @get:JvmName("getEditAssetFundResultValue")
    val editAssetFundResult = MutableLiveData<Any>()
    @get:JvmName("getTransferOutIntoAmountResultValue")
    val transferOutIntoAmountResult = MutableLiveData<Any>()
    @get:JvmName("getUpdateIncomeReminderResultValue")
    val updateIncomeReminderResult = MutableLiveData<UpdateIncomeResp>()
    @get:JvmName("getTransferOuterIntoAmountV2ResultValue")
    val transferOuterIntoAmountV2Result = MutableLiveData<Any>()
    /**
     * Unlike the other request methods, this passes isShowError = false and no failOrError
     * callback to launch.
     */
    fun assetUpdate(assetFunctionCheckReq: AssetFunctionCheckReq) {
        launch({
            WealthApiManager.api().checkAssetFunction(assetFunctionCheckReq)
        }, assetUpdateResult, isShowError = false)
    }

    /**
     * Sends the fund edit through the API's correctBalance call and hands failOrError to launch
     * unchanged.
     */
    fun editAssetFund(req: FundEditAssetReq, failOrError:(msg: String?, errCode: Int) -> Unit) {
        launch({
            WealthApiManager.api().correctBalance(req)
        }, editAssetFundResult, failOrError = failOrError)
    }

    fun editAssetUpdate(accountEditAssetReq: AccountEditAssetReq, failOrError:(msg: String?, errCode: Int) -> Unit) {
        launch({
            WealthApiManager.api().editAsset(accountEditAssetReq)
        }, editAssetUpdateResult, failOrError = failOrError)
    }

    /**
     * These explicit getters return the same instances as the properties, so observers may use
     * either route.
     */
    fun getEditAssetFundResult(): MutableLiveData<Any> {
        return editAssetFundResult
    }

    fun getEditAssetUpdateResult(): MutableLiveData<Any> {
        return editAssetUpdateResult
    }

    fun getAssetUpdateResult(): MutableLiveData<AssetFunctionCheckResp> {
        return assetUpdateResult
    }

    fun getTransferOutIntoAmountResult(): MutableLiveData<Any> {
        return transferOutIntoAmountResult
    }

    fun getTransferOuterIntoAmountV2Result(): MutableLiveData<Any> {
        return transferOuterIntoAmountV2Result
    }

    fun getUpdateIncomeReminderResult(): MutableLiveData<UpdateIncomeResp> {
        return updateIncomeReminderResult
    }

    /**
     * Takes the same request type as transferouterintoamout but calls transferOutOrIntoAmountV2,
     * passes isShowLoading = true and targets its own LiveData, separate from
     * transferOutIntoAmountResult.
     */
    fun transferOuterIntoAmountV2(
        transferOutOrIntoAssetReq: TransferOutOrIntoAssetReq,
        failOrError:(msg: String?, errCode: Int) -> Unit
    ) {
        launch({
            WealthApiManager.api().transferOutOrIntoAmountV2(transferOutOrIntoAssetReq)
        }, transferOuterIntoAmountV2Result, isShowLoading = true, failOrError = failOrError)
    }

    /**
     * Calls transferOutOrIntoAmount and leaves launch's loading options at their defaults.
     */
    fun transferouterintoamout(
        transferOutOrIntoAssetReq: TransferOutOrIntoAssetReq,
        failOrError:(msg: String?, errCode: Int) -> Unit
    ) {
        launch({
            WealthApiManager.api().transferOutOrIntoAmount(transferOutOrIntoAssetReq)
        }, transferOutIntoAmountResult, failOrError = failOrError)
    }

    /**
     * Calls the API's getUpdateBalanceReminder and overrides launch's loadingMsg argument
     * alongside failOrError.
     */
    fun updateIncomeReminder(
        updateIncomeReminderReq: UpdateIncomeReminderReq,
        failOrError:(msg: String?, errCode: Int) -> Unit
    ) {
        launch({
            WealthApiManager.api().getUpdateBalanceReminder(updateIncomeReminderReq)
        }, updateIncomeReminderResult, loadingMsg = "", failOrError = failOrError)
    }
}
