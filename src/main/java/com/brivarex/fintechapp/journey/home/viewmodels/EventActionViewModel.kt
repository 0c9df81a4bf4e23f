/*
 * Runs the network actions behind home-page events: plan mandate, authorization status, plan info,
 * random planner lookup, online application, bank-client check and agreement list. Some actions go
 * through BaseViewModel's launch helper, which routes results to onSucceed or failOrError. The
 * others run in viewModelScope, wrap the service call with syncCallOrigin, and treat a response as
 * successful only when its originCode equals ErrorResultMapper.getLimit(). Those coroutine actions
 * call showLoading before launching and report every outcome through the caller's lambda.
 */
package com.brivarex.fintechapp.journey.home.viewmodels

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.result.ErrorResultMapper
import app.service.ServiceLocator
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.beans.request.UserAuthorizationInfoReq
import com.brivarex.fintechapp.journey.account.beans.response.QueryAuthorizationResp
import com.brivarex.fintechapp.journey.account.net.manager.ApiServiceHolder
import com.brivarex.fintechapp.journey.base.BaseViewModel
import com.brivarex.fintechapp.journey.common.bean.response.AgreementList
import com.brivarex.fintechapp.journey.common.extension.showToast
import com.brivarex.fintechapp.journey.common.utils.AppContextHolder
import com.brivarex.fintechapp.journey.common.utils.Logger2
import com.brivarex.fintechapp.journey.common.utils.androidutils.PermissionRequester
import com.brivarex.fintechapp.journey.find.beans.response.MyPlanSimple
import com.brivarex.fintechapp.journey.home.beans.ActivityDataV2
import com.brivarex.fintechapp.journey.pwp.beans.response.KingKongApplyReq
import com.brivarex.fintechapp.journey.sns.syncCallOrigin
import kotlinx.coroutines.launch

class EventActionViewModel : BaseViewModel() {

    /**
     * Created on first access, so no requester exists until requestPermissions runs.
     */
    private val permissionsRequest by lazy { PermissionRequester() }

    fun requestPermissions(activity: FragmentActivity) {
        // Only attaches the activity to the requester; this method does not start any permission
        // request itself.
        permissionsRequest.attachActivity(activity)
    }

    private val statusLiveData = MutableLiveData<Int>()
    /**
     * Returns the mutable instance itself, so callers can both observe it and post values into it.
     */
    fun getStatusLiveData(): MutableLiveData<Int> {
        return statusLiveData
    }

    fun planMandate(
        loading: Boolean = false,
        loadingMsg: String = "",
        onSuccess: (Any) -> Unit,
        onError: ((message: String, code: Int) -> Unit)? = null
    ) {
        launch(
            block = {
                val map = HashMap<String, Int>().apply {
                    // The request body always carries this single fixed authorizationScene entry.
                    put("authorizationScene", 101)
                }
                ServiceLocator.instance.getService().planMandate(map = map)
            },
            onSucceed = onSuccess,
            failOrError = onError,
            isShowLoading = loading,
            showLoadingMsg = loadingMsg
        )
    }

    /**
     * 授权状态
     */
    fun queryAuthorizationStatus(
        showLoadingMsg: String,
        req: UserAuthorizationInfoReq,
        onSuccess: (QueryAuthorizationResp) -> Unit,
        onError: ((message: String, code: Int) -> Unit)? = null
    ) {
        // The loading indicator is always shown for this call; callers can set only its message.
        launch(
            block = {
                ApiServiceHolder.getService().queryAuthorizationStatus(req = req)
            },
            onSucceed = onSuccess,
            failOrError = onError,
            isShowLoading = true,
            showLoadingMsg = showLoadingMsg
        )
    }

    fun getLeaveInfoState(onSuccess: (MyPlanSimple) -> Unit) {
        launch(
            block = {
                ServiceLocator.instance.getService().getPlanSimpleInfo()
            },
            onSucceed = onSuccess
        )
    }

    /**
     * The callback receives the derived star-plan flag, the city code, a message and the raw plan,
     * or the fallback values on failure.
     */
    fun getUserStarPlan(block: (isStarPlan: Boolean, cityCode: String?, message: String?, myPlanSimple: MyPlanSimple?) -> Unit) {
        showLoading("")
        viewModelScope.launch {
            try {
                syncCallOrigin { ServiceLocator.instance.getService().getPlanSimpleInfo() }.also {
                    if (it.originCode == ErrorResultMapper.getLimit()) {
                        // On a matching code, isStarPlan is true when prospectId is null or empty
                        // (prospectId "" gives true, "P1" gives false), and the message is always
                        // the localized notify string.
                        block(it.data?.prospectId.isNullOrEmpty(), it.data?.userCityCode, AppContextHolder.getContext().getString(R.string.offline_event_apply_pwp_notify), it.data)
                    } else {
                        // Any other code reports no star plan, no city and no plan, with the
                        // server message.
                        block(false, null, it.message, null)
                    }
                }
            } catch (t: Throwable) {
                Logger2.logThrowable(t)
                // An exception is logged and reported with all fields false or null, so the caller
                // has no message to show.
                block(false, null, null,null)
            }
            // Reached after both the try and the catch path, because the catch swallows the
            // throwable.
            dismissLoading("")
        }
    }

    fun fetchRandomPWPID(eventId: String, entityCode: String, block: (pwp: String?, message: String?) -> Unit) {
        showLoading("")
        viewModelScope.launch {
            try {
                syncCallOrigin { ServiceLocator.instance.getService().getRandomPlanner(eventId, entityCode) }.also {
                    if (it.originCode == ErrorResultMapper.getLimit()) {
                        // The message is null on success, but pwpId can still be null if the
                        // response has no data.
                        block(it.data?.pwpId, null)
                    } else {
                        block(null, it.message)
                    }
                }
            } catch (t: Throwable) {
                Logger2.logThrowable(t)
                block(null, null)
            }
            // Dismissed on every path, because exceptions are caught above.
            dismissLoading("")
        }
    }

    /**
     * PWP报名接口
     */

    fun startOnlineApplication(event: ActivityDataV2, joinModel: Int, block: (isSuccess: Boolean, message: String?) -> Unit) {
        showLoading("")
        viewModelScope.launch {
            try {
                syncCallOrigin {
                    ServiceLocator.instance.getService().applyWealthPlanKingKong(
                        KingKongApplyReq(
                            event.eventId!!, joinModel, entityCode = event.entityCode ?: ""
                        ).also {
                            it.memberNum = event.memberNumParams
                            it.registerType = event.registerTypeParams
                        }
                    )
                }.also {
                    if (it.originCode == ErrorResultMapper.getLimit()) {
                        // The toast appears only when the response carries a toastMessage; success
                        // does not depend on it.
                        it.data?.toastMessage?.showToast()
                        block(true, null)
                    } else {
                        block(false, it.message)
                    }
                }
            } catch (t: Throwable) {
                Logger2.logThrowable(t)
                block(false, null)
            }
            dismissLoading("")
        }
    }

    /**
     * 是否是银行用户
     */
    fun checkIsBankClient(block: (isSuccess: Boolean, message: String?) -> Unit, haseBlock: (Boolean) -> Unit) {
        showLoading("")
        viewModelScope.launch {
            try {
                // haseBlock is always called before block. isBankClient true gives (false,
                // success). Otherwise, haseBankClientFlag true gives (true, failure with no
                // message). Otherwise, failure with the server message.
                syncCallOrigin { ServiceLocator.instance.getService().isBankClient() }.also {
                    if (it.originCode == ErrorResultMapper.getLimit()) {
                        if (it.data?.isBankClient == true) {
                            haseBlock(false)
                            block(true, null)
                        } else if (it.data?.haseBankClientFlag == true) {
                            haseBlock(true)
                            block(false, null)
                        } else {
                            haseBlock(false)
                            block(false, it.message)
                            dismissLoading("")
                        }
                    } else {
                        haseBlock(false)
                        block(false, it.message)
                        dismissLoading("")
                    }
                }
            } catch (t: Throwable) {
                // An exception is logged and reported as not a bank client, with no message.
                Logger2.logThrowable(t)
                haseBlock(false)
                block(false, null)
                dismissLoading("")
            }
        }
    }

    fun getAgreementList(
        appointmentScenes: Int,
        onSuccess: (AgreementList) -> Unit,
        onError: ((message: String, code: Int) -> Unit)? = null
    ) {
        // Uses launch's default loading settings, because no loading arguments are passed.
        launch(
            block = {
                ServiceLocator.instance.getService().queryAgreementByAppointmentScenes(appointmentScenes)
            },
            onSucceed = onSuccess,
            failOrError = onError
        )
    }
}
