package com.brivarex.fintechapp.journey.common.commonweb.js

import com.google.gson.Gson
import com.brivarex.fintechapp.journey.common.bean.CommonWebMoreViewData
import com.brivarex.fintechapp.journey.common.bean.Custom
import com.brivarex.fintechapp.journey.jsbridge.CallBackFunction

/**
 * web more callback
 */
internal class JSBridgeWebMoreCallback1(
    private val callBackFunction: CallBackFunction?,
    private val bridge: JSBridge,
) : (
    type: Int,
    data: CommonWebMoreViewData?,
) -> Unit {

    override fun invoke(
        type: Int,
        data: CommonWebMoreViewData?,
    ) {
        // Types other than 1 to 7 and 100 are ignored, so neither the callback nor the page hears
        // of them.
        when (type) {
            // Answers with an empty string and code 201 and sends no page event.
            100 -> {
                callBackFunction?.onResult(bridge.buildResult("", true, code = 201))
            }
            // Types 1 to 6 each answer the callback first, then send one fixed event name to the
            // page with an empty result.
            1 -> {
                callBackFunction?.onResult(bridge.buildResult(null))
                bridge.refreshCallback().callHandler(
                    "clickMoreShare",
                    bridge.buildResult(""),
                    bridge.permissionsRequest(),
                )
            }
            2 -> {
                callBackFunction?.onResult(bridge.buildResult(null))
                bridge.refreshCallback().callHandler(
                    "clickMoreMoment",
                    bridge.buildResult(""),
                    bridge.permissionsRequest(),
                )
            }
            3 -> {
                callBackFunction?.onResult(bridge.buildResult(null))
                bridge.refreshCallback().callHandler(
                    "clickMoreImageShare",
                    bridge.buildResult(""),
                    bridge.permissionsRequest(),
                )
            }
            4 -> {
                callBackFunction?.onResult(bridge.buildResult(null))
                bridge.refreshCallback().callHandler(
                    "clickMoreCopyAddress",
                    bridge.buildResult(""),
                    bridge.permissionsRequest(),
                )
            }
            5 -> {
                callBackFunction?.onResult(bridge.buildResult(null))
                bridge.refreshCallback().callHandler(
                    "clickMoreRefresh",
                    bridge.buildResult(""),
                    bridge.permissionsRequest(),
                )
            }
            6 -> {
                callBackFunction?.onResult(bridge.buildResult(null))
                bridge.refreshCallback().callHandler(
                    "clickMoreHome",
                    bridge.buildResult(""),
                    bridge.permissionsRequest(),
                )
            }
            // Nothing is sent when data is null or moreData is not Custom, so the callback then
            // gets no answer.
            7 -> if (null != data) {
                val moreData: Any? = data.moreData
                if (moreData is Custom) {
                    callBackFunction?.onResult(bridge.buildResult(null))
                    val callBackData = mutableMapOf<String, Any?>()
                    callBackData["eventname"] = moreData.clickCallback
                    // For clickCallback "x" the page gets {"eventname":"x"}; with default Gson
                    // settings a null clickCallback drops the key, giving {}.
                    val mapTypeString = Gson().toJson(callBackData)
                    bridge.refreshCallback().callHandler(
                        "clickMoreCustom",
                        mapTypeString,
                        bridge.permissionsRequest(),
                    )
                }
            }
        }
    }
}
