package com.brivarex.fintechapp.journey.common.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.brivarex.fintechapp.journey.common.utils.LogUtils

/**
 * Receives [Intent.ACTION_CLOSE_SYSTEM_DIALOGS], which MainActivity registers for: the system sends
 * it with a "reason" extra when the user presses Home ("homekey") or opens the recent apps
 * ("recentapps"). The reason is kept in [lastReason] and logged.
 */
class InnerReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action != Intent.ACTION_CLOSE_SYSTEM_DIALOGS) return
        val reason = intent.getStringExtra(SYSTEM_DIALOG_REASON_KEY) ?: return
        lastReason = reason
        when (reason) {
            SYSTEM_DIALOG_REASON_HOME_KEY -> LogUtils.logDebug(msg = "home key pressed")
            SYSTEM_DIALOG_REASON_RECENT_APPS -> LogUtils.logDebug(msg = "recent apps opened")
        }
    }

    companion object {
        const val SYSTEM_DIALOG_REASON_KEY = "reason"
        const val SYSTEM_DIALOG_REASON_HOME_KEY = "homekey"
        const val SYSTEM_DIALOG_REASON_RECENT_APPS = "recentapps"

        /** The reason of the last broadcast received, or null before the first one. */
        @Volatile
        var lastReason: String? = null
            private set
    }
}
