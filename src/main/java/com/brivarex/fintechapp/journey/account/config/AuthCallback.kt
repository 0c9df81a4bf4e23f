package com.brivarex.fintechapp.journey.account.config

import android.app.Activity
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import org.json.JSONObject

/**
 * A screen that hosts the one-key (carrier number) login page. [startOneKeyAuth] builds the SDK
 * helper through [startAuth] and reports its results back: [onSuccess] with the carrier token,
 * [onEvent] with the event codes of [startAuth] (0 closed, 1 other login, 5 not available,
 * 7 page shown, 8 environment ready).
 */
interface AuthCallback {
    fun setAuthHelper(helper: PhoneNumberAuthHelper)
    fun getPhoneNumberAuthHelper(): PhoneNumberAuthHelper
    fun getHostActivity(): Activity
    fun onSuccess(token: String)
    fun onEvent(eventCode: Int, resultObj: JSONObject?)

    /** Sets the SDK up with the server's [authInfo] key and checks the network environment. */
    fun startOneKeyAuth(authInfo: String?) {
        val callback = this
        startAuth(object : LoginAuthView {
            override fun onEvent(code: Int, msg: JSONObject?) = callback.onEvent(code, msg)
            override fun unfreezeLogin(msg: String?) = callback.onEvent(5, null)
            override fun onSuccess(token: String?) {
                if (token != null) callback.onSuccess(token)
            }
            override fun setLoadingVisible(visible: Boolean) {
                if (!visible) callback.getPhoneNumberAuthHelper().hideLoginLoading()
            }
            override fun getActivity2(): Activity = callback.getHostActivity()
            override fun setAuthHelper(authHelper: PhoneNumberAuthHelper) = callback.setAuthHelper(authHelper)
            override fun getAuthHelper(): PhoneNumberAuthHelper = callback.getPhoneNumberAuthHelper()
        }, authInfo, 3)
    }

    /** Opens the one-key login page, waiting at most [timeout] ms for the carrier token. */
    fun showLoginPage(timeout: Int) {
        getPhoneNumberAuthHelper().getLoginToken(getHostActivity(), timeout)
    }

    /** The init key could not be fetched: the screen falls back to its own login form. */
    fun onAuthInitFailed(code: Int) = onEvent(code, null)
}
