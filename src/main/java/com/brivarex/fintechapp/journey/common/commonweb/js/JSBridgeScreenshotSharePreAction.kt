/*
 * Answers the page with success, code 100 and no data; with a null callback nothing is sent and
 * null is returned.
 */
package com.brivarex.fintechapp.journey.common.commonweb.js

import com.brivarex.fintechapp.journey.jsbridge.CallBackFunction

internal class JSBridgeScreenshotSharePreAction(
    private val callBackFunction: CallBackFunction?,
    private val bridge: JSBridge,
) : () -> Unit? {
  override fun invoke(): Unit? {
    return callBackFunction?.respond(
        bridge.buildResult(data = null, isSuccess = true, code = 100))
  }
}
