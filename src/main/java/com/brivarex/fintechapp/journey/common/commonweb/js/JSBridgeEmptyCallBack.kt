package com.brivarex.fintechapp.journey.common.commonweb.js

import com.brivarex.fintechapp.journey.jsbridge.CallBackFunction

/**
 * CallBack that ignores the response from the web
 */
class JSBridgeEmptyCallBack : CallBackFunction {
    /**
     * Every reply from the web is dropped; nothing is stored or thrown.
     */
    override fun onResult(s: String) {
        // to do nothing
    }
}
