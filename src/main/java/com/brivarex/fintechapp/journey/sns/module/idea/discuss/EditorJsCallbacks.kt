/*
 * Connects three named JavaScript events from the rich-text editor page to native listeners. Each
 * handler logs the raw payload, parses it as JSON with Gson and hands the parsed bean to a
 * listener that may be null. The size events share the bean type EditorSizeBean. Image clicks
 * carry an index and an image list.
 */
package com.brivarex.fintechapp.journey.sns.module.idea.discuss

import android.text.TextUtils
import com.google.gson.Gson
import com.brivarex.fintechapp.journey.common.utils.Logger2
import com.brivarex.fintechapp.journey.jsbridge.BridgeHandler
import com.brivarex.fintechapp.journey.jsbridge.BridgeWebView
import com.brivarex.fintechapp.journey.jsbridge.CallBackFunction
import com.brivarex.fintechapp.journey.sns.module.widget.DocImgClickBean
import com.brivarex.fintechapp.journey.sns.module.widget.EditorSizeBean
import com.brivarex.fintechapp.journey.sns.module.widget.TSRichTextEditor

/**
 * 处理富文本回调事件
 */

class EditorJsCallbacks(
    private val webView: BridgeWebView,
    private var dataCompletedListener: TSRichTextEditor.OnDataCompletedCallBackLisenter?,
    private var imagePreviewListener: TSRichTextEditor.ImagePreviewListener?
) {

    /**
     * The handlers are registered once, at construction. If a listener is null, its events are
     * still logged but go no further.
     */
    init {
        registerJsHandlers(webView)
    }

    private fun registerJsHandlers(webView: BridgeWebView) {
        webView.registerHandlerByTS("docReady", object : BridgeHandler {
            override fun handle(data: String?, function: CallBackFunction?) {
                Logger2.log(msg = "docReady callBack $data")
                // A null payload is dropped before parsing, so the listener only ever sees a
                // parsed bean.
                if (data == null) {
                    return
                }
                // docReady and setDocSize parse the same EditorSizeBean shape but reach different
                // listener methods.
                dataCompletedListener?.onWebViewDocReadyCallBack(
                    Gson().fromJson(
                        data,
                        EditorSizeBean::class.java
                    )
                )
            }
        })

        webView.registerHandlerByTS("setDocSize", object : BridgeHandler {
            override fun handle(data: String?, function: CallBackFunction?) {
                Logger2.log(msg = "setDocSize callBack $data")
                if (data == null) {
                    return
                }
                dataCompletedListener?.onWebViewsetDocSizeCallBack(
                    Gson().fromJson(
                        data,
                        EditorSizeBean::class.java
                    )
                )
            }
        })

        webView.registerHandlerByTS("clickImage", object : BridgeHandler {
            override fun handle(data: String?, function: CallBackFunction?) {
                Logger2.log(msg = "setDocSize callBack $data")
                // TextUtils.isEmpty treats both null and "" as empty, so neither reaches Gson.
                if (!TextUtils.isEmpty(data)) {
                    // Any exception from parsing or from the listener is caught and ignored, so a
                    // bad click payload only shows up in the log line.
                    try {
                        val docImgClickBean: DocImgClickBean =
                            Gson().fromJson(data, DocImgClickBean::class.java)
                        // A click without an image list is ignored, so onImgClick always gets a
                        // non-empty list along with the index.
                        if (docImgClickBean.arr.isNullOrEmpty()) {
                            return
                        }
                        imagePreviewListener?.onImgClick(
                            docImgClickBean.index,
                            docImgClickBean.arr.orEmpty()
                        )
                    } catch (e: Exception) {
                    }
                }
            }
        })
    }
}
