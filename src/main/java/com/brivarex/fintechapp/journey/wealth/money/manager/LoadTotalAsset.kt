package com.brivarex.fintechapp.journey.wealth.money.manager

import com.brivarex.fintechapp.journey.account.beans.response.TotalAssetInfoResponse
import com.brivarex.fintechapp.journey.base.BaseResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Exceptions inside totalAssetCall come back as an error result.
 */
suspend fun loadTotalAsset(): BaseResult<TotalAssetInfoResponse> =
    withContext(Dispatchers.IO) {
        totalAssetCall()
    }
