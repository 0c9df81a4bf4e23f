/*
 * Receives the bitmap loaded for a share request and hides the activity's loading view. A null
 * bitmap is reported with code 0 and the bridge's bitmapNullMsg. Otherwise the image, description,
 * title and link go to WechatUtils.shareWithWechat. While sharing, the page's callback can get
 * several responses: code 100 from preAction, 201 when the dialog closes, and 200 with the share
 * type name from the share listener.
 */
package com.brivarex.fintechapp.journey.common.commonweb.js

import android.util.Log
import android.graphics.Bitmap
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.utils.WechatUtils
import com.brivarex.fintechapp.journey.jsbridge.CallBackFunction

class ShareBitmapCallback(private val bridge: JSBridge, private val callBackFunction: CallBackFunction?,
                          private val description: String, private val title: String,
                          private val linkUrl: String): (Bitmap?)->Unit {
    /**
     * The loading view is dismissed before the null check, so it closes on both outcomes.
     */
    override fun invoke(bitmap: Bitmap?) {
        (bridge.webContext() as CommonWebViewActivity).dismissLoadingView()
        if (bitmap == null) {
            callBackFunction?.respond(bridge.buildResult(null, message = bridge.bitmapNullMsg, code = 0))
            Log.d(JSBridge.TAG, "share ERROE = ${bridge.bitmapNullMsg}")
        } else {
            WechatUtils.shareWithWechat(bridge.webContext(), 1, bitmap
                    ,description,title,linkUrl,
                    preAction = {callBackFunction?.respond(bridge.buildResponse(null, true, code = 100))},
                    closeDialogListener = {callBackFunction?.respond(bridge.buildResponse(null, true, code = 201))},
                    shareListener = {
                        val body = HashMap<String, Any>()
                        body["type"] = bridge.shareTypeName(it)
                        callBackFunction?.respond(bridge.buildResponse(body, true, code = 200))
                    })
        }
    }
}
