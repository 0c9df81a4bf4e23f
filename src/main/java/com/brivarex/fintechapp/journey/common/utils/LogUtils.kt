package com.brivarex.fintechapp.journey.common.utils

import android.util.Log
import com.brivarex.fintechapp.journey.common.applications.MainApplication

object LogUtils {

    /**
     * Read on every call, so changing isDebugMode takes effect at once. Outside debug mode nothing
     * is logged.
     */
    private val appIsDebug: Boolean
        get() = MainApplication.isDebugMode

    fun logDebug(tag: String? = "fintech_log", msg: String?) {
        if (appIsDebug)
            Log.d(tag, msg)
    }

    fun logInfo(tag: String? = "fintech_log", msg: String?) {
        if (appIsDebug)
            Log.i(tag, msg)
    }

    fun logWarning(msg: String?) {
        if (appIsDebug)
            Log.w("fintech_log", msg)
    }

    fun logError(msg: String?) {
        if (appIsDebug)
            Log.e("fintech_log", msg)
    }

    fun logTrace(msg: String?) {
        if (appIsDebug)
            Log.v("fintech_log", msg)
    }

    fun logThrowable(t: Throwable) {
        if (appIsDebug) logError(t.message)
    }

    /**
     * Only the message is logged, never the stack trace.
     */
    fun logException(exception: Exception) {
        if (appIsDebug) {
            logError(exception.message)
        }
    }
}
