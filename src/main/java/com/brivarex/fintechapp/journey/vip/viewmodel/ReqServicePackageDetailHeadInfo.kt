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
 * reqServiceDetailOnceHead makes this identical call, so both return the same kind of result.
 */
suspend fun reqServicePackageDetailHeadInfo(req: ServicePackageDetailReq): BaseResult<VasPackageInfo> {
    return VipApiManager.getApiService().getPackageDetail(req)
}
