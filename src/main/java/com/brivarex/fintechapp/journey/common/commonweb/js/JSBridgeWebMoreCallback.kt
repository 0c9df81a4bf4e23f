/*
 * Turns a tap in the web page's "more" menu, given as a type number, into replies to the web side.
 * For most types it first answers the original callback, then calls a named handler in the page
 * through the bridge's webView and routes that handler's reply to the bridge's shared
 * resultCallback. Types not listed here, and type 7 without Custom data, do nothing, so the
 * original callback then gets no reply.
 */
package com.brivarex.fintechapp.journey.common.commonweb.js

import com.google.gson.Gson
import com.brivarex.fintechapp.journey.common.bean.CommonWebMoreViewData
import com.brivarex.fintechapp.journey.common.bean.Custom
import com.brivarex.fintechapp.journey.jsbridge.CallBackFunction

/**
 * web more callback
 */
internal class JSBridgeWebMoreCallback(
    private val callBackFunction: CallBackFunction?,
    private val bridge: JSBridge,
) : (
    Int,
    CommonWebMoreViewData?,
) -> Unit {

    override fun invoke(
        type: Int,
        data: CommonWebMoreViewData?,
    ) {
        when (type) {
            // Type 100 replies with an empty-string payload and code 201 and calls no page
            // handler.
            100 -> {
                callBackFunction?.onResult(bridge.buildResult("", true, code = 201))
            }
            // Types 1 to 6 share one pattern: reply to the caller first, then notify the page of
            // the chosen item with an empty payload.
            1 -> {
                callBackFunction?.onResult(bridge.buildResult(null))
                bridge.webView.callHandler(
                    "clickMoreShare",
                    bridge.buildResult(""),
                    bridge.resultCallback,
                )
            }
            2 -> {
                callBackFunction?.onResult(bridge.buildResult(null))
                bridge.webView.callHandler(
                    "clickMoreMoment",
                    bridge.buildResult(""),
                    bridge.resultCallback,
                )
            }
            3 -> {
                callBackFunction?.onResult(bridge.buildResult(null))
                bridge.webView.callHandler(
                    "clickMoreImageShare",
                    bridge.buildResult(""),
                    bridge.resultCallback,
                )
            }
            4 -> {
                callBackFunction?.onResult(bridge.buildResult(null))
                bridge.webView.callHandler(
                    "clickMoreCopyAddress",
                    bridge.buildResult(""),
                    bridge.resultCallback,
                )
            }
            5 -> {
                callBackFunction?.onResult(bridge.buildResult(null))
                bridge.webView.callHandler(
                    "clickMoreRefresh",
                    bridge.buildResult(""),
                    bridge.resultCallback,
                )
            }
            6 -> {
                callBackFunction?.onResult(bridge.buildResult(null))
                bridge.webView.callHandler(
                    "clickMoreHome",
                    bridge.buildResult(""),
                    bridge.resultCallback,
                )
            }
            7 -> if (null != data) {
                val moreData: Any? = data.moreData
                if (moreData is Custom) {
                    callBackFunction?.onResult(bridge.buildResult(null))
                    val callBackData = mutableMapOf<String, Any?>()
                    callBackData["eventname"] = moreData.clickCallback
                    // Gson builds {"eventname":"refreshList"} from a clickCallback of
                    // "refreshList"; by Gson's default a null clickCallback is dropped, giving {}.
                    val mapTypeString = Gson().toJson(callBackData)
                    // Unlike types 1 to 6, this sends the raw JSON string rather than a
                    // buildResult payload.
                    bridge.webView.callHandler(
                        "clickMoreCustom",
                        mapTypeString,
                        bridge.resultCallback,
                    )
                }
            }
        }
    }
}
