/*
 * Logs the data the web page passes to closeThirdTransferPage; the callback is never invoked, so
 * the page gets no reply.
 */
package com.brivarex.fintechapp.journey.common.commonweb.js

import android.util.Log
import com.brivarex.fintechapp.journey.jsbridge.BridgeHandler
import com.brivarex.fintechapp.journey.jsbridge.CallBackFunction

/**
 * intransfer page click over.
 * call by:closeThirdTransferPage
 */
internal class JSBridgeCloseThirdTransferPageHandler : BridgeHandler {
    override fun handle(data: String, callBackFunction: CallBackFunction) {
        Log.d(JSBridge.TAG, "closeThirdTransferPage = $data")
    }
}
