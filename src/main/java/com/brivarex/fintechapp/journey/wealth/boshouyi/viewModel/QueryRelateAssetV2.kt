/*
 * Takes the same request and response types as queryRelateAsset but calls queryRelateAssetV2 on
 * getService(), so callers pick between the two service methods by which function they call.
 */
package com.brivarex.fintechapp.journey.wealth.boshouyi.viewModel

import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.wealth.longterm.bean.QueryRelateAssetReq
import com.brivarex.fintechapp.journey.wealth.longterm.bean.QueryRelateAssetResp
import wealthapi.WealthApiManager

suspend fun queryRelateAssetV2(body: QueryRelateAssetReq): BaseResult<QueryRelateAssetResp> {
    return WealthApiManager.instance.getService().queryRelateAssetV2(body)
}
