/*
 * Suspending wrapper that sends a VipCommonReq to queryAgreement on the VIP API service and
 * returns that call's BaseResult unchanged.
 */
package com.brivarex.fintechapp.journey.vip.viewmodel

import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.vip.beans.VipCommonReq
import com.brivarex.fintechapp.journey.vip.beans.VipCommonRsp
import com.brivarex.fintechapp.journey.vip.net.VipApiManager

/**
 * The service is fetched from VipApiManager on every call rather than held here.
 */
suspend fun reqAchievementRule(req: VipCommonReq): BaseResult<VipCommonRsp> {
    return VipApiManager.getApiService().queryAgreement(req)
}
