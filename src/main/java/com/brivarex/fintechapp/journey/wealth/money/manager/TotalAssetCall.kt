/*
 * Queries total asset info through the API service and returns the result cast to
 * BaseResult<TotalAssetInfoResponse>. Without withContext it runs on the caller's dispatcher, and
 * any Exception becomes an error result.
 */
package com.brivarex.fintechapp.journey.wealth.money.manager

import com.brivarex.fintechapp.journey.account.beans.response.TotalAssetInfoResponse
import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.common.arch.exception.AppException
import network.ApiClient
import app.result.ErrorResultMapper

suspend fun totalAssetCall(): BaseResult<TotalAssetInfoResponse> {
    return try {
        val apiService=ApiClient.apiService()
        apiService.queryTotalAssetInfo() as BaseResult<TotalAssetInfoResponse>
    } catch (e: Exception) {
        ErrorResultMapper.toBaseResult(AppException(e))
    }
}
