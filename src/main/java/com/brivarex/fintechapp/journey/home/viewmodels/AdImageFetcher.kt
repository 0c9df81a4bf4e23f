/*
 * Requests the home-page popup floor by passing a fixed floor code plus the caller's channel code,
 * transfer code and first-start time straight to the home API manager.
 */
package com.brivarex.fintechapp.journey.home.viewmodels

import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.home.beans.HomeMainDataResp
import com.brivarex.fintechapp.journey.home.net.HomeApiManager

suspend fun fetchAdImage(
        empChannelCode: String,
        empTransferCode: String,
        firstStartAppTime: String
): BaseResult<HomeMainDataResp> {

    return HomeApiManager.instance.getFloorDetailWithParams(
            "HOMEPAGE_POPUPS",
            empChannelCode,
            empTransferCode,
            firstStartAppTime)
}
