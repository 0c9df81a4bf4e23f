/*
 * Implements BenefitRepository by calling showEquityPlay on VipApiService and returning the result
 * as HttpState through syncCallHttpState on the injected IO dispatcher.
 */
package com.brivarex.fintechapp.journey.vip.repository

import com.brivarex.fintechapp.journey.common.arch.bean.HttpState
import com.brivarex.fintechapp.journey.sns.di.IoDispatcher
import com.brivarex.fintechapp.journey.sns.di.SuperCoroutineScope
import com.brivarex.fintechapp.journey.sns.syncCallHttpState
import com.brivarex.fintechapp.journey.vip.beans.BenefitIntegralResp
import com.brivarex.fintechapp.journey.vip.net.VipApiService
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

/**
 * Bound as a singleton, so every injection receives the same instance.
 */
@Singleton
class BenefitRepositoryImpl @Inject constructor(
    val apiService: VipApiService,
    @IoDispatcher private val dispatcher: CoroutineDispatcher,
    @SuperCoroutineScope private val coroutineScope: CoroutineScope
) : BenefitRepository {

    override suspend fun getIntegralList(): HttpState<BenefitIntegralResp> {
        // Passes the dispatcher to syncCallHttpState, which runs the request block and returns its
        // HttpState.
        return syncCallHttpState(dispatcher) {
            apiService.showEquityPlay("")
        }
    }

}
