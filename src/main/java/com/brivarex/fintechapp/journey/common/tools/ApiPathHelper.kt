/*
 * Chooses the relative API path prefix by login state: a guest prefix when no token is available,
 * otherwise the regular api/ prefix.
 */
package com.brivarex.fintechapp.journey.common.tools

import android.text.TextUtils
import com.brivarex.fintechapp.journey.common.utils.UserSession

object ApiPathHelper {
    /** The object itself, for callers that reach it through `instance`. */
    @JvmStatic
    val instance: ApiPathHelper
        get() = this


    fun getApiPrefix(token: String = ""): String {
        // An empty argument falls back to the session's stored token, so a call with no argument
        // still yields api/ for a logged-in user.
        val activeToken = token.takeIf { !TextUtils.isEmpty(it) } ?: UserSession.getTokenOrDefault()
        return if (TextUtils.isEmpty(activeToken)) {
            "gst/api/"
        } else {
            "api/"
        }
    }
}
