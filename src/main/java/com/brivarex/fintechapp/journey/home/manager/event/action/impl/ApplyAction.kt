/*
 * Drives the sign-up flow when the user taps apply on an event. It requires login, picks online
 * (1) or offline (2) mode from the event, then walks a chain of view-model callbacks. The chain
 * checks whether the user is a bank client and whether authorization was granted (showing
 * agreement dialogs if not). It then checks whether the user is new and the plan's assign status,
 * ending in an authorization screen, a cancel screen or a server application that opens a success
 * screen. Each step is started from inside the previous asynchronous callback, so nesting fixes
 * the order, and fields kept on the instance shape later runs.
 */
package com.brivarex.fintechapp.journey.home.manager.event.action.impl

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import androidx.fragment.app.FragmentActivity
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.beans.request.UserAuthorizationInfoReq
import com.brivarex.fintechapp.journey.account.engine.login.LoginGuard
import com.brivarex.fintechapp.journey.common.extension.showToast
import com.brivarex.fintechapp.journey.common.extension.findFragmentManager
import com.brivarex.fintechapp.journey.common.extension.getAppCompatActivity
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.tools.LiveEventBus
import com.brivarex.fintechapp.journey.common.utils.Logger2
import com.brivarex.fintechapp.journey.common.utils.AppContextHolder
import com.brivarex.fintechapp.journey.find.beans.response.MyPlanSimple
import com.brivarex.fintechapp.journey.home.beans.ActivityDataV2
import com.brivarex.fintechapp.journey.home.viewmodels.EventActionViewModel
import com.brivarex.fintechapp.journey.live.activity.NewActiveApplySuccessActivity
import com.brivarex.fintechapp.journey.live.activity.NewActivePWPActivity
import com.brivarex.fintechapp.journey.live.data.EventLiveData
import com.brivarex.fintechapp.journey.live.dialog.LivePWPAuthorizationBottomDialogFragment
import com.brivarex.fintechapp.journey.pwp.activity.RegularCancelPWPActivity
import com.brivarex.fintechapp.journey.pwp.dialog.BankClientDialog
import com.brivarex.fintechapp.journey.pwp.presenter.PWPAuthorizationPresenter
import app.tracking.EventTracker
import com.brivarex.fintechapp.journey.common.utils.ToastUtils
import com.brivarex.fintechapp.journey.home.manager.event.action.ActionHelper

class ApplyAction: ActionHelper {
    /**
     * Set only from checkIsBankClient's second callback; handleBankClientResult treats only true
     * as the bank-client-dialog case, so null and false both fall through to the authorization
     * check.
     */
    private var bankClient: Boolean? = null
    /**
     * Stored in checkIsNewUser for users who are not new; while still null, applyByAssignStatus
     * goes straight to the server application.
     */
    private var myPlan: MyPlanSimple? = null
    private var authDialog: LivePWPAuthorizationBottomDialogFragment? = null
    /**
     * Once non-null, checkIsBankUser skips the network query and reuses this value for every later
     * call on this instance; being public, it can also be preset or cleared from outside.
     */
    var cachedBankUser: Boolean? = null // 缓存用户类型

    /**
     * Overwritten by each execute call and read only by trackApplyClick; while null no tracking
     * event is sent.
     */
    private var source: String? = null

    /**
     * Receives true for a bank user, and false either when the bank-client dialog is shown or when
     * a returning user moves on to the assign-status step; no other path invokes it.
     */
    var resultCallback: ((Boolean) -> Unit)? = null

    override fun execute(view: View, event: ActivityDataV2, source: String?) {
        this.source = source
        // A logged-out user gets only the login screen; this method does not resume after login,
        // so the tap must be repeated.
        if (!LoginGuard.isLoggedIn()) {
            LoginGuard.launchLogin(view.context.getAppCompatActivity())
            return
        }
        // Modes other than the three listed do nothing. For example eventMode "Online-Offline"
        // with userSelectEventMode "Offline" reaches dispatchByEventMode with "Offline" and then
        // checkIsBankUser with mode 2.
        when (event.eventMode) {
            "Online-Offline" -> {
                val userSelectEventMode = event.userSelectEventMode
                dispatchByEventMode(view, userSelectEventMode, event)
            }

            "Offline", "Online" -> dispatchByEventMode(view, event.eventMode ?: "", event)
        }
    }

    @VisibleForTesting
    fun trackApplyClick(
        event: ActivityDataV2,
    ) {
        // A null title is reported as an empty string.
        source?.let { src ->
            EventTracker.trackStatusElement(
                elementContent = src,
                statusName = "立即报名",
                activeName = "${event.title ?: ""}"
            )
        }
    }

    @VisibleForTesting
    fun applyByAssignStatus(view: View, event: ActivityDataV2, eventMode: Int) {
        // Example: a stored plan with assignStatus 0 opens the cancel screen, 3 or null goes to
        // the authorization check, and any other value such as 1 applies on the server directly.
        myPlan?.let {
            when (it.assignStatus) {
                0 -> {
                    Internals.internalStartActivity(
                        view.context,
                        RegularCancelPWPActivity::class.java,
                        arrayOf(
                            "intent_extra_data" to event,
                            "intent_extra_int" to eventMode
                        ),
                        true
                    )
                }

                3 -> {
                    // 获取授权信息
                    checkPwpAuthorization(view.context, event, eventMode)
                }

                null -> {
                    // 获取授权信息
                    checkPwpAuthorization(view.context, event, eventMode)
                }

                else -> {
                    // 联网申请参与活动
                    startOnlineApplicationServer(view, event, eventMode)
                }
            }
        } ?: run {
            // No plan yet, as on the Online path without registerFlag before checkIsNewUser has
            // ever run, means applying on the server directly.
            startOnlineApplicationServer(view, event, eventMode)
        }
    }

    fun checkAuthStatus(viewModel: EventActionViewModel, activity: FragmentActivity,  view: View,
                        event: ActivityDataV2,
                        eventMode: Int) {
        // Request code 101 is sent with an empty first argument; only authorizationFlag 1 counts
        // as authorized and continues to the new-user check.
        viewModel.queryAuthorizationStatus("", UserAuthorizationInfoReq(101), {
            if (it.authorizationFlag == 1){
                checkIsNewUser(view, event, eventMode)
            } else {
                viewModel.getAgreementList(1000, {
                    // The first agreement in the list is skipped; every later one with non-null
                    // content opens its own dialog, and authDialog ends up holding the last one
                    // created.
                    it.agreementDetailList?.drop(1)?.forEach {
                        it.agreementContent?.let {
                            showAuthBottomDialog(viewModel, it, activity, view, event, eventMode)
                        }
                    }
                })
            }

        })
    }

    @VisibleForTesting
    fun checkIsBankUser(view: View, event: ActivityDataV2, eventMode: Int) {
        // The first call waits for the server: block caches the result and continues, while
        // haseBlock records bankClient for handleBankClientResult to read.
        if (cachedBankUser == null) {
            // 首次需要接口检测
            getViewModel(view).checkIsBankClient(
                block = { isBankUser, _ ->
                    cachedBankUser = isBankUser
                    handleBankClientResult(view, event, isBankUser, eventMode)
                },
                haseBlock = { isBankClient ->
                    bankClient = isBankClient
                }
            )
        } else {
            // 直接用缓存结果
            handleBankClientResult(view, event, cachedBankUser!!, eventMode)
        }
    }

    @VisibleForTesting
    fun checkIsNewUser(view: View, event: ActivityDataV2,
                       eventMode: Int) {
        // Tracking runs on every pass through here, including each re-entry after a successful
        // mandate in the authorization dialog.
        trackApplyClick(event)
        // Only the first and fourth callback values are used: a new user goes to the authorization
        // screen, others store their plan and branch on its assign status.
        getViewModel(view).getUserStarPlan { isNewUser, _, _, myPlan ->
            if (isNewUser) {
                checkPwpAuthorization(view.context, event, eventMode)
            } else {
                resultCallback?.invoke(false)
                this.myPlan = myPlan
                // 2. 根据私银状态进行不同处理
                applyByAssignStatus(view, event, eventMode)
            }
        }
    }

    @VisibleForTesting
    fun handleBankClientResult(view: View, event: ActivityDataV2, isBankUser: Boolean, eventMode: Int) {
        // A bank user stops here: only the callback is told, and this class starts no application
        // for them.
        if (isBankUser) {
            resultCallback?.invoke(true)
        } else {
            if(bankClient == true){
                // 1. 如果是非行内客户，弹出提示
                resultCallback?.invoke(false)
                // With no fragment manager found the dialog is skipped silently, though the
                // callback has already received false.
                findFragmentManager(view.context)?.let { manager ->
                    BankClientDialog.newInstance()
                        .setOnDismissCallback { }
                        .show(manager)
                }
            } else {
                // Reached when isBankUser is false and bankClient is null or false.
                checkAuthStatus(getViewModel(view), view.context.getAppCompatActivity(), view, event, eventMode)
            }
        }
    }

    @VisibleForTesting
    fun dispatchByEventMode(view: View, userSelectEventMode: String, event: ActivityDataV2) {
        // Passes mode 1 for online and 2 for offline, and ignores any other string. Online events
        // whose registerFlag is not true skip the bank-client check and go by assign status.
        when (userSelectEventMode) {
            "Online" -> {
                // 1. 检查是否是银行用户
                if (event.registerFlag == true) {
                    checkIsBankUser(view, event, 1) // 报名线上活动
                } else {
                    applyByAssignStatus(view, event, 1)
                }
            }

            "Offline" -> {
                // 1. 检查是否是银行用户
                checkIsBankUser(view, event, 2) // 报名线下活动
            }
        }
    }


    private fun notifyNewEventUpdate(view: View, v: ActivityDataV2) {
        // The update is posted only when the given view is a ViewGroup; for a plain View nothing
        // is sent. Null ids are sent as empty strings.
        if (view is ViewGroup) {
            LiveEventBus.getInstance().getOrCreateLiveData("new_event_update", EventLiveData::class.java)
                .postValue(
                    EventLiveData(
                        v.eventId ?: "", v.entityCode ?: ""
                    )
                )
        }
    }

    private fun showAuthBottomDialog(viewModel: EventActionViewModel, it: String, activity: FragmentActivity,  view: View,
                                     event: ActivityDataV2,
                                     eventMode: Int) {
        // Any exception while building or showing the dialog is logged and swallowed, so the flow
        // simply stops at this step.
        try {
            // A new dialog is built on every call with the current content and callbacks.
            run {
                authDialog = LivePWPAuthorizationBottomDialogFragment().apply {
                    setContent(it)
                    setConfirmCallback {
                        // On success the flow re-enters checkIsNewUser before the dialog is
                        // dismissed; on error the message is shown as a toast and the dialog
                        // closes, ending the flow.
                        viewModel.planMandate(onSuccess = {

                            checkIsNewUser(view, event, eventMode)
                            dismiss()
                        }, onError = { msg, _ ->
                            msg.showToast()
                            dismiss()
                        })
                    }
                }
            }
            authDialog?.let {
                it.show(activity.supportFragmentManager)
            }
        } catch (e: Exception) {
           Logger2.logException(e)
        }
    }

    private fun checkPwpAuthorization(
        context: Context,
        v: ActivityDataV2,
        eventMode: Int
    ) {
        // Without an event id nothing opens and no message is shown.
        if (v.eventId.isNullOrEmpty()) {
            return
        }
        // 获取授权信息
        PWPAuthorizationPresenter.create(context).checkAuthorization {
            // Opened only once the presenter's check calls back; a missing register type or member
            // count is passed as -1.
            Internals.internalStartActivity(
                context,
                NewActivePWPActivity::class.java,
                arrayOf(
                    "event_id" to v.eventId,
                    "entity_code" to v.entityCode,
                    "key_apply_event_mode" to eventMode,
                    "intent_extra_int_registerType" to (v.registerTypeParams
                        ?: -1),
                    "intent_extra_int_memberNum" to (v.memberNumParams
                        ?: -1)
                ),
                true
            )
        }
    }

    fun startOnlineApplicationServer(
        view: View,
        event: ActivityDataV2,
        eventMode: Int
    ) {
        getViewModel(view).startOnlineApplication(event, eventMode) { applySuccess, msg ->
            if (applySuccess) {
                // Example: an online (1) event with activityType 2 opens no success screen but
                // still posts the update; offline (2) always opens it without posting; any other
                // mode does nothing on success.
                when (eventMode) {
                    1 -> {
                        if (event.activityType != 2) {
                            Internals.internalStartActivity(
                                view.context,
                                NewActiveApplySuccessActivity::class.java,
                                arrayOf(
                                    "event_id" to event.eventId,
                                    "entity_code" to event.entityCode,
                                    "event_title" to event.title
                                ),
                                true
                            )
                        }
                        notifyNewEventUpdate(view, event)
                    }
                    2 -> {
                        Internals.internalStartActivity(
                            view.context,
                            NewActiveApplySuccessActivity::class.java,
                            arrayOf(
                                "event_id" to event.eventId,
                                "entity_code" to event.entityCode,
                                "event_title" to event.title
                            ),
                            true
                        )
                    }
                }
            } else {
                // Falls back to the generic failure string when no message comes back, and uses
                // the application context rather than the view's.
                ToastUtils.showToast(
                    AppContextHolder.getContext(),
                    msg ?: AppContextHolder.getContext().getString(R.string.new_active_apply_failed)
                )
            }
        }
    }

    companion object

}
