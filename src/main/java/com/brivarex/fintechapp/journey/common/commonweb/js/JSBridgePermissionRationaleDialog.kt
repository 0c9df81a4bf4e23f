/*
 * Clears the bridge's locating flag on either exit of the rationale dialog, then answers the web
 * callback.
 */
package com.brivarex.fintechapp.journey.common.commonweb.js

import androidx.fragment.app.FragmentActivity
import com.brivarex.fintechapp.journey.common.utils.androidutils.PermissionRationaleDialog
import com.brivarex.fintechapp.journey.jsbridge.CallBackFunction

/**
 * Reports the outcome of the permission rationale dialog back to the web page.
 */
internal class JSBridgePermissionRationaleDialog(
    private val bridge: JSBridge,
    private val callBackFunction: CallBackFunction?,
) : PermissionRationaleDialog() {

    override fun onCancelled() {
        bridge.locating = false
        // Cancelling hands the same callback back to the bridge's location step with false.
        bridge.location(callBackFunction, false)
    }

    override fun onActivityReady(activity: FragmentActivity) {
        bridge.locating = false
        super.onActivityReady(activity)
        // Otherwise the page gets gpsRejectMsg, true and code 0.
        callBackFunction?.onResult(bridge.buildResult(null, true, bridge.gpsRejectMsg, 0))
    }
}
