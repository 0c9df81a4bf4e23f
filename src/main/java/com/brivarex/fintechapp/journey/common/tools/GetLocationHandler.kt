/*
 * Answers the page's getLocation call in two asynchronous stages. First it registers a permission
 * callback, then it asks for coarse and fine location. On approval a LocationRequester runs, and
 * its result becomes a JSON reply through the bridge's buildJson. A refused permission and a
 * failed fix both get the same failure message, with exist=false and code 0. When
 * permissionRequester is null nothing runs and the page gets no reply.
 */
package com.brivarex.fintechapp.journey.common.tools

import android.Manifest
import android.util.Log
import com.brivarex.fintechapp.journey.common.tools.JSBridge.Companion.TAG
import com.brivarex.fintechapp.journey.common.utils.OnActionCallback
import com.brivarex.fintechapp.journey.common.utils.PermissionRequester
import com.brivarex.fintechapp.journey.e.h.LocationRequester
import com.brivarex.fintechapp.journey.e.h.WebDataFiller
import com.brivarex.fintechapp.journey.jsbridge.BridgeCallback
import com.brivarex.fintechapp.journey.jsbridge.BridgeHandler
import java.util.HashMap

class GetLocationHandler(private val permissionRequester: PermissionRequester?, private val bridge : JSBridge) : BridgeHandler {
	override fun handle(data: String?, callback: BridgeCallback?) {
		Log.d(TAG, "getLocation = $data")
		permissionRequester?.setCallback(object : OnActionCallback() {
			override fun onPass() { // 权限通过
				// 获取位置
				LocationRequester().also {
					it.setCallback {
						// 取得参数
						Log.d(TAG, "code = ${it?.errorCode}")
						// Only errorCode 0 counts as a fix. A null result or any other code falls
						// to the failure reply.
						if (it != null && it.errorCode == 0) { // 获取GPS成功
							val map = HashMap<String, Any?>()
							WebDataFiller.addLocation(map, it.latitude, it.longitude)
							val json = bridge.buildJson(map)
							callback?.respond(json)
						}else{
							callback?.respond(bridge.buildJson("reject in system GPS authority request",false,0))
						}
					}
					it.request()
				}
			}

			override fun onReject() {
				callback?.respond(bridge.buildJson("reject in system GPS authority request",false,0))
			}
		})
		permissionRequester?.request(arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION))

	}
}
