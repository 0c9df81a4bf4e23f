package com.brivarex.fintechapp.journey.common.commonweb.js

import com.brivarex.fintechapp.journey.common.manager.putToken
import com.brivarex.fintechapp.journey.jsbridge.CallBackFunction

class TokenCallbackLambda(private val bridge: JSBridge, private val callBackFunction: CallBackFunction?) : () -> Unit {
    override fun invoke() {
        // Replies from inside runWithPermission, and each reply starts from a new empty map handed
        // to putToken.
        bridge.runWithPermission {
            callBackFunction?.onResult(
                bridge.createResult(
                    putToken(HashMap())
                )
            )
        }
    }
}
