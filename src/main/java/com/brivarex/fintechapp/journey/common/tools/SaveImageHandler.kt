/*
 * Saves a base64 image sent by the page to the device after a storage-permission request. A call
 * that comes within one second of the last accepted one is dropped, using the time held in the
 * LongRef that JSBridge shares. Replies use the bridge's envelope: code 200 after a save, and 201
 * when imageData is empty, decoding or saving fails, or parsing throws.
 */
package com.brivarex.fintechapp.journey.common.tools

import android.Manifest
import android.util.Log
import com.brivarex.fintechapp.journey.common.tools.JSBridge.Companion.TAG
import com.brivarex.fintechapp.journey.common.utils.ImageLoader
import com.brivarex.fintechapp.journey.common.utils.ImageSaver
import com.brivarex.fintechapp.journey.common.utils.OnActionCallback
import com.brivarex.fintechapp.journey.common.utils.PermissionRequester
import com.brivarex.fintechapp.journey.jsbridge.BridgeCallback
import com.brivarex.fintechapp.journey.jsbridge.BridgeHandler
import kotlin.jvm.internal.Ref
import org.json.JSONObject

class SaveImageHandler(private val lastSaveTime: Ref.LongRef, private val bridge : JSBridge, private val permissionRequester: PermissionRequester?) : BridgeHandler {
	override fun handle(data: String?, callback: BridgeCallback?) {
		Log.d(TAG, "toSavedPhotosAlbum = $data")
		try {
			// 避免连续2次保存图片
			val now = System.currentTimeMillis()
			// A call at t=1500 after one accepted at t=1000 is dropped with no reply. The time is
			// stored before parsing, so even a call that fails later starts a new one-second
			// window.
			if (now - lastSaveTime.element <= 1000) {
				return
			}
			lastSaveTime.element = now

			// 处理接口数据
			val jsonObject = JSONObject(data)
			val imageData = jsonObject.optString("imageData")
			if(imageData.isNullOrEmpty()){
				Log.d(TAG, "")
				if (callback != null) {
					callback.respond(bridge.buildJson(null, code = 201))
				}
				return
			}
			permissionRequester?.setCallback(object : OnActionCallback() {
				override fun onPass() {
					// 解析图片
					val bitmap = ImageLoader.decodeBase64(imageData)
					if (bitmap != null) {
						ImageSaver.save(bridge.context, bitmap, true,{
							// 存放成功
							if (callback != null) {
								callback.respond(bridge.buildJson(null))
							}
						}, {
							if (callback != null) {
								callback.respond(bridge.buildJson(null, code = 201))
							}
						})
					} else if (callback != null) {
						callback.respond(bridge.buildJson(null, code = 201))
					}
				}
			})
			permissionRequester?.request(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE))
		}catch (e : Exception){
			if (callback != null) {
				callback.respond(bridge.buildJson(null, code = 201))
			}
		}
	}
}
