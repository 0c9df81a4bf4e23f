/*
 * Sends an agreement history insert for a user through the shared launch helper and raises an
 * observable flag when that helper runs the trailing block.
 */
package com.brivarex.fintechapp.journey.vip.viewmodel

import androidx.lifecycle.MutableLiveData
import com.brivarex.fintechapp.journey.base.BaseViewModel
import com.brivarex.fintechapp.journey.home.beans.AgreementIdRequest
import com.brivarex.fintechapp.journey.home.net.HomeApiManager
import com.brivarex.fintechapp.journey.vip.beans.VipAgreementRsp
import com.brivarex.fintechapp.journey.vip.constant.lazyNone

class VipAgreementDialogViewModel: BaseViewModel() {

    val vipAgreementUpdateLiveData by lazyNone {
        MutableLiveData<VipAgreementRsp>()
    }

    private var loadingLiveData = MutableLiveData<Any>()

    val historyInserted  = MutableLiveData(false)
    /**
     * A null userId is sent as an empty string, and nothing here resets the flag to false once it
     * turns true.
     */
    fun historyInsert(userId: String?,agreementIdRequest: AgreementIdRequest) {
        launch({
            HomeApiManager.getService().historyInsert(
                userId = userId?: "",
                agreementIdRequest = agreementIdRequest
            )
        }, loadingLiveData, true, false, "", true, null, false, {
            // postValue can be called from a background thread, and observers receive the value on
            // the main thread.
            historyInserted.postValue(true)
        })
    }
}
