/*
 * Suspends to fetch the FloorDetail for the given divCode through getFloorDetail and returns the
 * BaseResult without checking or changing it.
 */
package com.brivarex.fintechapp.journey.vip.viewmodel

import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.home.beans.FloorDetail
import com.brivarex.fintechapp.journey.vip.net.VipApiManager

suspend fun reqVipRecommendBanner(divCode: String): BaseResult<FloorDetail> {
    return VipApiManager.getApiService().getFloorDetail(divCode)
}
