/*
 * Exposes the home service's interest list request as one suspending top-level call.
 */
package com.brivarex.fintechapp.journey.pwp.beans.response

import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.home.beans.InterestRsp
import com.brivarex.fintechapp.journey.home.net.HomeApiManager

/**
 * Passes the map through unchanged and returns the service's result as given.
 */
suspend fun reqInterestLabel(map: HashMap<String, String>): BaseResult<InterestRsp> {
    return HomeApiManager.getService().getInterestList(map)
}
