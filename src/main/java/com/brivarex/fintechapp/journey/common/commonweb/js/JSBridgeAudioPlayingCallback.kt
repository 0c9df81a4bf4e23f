/*
 * Copies whether audio plays after an audio call into bridge.foreground.
 */
package com.brivarex.fintechapp.journey.common.commonweb.js

internal class JSBridgeAudioPlayingCallback(private val bridge: JSBridge) : (Boolean) -> Unit {
  override fun invoke(isShowing: Boolean) {
    bridge.foreground = isShowing
  }
}
