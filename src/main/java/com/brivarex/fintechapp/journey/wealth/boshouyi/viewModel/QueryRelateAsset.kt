/*
 * Fetches related long-term assets through queryLongtermRelateAsset on getService();
 * queryRelateAssetV2 takes and returns the same types but calls a different service method.
 */
package com.brivarex.fintechapp.journey.wealth.boshouyi.viewModel

import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.wealth.longterm.bean.QueryRelateAssetReq
import com.brivarex.fintechapp.journey.wealth.longterm.bean.QueryRelateAssetResp
import wealthapi.WealthApiManager

suspend fun queryRelateAsset(body: QueryRelateAssetReq): BaseResult<QueryRelateAssetResp> {
    return WealthApiManager.instance.getService().queryLongtermRelateAsset(body)
}
