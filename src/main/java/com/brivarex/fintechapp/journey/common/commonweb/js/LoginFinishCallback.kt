package com.brivarex.fintechapp.journey.common.commonweb.js

import com.brivarex.fintechapp.journey.jsbridge.CallBackFunction

class LoginFinishCallback(
    private val bridge: JSBridge,
    private val callBackFunction: CallBackFunction?
) : () -> Unit {
    override fun invoke() {
        // The fixed "login finish" reply goes out when the login screen closes without a login (loginCancelCallback). Nothing is sent when
        // callBackFunction is null.
        bridge.loginCancelCallback = {
            callBackFunction?.onResult(
                bridge.createResult(
                    null,
                    message = "login finish",
                    code = 0
                )
            )
        }
    }

}
