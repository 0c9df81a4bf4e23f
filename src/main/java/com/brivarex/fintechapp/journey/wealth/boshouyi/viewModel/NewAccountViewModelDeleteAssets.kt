/*
 * Sends a DeleteAssetsReq to deleteCustomizeAsset on the wealth API and returns the result as is,
 * with no retry.
 */
package com.brivarex.fintechapp.journey.wealth.boshouyi.viewModel

import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.wealth.longterm.bean.DeleteAssetsReq
import wealthapi.WealthApiManager

suspend fun deleteAssets(req: DeleteAssetsReq): BaseResult<Any> {
    val api = WealthApiManager.getApi()
    return api.deleteCustomizeAsset(req)
}
