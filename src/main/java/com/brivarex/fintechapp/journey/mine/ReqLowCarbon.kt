package com.brivarex.fintechapp.journey.mine

import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.insurance.beans.CarbonEmissionResp
import com.brivarex.fintechapp.journey.insurance.net.manager.InsuranceApiManager

/**
 * Goes through the InsuranceApiManager channel service, not through ApiServiceHolder.
 */
@Suppress("UNCHECKED_CAST") // the endpoint declares a nullable payload; a success always carries one
internal suspend fun reqLowCarbon(): BaseResult<CarbonEmissionResp> {
    return InsuranceApiManager.getChannelService().queryCarbonEmissionInfo() as BaseResult<CarbonEmissionResp>
}
