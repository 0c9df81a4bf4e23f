/*
 * Runs when the share column closes and reports a null payload with code 201 to the web callback,
 * if present.
 */
package com.brivarex.fintechapp.journey.common.commonweb.js

import com.brivarex.fintechapp.journey.jsbridge.CallBackFunction

/**
 * Share callback called native
 */
internal class JSBridgeShareColumnClose(
    private val callBackFunction: CallBackFunction?,
    private val bridge: JSBridge,
) : () -> Unit {
    override fun invoke() {
        callBackFunction?.onResult(bridge.buildResult(null, true, code = 201))
    }
}
