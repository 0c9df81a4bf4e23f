/*
 * Builds and loads a static HTML page that renders rich-text content in a WebView, and provides
 * setup and teardown helpers for such WebViews. setWebLoadData asks pairJs for the head markup and
 * script tags, and pairBody wraps the content between them. The page is then loaded with the
 * tseditor asset folder as its base URL. The listener interfaces only declare callbacks; nothing
 * in this class calls them.
 */
package com.brivarex.fintechapp.journey.sns.module.widget

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebSettings
import android.webkit.WebView
import com.brivarex.fintechapp.journey.jsbridge.BridgeWebView

class TSRichTextEditor {

    /**
     * Every callback has an empty default body, so implementers override only the ones they need.
     */
    interface OnDataCompletedCallBackLisenter {

        fun onWebViewDocReadyCallBack(editorSizeBean: EditorSizeBean) {}
        fun onWebViewsetDocSizeCallBack(editorSizeBean: EditorSizeBean) {}
        fun onDataCompletedCallBack(data: String?) {}
    }

    /**
     * onAfterInitialLoad must be implemented; onLoadError does nothing by default.
     */
    interface AfterInitialLoadListener {
        fun onAfterInitialLoad(isReady: Boolean)

        fun onLoadError(error: WebResourceError?) {}
    }

    /**
     * 点击了图片,预览所有图片
     */
    interface ImagePreviewListener {
        fun onImgClick(position: Int, images: List<DocImgBean>)
    }

    companion object {

        const val EDITOR_BASE_URL = "file:///android_asset/tseditor/"

        @SuppressLint("SetJavaScriptEnabled")
        fun WebView.init() {
            settings.apply {
                javaScriptEnabled = true
                setSupportZoom(false)
                cacheMode = WebSettings.LOAD_DEFAULT
                // Lets the page load http resources even when the page itself is served over
                // https.
                mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
                domStorageEnabled = true
                setDatabaseEnabled(true)
                useWideViewPort = true
                loadWithOverviewMode = true
                // Fixes text at 100% so the system font-size setting does not scale the content.
                setTextZoom(100)
                setSupportMultipleWindows(false)
            }
            scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
        }

        private fun pairJs(
            cssPath: String,
            jsPath: String,
            contentColor: String = "#5c587a"
        ): Pair<String, String> {
            // Head markup: meta tags, the given stylesheet, and an inline style that hides the
            // video download button and sets the --content-color variable on :root to
            // contentColor.
            var linkCss: String =
                "<meta charset=\"UTF-8\" />" +
                        "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\"/>" +
                        "<meta http-equiv=\"X-UA-Compatible\" content=\"ie=edge\" />" +
                        "<link rel=\"stylesheet\" href=\"$cssPath\" type=\"text/css\">" +
                        "<style type=\"text/css\">\n" +
                        "            video::-internal-media-controls-download-button {\n" +
                        "                display:none;\n" +
                        "            }\n" +
                        "            video::-webkit-media-controls-enclosure {\n" +
                        "                overflow:hidden;\n" +
                        "            }\n" +
                        "            video::-webkit-media-controls-panel {\n" +
                        "                width: calc(100% + 40px);\n" +
                        newline +
                        "            :root {\n" +
                        "               --content-color: $contentColor;\n" +
                        newline +
                        "        </style>"
            // Three script tags load the bridge, the shared preview script and jsPath. pairBody
            // places them after the content div so they run once that div has been parsed.
            var jsStr: String =
                "<script type=\"text/javascript\" src = \"file:///android_asset/WebViewJavascriptBridge.js\" /></script>" +
                        " <script type=\"text/javascript\" src = \"file:///android_asset/tseditor/ts_preview.js\" /></script> " +
                        "<script type=\"text/javascript\" src = \"$jsPath\" /></script>";
            return Pair(linkCss, jsStr)
        }

        private fun pairBody(link: String, content: String, jsStr: String): String {
            // The content is inserted as raw HTML inside the ql-editor div.
            return "<!DOCTYPE html>" +
                    "<html lang=\"zh-CN\">" +
                    "<head>" + link + "</head>" +
                    "<body class=\"ql-snow\"><div class=\"ql-editor\">" + content + "</div>" + jsStr + "</body>" +
                    "</html>"
        }

        /**
         * Tears a WebView down in a set order. The bridge handlers are cleared and the view is
         * detached from its parent. A blank page is loaded to end the current one, then history,
         * JavaScript and child views are cleared. destroy() comes last because the WebView cannot
         * be used after it.
         */
        fun <T : WebView> T.destroyWeb() {
            if (this is BridgeWebView) {
                clearMessageHandlers()
            }
            (parent as? ViewGroup)?.removeView(this)
            loadUrl("about:blank")
            stopLoading()
            clearHistory()
            settings.javaScriptEnabled = false
            removeAllViewsInLayout()
            removeAllViews()
            webChromeClient = null
            destroy()
        }

        /**
         * A closing brace plus newline. pairJs uses it to end the video panel rule and the :root
         * rule, so changing it breaks that stylesheet.
         */
        private val newline = "            }\n"

        fun setWebLoadData(
            webView: BridgeWebView,
            data: String,
            contentColor: String = "#666666"
        ) {
            //加载body内容
            val (link, jsStr) = pairJs(
                EDITOR_BASE_URL + "ts_editor_preview.css",
                EDITOR_BASE_URL + "ts_editor_preview.js", contentColor
            )
            webView.settings.allowFileAccess = true

            val html: String = pairBody(link, data, jsStr)
            // With this base URL, relative links in data resolve against the tseditor asset
            // folder; the history URL is left null.
            webView.loadDataWithBaseURL(EDITOR_BASE_URL, html, "text/html", "UTF-8", null)
        }
    }
}
