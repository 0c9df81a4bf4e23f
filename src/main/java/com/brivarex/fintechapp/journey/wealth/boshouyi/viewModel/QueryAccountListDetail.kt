/*
 * Requests account list details through the V2 call on getApi(), reusing the QueryRelateAssetReq
 * body, and returns the BaseResult without any checks or mapping.
 */
package com.brivarex.fintechapp.journey.wealth.boshouyi.viewModel

import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.wealth.longterm.bean.QueryAccountListDetailResp
import com.brivarex.fintechapp.journey.wealth.longterm.bean.QueryRelateAssetReq
import wealthapi.WealthApiManager

suspend fun queryAccountListDetail(request: QueryRelateAssetReq): BaseResult<QueryAccountListDetailResp>{
    return WealthApiManager.instance.getApi().queryAccountListDetailV2(request)
}
