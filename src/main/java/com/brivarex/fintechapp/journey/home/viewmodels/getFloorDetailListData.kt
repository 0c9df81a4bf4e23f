/*
 * Builds a DivListData request from the caller's arguments and returns the result of
 * HomeApiManager's getFloorDetailList unchanged.
 */
package com.brivarex.fintechapp.journey.home.viewmodels

import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.home.beans.DivListData
import com.brivarex.fintechapp.journey.home.beans.FloorDetailListData
import com.brivarex.fintechapp.journey.home.net.HomeApiManager

suspend fun getFloorDetailListData(
    list: MutableList<String>,
    empTransferCode: String,
    empChannelCode: String,
    firstStartAppTime: Long
): BaseResult<FloorDetailListData> {
    val api = HomeApiManager.instance
    // Order matters here: the list, then transfer code, then channel code, then firstStartAppTime
    // as a Long.
    val reqData = DivListData(
        list,
        empTransferCode,
        empChannelCode,
        firstStartAppTime
    )
    return api.getFloorDetailList(reqData)
}
