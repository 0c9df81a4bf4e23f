/*
 * Reports a failed request to the page as code 0 with empty data; the incoming code is not passed
 * on and a null message becomes empty.
 */
package com.brivarex.fintechapp.journey.common.commonweb.js

import com.brivarex.fintechapp.journey.jsbridge.CallBackFunction

internal class JSBridgeSafeRequestFail(
    private val callBackFunction: CallBackFunction?,
    private val bridge: JSBridge,
) : (Int, String?) -> Unit {
  override fun invoke(code: Int, message: String?) {
    callBackFunction?.respond(bridge.buildResult(data = "", message = message.orEmpty(), code = 0))
  }
}
