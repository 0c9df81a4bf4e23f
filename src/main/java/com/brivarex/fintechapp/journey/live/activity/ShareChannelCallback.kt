/*
 * After a share, ignores the reported channel and reloads the activity detail, passing empty
 * strings for a missing eventId or entityCode.
 */
package com.brivarex.fintechapp.journey.live.activity

import com.brivarex.fintechapp.journey.home.beans.ActivityDataV2

class ShareChannelCallback(
    private val activity: NewActiveDetailActivity,
    private val detail: ActivityDataV2
) : (String?) -> Unit {
    override fun invoke(channel: String?) {
        activity.mViewModel.getNewActiveDetail(detail.eventId ?: "", detail.entityCode ?: "")
    }

}
