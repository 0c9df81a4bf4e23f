/*
 * After a token refresh succeeds, sends the page the current token, added to an empty map by
 * putToken, with buildResult's defaults.
 */
package com.brivarex.fintechapp.journey.common.commonweb.js

import com.brivarex.fintechapp.journey.common.manager.putToken
import com.brivarex.fintechapp.journey.jsbridge.CallBackFunction

internal class JSBridgeRefreshTokenSuccessCallback(
    private val callBackFunction: CallBackFunction?,
    private val bridge: JSBridge,
) : () -> Unit {
  override fun invoke() {
    callBackFunction?.respond(bridge.buildResult(HashMap<String, Any>().putToken()))
  }
}
