/*
 * Implements VipAuthRepository by calling queryMyAchieveVerifyInfo on the injected VipApiService,
 * with syncCallHttpState turning the response into HttpState.
 */
package com.brivarex.fintechapp.journey.vip.repository

import com.brivarex.fintechapp.journey.common.arch.bean.HttpState
import com.brivarex.fintechapp.journey.sns.syncCallHttpState
import com.brivarex.fintechapp.journey.vip.beans.VipAuthInfoResp
import com.brivarex.fintechapp.journey.vip.net.VipApiService
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Marked singleton, so all injections share this instance and its single service reference.
 */
@Singleton
class VipAuthRepositoryImpl @Inject constructor(
    private val vipService: VipApiService,
) : VipAuthRepository {


    /**
     * Goes through syncCallHttpState; unlike BenefitRepositoryImpl, no dispatcher is passed in here.
     */
    override suspend fun getMyVipAuthInfo(): HttpState<VipAuthInfoResp> {
        return syncCallHttpState {
            vipService.queryMyAchieveVerifyInfo()
        }
    }
}
