/*
 * Wraps the fund reminder calls of FundApiManager.service: add, delete, query, update and a bell
 * update. Each method hands the inherited launch a lambda calling the service, the LiveData field
 * tied to that call, and a loading flag. Screens observe the matching field for each call, and
 * add, delete and update also forward an optional callback as failOrError.
 */
package com.brivarex.fintechapp.journey.fund.viewmodels

import androidx.lifecycle.MutableLiveData
import com.brivarex.fintechapp.journey.base.BaseViewModel
import com.brivarex.fintechapp.journey.fund.beans.FundReminderReq
import com.brivarex.fintechapp.journey.fund.beans.response.FundReminder
import com.brivarex.fintechapp.journey.fund.net.FundApiManager

/**
 * 基金提醒
 */
class FundReminderViewModel : BaseViewModel() {

    /**
     * These holders are public vars, so replacing one leaves observers of the old instance cut off
     * from later calls.
     */
    var reminderData = MutableLiveData<FundReminder>()
    var deleteState = MutableLiveData<Any?>()
    var addState = MutableLiveData<Any?>()
    var updateState = MutableLiveData<Any?>()
    /**
     * Private with no getter, so bell results cannot be observed outside.
     */
    private val bellState = MutableLiveData<Any?>()

    //添加提醒
    fun addFundRemindInfo(
        data: FundReminderReq,
        showLoading: Boolean = true,
        callback: ((message: String, code: Int) -> Unit)? = null
    ) {
        launch(
            { FundApiManager.service.addFundReminder(data) },
            this.addState,
            showLoading,
            failOrError = callback
        )
    }

    //删除提醒
    fun deleteFundRemindInfo(
        windCode: String,
        showLoading: Boolean = true,
        callback: ((message: String, code: Int) -> Unit)? = null
    ) {
        launch(
            { FundApiManager.service.deleteFundReminder(windCode) },
            this.deleteState,
            showLoading,
            failOrError = callback
        )
    }

    //查询基金提醒
    fun fundRemindInfo(windCode: String, showLoading: Boolean = true) {
        launch({ FundApiManager.service.queryFundReminderInfo(windCode) }, this.reminderData, showLoading)
    }

    /**
     * Always passes false for the loading flag and takes no callback.
     */
    fun updateBell(behaviorType: Int) {
        launch({ FundApiManager.service.updateBell(behaviorType = behaviorType) }, this.bellState, false)
    }

    //更新基金提醒
    fun updateFundRemindInfo(
        data: FundReminderReq,
        showLoading: Boolean = true,
        callback: ((message: String, code: Int) -> Unit)? = null
    ) {
        // Same pattern as add, with updateState as the target.
        launch(
            { FundApiManager.service.updateFundReminder(data) },
            this.updateState,
            showLoading,
            failOrError = callback
        )
    }
}
