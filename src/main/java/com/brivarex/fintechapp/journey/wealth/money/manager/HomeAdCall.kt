/*
 * Fetches floor details from the home API on Dispatchers.IO and returns them, or an error result
 * from ErrorResultMapper when any Exception is thrown.
 */
package com.brivarex.fintechapp.journey.wealth.money.manager

import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.common.arch.exception.AppException
import com.brivarex.fintechapp.journey.home.beans.HomeMainDataResp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.ApiClient
import app.result.ErrorResultMapper

suspend fun homeAdCall(): BaseResult<HomeMainDataResp> {
    return withContext(Dispatchers.IO) {
        try {
            val homeApi=ApiClient.homeApi()

            // The division code is fixed, so every call asks for the same floor.
            homeApi.getFloorDetailByDivCode("FINANCIAL_FINANCIAL_MANAGEMENT")

        } catch (e: Exception) {
            ErrorResultMapper.toBaseResult(AppException(e))
        }
    }
}
