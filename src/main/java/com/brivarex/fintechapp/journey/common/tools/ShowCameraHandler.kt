/*
 * Lets the page pick a gallery image (type 1) or take a photo (type 2) and receive it as base64 in
 * the bridge's JSON envelope. After the storage and camera permission request passes, the picker
 * starts and a result listener is set that handles either a Bitmap or a content Uri. Images over
 * the 2 MB limit show a toast and send no reply. Any other type value sets the listener without
 * opening a picker.
 */
package com.brivarex.fintechapp.journey.common.tools

import android.Manifest
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Log
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.showToast
import com.brivarex.fintechapp.journey.common.tools.JSBridge.Companion.TAG
import com.brivarex.fintechapp.journey.common.utils.ImageLoader
import com.brivarex.fintechapp.journey.common.utils.ImageResultListener
import com.brivarex.fintechapp.journey.common.utils.OnActionCallback
import com.brivarex.fintechapp.journey.common.utils.PermissionRequester
import com.brivarex.fintechapp.journey.common.utils.PhotoPicker
import com.brivarex.fintechapp.journey.common.utils.UriPathResolver
import com.brivarex.fintechapp.journey.e.h.WebDataFiller
import com.brivarex.fintechapp.journey.jsbridge.BridgeCallback
import com.brivarex.fintechapp.journey.jsbridge.BridgeHandler
import java.io.File
import java.util.HashMap
import org.json.JSONObject

class ShowCameraHandler(private val permissionRequester: PermissionRequester?, private val photoPicker: PhotoPicker?, private val bridge : JSBridge) : BridgeHandler {
	override fun handle(data: String?, callback: BridgeCallback?) {
		Log.d(TAG, "showCamera = $data")
		try {
			// 从json参数中提取数据
			val jsonObject = JSONObject(data)
			val type = jsonObject.optInt("type")

			permissionRequester?.setCallback(object : OnActionCallback() {
				override fun onPass() {

					when (type) {
						1 -> { // 1=相册
							Log.d(TAG, "")
							photoPicker?.pickImage(arrayOf("image/*"))
						}

						2 -> { // 2=拍摄
							Log.d(TAG, "")
							photoPicker?.takePhoto()
						}
					}

					// 图片结果回调，返回Bitmap或Uri
					photoPicker?.setResultListener(object : ImageResultListener {
						override fun onBitmap(bitmap: Bitmap) {
							// 以base64格式返回照片
							val base64 = ImageLoader.encodeBase64(bitmap)
							Log.d(TAG, "showCamera bitmap = $base64")
							if (base64 != null) {
								// 传给JS
								val map = HashMap<String, Any>()
								WebDataFiller.addImage(map, base64)
								val json = bridge.buildJson(map)
								Log.d(TAG, "showCamera = json = $json")

								// 如果图片有大于2M， 提示
								val mb = json.toByteArray().size / (1024 * 1024)
								if (mb >= 2) {
									val errorTip = bridge.context.resources.getString(R.string.img_exceed_big)
									showToast(errorTip)
									return
								}

								// 反馈
								if (callback != null) {
									callback.respond(json)
								}
							}
						}

						override fun onUri(uri: Uri) {
							// When the Uri cannot be turned into a file path, the handler shows a
							// toast and the page gets no reply.
							val path: String? = UriPathResolver.resolve(bridge.context, uri)
							if (path == null) {
								val errorTip = bridge.context.resources.getString(R.string.img_selected_error)
								showToast(errorTip)
								return
							}

							// 判断图片的大小
							val file = File(path)

							// 如果图片有大于2M， 提示
							val mb = file.length() / (1024 * 1024f)
							Log.d(TAG, "mb = $mb")
							if (mb > 2) {
								val errorTip = bridge.context.resources.getString(R.string.img_exceed_big)
								showToast(errorTip)
								return
							}

							// 选择的照片以base64格式返回
							val bitmap = bridge.context.contentResolver.openInputStream(uri).use { BitmapFactory.decodeStream(it) }
							val base64 = ImageLoader.encodeBase64(bitmap)
							Log.d(TAG, "openPhoto bitmap = $base64")
							if (base64 != null) {
								// 传给JS
								Log.d(TAG, "showCamera = base64 = $base64")
								val map = HashMap<String, Any>()
								WebDataFiller.addImage(map, base64)
								val json = bridge.buildJson(map)
								Log.d(TAG, "showCamera = json = $json")
								if (callback != null) {
									callback.respond(json)
								}
							}
						}

					})
				}
			})
			permissionRequester?.request(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE,
				Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA))
		}catch (e : Exception){
			Log.d(TAG, "showCamera ERROR= " + e.message)
		}
	}
}
