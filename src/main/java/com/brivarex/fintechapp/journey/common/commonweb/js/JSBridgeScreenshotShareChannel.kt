/*
 * Tells the page which share channel was picked: the int type, turned into a name by
 * shareTypeName, goes under "type" with success and code 200.
 */
package com.brivarex.fintechapp.journey.common.commonweb.js

import com.brivarex.fintechapp.journey.jsbridge.CallBackFunction

internal class JSBridgeScreenshotShareChannel(
    private val bridge: JSBridge,
    private val callBackFunction: CallBackFunction?,
) : (Int) -> Unit? {
  override fun invoke(type: Int): Unit? {
    val data: MutableMap<String, Any?> = HashMap()
    data["type"] = bridge.shareTypeName(type)
    return callBackFunction?.respond(
        bridge.buildResult(data = data, isSuccess = true, code = 200))
  }
}
