/*
 * Handles a bridge request to save a Base64 image from the page to the device's pictures. A
 * request is accepted only if more than a second has passed since the last accepted one. The
 * imageData field is decoded to a bitmap and saved through ImageSaver with addToGallery set. On
 * API 30 and above it saves directly. Below that it sets a PermissionRationaleDialog callback,
 * asks for WRITE_EXTERNAL_STORAGE and saves only in onPass. A save answers with a default
 * response. Empty imageData, a failed decode, a failed save or an exception answer with code 201.
 * Null data and throttled requests get no response.
 */
package com.brivarex.fintechapp.journey.common.commonweb.js

import android.os.Build
import android.util.Log
import android.Manifest
import androidx.fragment.app.FragmentActivity
import com.brivarex.fintechapp.journey.common.utils.ImageSaver
import com.brivarex.fintechapp.journey.common.utils.ImageUtils
import com.brivarex.fintechapp.journey.common.utils.PermissionUtils
import com.brivarex.fintechapp.journey.common.utils.androidutils.PermissionRationaleDialog
import com.brivarex.fintechapp.journey.jsbridge.BridgeHandler
import com.brivarex.fintechapp.journey.jsbridge.CallBackFunction
import kotlin.jvm.internal.Ref
import org.json.JSONObject

/**
 * lastSaveTime is held by reference, so the throttle time lasts across calls and is shared with
 * whoever created this handler.
 */
class ToSavedPhotosHandler(private val lastSaveTime: Ref.LongRef, private val bridge: JSBridge): BridgeHandler {
    override fun handle(data: String?, callback: CallBackFunction?) {
        Log.d(JSBridge.TAG, "toSavedPhotosAlbum = $data")
        try {
            data?:return
            val now = System.currentTimeMillis()
            // requests within one second of the last accepted one are ignored
            val b = now - lastSaveTime.element > 1000
            // Example: if the last accepted request was at 5000 ms, a call at 5800 ms gives 800,
            // which is not over 1000, so it is dropped silently; a call at 6001 ms is accepted.
            if (b) {
                // The time is stored before parsing, so a request that fails later still blocks
                // the requests of the next second.
                lastSaveTime.element = now
                val json = JSONObject(data)
                // optString returns an empty string when the key is missing, and the check below
                // treats that as empty.
                val imageData = json.optString("imageData")
                if (imageData.isNullOrEmpty()) {
                    Log.d(JSBridge.TAG, "toSavedPhotosAlbum imageData is empty")
                    callback?.respond(bridge.buildResponse(null, code = 201))
                    return
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    // A null bitmap means the Base64 could not be decoded.
                    val imgBitmap = ImageUtils.base64ToBitmap(imageData)
                    if (imgBitmap != null) {
                        ImageSaver.saveBitmapToPictures(
                            context = bridge.webContext(),
                            bmp = imgBitmap,
                            addToGallery = true,
                            onSuccess = {
                                callback?.respond(bridge.buildResponse(null))
                            },
                            onFailure = {
                                callback?.respond(bridge.buildResponse(null, code = 201))
                            }
                        )
                    } else {
                        callback?.respond(bridge.buildResponse(null, code = 201))
                    }
                } else {
                    // The callback is set before requestPermissions so the result reaches it; if
                    // permissionsRequest is null, nothing is requested and no response is sent.
                    bridge.permissionsRequest?.setCallback(object : PermissionRationaleDialog() {
                        override fun onPass() {
                            // Decoding waits until permission passes and then follows the same
                            // steps as the API 30 branch.
                            val imgBitmap = ImageUtils.base64ToBitmap(imageData)
                            if (imgBitmap != null) {
                                ImageSaver.saveBitmapToPictures(
                                    context = bridge.webContext(),
                                    bmp = imgBitmap,
                                    addToGallery = true,
                                    onSuccess = {
                                        callback?.respond(bridge.buildResponse(null))
                                    },
                                    onFailure = {
                                        callback?.respond(bridge.buildResponse(null, code = 201))
                                    }
                                )
                            } else {
                                callback?.respond(bridge.buildResponse(null, code = 201))
                            }
                        }

                        override fun onActivityReady(activity: FragmentActivity) {
                            super.onActivityReady(activity)
                            // After the parent's handling, this path answers the page with code
                            // 201.
                            callback?.respond(bridge.buildResponse(null, code = 201))
                        }
                    })
                    bridge.permissionsRequest?.requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE))
                }
            }
        } catch (e:Exception) {
            // This also catches the exception the JSONObject constructor throws on invalid JSON.
            callback?.respond(bridge.buildResponse(null, code = 201))
        }
    }
}
