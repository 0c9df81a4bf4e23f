/*
 * Suspending wrapper that returns the BaseResult of queryMyGrowthValue from the VIP API service,
 * sending no request parameters.
 */
package com.brivarex.fintechapp.journey.vip.viewmodel

import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.vip.beans.GrowUpValueRsp
import com.brivarex.fintechapp.journey.vip.net.VipApiManager

suspend fun reqGrowUpValue(): BaseResult<GrowUpValueRsp> {
    return VipApiManager.getApiService().queryMyGrowthValue()
}
