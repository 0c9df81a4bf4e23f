/*
 * Forwards a ServiceIntroReq to the exchangeVasBenefit call of the service that VipApiManager
 * supplies, and returns its BaseResult unchanged.
 */
package com.brivarex.fintechapp.journey.vip.viewmodel

import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.vip.beans.ServiceIntroReq
import com.brivarex.fintechapp.journey.vip.beans.ServiceIntroRsp
import com.brivarex.fintechapp.journey.vip.net.VipApiManager

/**
 * This is a suspend function, so it must run inside a coroutine; no error is caught here.
 */
internal suspend fun submitServicePackage(req: ServiceIntroReq): BaseResult<ServiceIntroRsp> =
    VipApiManager.getApiService().exchangeVasBenefit(req)
