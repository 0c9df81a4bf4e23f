/*
 * Handles the user's answer to a location permission prompt. On consent it fetches a GPS fix and
 * then runs the third-party page login. On refusal it replies to the page with code 201 and no
 * data.
 */
package com.brivarex.fintechapp.journey.common.commonweb.js

import androidx.lifecycle.lifecycleScope
import com.brivarex.fintechapp.journey.common.extension.getAppCompatActivity
import com.brivarex.fintechapp.journey.common.manager.GpsManager
import com.brivarex.fintechapp.journey.home.beans.GpsInfo
import com.brivarex.fintechapp.journey.jsbridge.CallBackFunction

class LocationPermissionCallback(
    private val callBackFunction: CallBackFunction?,
    private val bridge: JSBridge,
    private val key: String?
) : (Boolean) -> Unit {
    override fun invoke(agree: Boolean) {
        // On consent there is no direct reply. bridge.webView is passed to the login
        // instead.
        if (agree) {//同意位置权限 获取gps后登录
            // A null location from GpsManager is replaced by an empty GpsInfo, so the login still
            // goes ahead.
            GpsManager.instance.getGpsLocation { geoLocate ->
                bridge.webContext().getAppCompatActivity().lifecycleScope.launchWhenStarted {
                    ThirdPartyPageLogin.instance.thirdPartyPageLogin(
                        bridge.webContext(),
                        geoLocate ?: GpsInfo(),
                        bridge.webView,
                        key
                    )
                }
            }
        } else {//不同意位置权限
            callBackFunction?.onResult(bridge.createResult(null, code = 201))
        }
    }
}
