/*
 * Queries the long-term asset list through getApi() on the shared WealthApiManager, not
 * getService(), and passes the request and result through as they are.
 */
package com.brivarex.fintechapp.journey.wealth.boshouyi.viewModel

import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.wealth.longterm.bean.AssetGroupInfoResp
import com.brivarex.fintechapp.journey.wealth.longterm.bean.QueryRelateAssetReq
import wealthapi.WealthApiManager

suspend fun longTermQueryAssetList(request: QueryRelateAssetReq): BaseResult<AssetGroupInfoResp>{
    return WealthApiManager.instance.getApi().queryAssetList(request)
}
