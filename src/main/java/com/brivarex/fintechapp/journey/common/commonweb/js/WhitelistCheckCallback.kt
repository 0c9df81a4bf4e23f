/*
 * Continues a web-page upload request once the domain whitelist check has answered. If the domain
 * is allowed, it sets a listener on the bridge's shared picker and launches it with the page's
 * config. Otherwise it replies at once with an error. Each picker success, error or cancel ends in
 * one reply to callBackFunction.
 */
package com.brivarex.fintechapp.journey.common.commonweb.js

import com.brivarex.fintechapp.journey.common.bean.response.CheckDomainResp
import com.brivarex.fintechapp.journey.common.utils.Logger2
import com.brivarex.fintechapp.journey.jsbridge.CallBackFunction
import com.brivarex.fintechapp.journey.picker.bean.PickerConfigBean
import com.brivarex.fintechapp.journey.picker.bean.PickerResultBean
import picker.PickerCallback

class WhitelistCheckCallback(
    private val callBackFunction: CallBackFunction?,
    private val bridge: JSBridge,
    private val parseWebParams: PickerConfigBean
) : (CheckDomainResp?) -> Unit {
    override fun invoke(resp: CheckDomainResp?) {
        // A null response and a false checkDomainFlag both take the rejection branch.
        if (resp?.checkDomainFlag == true) {
            bridge.mPicker.setListener(object : PickerCallback.PickerCallbackAdapter() {
                override fun onSuccess(result: PickerResultBean.Success) {
                    val data = result.remoteMedias
                    Logger2.logDebug(JSBridge.TAG, "onPickerSuccess ${data?.toString()}")
                    // Success replies with code 200 and the picker's remoteMedias, which may be
                    // null.
                    callBackFunction?.onResult(bridge.createResult(data, code = 200))
                }

                override fun onError(error: String) {
                    Logger2.logDebug(JSBridge.TAG, "onPickerFail ")
                    // An error replies with code 0, no data and the picker's error text as the
                    // message.
                    callBackFunction?.onResult(bridge.createResult(null, message = error, code = 0))
                }

                override fun onCancel() {
                    Logger2.logDebug(JSBridge.TAG, "onPickerCancel ")
                    // Cancel replies with code 201 and no data, so the page can tell it apart from
                    // an error.
                    callBackFunction?.onResult(bridge.createResult(null, code = 201))
                }
            }
            ).launchWithConfig(parseWebParams)
        } else {
            // The rejection reply uses code 0 and a fixed message, and the picker is not opened.
            callBackFunction?.onResult(
                bridge.createResult(
                    null,
                    message = "upload.url is not whitelist",
                    code = 0
                )
            )
        }
    }

}
