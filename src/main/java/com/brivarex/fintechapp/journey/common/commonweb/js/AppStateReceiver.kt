/*
 * Forwards app foreground and background changes to the web page. It reads an int extra from the
 * broadcast and calls the JS handler appEnterForeground for 1 or appEnterBackground for 0, each
 * with an empty result and the bridge's shared resultCallback.
 */
package com.brivarex.fintechapp.journey.common.commonweb.js

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log

class AppStateReceiver(private val bridge: JSBridge) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // runCatching drops any exception thrown while reading the intent or calling into the web
        // view.
        kotlin.runCatching {
            // A null intent or missing extra gives null or -1, which match neither branch, so
            // nothing is sent.
            val appForegroundBackgroundStatus = intent?.getIntExtra("app_foreground_background_status_value", -1)
            when (appForegroundBackgroundStatus) {
                1 -> {
                    Log.d(JSBridge.TAG, "appEnterForeground")
                    bridge.webView.callHandler(
                        "appEnterForeground",
                        bridge.createResult(""),
                        bridge.resultCallback
                    )
                }
                0 -> {
                    Log.d(JSBridge.TAG, "appEnterBackground")
                    bridge.webView.callHandler(
                        "appEnterBackground",
                        bridge.createResult(""),
                        bridge.resultCallback
                    )
                }
            }
        }
    }
}
