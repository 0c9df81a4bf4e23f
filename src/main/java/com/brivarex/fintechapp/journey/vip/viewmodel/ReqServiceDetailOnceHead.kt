/*
 * Suspending wrapper that sends a ServicePackageDetailReq to getPackageDetail on the VIP API
 * service, returning a BaseResult of VasPackageInfo.
 */
package com.brivarex.fintechapp.journey.vip.viewmodel

import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.vip.beans.ServicePackageDetailReq
import com.brivarex.fintechapp.journey.vip.beans.VasPackageInfo
import com.brivarex.fintechapp.journey.vip.net.VipApiManager

/**
 * reqServicePackageDetailHeadInfo issues the identical getPackageDetail call with the same types.
 */
suspend fun reqServiceDetailOnceHead(headReq: ServicePackageDetailReq): BaseResult<VasPackageInfo> {
    return VipApiManager.getApiService().getPackageDetail(headReq)
}
