/*
 * Wires a phone-number authentication helper to a LoginAuthView and turns the helper's JSON token
 * callbacks into calls on that view. startAuth must run first: it builds the listener, obtains the
 * helper, stores it on the view, applies the UI configuration, sets the SDK info and then checks
 * the environment. hideLoginLoading2 and getLoginToken2 act later on whatever helper the view
 * returns, so they depend on the instance startAuth stored through setAuthHelper.
 */
package com.brivarex.fintechapp.journey.account.config

import android.app.Activity
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.utils.ToastHelper
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.TokenResultListener
import org.json.JSONObject

interface LoginAuthView {
    fun onEvent(code: Int, msg: JSONObject? = null)
    fun unfreezeLogin(msg: String? = null)
    fun onSuccess(token: String?)
    fun setLoadingVisible(visible: Boolean)
    fun getActivity2(): Activity
    fun setAuthHelper(authHelper: PhoneNumberAuthHelper)
    fun getAuthHelper(): PhoneNumberAuthHelper
}

/**
 * Hides the loading indicator of the helper returned by the view, so startAuth must already have
 * stored one.
 */
fun hideLoginLoading2(view: LoginAuthView, msg: String?) {
    view.getAuthHelper().hideLoginLoading()
}

/**
 * Requests a token using the view's activity and the given timeout; the outcome arrives through
 * the TokenResultListener passed to getInstance in startAuth.
 */
fun getLoginToken2(view: LoginAuthView, timeOut: Int) {
    view.getAuthHelper().getLoginToken(view.getActivity2(), timeOut)
}

fun startAuth(view: LoginAuthView, authInfo: String?, timeOut: Int) {

    val tokenResultListener: TokenResultListener = object : TokenResultListener {


        override fun onTokenFailed(s: String?) {
            // A null or unparseable string becomes an empty object, which has no code and so ends
            // in event 5.
            val jsonObj = try { JSONObject(s) } catch (e: Exception) { JSONObject() }
            if (jsonObj.has("code")) {
                // The branches compare string values, so a code stored as a JSON number matches
                // none and takes the else branch. Every listed code yields 5 except 600017 (12),
                // 700000 (0) and 600021, which first shows a toast and then yields 5.
                when (jsonObj.get("code")) {
                    "600002" -> {
                        view.onEvent(5)
                    }
                    "600003" -> {
                        view.onEvent(5)
                    }
                    "600004" -> {
                        view.onEvent(5)
                    }
                    "600005" -> {
                        view.onEvent(5)
                    }
                    "600007" -> {
                        view.onEvent(5)
                    }
                    "600008" -> {
                        view.onEvent(5)
                    }
                    "600010" -> {
                        view.onEvent(5)
                    }
                    "600011" -> {
                        view.onEvent(5)
                    }
                    "600012" -> {
                        view.onEvent(5)
                    }
                    "600013" -> {
                        view.onEvent(5)
                    }
                    "600014" -> {
                        view.onEvent(5)
                    }
                    "600015" -> {
                        view.onEvent(5)
                    }
                    "600017" -> {
                        view.onEvent(12)
                    }
                    "600021" -> {
                        ToastHelper.showRepeatableToast(view.getActivity2(), view.getActivity2().getString(R.string.un_start_mobile_data2))

                        view.onEvent(5)
                    }
                    "600023" -> {
                        view.onEvent(5)
                    }
                    "600024" -> {
                        view.onEvent(5)
                    }
                    "600025" -> {
                        view.onEvent(5)
                    }
                    "600026" -> {
                        view.onEvent(5)
                    }
                    "700000" -> {
                        view.onEvent(0)
                    }
                    else -> {
                        view.onEvent(5)
                    }
                }
            } else {
                view.onEvent(5)
            }
        }

        override fun onTokenSuccess(s: String?) {
            // A parse failure gives an empty object, so nothing is reported. Only three codes act:
            // 600024 emits event 8, 600000 passes the token to onSuccess only when a token field
            // exists, and 600001 emits event 7; any other code is ignored.
            val jsonObj = try { JSONObject(s) } catch (e: Exception) { JSONObject() }
            if (jsonObj.has("code")) {
                val code = jsonObj.getString("code")
                if (code == "600024") {
                    view.onEvent(8)
                }
                if (code == "600000") {
                    if (jsonObj.has("token")) {
                        view.onSuccess(jsonObj.getString("token"))
                    }
                }
                if (code == "600001") {
                    view.onEvent(7)
                }
            }
        }
    }
    // The listener is handed over here, so every token callback from this helper reaches the view
    // captured above.
    val authHelper = PhoneNumberAuthHelper.getInstance(view.getActivity2(), tokenResultListener)
    val daylight = false

    authHelper.setAuthPageUseDayLight(daylight)
    // Stored before configuration because createConfig reads the helper back through
    // view.getAuthHelper().
    view.setAuthHelper(authHelper)
    BaseUiConfig.createConfig(
            timeOut,
            view.getActivity2(),
            view.getAuthHelper(),
            view,
    ).configure()

    // The SDK info and the environment check come after the UI configuration, with the check as
    // the last step.
    authHelper.setAuthSDKInfo(authInfo)

    authHelper.checkEnvAvailable(2)
}
