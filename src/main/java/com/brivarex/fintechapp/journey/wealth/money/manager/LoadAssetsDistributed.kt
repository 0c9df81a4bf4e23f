/*
 * Fetches the asset distribution on the IO dispatcher and turns any thrown exception into an error
 * BaseResult, so callers always receive a result rather than an exception.
 */
package com.brivarex.fintechapp.journey.wealth.money.manager

import wealthapi.WealthApiManager
import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.common.arch.exception.AppException
import com.brivarex.fintechapp.journey.wealth.beans.response.TotalAssetResp
import app.result.ErrorResultMapper
import network.ApiClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadAssetsDistributed(): BaseResult<TotalAssetResp> =
    withContext(Dispatchers.IO) {
        try {
            WealthApiManager.getApi().queryAssetsDistributed()
        } catch (e: Exception) {
            // Wrapping the caught exception in AppException gives ErrorResultMapper one exception
            // type to build the failure result from.
            ErrorResultMapper.toBaseResult(AppException(e))
        }
    }
