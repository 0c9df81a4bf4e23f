/*
 * Reports a share failure to the page with code 0, no data and the given text as message.
 */
package com.brivarex.fintechapp.journey.common.commonweb.js

import com.brivarex.fintechapp.journey.jsbridge.CallBackFunction

internal class JSBridgeShareV2Error(
    private val callBackFunction: CallBackFunction?,
    private val bridge: JSBridge,
) : (String) -> Unit {
  override fun invoke(it: String) {
    callBackFunction?.respond(bridge.buildResult(data = null, message = it, code = 0))
  }
}
