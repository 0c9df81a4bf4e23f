/*
 * Called when the whitelist check itself fails. It replies to the page with a fixed code-0
 * message.
 */
package com.brivarex.fintechapp.journey.common.commonweb.js

import com.brivarex.fintechapp.journey.jsbridge.CallBackFunction

class WhitelistFailCallback(
    private val bridge: JSBridge,
    private val callBackFunction: CallBackFunction?
) : (String, Int) -> Unit {
    /**
     * errorMsg and errorCode are not forwarded, so the page always sees the same text and code.
     */
    override fun invoke(errorMsg: String, errorCode: Int) {
        callBackFunction?.onResult(
            bridge.createResult(
                null,
                message = "check whitelist failed",
                code = 0
            )
        )
    }

}
