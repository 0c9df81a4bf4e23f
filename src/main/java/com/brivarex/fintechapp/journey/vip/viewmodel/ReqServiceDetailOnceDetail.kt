/*
 * Suspending wrapper that sends a ServicePackageDetailReq to getBenefitPage on the VIP API service
 * and returns its BaseResult.
 */
package com.brivarex.fintechapp.journey.vip.viewmodel

import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.vip.beans.ServicePackageDetailReq
import com.brivarex.fintechapp.journey.vip.beans.ServicePackageDetailRsp
import com.brivarex.fintechapp.journey.vip.net.VipApiManager

/**
 * reqServicePackageDetailList makes this same call with the same request and result types.
 */
suspend fun reqServiceDetailOnceDetail(detailReq: ServicePackageDetailReq): BaseResult<ServicePackageDetailRsp> {
    return VipApiManager.getApiService().getBenefitPage(detailReq)
}
