/*
 * Receives Tencent push (TPNS) callbacks. Registration, tag, attribute, account,
 * shown-notification and text-message results are all ignored. Only a notification click result
 * does any work: after null checks and an action-type check, its title and content are reported to
 * PushClickTracker.
 */
package com.brivarex.fintechapp.journey.common.receivers

import android.content.Context
import com.brivarex.fintechapp.journey.common.buryingpoint.PushClickTracker
import com.tencent.android.tpush.NotificationAction
import com.tencent.android.tpush.XGPushBaseReceiver
import com.tencent.android.tpush.XGPushClickedResult
import com.tencent.android.tpush.XGPushRegisterResult
import com.tencent.android.tpush.XGPushShowedResult
import com.tencent.android.tpush.XGPushTextMessage

class TPNSMessageReceiver : XGPushBaseReceiver() {
    override fun onRegisterResult(context: Context, i: Int, xgPushRegisterResult: XGPushRegisterResult) {}
    override fun onUnregisterResult(context: Context, i: Int) {}
    override fun onSetTagResult(context: Context, i: Int, s: String) {}
    override fun onSetAttributeResult(context: Context, i: Int, s: String) {}
    override fun onQueryTagsResult(context: Context, i: Int, s: String, s1: String) {}
    override fun onSetAccountResult(context: Context, i: Int, s: String) {}
    override fun onNotificationShowedResult(context: Context, xgPushShowedResult: XGPushShowedResult) {}
    override fun onTextMessage(context: Context, xgPushTextMessage: XGPushTextMessage) {}
    override fun onDeleteAttributeResult(context: Context, i: Int, s: String) {}
    override fun onDeleteTagResult(context: Context, i: Int, s: String) {}
    override fun onDeleteAccountResult(context: Context, i: Int, s: String) {
    }

    /**
     * Both parameters are nullable here, so a null context or result is dropped silently. A result
     * whose actionType differs from NotificationAction.clicked is not tracked.
     */
    override fun onNotificationClickedResult(context: Context?, result: XGPushClickedResult?) {
        if (context != null && result != null) {
            if (result.actionType == NotificationAction.clicked.type) {
                PushClickTracker.trackPushClick(result.title, result.content)
            }
        }
    }


}
