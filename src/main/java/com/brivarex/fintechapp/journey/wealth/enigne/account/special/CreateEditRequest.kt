/*
 * Asks the wealth API how many assets sit under the fragment's current target and returns the
 * wrapped AccountAssetResp.
 */
package com.brivarex.fintechapp.journey.wealth.enigne.account.special

import com.brivarex.fintechapp.journey.common.arch.bean.HttpWrapper
import com.brivarex.fintechapp.journey.wealth.beans.request.AccountSpecialReq
import com.brivarex.fintechapp.journey.wealth.beans.response.AccountAssetResp
import wealthapi.WealthApiManager

internal suspend fun createEditRequest(fragment: AccountSpecialFragmentV2): HttpWrapper<AccountAssetResp> {
    val wealthApi = WealthApiManager.instance.getWealthApi()
    // Only targetId is passed, so the request covers just the currently selected target.
    val req = AccountSpecialReq(
        targetId = fragment.getCurrentTargetId(),
    )
    return wealthApi.queryTagAssetCount(req)
}
