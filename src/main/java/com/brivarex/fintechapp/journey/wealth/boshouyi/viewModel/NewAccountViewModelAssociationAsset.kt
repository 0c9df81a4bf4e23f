/*
 * Forwards a long-term relate-asset request to the wealth API's saveLongtermRelateAsset call and
 * returns its BaseResult unchanged.
 */
package com.brivarex.fintechapp.journey.wealth.boshouyi.viewModel

import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.wealth.beans.request.LongtermRelateAssetReq
import wealthapi.WealthApiManager

suspend fun associationAsset(req: LongtermRelateAssetReq): BaseResult<Any> {
    val api = WealthApiManager.getApi()
    return api.saveLongtermRelateAsset(req)
}
