/*
 * Fetches the investment journey list by forwarding the request to the service from the shared
 * WealthApiManager instance and returning its BaseResult unchanged.
 */
package com.brivarex.fintechapp.journey.wealth.boshouyi.viewModel

import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.wealth.boshouyi.bean.request.NewAccountInvestTravelListReq
import com.brivarex.fintechapp.journey.wealth.boshouyi.bean.response.NewAccountInvestTravelListResponse
import wealthapi.WealthApiManager

/**
 * Suspends until the service call finishes, and nothing here catches errors.
 */
suspend fun investmentJourneyList(request:NewAccountInvestTravelListReq): BaseResult<NewAccountInvestTravelListResponse>{
    return WealthApiManager.instance.getService().queryInvestmentJourneyList(request)
}
