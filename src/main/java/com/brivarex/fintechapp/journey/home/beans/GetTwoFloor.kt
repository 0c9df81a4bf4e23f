/*
 * Loads floor details for the fixed division code HOMEPAGE_SECOND_FLOOR through the shared
 * HomeApiManager instance and returns its result unchanged.
 */
package com.brivarex.fintechapp.journey.home.beans

import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.home.beans.HomeMainDataResp
import com.brivarex.fintechapp.journey.home.net.HomeApiManager

suspend fun getTwoFloor(): BaseResult<HomeMainDataResp> {
    return HomeApiManager.instance.getFloorDetailByDivCode("HOMEPAGE_SECOND_FLOOR")
}
