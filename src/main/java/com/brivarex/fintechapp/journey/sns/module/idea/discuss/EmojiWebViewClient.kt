/*
 * After a page finishes loading, and after the base client's own steps have run, reads the emoji
 * JSON asset and passes it to the page's loadEmojis function. The asset folder URL is given as the
 * base path.
 */
package com.brivarex.fintechapp.journey.sns.module.idea.discuss

import android.webkit.WebView
import app.util.AssetReader
import com.brivarex.fintechapp.journey.jsbridge.BridgeWebView
import com.brivarex.fintechapp.journey.sns.module.widget.TSRichTextEditor

/**
 * 重写webviewclient，使webview支持加载emoji，通过js端的loadEmojis 方法加载自定义的emoji表情数据
 */
class EmojiWebViewClient(
    webView: BridgeWebView,
    afterInitialLoadListener: TSRichTextEditor.AfterInitialLoadListener?
) :
    RichTextWebViewClient(webView, afterInitialLoadListener) {

    private fun loadEmojis2() {
        val context = webView.context.applicationContext
        val emojiString = AssetReader.readAssetText("emoji/emojis.json", context)
        // The asset text is placed as-is inside single quotes in a javascript: URL.
        webView.loadUrl("javascript:loadEmojis('$emojiString','file:///android_asset/emoji/');")
    }

    override fun onPageFinished(view: WebView, url: String) {
        // Calling super first lets the base client signal the load and wire up image clicks before
        // the emojis load.
        super.onPageFinished(view, url)
        loadEmojis2()
    }
}
