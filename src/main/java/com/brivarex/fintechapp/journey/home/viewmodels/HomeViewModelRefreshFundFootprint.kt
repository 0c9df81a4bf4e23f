/*
 * Fetches a page of fund footprint records, passing all filter and paging arguments to the home
 * service's queryFundFootprint.
 */
package com.brivarex.fintechapp.journey.home.viewmodels

import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.home.beans.FundFootResp
import com.brivarex.fintechapp.journey.home.net.HomeApiManager

/**
 * Arguments keep this order; nullable filters are forwarded as is.
 */
suspend fun refreshFundFootprint(
    fundFootprintType: Int,
    riskLevel: Int?,
    firstInvestType: Int?,
    sortingType: Int?,
    pageSize: Int,
    pageNum: Int
): BaseResult<FundFootResp> = HomeApiManager.getService()
    .queryFundFootprint(fundFootprintType, riskLevel, firstInvestType, sortingType, pageSize, pageNum)
