/*
 * Suspending wrapper that asks the VIP API service for certificate types through queryCertTypes
 * and returns the BaseResult as given.
 */
package com.brivarex.fintechapp.journey.vip.viewmodel

import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.vip.beans.VipCertTypeRsp
import com.brivarex.fintechapp.journey.vip.net.VipApiManager

suspend fun reqCertType(): BaseResult<VipCertTypeRsp> {
    return VipApiManager.getApiService().queryCertTypes()
}
