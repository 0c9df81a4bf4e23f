/*
 * Reports a push notification click as an appPushClick event carrying the message title, its
 * content, and the device brand from Build.BRAND as the push channel.
 */
package com.brivarex.fintechapp.journey.common.buryingpoint

import android.os.Build
import com.brivarex.fintechapp.journey.common.extension.trackEvent

object PushClickTracker {
    fun trackPushClick(title: String, content: String) {
        val map = HashMap<String, Any>().apply {
            put("app_push_msg_title", title)
            put("app_push_msg_content", content)
            put("app_push_channel", Build.BRAND)
        }
        trackEvent(map, "appPushClick")
    }
}
