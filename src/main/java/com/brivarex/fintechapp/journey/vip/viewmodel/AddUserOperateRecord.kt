/*
 * Forwards a VipCommonReq to the VIP service's addFunctionPopupRecord call and returns its
 * BaseResult unchanged.
 */
package com.brivarex.fintechapp.journey.vip.viewmodel

import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.vip.beans.VipCommonReq
import com.brivarex.fintechapp.journey.vip.beans.VipCommonRsp
import com.brivarex.fintechapp.journey.vip.net.VipApiManager

/**
 * 增加用户操作记录
 */
suspend fun addUserOperateRecord(req: VipCommonReq): BaseResult<VipCommonRsp> {
    // Nothing is caught here, so network or parsing exceptions reach the calling coroutine.
    return VipApiManager.getApiService().addFunctionPopupRecord(req)
}
