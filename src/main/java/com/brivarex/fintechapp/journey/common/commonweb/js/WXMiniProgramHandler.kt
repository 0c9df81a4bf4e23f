/*
 * Opens a WeChat mini program described by JSON from the web page. It reads id, path and
 * miniProgramType and hands them to WechatUtils.launchMiniProgram.
 */
package com.brivarex.fintechapp.journey.common.commonweb.js

import android.util.Log
import com.brivarex.fintechapp.journey.common.utils.WechatUtils
import com.brivarex.fintechapp.journey.jsbridge.BridgeHandler
import com.brivarex.fintechapp.journey.jsbridge.CallBackFunction
import org.json.JSONObject

class WXMiniProgramHandler: BridgeHandler {
    override fun handle(data: String?, callBackFunction: CallBackFunction?) {
        Log.d(JSBridge.TAG, "openWXMiniProgram = $data")
        // Null data returns quietly, with no reply to the page.
        if (data == null) return
        try {
            val dataJSON = JSONObject(data)
            // optString does not throw on a missing key, so a missing id or path still reaches the
            // launch call. miniProgramType falls back to 0.
            val originId = dataJSON.optString("id")
            val path = dataJSON.optString("path")
            val miniProgramType: Int = dataJSON.optInt("miniProgramType", 0)
            WechatUtils.launchMiniProgram(originId, path, miniProgramType)
        }catch (e: Exception){
            Log.d(JSBridge.TAG, "openWXMiniProgram ERROE = ${e.message}")
        }
    }
}
