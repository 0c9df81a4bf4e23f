/*
 * Picks the apply path from the ticket count, either showing the way-choice dialog or applying
 * directly through applyAction.
 */
package com.brivarex.fintechapp.journey.live.activity

import com.brivarex.fintechapp.journey.home.beans.ActivityDataV2
import com.brivarex.fintechapp.journey.live.data.TicketCountResp

class OfflineTicketCountCallback(
    private val activeDetail: ActivityDataV2,
    private val activity: NewActiveDetailActivity
) : (TicketCountResp) -> Unit {
    override fun invoke(ticketCountResp: TicketCountResp) {
        // A null passTicketFlag counts as false. For example, count 3 with flag null applies
        // directly, and so does count 0 with flag true.
        if (activeDetail.passTicketFlag == true && ticketCountResp.count > 0) {
            activity.showChooseWayDialog(
                ticketCountResp.count,
                activeDetail
            )
        } else {
            activity.applyAction.doAction(
                activity.mViewBinding.viewBtnState,
                activeDetail
            )
        }
    }

}
