/*
 * Boolean callback that dismisses the loading view whatever the argument, without touching the
 * bridge's foreground flag.
 */
package com.brivarex.fintechapp.journey.common.commonweb.js

import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity

internal class JSBridge57Handler4(private val bridge: JSBridge) : (Boolean) -> Unit {
  override fun invoke(isShowing: Boolean) {
    (bridge.webContext() as CommonWebViewActivity).dismissLoadingView()
  }
}
