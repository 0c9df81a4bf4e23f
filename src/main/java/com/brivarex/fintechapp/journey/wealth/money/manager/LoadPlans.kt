/*
 * Loads savings plan info on the IO dispatcher; a thrown exception comes back as an error
 * BaseResult from ErrorResultMapper, so callers handle success and failure through one return
 * type.
 */
package com.brivarex.fintechapp.journey.wealth.money.manager

import com.brivarex.fintechapp.journey.account.beans.response.PlaninfoList
import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.common.arch.exception.AppException
import app.result.ErrorResultMapper
import network.ApiClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadPlans(): BaseResult<PlaninfoList> =
    withContext(Dispatchers.IO) {
        try {
            ApiClient.apiService.querySavingsPlanInfo()
        } catch (e: Exception) {
            ErrorResultMapper.toBaseResult(AppException(e))
        }
    }
