/*
 * Passes a successful request's result object to the page unchanged as data, with code 200.
 */
package com.brivarex.fintechapp.journey.common.commonweb.js

import com.brivarex.fintechapp.journey.jsbridge.CallBackFunction

internal class JSBridgeSafeRequestSuccess(
    private val callBackFunction: CallBackFunction?,
    private val bridge: JSBridge,
) : (Any) -> Unit {
  override fun invoke(callbackMap: Any) {
    callBackFunction?.respond(bridge.buildResult(data = callbackMap, code = 200))
  }
}
