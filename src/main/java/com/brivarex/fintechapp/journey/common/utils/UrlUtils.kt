/*
 * Rewrites URLs used for in-app web pages: rewriteHost swaps selected production and test hosts
 * for alternate hosts, and resolveUrl normalizes a raw link string and hands the non-empty result
 * to a callback.
 */
package com.brivarex.fintechapp.journey.common.utils

import android.text.TextUtils
import com.brivarex.fintechapp.journey.common.extension.encodeBase64
import com.brivarex.fintechapp.journey.common.extension.decodeBase64

object UrlUtils {

    fun rewriteHost(urlStr: String): String {
        var result = urlStr
        // Only links under the mgm or points paths of activities or multi-apps are rewritten;
        // replace swaps every occurrence of the host prefix, and other URLs come back unchanged.
        if (urlStr.startsWith("https://m.prod.app.example/activities/mgm/") ||
            urlStr.startsWith("https://m.prod.app.example/multi-apps/mgm/") ||
            urlStr.startsWith("https://m.prod.app.example/activities/points/") ||
            urlStr.startsWith("https://m.prod.app.example/multi-apps/points/")
        ) {
            result = urlStr.replace(
                "https://m.prod.app.example/",
                "https://mw.prod.app.example/"
            )
        } else if (urlStr.startsWith("https://mobile.uat.app.example/activities/mgm/") ||
            urlStr.startsWith("https://mobile.uat.app.example/multi-apps/mgm/") ||
            urlStr.startsWith("https://mobile.uat.app.example/activities/points/") ||
            urlStr.startsWith("https://mobile.uat.app.example/multi-apps/points/")) {
            result = urlStr.replace(
                "https://mobile.uat.app.example/",
                "https://mobile-waf.uat.app.example/"
            )
        }
        return result
    }

    /**
     * 解析URL
     */
    fun resolveUrl(urlStr: String, okCallback: ((String) -> Unit)): String {
        var url = urlStr
        if (url.startsWith("www")) {
            url = "https://$url"
        }

        if (!url.startsWith("http")) {
            // When decoding yields null the original string is kept.
            url = url.decodeBase64() ?: url
        }
        if (UrlCodec.isValidEncoded(url)) {
            url = url.encodeBase64()
        }
        // 根据不同的后台环境替换host
        if (url.trim().startsWith("internal_url")) {
            // Text after the first '=' is appended to the environment base, so internal_url=path/a
            // becomes the base followed by path/a; with no '=' the whole string is appended.
            url =
                "${SharedPrefsManager.getEnvironment()}${url.substringAfter("=")}"
        }
        if (url.trim().startsWith("external_url")) {
            url = url.substringAfter("=")
        }

        if (!TextUtils.isEmpty(url)) {
            okCallback.invoke(url)
        }

        return url
    }
}
