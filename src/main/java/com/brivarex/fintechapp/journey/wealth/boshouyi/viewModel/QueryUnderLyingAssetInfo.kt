/*
 * Looks up underlying asset info by sending a NewAccountInvestTravelReq to getService() on the
 * shared WealthApiManager instance.
 */
package com.brivarex.fintechapp.journey.wealth.boshouyi.viewModel

import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.wealth.boshouyi.bean.request.NewAccountInvestTravelReq
import com.brivarex.fintechapp.journey.wealth.boshouyi.bean.response.QueryUnderLyingAssetInfoResponse
import wealthapi.WealthApiManager

suspend fun queryUnderLyingAssetInfo(request:NewAccountInvestTravelReq): BaseResult<QueryUnderLyingAssetInfoResponse>{

    // Nothing catches errors here, so any exception from the call reaches the caller.
    return WealthApiManager.instance.getService().queryUnderlyingAssetInfo(request)
}
