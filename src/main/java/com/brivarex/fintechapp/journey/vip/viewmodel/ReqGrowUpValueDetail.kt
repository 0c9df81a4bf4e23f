/*
 * Suspending wrapper that forwards to queryMyGrowthDetail on the VIP API service.
 */
package com.brivarex.fintechapp.journey.vip.viewmodel

import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.vip.beans.GrowUpDetailRsp
import com.brivarex.fintechapp.journey.vip.net.VipApiManager

/**
 * lastTime is passed on as given, null included; this function applies no default of its own.
 */
suspend fun reqGrowUpValueDetail(
    lastTime: Long?
): BaseResult<GrowUpDetailRsp> {
    return VipApiManager.getApiService().queryMyGrowthDetail(
        lastTime
    )
}
