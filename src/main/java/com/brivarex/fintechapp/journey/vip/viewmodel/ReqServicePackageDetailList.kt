/*
 * Suspending wrapper that sends a ServicePackageDetailReq to getBenefitPage on the VIP API service
 * and returns the BaseResult unchanged.
 */
package com.brivarex.fintechapp.journey.vip.viewmodel

import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.vip.beans.ServicePackageDetailReq
import com.brivarex.fintechapp.journey.vip.beans.ServicePackageDetailRsp
import com.brivarex.fintechapp.journey.vip.net.VipApiManager

/**
 * reqServiceDetailOnceDetail issues the same getBenefitPage call with identical request and result
 * types.
 */
suspend fun reqServicePackageDetailList(req: ServicePackageDetailReq): BaseResult<ServicePackageDetailRsp> {
    return VipApiManager.getApiService().getBenefitPage(req)
}
