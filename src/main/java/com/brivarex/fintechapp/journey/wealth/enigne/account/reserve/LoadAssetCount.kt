/*
 * Suspending call that queries the tag asset count for the fragment's current targetId, so
 * targetId must be set first; it returns the wrapped API response.
 */
package com.brivarex.fintechapp.journey.wealth.enigne.account.reserve

import com.brivarex.fintechapp.journey.common.arch.bean.HttpWrapper
import com.brivarex.fintechapp.journey.wealth.beans.request.AccountSpecialReq
import com.brivarex.fintechapp.journey.wealth.beans.response.AccountAssetResp
import wealthapi.WealthApiManager

suspend fun AccountReserveFragmentV2.loadAssetCount(): HttpWrapper<AccountAssetResp> {
    val request = AccountSpecialReq(targetId = targetId)
    return WealthApiManager.getApi().queryTagAssetCount(request)
}
