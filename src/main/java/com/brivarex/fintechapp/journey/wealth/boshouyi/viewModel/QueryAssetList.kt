/*
 * Loads the customized asset list from getService() with no arguments and returns the service's
 * BaseResult as it is.
 */
package com.brivarex.fintechapp.journey.wealth.boshouyi.viewModel

import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.wealth.longterm.bean.QueryAssetListResp
import wealthapi.WealthApiManager

suspend fun queryAssetList(): BaseResult<QueryAssetListResp>{
    return WealthApiManager.instance.getService().queryCustomizeAssetList()
}
