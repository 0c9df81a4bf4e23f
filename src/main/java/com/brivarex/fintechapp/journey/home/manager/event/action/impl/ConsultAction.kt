/*
 * Handles a consult event. A logged-out user is sent to login and nothing else runs; otherwise the
 * bank-user state is checked once and cached, then handleBankClient picks a destination. Bank
 * users and users flagged as bank clients see BankClientDialog. Everyone else gets a random PWP id
 * from the view model: the appointment page opens when an id exists, and when none does, a web
 * page or RegularCancelPWPActivity opens depending on customAssignStatus.
 */
package com.brivarex.fintechapp.journey.home.manager.event.action.impl

import com.brivarex.fintechapp.journey.home.manager.event.action.ActionHelper
import android.view.View
import androidx.annotation.VisibleForTesting
import com.brivarex.fintechapp.journey.account.engine.login.LoginGuard
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.extension.getAppCompatActivity
import com.brivarex.fintechapp.journey.common.extension.isActivityContext
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.home.beans.ActivityDataV2
import com.brivarex.fintechapp.journey.pwp.activity.RegularCancelPWPActivity
import com.brivarex.fintechapp.journey.pwp.dialog.BankClientDialog
import app.navigation.AppointmentNavigator

open class ConsultAction : ActionHelper {
    /**
     * 接口返回的银行用户标记，null 表示尚未检查
     */
    private var isBankUser: Boolean? = null

    /**
     * Set by the second callback of checkIsBankClient; while it is null or false, a non-bank user
     * goes to the PWP lookup.
     */
    private var isBankClient: Boolean? = null

    /**
     * 来源页面
     */
    private var sourcePage: String? = null
    override fun execute(view: View, event: ActivityDataV2, page: String?) {
        this.sourcePage = page
        if (!LoginGuard.isLoggedIn()) {
            LoginGuard.launchLogin(view.context.getAppCompatActivity())
            return
        }
        prepareConsult()
        checkIsBankUser(view, event)
    }

    @VisibleForTesting
    fun prepareConsult() {

    }

    /**
     * 检查是不是银行用户
     * 如果已经检查过了就不需要再检查了
     */
    @VisibleForTesting
    fun checkIsBankUser(view: View, event: ActivityDataV2) {
        // Only the first call queries the view model; its answer is cached through setBankUser, so
        // later events skip the request.
        if (isBankUser == null)
            getViewModel(view).checkIsBankClient({isBank, _ ->
                setBankUser(isBank)
                handleBankClient(view, event, isBank)
            },{
                setBankClient(it)
            })
        else
            handleBankClient(view, event, isBankUser!!)
    }

    @VisibleForTesting
    fun handleBankClient(view: View, event: ActivityDataV2, isBank: Boolean) {
        if (isBank) {
            // Bank users get the dialog only from an activity context, while the isBankClient
            // branch below shows it without that check.
            if (view.context.isActivityContext()) {
                BankClientDialog.newInstance().show(view.context.getAppCompatActivity().supportFragmentManager)
            }
        } else if (isBankClient == true){
            BankClientDialog.newInstance().show(view.context.getAppCompatActivity().supportFragmentManager)
        }else {
            // event.eventId must be non-null here, or the !! throws; a missing entityCode is sent
            // as an empty string.
            getViewModel(view).fetchRandomPWPID(
                event.eventId!!,
                event.entityCode ?: ""
            ) { pwpId, allocationType ->
                val toPwp = pwpId.isNullOrEmpty()
                if (!toPwp)
                    AppointmentNavigator.openAppointmentPage(view.context, 7, pwpId!!)
                else {
                    val type = event.customAssignStatus
                    // A null or any non-zero status opens the web page; only 0 opens
                    // RegularCancelPWPActivity.
                    if (type == null || type != 0)
                        Internals.startActivity(
                            view.context.getAppCompatActivity(),
                            CommonWebViewActivity::class.java,
                            "key_web_url" to "https://m.app.example/wechat2/ld/index.html?t=1&disableCopy=false#/landing/index"
                        )
                    else
                        Internals.startActivity(
                            view.context,
                            RegularCancelPWPActivity::class.java
                        )
                }
            }
        }
    }

    fun setBankUser(isBankUser: Boolean?) {
        this.isBankUser = isBankUser
    }

    fun setBankClient(isBankClient: Boolean?) {
        this.isBankClient = isBankClient
    }
}
