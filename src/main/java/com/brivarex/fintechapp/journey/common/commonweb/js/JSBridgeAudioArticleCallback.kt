/*
 * Records the playing article on the bridge from AppSessionState.deviceId, ignoring the passed id.
 */
package com.brivarex.fintechapp.journey.common.commonweb.js

import app.audio.AppSessionState

internal class JSBridgeAudioArticleCallback(private val bridge: JSBridge) : (String) -> Unit {
  override fun invoke(it: String) {
    bridge.playingArticleId = AppSessionState.deviceId
  }
}
