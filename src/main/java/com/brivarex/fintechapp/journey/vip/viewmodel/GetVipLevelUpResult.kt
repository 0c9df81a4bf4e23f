/*
 * Requests the pending VIP level-up popup from the service, and returns null instead of passing on
 * any exception.
 */
package com.brivarex.fintechapp.journey.vip.viewmodel

import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.vip.beans.VipCommonReq
import com.brivarex.fintechapp.journey.vip.beans.VipUserDialogRsp
import com.brivarex.fintechapp.journey.vip.net.VipApiManager

/**
 * 获取升级弹框
 */
suspend fun getVipLevelUpResult(): BaseResult<VipUserDialogRsp>? {
    return try {
        VipApiManager.getApiService()
            .queryUserPendingPopup(VipCommonReq(popupType = 2))
    } catch (e: Exception) {
        null
    }
}
