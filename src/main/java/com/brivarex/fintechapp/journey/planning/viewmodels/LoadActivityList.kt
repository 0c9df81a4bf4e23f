/*
 * Passes the caller's ActivityFilerReq straight to the home API's event-list query and returns the
 * wrapped ActivityFilterRsp without reading or changing it.
 */
package com.brivarex.fintechapp.journey.planning.viewmodels

import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.home.beans.ActivityFilerReq
import com.brivarex.fintechapp.journey.home.beans.ActivityFilterRsp
import com.brivarex.fintechapp.journey.home.net.HomeApiManager

suspend fun loadActivityList(activityHisRequest: ActivityFilerReq): BaseResult<ActivityFilterRsp> {
    return HomeApiManager.instance.queryEventList(activityHisRequest)
}
