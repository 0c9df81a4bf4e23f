/*
 * Suspends to send a VipGuideReq through the VIP service's addUserPersonalizationBehavior call and
 * returns its BaseResult unchanged.
 */
package com.brivarex.fintechapp.journey.vip.viewmodel

import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.vip.beans.VipGuideReq
import com.brivarex.fintechapp.journey.vip.net.VipApiManager

suspend fun reqVipGuide(req: VipGuideReq): BaseResult<Any> {
    return VipApiManager.getApiService().addUserPersonalizationBehavior(req)
}
