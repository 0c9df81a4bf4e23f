/*
 * Sends a DeleteAssetsReq, the same type deleteAssets uses, to editCustomizeAsset and returns the
 * result unchanged.
 */
package com.brivarex.fintechapp.journey.wealth.boshouyi.viewModel

import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.wealth.longterm.bean.DeleteAssetsReq
import wealthapi.WealthApiManager

suspend fun editAssets(req: DeleteAssetsReq): BaseResult<Any> {
    val api = WealthApiManager.getApi()
    return api.editCustomizeAsset(req)
}
