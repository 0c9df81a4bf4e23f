/*
 * When invoked, sends bridge.createResult(null) to callBackFunction, and does nothing if
 * callBackFunction is null.
 */
package com.brivarex.fintechapp.journey.common.commonweb.js

import com.brivarex.fintechapp.journey.jsbridge.CallBackFunction

class DefaultResultCallback(private val bridge: JSBridge, private val callBackFunction: CallBackFunction?) : () -> Unit {
    override fun invoke() {
        callBackFunction?.onResult(bridge.createResult(null))
    }
}
