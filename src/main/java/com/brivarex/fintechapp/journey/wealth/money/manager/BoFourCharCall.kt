/*
 * Passes req to the wealth API's getAssetAnalysisChart and returns its result unchanged, with no
 * withContext, so it runs on whatever dispatcher the caller uses.
 */
package com.brivarex.fintechapp.journey.wealth.money.manager

import wealthapi.WealthApiManager
import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.common.arch.exception.AppException
import com.brivarex.fintechapp.journey.wealth.beans.request.BoFourCharReq
import com.brivarex.fintechapp.journey.wealth.beans.request.BoFourCharResp
import network.ApiClient
import app.result.ErrorResultMapper

suspend fun boFourCharCall(req: BoFourCharReq): BaseResult<BoFourCharResp> {
    return try {
        val wealthApi=WealthApiManager.getApi()

        wealthApi.getAssetAnalysisChart(req)
    } catch (e: Exception) {
        // A failure in getting the API or in the call itself ends up here, wrapped in
        // AppException.
        ErrorResultMapper.toBaseResult(AppException(e))
    }
}
