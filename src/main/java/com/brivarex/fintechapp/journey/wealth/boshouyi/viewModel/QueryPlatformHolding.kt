/*
 * Queries platform holdings through getApi() with the same QueryRelateAssetReq type that several
 * other functions in this package take, and returns the BaseResult directly.
 */
package com.brivarex.fintechapp.journey.wealth.boshouyi.viewModel

import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.wealth.longterm.bean.QueryPlatformHoldingResp
import com.brivarex.fintechapp.journey.wealth.longterm.bean.QueryRelateAssetReq
import wealthapi.WealthApiManager

suspend fun queryPlatformHolding(request: QueryRelateAssetReq): BaseResult<QueryPlatformHoldingResp>{
    return WealthApiManager.instance.getApi().queryPlatformHolding(request)
}
