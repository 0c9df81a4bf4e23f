package com.brivarex.fintechapp.journey.vip.repository

import com.brivarex.fintechapp.journey.common.arch.bean.HttpState
import com.brivarex.fintechapp.journey.vip.beans.BenefitIntegralResp

/**
 * 权益
 */
interface BenefitRepository {

    /**
     * 查询我的权益积分列表
     */
    suspend fun getIntegralList(): HttpState<BenefitIntegralResp>
}
