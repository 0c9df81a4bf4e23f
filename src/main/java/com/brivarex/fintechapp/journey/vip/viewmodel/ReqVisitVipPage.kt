/*
 * Suspends to send a VipCommonReq to the service's addTrace call and returns its
 * BaseResult<VipCommonRsp> as received, without inspecting it.
 */
package com.brivarex.fintechapp.journey.vip.viewmodel

import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.vip.beans.VipCommonReq
import com.brivarex.fintechapp.journey.vip.beans.VipCommonRsp
import com.brivarex.fintechapp.journey.vip.net.VipApiManager

suspend fun reqVisitVipPage(req: VipCommonReq): BaseResult<VipCommonRsp> {
    return VipApiManager.getApiService().addTrace(req)
}
