/*
 * Runs the camera step of a JavaScript bridge call once a permission check has run. If the check
 * passes, the camera opens and the page's callback gets the captured image. The other path answers
 * the callback with a failure. Every failure is built with bridge.buildResult using code 0 and a
 * message.
 */
package com.brivarex.fintechapp.journey.common.commonweb.js

import android.util.Log
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import com.brivarex.fintechapp.journey.common.manager.putImage
import com.brivarex.fintechapp.journey.common.utils.androidutils.PermissionRationaleDialog
import com.brivarex.fintechapp.journey.jsbridge.CallBackFunction

class JSBridgeCameraHandler(private val callBackFunction: CallBackFunction?,
                              private val bridge: JSBridge,
                              private val version:String): PermissionRationaleDialog() {

    private fun showCamera() {
        Log.d(JSBridge.TAG, "showCamera")
        // The version string and the bridge's mCameraRequest are passed through to ShowCamera
        // unchanged.
        ShowCamera.openCamera(bridge.webContext(), bridge.mCameraRequest, version) { imgBase64 ->

            if (TextUtils.isEmpty(imgBase64)){
                this.callBackFunction?.respond(bridge.buildResult(null, message = "imgBase64 is null", code = 0))
            } else {
                val body = HashMap<String, Any>()
                // The !! cannot fail here, because TextUtils.isEmpty returned false, which rules
                // out null.
                callBackFunction?.respond(bridge.buildResult(body.putImage(imgBase64!!)))
            }
        }
    }

    override fun onPass() {
        showCamera()
    }

    override fun onActivityReady(activity: FragmentActivity) {
        super.onActivityReady(activity)
        // The parent's setup runs first, then the page is told that the permission did not pass.
        callBackFunction?.respond(bridge.buildResult(null, message = "permission Failed to pass", code = 0))
    }
}
