/*
 * Bridge handler that only logs the incoming data and sends no reply through callBackFunction.
 */
package com.brivarex.fintechapp.journey.common.commonweb.js

import android.util.Log
import com.brivarex.fintechapp.journey.jsbridge.BridgeHandler
import com.brivarex.fintechapp.journey.jsbridge.CallBackFunction

class SleepAnalysisHandler : BridgeHandler {
    override fun handle(data: String?, callBackFunction: CallBackFunction?) {
        Log.d(JSBridge.TAG, "sleepAnalysis = $data")
    }
}
