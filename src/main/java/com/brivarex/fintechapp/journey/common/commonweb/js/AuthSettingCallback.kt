/*
 * Handles the outcome of a permission rationale dialog for a location request from the web page,
 * replying through callBackFunction.
 */
package com.brivarex.fintechapp.journey.common.commonweb.js

import androidx.fragment.app.FragmentActivity
import com.brivarex.fintechapp.journey.common.utils.androidutils.PermissionRationaleDialog
import com.brivarex.fintechapp.journey.jsbridge.CallBackFunction

class AuthSettingCallback(
    private val bridge: JSBridge,
    private val callBackFunction: CallBackFunction?,
    private val flag: Boolean
) : PermissionRationaleDialog() {
    /**
     * Cancelling runs the bridge's location request again with the same callback and true.
     */
    override fun onCancelled() {
        bridge.location(callBackFunction, true)
    }

    override fun onActivityReady(activity: FragmentActivity) {
        // When flag is set, the base dialog's activity handling runs first, then the page gets a
        // code-0 reply carrying bridge.gpsRejectMsg.
        if (flag) {
            super.onActivityReady(activity)
            callBackFunction?.onResult(
                bridge.createResult(
                    null,
                    message = bridge.gpsRejectMsg, code = 0
                )
            )
        } else {
            // Otherwise the reply is a code-0 result whose data is {authSetting: 2} with an empty
            // message.
            val authSetting = HashMap<String, Any>()
            authSetting["authSetting"] = 2
            callBackFunction?.onResult(
                bridge.createResult(
                    authSetting,
                    message = "",
                    code = 0
                )
            )
        }
    }
}
