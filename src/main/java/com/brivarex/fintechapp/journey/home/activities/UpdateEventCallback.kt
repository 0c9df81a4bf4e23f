/*
 * A callback that hands each ActivityDataV2 it receives to the activity's event adapter through
 * updateEvent.
 */
package com.brivarex.fintechapp.journey.home.activities

import com.brivarex.fintechapp.journey.home.beans.ActivityDataV2

internal class UpdateEventCallback(private val activity: ActivityListActivity) :
    (ActivityDataV2) -> Unit {
    override fun invoke(data: ActivityDataV2) {
        activity.eventAdapter.updateEvent(data)
    }
}
