/*
 * Loads the agreements for one scene as soon as it is built, then asks for the user's sign status
 * on the first agreement's code, and shows the apply-success dialog when the status calls for it.
 * The calls chain through the view model's launch callbacks, and each result is kept in its own
 * LiveData. The stored agreement list is shared state: the version check and the dialog's confirm
 * action both read its first entry. Confirming the dialog records that agreement, and the dialog
 * is dismissed once that save succeeds.
 */
package com.brivarex.fintechapp.journey.live.presenter

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.tracking2.ReservationTracker
import planningservice.AgreementServiceProvider
import com.brivarex.fintechapp.journey.account.net.manager.ApiServiceHolder
import com.brivarex.fintechapp.journey.base.BaseViewModel
import com.brivarex.fintechapp.journey.common.bean.response.AgreementList
import com.brivarex.fintechapp.journey.common.utils.AppContextHolder
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.common.utils.SharedPrefsManager
import com.brivarex.fintechapp.journey.common.utils.ToastUtils
import com.brivarex.fintechapp.journey.common.utils.UserSession
import com.brivarex.fintechapp.journey.home.beans.AgreementIdRequest
import com.brivarex.fintechapp.journey.live.data.UserOneIdCancelRecord
import com.brivarex.fintechapp.journey.live.dialog.ActiveApplySuccessDialog
import com.brivarex.fintechapp.journey.planning.beans.request.AgreementReq
import com.brivarex.fintechapp.journey.planning.beans.response.AgreementSaveResp
import java.text.SimpleDateFormat
import java.util.Date

class ActiveProtocolPresenter(private val viewModel: BaseViewModel, private val context: Context) {
    private val agreementListLiveData = MutableLiveData<AgreementList>()
    private val cancelRecordLiveData = MutableLiveData<UserOneIdCancelRecord>()
    private val saveResultLiveData = MutableLiveData<AgreementSaveResp>()
    /**
     * Built in init, and its confirm callback saves the first loaded agreement.
     */
    private var applySuccessDialog: ActiveApplySuccessDialog? = null

    init {
        applySuccessDialog = ActiveApplySuccessDialog(context) {
            saveFirstAgreement()
        }
        // The dialog is assigned before the load starts, so the later success callbacks find it
        // set.
        loadAgreementList()
    }

    @SuppressLint("SimpleDateFormat")
    private fun isOperationExpired(operationTime: Long): Boolean {
        // Both dates are cut to day strings and parsed again, so the time of day is dropped before
        // the day count.
        val today = DateUtils.formatNow("yyyy-MM-dd")
        val record = DateUtils.formatTime(operationTime, "yyyy-MM-dd")
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        val d1: Date? = sdf.parse(today)
        val d2: Date? = sdf.parse(record)
        val dayInterval = DateUtils.daysBetween(d2?.time ?: 0L, d1?.time ?: 0L)
        // Only a gap above 30 days counts: a record from 31 days ago gives true, one from 30 days
        // ago gives false.
        return dayInterval > 30
    }

    private fun saveFirstAgreement() {
        // Does nothing if the list is not loaded yet or is empty.
        agreementListLiveData.value?.agreementDetailList?.firstOrNull()?.agreementId?.apply {
            saveAgreement(this)
        }
    }

    private fun shouldShowSignDialog(data: UserOneIdCancelRecord): Boolean {
        // The stored value is the time the dialog was last shown, kept under the user's id, so the
        // dialog is shown at most once per day.
        val todayCheck = DateUtils.isToday(
            Date(
                SharedPrefsManager.getLong(UserSession.getCachedUserResp()?.userId.toString())
            )
        )
        return if (todayCheck) {
            false
        } else {
            // The cases are checked in order: status 1 always shows, a version that differs from
            // the first loaded agreement shows, and status 3 shows only when its operation time is
            // more than 30 days old.
            when {
                data.signStatus == 1 -> true
                data.agreementVersion != agreementListLiveData.value?.agreementDetailList?.firstOrNull()?.agreementVersion -> true
                else -> data.signStatus == 3 && isOperationExpired(data.operationTime)
            }
        }
    }

    private fun loadAgreementList() {
        val agreementReq = AgreementReq()
        agreementReq.agreementScene = 3600
        viewModel.launch(
            {
                ApiServiceHolder.getService().queryAgreement(agreementReq)
            },
            agreementListLiveData,
            onError = {_, errorCode -> if (errorCode == 13001) {
                ToastUtils.showToast(
                    AppContextHolder.instance.getApplication().applicationContext,
                    "查无此协议"
                )
            }},
            onSuccess = {
                val code = it.agreementDetailList?.firstOrNull()?.agreementCode
                queryUserSignStatus(code)
            }
        )
    }

    private fun queryUserSignStatus(agreementCode: String?) {
        viewModel.launch(
            {
                ApiServiceHolder.getService().queryUserSignStatus(
                    agreementCode.orEmpty()
                )
            },
            cancelRecordLiveData,
            onSuccess = {
                if (shouldShowSignDialog(it)) {
                    // Exposure is reported on the dialog's root view before the dialog is shown.
                    applySuccessDialog?.rootView?.let { view ->
                        ReservationTracker.reportServiceExposure(view)
                    }
                    applySuccessDialog?.showAndRecordTime()
                }
            }
        )
    }

    private fun saveAgreement(agreementId: String) {
        // The request carries a one-element list holding only the given agreement id.
        val agreementIdRequest = AgreementIdRequest(arrayListOf(agreementId), 1007)
        viewModel.launch({
            AgreementServiceProvider.instance.planningApi.historyInsert(
                userId = SharedPrefsManager.getUserIdentifier(), agreementIdRequest = agreementIdRequest
            )
        }, saveResultLiveData, true, onError = {_, errorCode ->
            if (errorCode == 13001) {
                ToastUtils.showToast(
                    AppContextHolder.instance.getApplication().applicationContext,
                    "查无此协议"
                )
            }},
            onSuccess = {
                applySuccessDialog?.dismiss()
            }
        )
    }
}
