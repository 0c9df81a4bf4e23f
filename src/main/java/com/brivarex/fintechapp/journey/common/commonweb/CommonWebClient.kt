/*
 * Routes navigation requests from a bridge WebView. Phone links open the dialer, certain planning
 * links open a download page, weixin links launch an external app, and one fixed mobile URL is
 * rewritten with an app route. Http(s) links load only when the third-party allow list or the
 * server domain check accepts them. Both checks block the calling thread with runBlocking for up
 * to 4 seconds and cache what they learn. After each page load, a registered callback learns
 * whether the view can go back.
 */
package com.brivarex.fintechapp.journey.common.commonweb

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView

import androidx.annotation.VisibleForTesting

import app.network.ApiServiceHolder
import app.planning.PlanningLinks

import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.base.BaseWebActivity
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.extension.openDownloadUrl
import com.brivarex.fintechapp.journey.common.extension.showToast
import com.brivarex.fintechapp.journey.common.utils.UrlOpener
import com.brivarex.fintechapp.journey.jsbridge.BridgeWebView
import com.brivarex.fintechapp.journey.jsbridge.BridgeWebViewClient

import java.net.URL

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

class CommonWebClient(
  private val context: BaseWebActivity<*, *>,
  webView: BridgeWebView,
) : BridgeWebViewClient(webView) {
  /**
   * Null until the first fetch succeeds. After that, later calls answer from memory, even if the
   * fetch stored an empty list; a fetch that throws leaves it null, so the next call asks again.
   */
  private var whiteList: List<String>? = null

  /** Told after each page load whether the page can go back (the screen shows its close button then). */
  private var onCanGoBackChanged: ((Boolean) -> Unit)? = null

  /**
   * Replaces any earlier callback; only one is kept.
   */
  fun setOnCanGoBackChanged(block: (Boolean) -> Unit) {
    onCanGoBackChanged = block
  }

  /**
   * The app id must be non-blank; otherwise the short-circuit means the allow list is never
   * fetched.
   */
  private fun isUrlAllowedWithoutAppId(url: String) = webView.thirdPartyAppId?.isNotBlank() == true && thirdPartyWhiteList(url)

  private fun isSpecialUrl(url: String): Boolean {
    val specialUrl = url.startsWith(PlanningLinks.homeLocalAccountLink) ||
      url.contains(PlanningLinks.specialUrlKeyword) ||
      url == PlanningLinks.openAppUrl
    // The cast in shouldOverrideUrlLoading depends on this activity check.
    return specialUrl && context is CommonWebViewActivity
  }

  @VisibleForTesting
  @Synchronized
  fun checkDomainWhiteList(url: String, dispatchers: CoroutineContext = Dispatchers.IO): Boolean {
    if (DomainWhiteListManager.containsDomain(url)) {
      return true
    }
    return runBlocking {
      try {
        // Ask the server, giving up after 4 seconds
        withTimeout(4000L) {
          withContext(dispatchers) {
            // Null data counts as not allowed. Only accepted domains are cached, so a rejected
            // domain is asked about again on every navigation.
            val checkDomainFlag = ApiServiceHolder.service.checkWebViewDomain(url).data?.checkDomainFlag ?: false
            if (checkDomainFlag) {
              DomainWhiteListManager.addDomain(url)
            }
            checkDomainFlag
          }
        }
      } catch (e: Exception) {
        // A timeout or network error yields false, which blocks the link.
        false
      }
    }
  }

  @VisibleForTesting
  fun openWeChat(url: String): Boolean? = if (url.startsWith("weixin://")) {
    try {
      val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
      context.startActivity(intent)
      true
    } catch (e: Exception) {
      false
    }
  } else {
    null
  }

  @VisibleForTesting
  @Synchronized
  fun thirdPartyWhiteList(url: String, dispatchers: CoroutineContext = Dispatchers.IO): Boolean {
    val urlPath = URL(url)
    whiteList?.let {
      return it.contains(urlPath.protocol + "://" + urlPath.host)
    }
    return runBlocking {
      try {
        // Fetch the list once, giving up after 4 seconds
        withTimeout(4000L) {
          withContext(dispatchers) {
            val webViewAppId = webView.thirdPartyAppId ?: ""
            val whiteList = ApiServiceHolder.service.getWhiteList(webViewAppId).data?.whiteListWithAppId ?: arrayListOf()
            this@CommonWebClient.whiteList = whiteList
            val isAllow = whiteList.contains(urlPath.protocol + "://" + urlPath.host)
            isAllow
          }
        }
      } catch (e: Exception) {
        false
      }
    }
  }

  override fun onPageFinished(view: WebView, url: String) {
    super.onPageFinished(view, url)
    // Called after super so the callback sees the finished navigation state.
    onCanGoBackChanged?.invoke(view.canGoBack())
  }

  override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
    super.onPageStarted(view, url, favicon)
  }

  override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
    return super.shouldInterceptRequest(view, request)
  }

  override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
    val urlStr = request.url.toString()
    if (urlStr.startsWith("tel:")) {
      val intent = Intent(Intent.ACTION_DIAL, Uri.parse(urlStr))
      context.startActivity(intent)
      return true
    }
    if (isSpecialUrl(urlStr)) {
      openDownloadUrl(context, PlanningLinks.homeLocalAccountLink, (context as CommonWebViewActivity).url)
      return true
    }

    // A false result tells the WebView to attempt the load itself.
    openWeChat(urlStr)?.let { return it }

    if ("https://m.webapp.example/#/yingmi" == urlStr) {
      webView.loadUrl(MOBILE_URL + IYING_MI_ROUTE)
      return true
    }

    // The "http" prefix also covers https.
    if (urlStr.startsWith("http")) {
      val shouldOverrideUrl = when {
        isUrlAllowedWithoutAppId(urlStr) -> super.shouldOverrideUrlLoading(view, request)
        checkDomainWhiteList(urlStr) -> super.shouldOverrideUrlLoading(view, request)
        else -> {
          // Returning true cancels the navigation after the toast.
          context.getString(R.string.add_white_list).showToast()
          true
        }
      }
      return shouldOverrideUrl
    }

    // Only non-http URLs reach this point, because every http URL has already returned; the .pdf
    // ending is matched case-insensitively.
    if (urlStr.contains("yingmi") && urlStr.endsWith(".PDF", ignoreCase = true)) {
      UrlOpener.openUrl(view.context, urlStr)
      return true
    }
    return super.shouldOverrideUrlLoading(view, request)
  }

  companion object {
    private const val IYING_MI_ROUTE = "?river-app-env=android#/yingmi"
    private const val MOBILE_URL = "https://m.webapp.example/"
  }
}
