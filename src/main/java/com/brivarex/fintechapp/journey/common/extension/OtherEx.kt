/*
 * Resolves a target link id or a third-party app request into an in-app web page, an interim page
 * or an external view intent. targetLinkIdEx queries the link on a background dispatcher, then
 * handleTargetLink picks either openDownloadUrl or openTargetLink. The extensionEx overloads ask
 * the backend for middlePageFlag and either show CommonStartWebInterimPageActivity or call
 * jumpToThirdPartyLink, which adds GPS data before fetching the final URL. Two file-level jobs are
 * shared by these calls so that a newer request cancels a running one, and every network failure
 * is swallowed without navigation.
 */
package com.brivarex.fintechapp.journey.common.extension

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.annotation.VisibleForTesting
import app.network.ApiServiceHolder
import app.result.ErrorResultMapper
import app.audio.UrlConfig
import com.brivarex.fintechapp.journey.account.engine.login.LoginGuard
import com.brivarex.fintechapp.journey.accountbook.beans.response.TargetLinKResponse
import com.brivarex.fintechapp.journey.accountbook.net.manager.AccountBookApiManager
import com.brivarex.fintechapp.journey.common.activity.CommonStartWebInterimPageActivity
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.bean.request.CommonStartWebInterimParams
import com.brivarex.fintechapp.journey.common.bean.request.ThirdPartyReq
import com.brivarex.fintechapp.journey.common.manager.GpsManager
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.utils.Logger2
import com.brivarex.fintechapp.journey.common.utils.WebInterimParamsMapper
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Shared by both extensionEx overloads and jumpToThirdPartyLink, so starting a new third-party
 * request cancels whichever of them is still active.
 */
private var extensionJob: Job? = null
/**
 * Holds only the most recent target-link query.
 */
private var targetLinkJob: Job? = null

fun targetLinkIdEx(
    ctx: Context,
    targetLinkId: String?,
    dispatchers: CoroutineContext = Dispatchers.IO
) {
    // A null id returns at once and leaves any running query untouched.
    if (targetLinkId == null) return

    // Cancelling before relaunching means that of two quick calls only the latest one can
    // navigate.
    if (targetLinkJob?.isActive == true) {
        targetLinkJob?.cancel()
    }
    // The result is handled on Main so that activities start from the main thread; this scope is
    // not tied to any lifecycle, so ctx is kept until the coroutine ends.
    targetLinkJob = CoroutineScope(Dispatchers.Main).launch {
        try {
            // The dispatcher is injectable: IO by default, while tests can pass their own.
            val result = withContext(dispatchers) {
                AccountBookApiManager.getApi().queryTargetLink(targetLinkId)
            }
            // Only a retCode equal to ErrorResultMapper.limit with non-null data leads anywhere;
            // any other code does nothing.
            if (result.retCode == ErrorResultMapper.limit) {
                result.data?.let { response ->
                    response.handleTargetLink(ctx)
                }
            }
        } catch (_: Exception) {
        }
    }
}

/**
 * A targetLinkType of 12 opens targetLinkUrl with androidDownloadUrl as the fallback; null or any
 * other type goes to openTargetLink.
 */
fun TargetLinKResponse.handleTargetLink(context: Context?) {
    if (context == null) return
    if (targetLinkType != null && targetLinkType == 12) {
        openDownloadUrl(context, targetLinkUrl, androidDownloadUrl)
    } else {
        openTargetLink(context)
    }
}

fun TargetLinKResponse.openTargetLink(ctx: Context) {
    if (targetLinkLoginFlag != null && targetLinkLoginFlag == 1 && !LoginGuard.isLoggedIn()) {
        if (LoginGuard.isLoggedIn()) {
            Internals.d(
                ctx, CommonWebViewActivity::class.java,
                arrayOf(
                    "key_jump_url" to targetLinkUrl
                )
            )
        } else {
            // Login gets the web activity's class name and URL as extras, so the flow can continue
            // to the page after login.
            LoginGuard.launchLogin(
                ctx,
                "key_need_jump" to false,
                "key_target_intent" to CommonWebViewActivity::class.java.name,
                "key_jump_url" to targetLinkUrl
            )
        }
    } else {
        // When no login is required, the page opens under key_web_url, not the key_jump_url key
        // used on the login path.
        Internals.d(
            ctx, CommonWebViewActivity::class.java, arrayOf(
                "key_web_url" to targetLinkUrl
            ),
            true
        )
    }
}

fun ThirdPartyReq.extensionEx(
    ctx: Context,
    data: CommonStartWebInterimParams,
    value: String,
    dispatchers: CoroutineContext = Dispatchers.IO
) {
    // A request for the app's own UrlConfig.appId is handed to the one-argument overload, which
    // builds its own interim data and ignores the data passed here.
    if (thirdPartyAppId == UrlConfig.appId){
        extensionEx(ctx)
        return
    }
    if (extensionJob?.isActive == true) {
        extensionJob?.cancel()
    }
    extensionJob = CoroutineScope(Dispatchers.Main).launch {
        try {
            val appId = thirdPartyAppId
            // A null or empty app id ends without navigating, but any earlier job has already been
            // cancelled.
            if (appId.isNullOrEmpty()) return@launch
            val middlePageFlag = withContext(dispatchers) {
                ApiServiceHolder.service.checkThirdPartyAppLogin(appId).data?.middlePageFlag
            }

            // A flag of 1 shows the interim page with the caller's data; null, which covers a
            // missing response body, or any other value goes straight to the link fetch.
            if (middlePageFlag != null && middlePageFlag == 1) {
                Internals.d(
                    ctx, CommonStartWebInterimPageActivity::class.java, arrayOf(
                        "commonStartWebInterimPageData" to data
                    ),
                    true
                )
            } else {
                jumpToThirdPartyLink(ctx, this@extensionEx)
            }
        } catch (_: Exception) {
        }
    }
}

fun ThirdPartyReq.extensionEx(
    ctx: Context
){
    if (extensionJob?.isActive == true) {
        extensionJob?.cancel()
    }
    // Built from this request on the calling thread before the coroutine starts.
    val data = WebInterimParamsMapper.buildThirdPartyParams(this)
    extensionJob = CoroutineScope(Dispatchers.Main).launch {
        try {
            val appId = thirdPartyAppId
            if (appId.isNullOrEmpty()) return@launch
            // Always IO here, unlike the injectable dispatcher of the other overload.
            val middlePageFlag = withContext(Dispatchers.IO) {
                ApiServiceHolder.service.checkThirdPartyAppLogin(appId).data?.middlePageFlag
            }

            if (middlePageFlag != null && middlePageFlag == 1) {
                Internals.d(
                    ctx, CommonStartWebInterimPageActivity::class.java, arrayOf(
                        "commonStartWebInterimPageData" to data
                    ),
                    true
                )
            } else {
                jumpToThirdPartyLink(ctx, this@extensionEx)
            }
        } catch (_: Exception) {
        }
    }
}

@VisibleForTesting
fun jumpToThirdPartyLink(
    ctx: Context,
    req: ThirdPartyReq,
    dispatchers: CoroutineContext = Dispatchers.IO
) {
    // The link request is only sent once GpsManager calls back, and it writes the location into
    // the caller's req object.
    GpsManager.getGpsLocation { gpsInfo ->
        req.gpsInfo = gpsInfo
        // Stored in the shared extensionJob, so a later extensionEx call can cancel this fetch.
        extensionJob = CoroutineScope(Dispatchers.Main).launch {
            try {
                val apiResp = withContext(dispatchers) {
                    ApiServiceHolder.service.getThirdPartyLinkInfo(req)
                }
                val url = apiResp.data?.targetLinkUrl

                // With no usable URL, only retCode 22001 with a non-null message opens that
                // message as a link; every other outcome ends silently.
                if (url.isNullOrBlank()) {
                    // 后端错误码22001
                    if (apiResp.retCode == 22001) {
                        apiResp.message?.let {
                            it.openLink(ctx)
                        }
                    }
                    return@launch
                }
                // The app id is passed along with the URL for the web view.
                Internals.d(
                    ctx,
                    CommonWebViewActivity::class.java,
                    arrayOf(
                        "key_web_url" to url,
                        "key_web_third_party_app_id" to req.thirdPartyAppId
                    ),
                    true
                )
            } catch (_: Exception) {
            }
        }
    }
}

fun openDownloadUrl(
    ctx: Context,
    url: String?,
    fallbackUrl: String?,
) {
    try {
        // encodeBase64 URL-decodes the link (UrlCodec.decode2) before parsing; a null url becomes
        // an empty string, and any start failure falls through to the fallback.
        val encodedUrl = url?.encodeBase64().orEmpty()
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(encodedUrl))
        // NEW_TASK lets the intent start even when ctx is not an Activity.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        ctx.startActivity(intent)
    } catch (_: Exception) {
        try {
            // A null fallback falls back in turn to the fixed download page.
            val downloadUrl =
                fallbackUrl
                    ?: "https://static.example/xchina/common/html/download/download.html"
            ctx.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(downloadUrl)
                ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        } catch (e2: Exception) {
            // Both attempts failed; the error is only logged.
            Logger2.logException(e2)
        }
    }
}
