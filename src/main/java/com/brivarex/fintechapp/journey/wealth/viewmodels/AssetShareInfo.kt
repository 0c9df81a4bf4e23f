/*
 * Looks up sharing info for one asset by wrapping its id in a map and querying the wealth helper.
 */
package com.brivarex.fintechapp.journey.wealth.viewmodels

import com.brivarex.fintechapp.journey.common.arch.bean.HttpWrapper
import com.brivarex.fintechapp.journey.wealth.beans.response.BoAssetShareResp
import wealthapi.WealthApiManager

suspend fun assetShareInfo(assetId: String): HttpWrapper<BoAssetShareResp> {
    // Single-entry map keyed "assetId".
    val req = hashMapOf(
        "assetId" to assetId
    )
    return WealthApiManager.wealthNetHelper()
        .queryRorInfo(req)
}
