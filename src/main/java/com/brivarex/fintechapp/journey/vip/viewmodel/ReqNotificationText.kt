/*
 * Suspending wrapper that passes a VipCommonReq to getPendingNotificationBars on the VIP API
 * service and hands back its BaseResult untouched.
 */
package com.brivarex.fintechapp.journey.vip.viewmodel

import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.vip.beans.VipCommonReq
import com.brivarex.fintechapp.journey.vip.beans.VipNotificationRsp
import com.brivarex.fintechapp.journey.vip.net.VipApiManager

suspend fun reqNotificationText(req: VipCommonReq): BaseResult<VipNotificationRsp> {
    return VipApiManager.getApiService().getPendingNotificationBars(req)
}
