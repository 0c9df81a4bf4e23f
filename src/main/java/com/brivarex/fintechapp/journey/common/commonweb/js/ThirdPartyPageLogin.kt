/*
 * Asks the backend where a third-party page should go, then either loads that link in the WebView
 * or opens a message link. thirdPartyPageLogin reads appId from the JSON argument and sends it
 * with the WebView's current URL and the GPS info. The request runs on the given dispatcher, and
 * the code then branches on the response. instance returns the object itself so Java code can
 * reach it.
 */
package com.brivarex.fintechapp.journey.common.commonweb.js

import android.content.Context
import android.util.Log
import android.webkit.WebView
import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.common.bean.request.ThirdPartyReq
import com.brivarex.fintechapp.journey.common.bean.response.ThirdPartyDataBean
import com.brivarex.fintechapp.journey.common.extension.encodeBase64
import com.brivarex.fintechapp.journey.common.extension.openLink
import com.brivarex.fintechapp.journey.home.beans.GpsInfo
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.network.ApiServiceHolder
import org.json.JSONObject

object ThirdPartyPageLogin {
    /** The object itself, for callers that reach it through `instance`. */
    @JvmStatic
    val instance: ThirdPartyPageLogin
        get() = this

    private val TAG = ThirdPartyPageLogin::class.simpleName

    /**
     * 三方跳轉登錄
     */
    suspend fun thirdPartyPageLogin(
        context: Context,
        gpsInfo: GpsInfo,
        webView: WebView,
        jsonStr: String?,
        dispatchers: CoroutineContext = Dispatchers.IO
    ) {
        try {
            // A WebView that has no URL yet sends an empty fromUrl.
            val fromUrl = webView.url ?: ""
            // A missing "appId" key gives an empty string, while a null jsonStr gives null.
            // Malformed JSON throws and ends the whole call with a logged error.
            val appId = jsonStr?.let {
                val json = JSONObject(it)
                json.optString("appId")
            }
            // Only the network call runs on dispatchers, IO by default; the result is handled back
            // in the caller's context.
            val result: BaseResult<ThirdPartyDataBean> = withContext(dispatchers) {
                ApiServiceHolder.service.getThirdPartyLinkInfo(
                    ThirdPartyReq(appId, fromUrl, "", null, gpsInfo)
                )
            }
            // When targetLinkUrl is missing, empty or blank, or data is null, only retCode 22001
            // has an effect, and its message is opened with openLink. Any other code ends
            // silently.
            if (result.data?.targetLinkUrl.isNullOrBlank()) {
                if (result.retCode == 22001) {
                    result.message?.run {
                        this.openLink(context)
                    }
                }
            } else {
                // The link passes through encodeBase64, and only that value is loaded.
                result.data?.targetLinkUrl?.run {
                    val decodeUrl = this.encodeBase64()
                    webView.loadUrl(decodeUrl)
                }
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine ends as cancelled instead of being logged
            // as a failure by the catch below.
            throw e
        } catch (e: Exception) {
            // failures are logged
            Log.e(TAG, "thirdPartyPageLogin failed", e)
        }
    }
}
