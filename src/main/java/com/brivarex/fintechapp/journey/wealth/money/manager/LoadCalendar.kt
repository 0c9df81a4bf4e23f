/*
 * Queries the financial calendar for the given request on the IO dispatcher and returns the
 * service response as a BaseResult; if the call throws, ErrorResultMapper builds an error result
 * from the exception instead.
 */
package com.brivarex.fintechapp.journey.wealth.money.manager

import com.brivarex.fintechapp.journey.account.beans.request.FinancialcalendarReq
import com.brivarex.fintechapp.journey.account.beans.response.FinancialcalendarResponse
import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.common.arch.exception.AppException
import app.result.ErrorResultMapper
import network.ApiClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadCalendar(req: FinancialcalendarReq): BaseResult<FinancialcalendarResponse> =
    withContext(Dispatchers.IO) {
        try {
            // The cast gives the service result the calendar response type that this function's
            // return type requires.
            ApiClient.apiService.queryFinancialCalendar(req) as BaseResult<FinancialcalendarResponse>
        } catch (e: Exception) {
            ErrorResultMapper.toBaseResult(AppException(e))
        }
    }
