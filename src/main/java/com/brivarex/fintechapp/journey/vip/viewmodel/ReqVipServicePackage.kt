/*
 * Suspends to request a recommended service package by passing a VipServicePackageReq to
 * getRecommendPackage, then returns the response wrapper unchanged.
 */
package com.brivarex.fintechapp.journey.vip.viewmodel

import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.vip.beans.VipServicePackageReq
import com.brivarex.fintechapp.journey.vip.beans.VipServicePackageRsp
import com.brivarex.fintechapp.journey.vip.net.VipApiManager

suspend fun reqVipServicePackage(req: VipServicePackageReq): BaseResult<VipServicePackageRsp> {
    return VipApiManager.getApiService().getRecommendPackage(req)
}
