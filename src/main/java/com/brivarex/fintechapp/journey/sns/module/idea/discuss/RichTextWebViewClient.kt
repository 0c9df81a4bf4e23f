/*
 * Extends the bridge web view client. When a page finishes, it tells a listener that loading
 * succeeded and injects a script that sends image taps to the clickImage bridge handler. Load
 * errors go to the same listener, which may be null.
 */
package com.brivarex.fintechapp.journey.sns.module.idea.discuss

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.brivarex.fintechapp.journey.jsbridge.BridgeWebView
import com.brivarex.fintechapp.journey.jsbridge.BridgeWebViewClient
import com.brivarex.fintechapp.journey.sns.module.widget.TSRichTextEditor

/**
 * 富文本 WebView Client
 */
open class RichTextWebViewClient(
    webView: BridgeWebView, private var afterInitialLoadListener: TSRichTextEditor.AfterInitialLoadListener?
) :
    BridgeWebViewClient(webView) {


    fun injectImageClickScript(webView: BridgeWebView) {
        // The script picks every img without a data-tag attribute and records its src, plus its
        // dataset width and height (0 when missing). It gives each picked image an onclick that
        // sends its index and the full list. For example, with three images where the second has
        // data-tag, two are picked, and tapping the third image sends index 1.
        val jsCode = "javascript:(function(){" +
                " const imgList = document.getElementsByTagName(\"img\");" +
                " const list = Array.from(imgList).filter((value)=> value.getAttribute(\"data-tag\") == null);" +
                "const arr = [];" +
                "list.map(item => {" +
                "arr.push({" +
                "imgUrl: item.src," +
                "width: item.dataset.width ? item.dataset.width : 0" +
                ",height: item.dataset.height ? item.dataset.height :0" +
                "});" +
                "});" +
                "for (let i = 0; i < list.length; i++) {" +
                "list[i].onclick = (function(index) {" +
                "return function() {" +
                "window.WebViewJavascriptBridge.callHandler('clickImage',{ src:list[i].src,  arr:arr, index:i },function(responseData) {" +
                "});" +
                "};" +
                "})(i);" +
                "}" +
                "})()"
        // Loading a javascript: URL runs the script inside the current page instead of navigating
        // away.
        webView.loadUrl(jsCode)
    }

    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        afterInitialLoadListener?.onAfterInitialLoad(true)
        // This runs once per finished page, so only images already in the document get click
        // handlers.
        injectImageClickScript(webView)
    }

    override fun onReceivedError(
        view: WebView?, request: WebResourceRequest?, error: WebResourceError?
    ) {
        super.onReceivedError(view, request, error)
        // The error object, which can be null, is passed to the listener unchanged.
        afterInitialLoadListener?.onLoadError(error)
    }
}
