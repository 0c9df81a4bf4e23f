/*
 * Defines one suspending lookup of the member's VIP verification info, returned as HttpState.
 */
package com.brivarex.fintechapp.journey.vip.repository

import com.brivarex.fintechapp.journey.common.arch.bean.HttpState
import com.brivarex.fintechapp.journey.vip.beans.VipAuthInfoResp

interface VipAuthRepository {
    suspend fun getMyVipAuthInfo():HttpState<VipAuthInfoResp>
}
