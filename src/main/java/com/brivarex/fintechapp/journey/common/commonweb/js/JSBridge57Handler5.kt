/*
 * No-argument callback that hides the loading view; a web context that is not a
 * CommonWebViewActivity makes the cast throw.
 */
package com.brivarex.fintechapp.journey.common.commonweb.js

import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity

internal class JSBridge57Handler5(private val bridge: JSBridge) : () -> Unit {
  override fun invoke() {
    (bridge.webContext() as CommonWebViewActivity).dismissLoadingView()
  }
}
