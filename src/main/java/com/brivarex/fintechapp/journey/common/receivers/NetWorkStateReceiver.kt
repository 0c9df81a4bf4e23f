/*
 * Broadcast receiver whose onReceive override takes no action on any delivered intent, ignoring
 * context and intent.
 */
package com.brivarex.fintechapp.journey.common.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class NetWorkStateReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {

    }
}
