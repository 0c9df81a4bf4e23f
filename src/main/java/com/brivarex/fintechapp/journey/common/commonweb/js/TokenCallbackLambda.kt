package com.brivarex.fintechapp.journey.common.commonweb.js

import com.brivarex.fintechapp.journey.common.manager.putToken
import com.brivarex.fintechapp.journey.jsbridge.CallBackFunction

class TokenCallbackLambda(private val bridge: JSBridge, private val callBackFunction: CallBackFunction?) : () -> Unit {
    override fun invoke() {
        // Replies once the user has logged in again (loginSuccessCallback); each reply starts from a new empty map handed
        // to putToken.
        bridge.loginSuccessCallback = {
            callBackFunction?.onResult(
                bridge.createResult(
                    HashMap<String, Any>().putToken()
                )
            )
        }
    }
}
