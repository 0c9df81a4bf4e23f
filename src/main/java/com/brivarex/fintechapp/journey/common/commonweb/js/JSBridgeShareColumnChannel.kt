/*
 * A function object for a share channel choice: it maps the chosen type number through
 * shareTypeName into a "type" entry and reports it with code 200.
 */
package com.brivarex.fintechapp.journey.common.commonweb.js

import com.brivarex.fintechapp.journey.jsbridge.CallBackFunction

/**
 * Share callback called native
 */
internal class JSBridgeShareColumnChannel(
    private val bridge: JSBridge,
    private val callBackFunction: CallBackFunction?,
) : (Int) -> Unit {
    override fun invoke(type: Int) {
        val r = mutableMapOf<String, Any?>()
        r["type"] = bridge.shareTypeName(type)
        callBackFunction?.onResult(bridge.buildResult(r, true, code = 200))
    }
}
