/*
 * Returns the home service's queryEventList result for the given filter request, suspending until
 * the call finishes.
 */
package com.brivarex.fintechapp.journey.planning.viewmodels

import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.home.beans.ActivityFilerReq
import com.brivarex.fintechapp.journey.home.beans.ActivityFilterRsp
import com.brivarex.fintechapp.journey.home.net.HomeApiManager

private suspend fun loadActivityFilter(rmReqActivityRequest: ActivityFilerReq): BaseResult<ActivityFilterRsp> {
    // There is no try/catch, so any exception from the call reaches the caller.
    return HomeApiManager.getService().queryEventList(rmReqActivityRequest)
}
