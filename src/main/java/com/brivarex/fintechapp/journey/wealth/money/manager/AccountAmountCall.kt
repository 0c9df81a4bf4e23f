package com.brivarex.fintechapp.journey.wealth.money.manager

import com.brivarex.fintechapp.journey.account.beans.response.AccountAmountResponse
import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.common.arch.exception.AppException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.ApiClient
import app.result.ErrorResultMapper

suspend fun accountAmountCall(): BaseResult<AccountAmountResponse> {
    // The try sits inside withContext, so exceptions thrown while running on the Dispatchers.IO
    // context are also turned into an error result.
    return withContext(Dispatchers.IO) {
        try {
            val apiService=ApiClient.apiService()
            apiService.queryAccountAmount() as BaseResult<AccountAmountResponse>

        } catch (e: Exception) {
            ErrorResultMapper.toBaseResult(AppException(e))
        }
    }
}
