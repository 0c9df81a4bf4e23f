/*
 * Answers the page with code 100 and no data; on a CommonWebViewActivity it first clears the
 * activity's pending callback, while other hosts skip that step.
 */
package com.brivarex.fintechapp.journey.common.commonweb.js

import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.jsbridge.CallBackFunction

internal class JSBridgeRefreshWhenAppearCallback(
    private val bridge: JSBridge,
    private val callBackFunction: CallBackFunction?,
) : () -> Unit {
  override fun invoke() {
    (bridge.webContext() as? CommonWebViewActivity)?.setPendingCallback(null)
    callBackFunction?.respond(bridge.buildResult(data = null, code = 100))
  }
}
