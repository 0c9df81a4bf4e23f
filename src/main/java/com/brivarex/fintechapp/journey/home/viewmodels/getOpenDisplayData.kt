/*
 * Requests floor detail with the fixed code "HOMEPAGE_OPEN" through HomeApiManager and returns the
 * result unchanged.
 */
package com.brivarex.fintechapp.journey.home.viewmodels

import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.home.beans.HomeMainDataResp
import com.brivarex.fintechapp.journey.home.net.HomeApiManager

suspend fun getOpenDisplayData(
    empChannelCode: String,
    empTransferCode: String,
    firstStartAppTime: String
): BaseResult<HomeMainDataResp> {
    val api = HomeApiManager.instance
    // Channel code comes before transfer code here, the reverse of getFloorDetailListData, and the
    // time is a String.
    return api.getFloorDetailWithParams(
        "HOMEPAGE_OPEN",
        empChannelCode,
        empTransferCode,
        firstStartAppTime
    )
}
