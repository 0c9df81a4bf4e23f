/*
 * Fetches one activity's details by event id and entity code, using HomeApiManager's service
 * rather than ServiceLocator like the sibling requests.
 */
package com.brivarex.fintechapp.journey.pwp.viewmodels

import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.home.beans.ActivityDataV2
import com.brivarex.fintechapp.journey.home.beans.NewActiveDetailReq
import com.brivarex.fintechapp.journey.home.net.HomeApiManager

suspend fun newActiveDetailRequest(
    eventId: String,
    entityCode: String
): BaseResult<ActivityDataV2> {
    // Both ids go into a single NewActiveDetailReq, in eventId then entityCode order.
    return HomeApiManager.getService()
        .getActivityDetail(NewActiveDetailReq(eventId, entityCode))
}
