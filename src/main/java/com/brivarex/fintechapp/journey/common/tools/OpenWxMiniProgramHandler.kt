/*
 * Bridge handler that reads id, path and miniProgramType, which defaults to 0, from the page's
 * JSON and passes them to WechatUtils.launchMiniProgram. It never answers the callback, and
 * malformed JSON is only logged.
 */
package com.brivarex.fintechapp.journey.common.tools

import android.util.Log
import com.brivarex.fintechapp.journey.common.tools.JSBridge.Companion.TAG
import com.brivarex.fintechapp.journey.common.utils.WechatUtils
import com.brivarex.fintechapp.journey.jsbridge.BridgeCallback
import com.brivarex.fintechapp.journey.jsbridge.BridgeHandler
import org.json.JSONObject

class OpenWxMiniProgramHandler : BridgeHandler {
	override fun handle(data: String?, callback: BridgeCallback?) {
		Log.d(TAG, "openWXMiniProgram = $data")
		try {
			// 解析数据，开启小程序
			val jsonObject = JSONObject(data)
			val id = jsonObject.optString("id")
			val path = jsonObject.optString("path")
			val miniProgramType = jsonObject.optInt("miniProgramType", 0)
			WechatUtils.launchMiniProgram(id, path, miniProgramType)
		}catch (e : Exception){
			Log.d(TAG, "openWXMiniProgram ERROE = " + e.message)
		}
	}
}
