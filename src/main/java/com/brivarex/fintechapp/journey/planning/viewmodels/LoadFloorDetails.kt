/*
 * Suspends on the home service's getFloorDetailList call for the given div code list.
 */
package com.brivarex.fintechapp.journey.planning.viewmodels

import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.home.beans.DivListData
import com.brivarex.fintechapp.journey.home.beans.FloorDetailListData
import com.brivarex.fintechapp.journey.home.net.HomeApiManager

private suspend fun loadFloorDetails(divCodeList: DivListData): BaseResult<FloorDetailListData> {
    // The BaseResult is passed on unchanged, with no mapping or catching.
    return HomeApiManager.getService().getFloorDetailList(divCodeList)
}
