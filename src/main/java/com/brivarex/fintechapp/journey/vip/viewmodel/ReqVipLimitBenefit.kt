/*
 * Suspends to pass a VipCommonReq to queryAllTimeBenefits and returns its BaseResult<VipCommonRsp>
 * unchanged.
 */
package com.brivarex.fintechapp.journey.vip.viewmodel

import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.vip.beans.VipCommonReq
import com.brivarex.fintechapp.journey.vip.beans.VipCommonRsp
import com.brivarex.fintechapp.journey.vip.net.VipApiManager

/**
 * Any exception from the service call reaches the caller, because nothing here catches it.
 */
suspend fun reqVipLimitBenefit(req: VipCommonReq): BaseResult<VipCommonRsp> {
    return VipApiManager.getApiService().queryAllTimeBenefits(req)
}
