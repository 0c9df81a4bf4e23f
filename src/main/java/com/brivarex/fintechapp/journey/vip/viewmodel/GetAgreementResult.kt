/*
 * Asks the VIP service which membership agreement popup to show for the given user, and returns
 * null if the call throws.
 */
package com.brivarex.fintechapp.journey.vip.viewmodel

import com.brivarex.fintechapp.journey.account.beans.response.SingleUserResp
import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.vip.beans.VipAgreementRsp
import com.brivarex.fintechapp.journey.vip.net.VipApiManager

/**
 * 查询用户待展示的会员协议弹屏
 */
suspend fun getAgreementResult(userInfo: SingleUserResp): BaseResult<VipAgreementRsp>? {
    return try {
        VipApiManager.getApiService().queryMembershipAgreementPopup(
            userInfo.userId?.toString() ?: ""
        )
    } catch (e: Exception) {
        null
    }
}
