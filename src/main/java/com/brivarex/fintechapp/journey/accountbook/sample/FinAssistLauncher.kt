package com.brivarex.fintechapp.journey.accountbook.sample

import android.content.ComponentName
import android.content.Context
import android.content.Intent

object FinAssistLauncher {
    // Opens the companion app; falls back to the given block when it cannot be started
    fun launchFinAssist(context: Context, block: () -> Unit) {
        try {
            val intent = Intent()
            val componentName = ComponentName(
                "com.example.finassist",
                "com.example.finassist.journey.home.activity.HomeActivity"
            )
            intent.component = componentName
            // Required when the context is not an activity, since there is no task to join.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        } catch (exception: Exception) {
            block()
        }
    }
}
