/*
 * Requests one page of fund footprint data for the given type and passes the optional risk,
 * first-invest and sorting filters through unchanged.
 */
package com.brivarex.fintechapp.journey.home.beans

import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.home.beans.FundFootResp
import com.brivarex.fintechapp.journey.home.net.HomeApiManager

suspend fun queryFundFootprint(
    fundFootprintType: Int,
    riskLevel: Int?,
    firstInvestType: Int?,
    sortingType: Int?,
    pageSize: Int,
    pageNum: Int
): BaseResult<FundFootResp> {
    // Arguments are passed by position, so their order here must match the manager's parameter
    // order.
    return HomeApiManager.instance.queryFundFootprint(
        fundFootprintType,
        riskLevel,
        firstInvestType,
        sortingType,
        pageSize,
        pageNum
    )
}
