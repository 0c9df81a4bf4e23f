/*
 * Answers the page once login ends: a success returns the token only when the WebView's current
 * page is on PORTAL_DOMAIN or one of its subdomains, else code 0; a failed login returns code 201
 * with no data.
 */
package com.brivarex.fintechapp.journey.common.commonweb.js

import com.brivarex.fintechapp.journey.common.manager.putToken
import com.brivarex.fintechapp.journey.jsbridge.CallBackFunction
import java.net.URI
import java.util.Locale

internal class JSBridgeLoginResultCallback(
    private val bridge: JSBridge,
    private val callBackFunction: CallBackFunction?,
) : (Boolean) -> Unit {
  override fun invoke(result: Boolean) {
    if (result) {
      val url = bridge.webView.url
      if (url != null && isPortalHost(url)) {
        // 域名匹配
        callBackFunction?.respond(bridge.buildResult(HashMap<String, Any>().putToken()))
      } else {
        // 域名不匹配，给JS层返回错误信息
        callBackFunction?.respond(
            bridge.buildResult(data = null, message = "域名不匹配", code = 0))
      }
    } else {
      callBackFunction?.respond(bridge.buildResult(data = null, code = 201))
    }
  }

  private fun isPortalHost(url: String): Boolean {
    // A malformed URL, or one with no host such as an opaque data: URL, gives false.
    val host =
        try {
          URI(url).host
        } catch (e: Exception) {
          null
        } ?: return false
    val normalized = host.lowercase(Locale.ROOT)
    // The dot is required: for a domain d, hosts "D" and "x.d" pass after lowercasing, while "xd"
    // fails.
    return normalized == PORTAL_DOMAIN || normalized.endsWith(".$PORTAL_DOMAIN")
  }

  private companion object {
    const val PORTAL_DOMAIN = "app-portal.example"
  }
}
