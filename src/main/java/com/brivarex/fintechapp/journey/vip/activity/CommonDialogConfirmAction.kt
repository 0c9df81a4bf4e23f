/*
 * Runs when the common tip dialog is confirmed. It reports a popup click to
 * MemberBuryingPointTracker, pairing the dialog's content with the localized confirm label, and
 * does nothing else.
 */
package com.brivarex.fintechapp.journey.vip.activity

import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.buryingpoint.MemberBuryingPointTracker
import kotlin.jvm.functions.Function0

internal class CommonDialogConfirmAction(
    private val content: String,
    private val activity: VipAuthorizeVerifyActivity
) : Function0<Unit> {
    override fun invoke() {
        val confirm = activity.mContext.getString(R.string.i_got_it)
        MemberBuryingPointTracker.trackAuthPopupClick(content, confirm)
    }
}
