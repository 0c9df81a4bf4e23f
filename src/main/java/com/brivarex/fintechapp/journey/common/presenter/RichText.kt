/*
 * Shows an HTML fragment inside a fixed page wrapper. Every double-quoted href is given a marker
 * prefix so that link taps pass through shouldOverrideUrlLoading. There the prefix is stripped and
 * the URL goes to the internal jump listener if one is set, or else opens in
 * CommonWebViewActivity. setText loads the page and then attaches that client.
 */
package com.brivarex.fintechapp.journey.common.presenter

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.tools.Internals

class RichText constructor
    (context: Context, attrs: AttributeSet) : WebView(context, attrs) {

    //内部跳转监听
    private var internalJumpListener: ((String) -> Unit)? = null

    fun setInternalJumpListener(internalJump: (String) -> Unit) {
        internalJumpListener = internalJump
    }

    //给 href 链接添加前缀，便于拦截跳转
    private fun addPrefixForHrefLink(input: String): String {
        val prefix = "validhreflink://"
        val pattern = "href=\"(.*?)\""
        val regex = Regex(pattern)

        return regex.replace(input) { matchResult ->
            "href=\"$prefix${matchResult.groupValues[1]}\""
        }
    }

    // Wraps the text raw, without escaping. The viewport fixes the scale at 1 and blocks zooming,
    // and images shrink to the page width and are centered.
    private fun buildHtml(description: String): String {
        val styleDiv =
            "<style>" +
                    "*,*::before,*::after {" +
                    "  box-sizing: border-box;" +
                    "}" +
                    "body,h1,h2,h3,h4,p,figure,blockquote,dl,dd {" +
                    "  margin: 0;" +
                    "}" +
                    "body {" +
                    "font-family: 'PingFang SC', 'Microsoft Yahei', sans-serif;" +
                    "font-size: 14px;" +
                    "background: #ffffff;" +
                    "}" +
                    "img{" +
                    "max-width: 100%;" +
                    "display: block;" +
                    "margin-left: auto;" +
                    "margin-right: auto;" +
                    "}" +
                    "</style>"

        return "<html lang=\"en\"><head><meta charset=\"UTF-8\">" +
                "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, " +
                "minimum-scale=1.0, viewport-fit=cover, user-scalable=no\" >" +
                styleDiv + "</head><body><div>" +
                addPrefixForHrefLink(description) +
                "</div></body></html>"
    }

    //加载内容
    fun setText(description: String) {
        val html = buildHtml(description)
        // Loads with an empty base URL and a null history URL.
        super.loadDataWithBaseURL(
            "", html,
            "text/html",
            "UTF-8",
            null
        );

        // The client is set after the load call. The lazy property makes repeated setText calls
        // reuse one client instance.
        setWebViewClient(mWebViewClient)
    }

    private val mWebViewClient: WebViewClient by lazy {
        object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
            }

            override fun shouldInterceptRequest(
                view: WebView?,
                request: WebResourceRequest?
            ): WebResourceResponse? {
                return super.shouldInterceptRequest(view, request)
            }

            /**
             * The base WebViewClient's request overload below calls this String overload through
             * super, so both paths end here.
             */
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                //跳转时内部跳转

                if (internalJumpListener == null) {
                    //未设置，则使用默认跳转
                    //跳转原生的webview
                    Internals
                        .startActivity(
                            view.context, CommonWebViewActivity::class.java,
                            arrayOf("key_web_url" to url.removePrefix("validhreflink://")),
                            true
                        )
                } else {
                    //设置了相关监听,优先使用
                    internalJumpListener?.let { it(url.removePrefix("validhreflink://")) }
                }

                // Returning true means this view never navigates itself: every link is handed off,
                // either to the listener or to a new activity.
                return true
            }

            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest
            ): Boolean {
                return super.shouldOverrideUrlLoading(view, request)
            }
        }
    }
}
