/*
 * Deletes one asset through the wealth API's getApi2 client, while deleteAssets in this package
 * goes through getApi.
 */
package com.brivarex.fintechapp.journey.wealth.boshouyi.viewModel

import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.wealth.beans.request.DeleteAccountSecondReq
import wealthapi.WealthApiManager

suspend fun deleteAsset(req: DeleteAccountSecondReq): BaseResult<Any> {
    val api = WealthApiManager.getApi2()
    return api.deleteAsset(req)
}
