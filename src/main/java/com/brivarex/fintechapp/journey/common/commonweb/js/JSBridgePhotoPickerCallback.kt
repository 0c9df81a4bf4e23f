/*
 * Turns a photo picker's Base64 result into a bridge response. A null or empty string answers with
 * code 0 and an error message; any other string is put into the response body as the image.
 */
package com.brivarex.fintechapp.journey.common.commonweb.js

import android.text.TextUtils
import com.brivarex.fintechapp.journey.common.manager.putImage
import com.brivarex.fintechapp.journey.jsbridge.CallBackFunction

class JSBridgePhotoPickerCallback(private val bridge: JSBridge, private val callBackFunction:CallBackFunction?): (String?) -> Unit {
    override fun invoke(p1: String?) {
        if (TextUtils.isEmpty(p1)){
            this.callBackFunction?.respond(bridge.buildResult(null, message = "imgBase64 is null", code = 0))
        } else {
            val body = HashMap<String, Any>()
            callBackFunction?.respond(bridge.buildResult(body.putImage(p1!!)))
        }
    }
}
