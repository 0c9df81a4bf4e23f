/*
 * Filters and rewrites the network traffic and navigation of the mini-program WebView hosted by
 * MiniProgramWebActivity. shouldInterceptRequest checks each resource URL against the activity's
 * whitelist and serves an empty page for blocked ones. It refetches mini-program and pay pages
 * through OkHttp with rebuilt Referer or redirect parameters. shouldOverrideUrlLoading sends dial
 * and signing links to other apps and may reload a page afterwards. Two fields link these paths:
 * loadFailed, written while intercepting and read while navigating, and payRedirectUrl, saved by
 * the pay fetch and used after a sign-pay link. Page start and finish both inject the SDK script
 * and notify the listener.
 */
package com.brivarex.fintechapp.journey.miniprogram.manager

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.text.TextUtils
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import app.config.hosts.InterceptRules
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import com.appdynamics.eumagent.runtime.networkrequests.OkHttp3
import com.google.gson.Gson
import com.brivarex.fintechapp.journey.common.utils.LinkParamExtractor
import com.brivarex.fintechapp.journey.common.utils.UrlCodec
import com.brivarex.fintechapp.journey.jsbridge.BridgeWebView
import com.brivarex.fintechapp.journey.jsbridge.BridgeWebViewClient
import com.brivarex.fintechapp.journey.jsbridge.JsAssetLoader
import com.brivarex.fintechapp.journey.miniprogram.activity.MiniProgramWebActivity
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.ByteArrayInputStream

class MiniProgramClient(private val activity: MiniProgramWebActivity, webView: BridgeWebView) :
    BridgeWebViewClient(webView) {
    private val logTag = MiniProgramClient::class.java.simpleName
    /**
     * Set to false by every whitelisted request and to true once buildMiniProgramResponse
     * finishes, whether it succeeded or failed. For URLs matching webRule,
     * shouldOverrideUrlLoading returns this value.
     */
    private var loadFailed = false
    /**
     * Receives false from onPageStarted and true from onPageFinished.
     */
    private var pageLoadCallback: ((Boolean) -> Unit)? = null


    private var miniProgramPath = ""
    /**
     * Holds the text after "redirect_url=" from the last pay URL fetched. The sign-pay branch
     * decodes it and appends it to the homepage.
     */
    private var payRedirectUrl = ""

    /**
     * Only one listener is held, so a later call replaces the earlier one.
     */
    fun setOnPageLoadListener(block: (Boolean) -> Unit) {
        pageLoadCallback = block
    }


    /**
     * Runs for every resource the WebView loads. Returning null or the super result lets the
     * WebView fetch the resource itself; returning a response replaces the resource.
     */
    override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?):
            WebResourceResponse? {
        val url = request?.url?.toString() ?: ""
        var response: WebResourceResponse?

        val baseInfo = activity.mViewModel.appBaseInfo.value
        // Until the view model has base info, no request is filtered.
        if (baseInfo != null) {
            val isUrlInWhiteList = activity.isUrlInWhiteList(
                url,
                baseInfo.thirdPartyAppExtensionDomainResponseList,
            )
            // A data URL containing "utf-8" passes even when it is not whitelisted, for example
            // "data:text/html;charset=utf-8,...".
            if (isUrlInWhiteList || (url.startsWith("data:") && url.contains("utf-8"))) {
                loadFailed = false
                // Favicon requests are excluded here and in the pay branch, so they fall through
                // to default handling.
                if (url.contains(InterceptRules.webRule()) && !url.contains(".ico")) {
                    // 修改请求头和响应
                    response = if (request != null) {
                        val requestHeaders = request.requestHeaders
                        // With no request headers, null is returned and the WebView loads the URL
                        // unchanged.
                        if (requestHeaders != null) {
                            buildMiniProgramResponse(
                                url, requestHeaders
                            )
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                } else if (url.contains(InterceptRules.payRule()) && !url.contains(".ico")) {
                    response = if (request != null) {
                        val requestHeaders = request.requestHeaders
                        if (requestHeaders != null) {
                            buildPayResponse(
                                url, requestHeaders
                            )
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                } else {
                    response = super.shouldInterceptRequest(view, request)
                }
            } else {
                // Block requests to domains outside the whitelist with an empty page
                response = WebResourceResponse(
                    "text/html",
                    "utf-8",
                    ByteArrayInputStream("".toByteArray())
                )

            }
        } else {
            response = super.shouldInterceptRequest(view, request)
        }
        return response
    }


    /**
     * Returns true only when the context is a MiniProgramWebActivity; null gives false.
     */
    private fun isValidAndroidContext(context: Context?): Boolean {
        return when (context) {
            is MiniProgramWebActivity -> true
            else -> false
        }
    }

    /**
     * Returning true cancels the navigation; returning false lets the WebView load the URL.
     */
    override fun shouldOverrideUrlLoading(
        view: WebView, request: WebResourceRequest,
    ): Boolean {
        val url = request.url.toString()
        if (url.startsWith("tel:")) {
            // ACTION_DIAL only opens the dialer with the number filled in; it does not place the
            // call.
            activity.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse(url)))
            return true
        }
        // payRule is checked first, so a URL that also matches a signing rule still loads in the
        // WebView.
        if (url.contains(InterceptRules.payRule())) {
            return false
        } else if (url.contains(InterceptRules.signPayRule())) {
            try {
                val intent = Intent()
                intent.setAction(Intent.ACTION_VIEW)
                val uri: Uri = Uri.parse(url)
                intent.setData(uri)
                activity.startActivity(intent)

                var url1 = activity.mViewModel.thirdPartyAppHomepage
                // Only when a homepage is known is the page reloaded. The reload runs 500 ms after
                // the external app is started, and its target is the homepage followed by whatever
                // UrlCodec.decode2 returns for payRedirectUrl.
                if (!TextUtils.isEmpty(url1)) {
                    val base64DecodeUrl = UrlCodec.decode2(payRedirectUrl)
                    url1 = "$url1$base64DecodeUrl"
                    CoroutineScope(Dispatchers.Main).launch {
                        delay(500)
                        val reloadUrl = url1
                        if (reloadUrl != null) {
                            JSHookAop.loadUrl(view, reloadUrl)
                            InstrumentationCallbacks.loadUrlCalled(view as WebView?)
                            view.loadUrl(reloadUrl)
                        }
                    }
                    return false
                }
            } catch (webAuthError: Exception) {
            }
            return true
        } else if (url.contains(InterceptRules.signBusinessRule())) {
            try {
                val intent = Intent()
                intent.setAction(Intent.ACTION_VIEW)
                val uri: Uri = Uri.parse(url)
                intent.setData(uri)
                activity.startActivity(intent)
                // More than two history entries are needed. The reload target is the entry just
                // before the current one.
                if (view.copyBackForwardList().size > 2) {
                    val url1 = view.copyBackForwardList()
                        .getItemAtIndex(view.copyBackForwardList().size - 2).url
                    if (!TextUtils.isEmpty(url1)) {
                        CoroutineScope(Dispatchers.Main).launch {
                            delay(500)
                            if (url1 != null) {
                                val backUrl = url1 + (if (url1.substringAfter('#').contains("?")) "&" else "?") + "forceBack=true"
                                JSHookAop.loadUrl(view, backUrl)
                                InstrumentationCallbacks.loadUrlCalled(view as WebView?)
                                view.loadUrl(backUrl)
                            }
                        }
                        return false
                    }
                }

            } catch (webAuthError: Exception) {
            }
            return true
        } else if (url.contains(InterceptRules.webRule())) {
            // A webRule navigation is kept in the WebView only while loadFailed is false.
            return loadFailed
        }
        return super.shouldOverrideUrlLoading(view, request)
    }

    /**
     * Blocks on a synchronous OkHttp call, which WebView allows because shouldInterceptRequest
     * runs off the main thread. The result is always labelled text/html in UTF-8, whatever the
     * server sends.
     */
    private fun buildMiniProgramResponse(
        url: String,
        headers: MutableMap<String, String>,
    ): WebResourceResponse {
        try {
            val keyMiniProgramPath = "mini_program_path="
            miniProgramPath = LinkParamExtractor.extractParam(url, keyMiniProgramPath)
            val path = miniProgramPath

            val keyLegalDomain = "legal_domain="
            var legalDomain = LinkParamExtractor.extractParam(url, keyLegalDomain)
            // substringBefore keeps the whole value when "#/redirect" is absent. "abc#/redirect/x"
            // becomes "abc".
            legalDomain = legalDomain.substringBefore("#/redirect")

            var referer = ""
            val params =
                InterceptRules.authKey() + "=" + InterceptRules.authValue() +
                        "&miniprogram-appid=" + activity.mViewModel.innerAppId + "&miniProgramType=" + activity.mViewModel.appEnv + "&path=" + path
            // The Referer uses legalDomain as its scheme, followed by a fixed host, the auth pair,
            // the app id, the environment and the path.
            referer = "$legalDomain://www.cyrorix.com.cn/app?$params"
            val url1 = url

            val client = OkHttpClient()
            val builder = Request.Builder()
                .url(url1.trim { it <= ' ' })
                .addHeader("Referer", referer)
            // The WebView's own Referer is skipped so that only the header built above is sent.
            for (key in headers.keys) {
                if ("Referer" != key) {
                    val value = headers[key]
                    if (value != null) {
                        builder.addHeader(key, value)
                    }
                }
            }
            // The instrumentation hook is called on the builder just before build().
            OkHttp3.Request.Builder.build.Enter(builder)
            val newRequest = builder.build()
            Gson().toJson(newRequest.headers)
            val response = client.newCall(newRequest).execute()
            // Set on success here and again in the catch block, so any finished mini-program fetch
            // leaves loadFailed true.
            loadFailed = true
            return WebResourceResponse(
                "text/html",
                "utf-8",
                response.body?.byteStream()
            )
        } catch (e: Exception) {
            loadFailed = true
            return WebResourceResponse(
                "text/html",
                "utf-8",
                ByteArrayInputStream("加载异常".toByteArray())
            )
        }

    }

    private fun buildPayResponse(
        url: String,
        headers: MutableMap<String, String>,
    ): WebResourceResponse {
        try {
            val keyRedirectUrl = "redirect_url"
            var backendUrl = keyRedirectUrl + "="
            val rendirectUrlIndex = url.substringBefore(backendUrl)
            backendUrl = url.substringAfter(backendUrl)

            val params =
                InterceptRules.authKey() + "=" + InterceptRules.authValue() +
                        "&miniprogram-appid=" + activity.mViewModel.innerAppId + "&miniProgramType=" + activity.mViewModel.appEnv + "&path=" + backendUrl
            val url1 = "${rendirectUrlIndex}redirect_url=https://www.cyrorix.com.cn/app?$params"

            // Saved before the fetch, so the value is kept even if the request then fails.
            payRedirectUrl = backendUrl
            val client = OkHttpClient()
            val builder = Request.Builder()
                .url(url1.trim { it <= ' ' })
            // Unlike the mini-program fetch, every header, Referer included, is copied unchanged.
            for (key in headers.keys) {
                val value = headers[key]
                if (value != null) {
                    builder.addHeader(key, value)
                }
            }

            OkHttp3.Request.Builder.build.Enter(builder)
            val newRequest = builder.build()
            Gson().toJson(newRequest.headers)
            val response = client.newCall(newRequest).execute()
            return WebResourceResponse(
                "text/html",
                "utf-8",
                response.body?.byteStream()
            )
        } catch (e: Exception) {
            return WebResourceResponse(
                "text/html",
                "utf-8",
                ByteArrayInputStream("加载异常".toByteArray())
            )
        }

    }


    private fun injectSdkScript(view: WebView?) {
        if (view != null) {
            // A null result from the asset loader skips injection.
            val script = JsAssetLoader.loadAsset(view.context, "riverAppSDK-android.js")
            if (script != null) {
                view.evaluateJavascript(script) { result ->
                    onSdkScriptResult(result)
                }
            }
        }
    }


    private fun onSdkScriptResult(result: String?) {
        // The script's result is not used.
    }


    /**
     * Injects the script before the listener hears false; onPageFinished injects it again, so each
     * page load runs it twice.
     */
    override fun onPageStarted(
        view: WebView,
        url: String,
        favicon: Bitmap?,
    ) {
        super.onPageStarted(view, url, favicon)
        injectSdkScript(view)
        pageLoadCallback?.invoke(false)
    }


    private fun checkViewContext(view: WebView?) {
        val context = view?.context
        if (!isValidAndroidContext(context)) {
        }
    }

    /**
     * The steps run in order: instrumentation, the superclass, script injection, the listener with
     * true, then refreshing the activity's navigation buttons.
     */
    override fun onPageFinished(view: WebView, url: String) {
        InstrumentationCallbacks.onPageFinishedCalled(
            this,
            view,
            url,
        )
        super.onPageFinished(view, url)
        injectSdkScript(view)
        checkViewContext(view)
        // 通知页面加载完成
        pageLoadCallback?.invoke(true)
        activity.updateNavigationButtons()
    }

    companion object


}
