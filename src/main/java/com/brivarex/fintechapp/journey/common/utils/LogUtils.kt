/*
 * Thin wrappers over android.util.Log that write only while MainApplication.isDebugMode is true,
 * read afresh on every call through the appIsDebug getter. Methods without a tag parameter use
 * "fintech_log", and null messages are logged as empty strings. The short aliases all route to
 * logDebug or logThrowable.
 */
package com.brivarex.fintechapp.journey.common.utils

import android.util.Log
import com.brivarex.fintechapp.journey.common.applications.MainApplication

object LogUtils {

    private val appIsDebug: Boolean
        get() = MainApplication.isDebugMode

    fun logDebug(tag: String? = "fintech_log", msg: String?) {
        if (appIsDebug)
            Log.d(tag, msg.orEmpty())
    }

    fun logInfo(tag: String? = "fintech_log", msg: String?) {
        if (appIsDebug)
            Log.i(tag, msg.orEmpty())
    }

    fun logWarning(msg: String?) {
        if (appIsDebug)
            Log.w("fintech_log", msg.orEmpty())
    }

    fun logError(msg: String?) {
        if (appIsDebug)
            Log.e("fintech_log", msg.orEmpty())
    }

    fun logTrace(msg: String?) {
        if (appIsDebug)
            Log.v("fintech_log", msg.orEmpty())
    }

    /**
     * Only the message is logged, not the stack trace; a throwable without a message produces an
     * empty error line.
     */
    fun logThrowable(t: Throwable) {
        if (appIsDebug) logError(t.message)
    }

    fun logException(exception: Exception) {
        if (appIsDebug) {
            logError(exception.message)
        }
    }

    /** Logs [t] as an error; the short form the callers use. */
    fun e(t: Throwable) = logThrowable(t)

    fun d(tag: String? = "fintech_log", msg: String?) = logDebug(tag, msg)

    fun log(tag: String? = "fintech_log", msg: String?) = logDebug(tag, msg)

    fun logMessage(tag: String? = "fintech_log", msg: String?) = logDebug(tag, msg)

    fun logWithTag(tag: String? = "fintech_log", msg: String?) = logDebug(tag, msg)

    /** Logs the message of a cancelled coroutine job. */
    fun logCancel(tag: String? = "fintech_log", msg: String?) = logDebug(tag, msg)
}
