/*
 * Queries the wealth API for one tag's info, keyed by the fragment's current target id, and
 * returns the wrapped AccountDetailExt, the type that EditDetailCallback accepts.
 */
package com.brivarex.fintechapp.journey.wealth.enigne.account.special

import com.brivarex.fintechapp.journey.common.arch.bean.HttpWrapper
import com.brivarex.fintechapp.journey.wealth.beans.request.AccountSpecialReq
import com.brivarex.fintechapp.journey.wealth.beans.response.AccountDetailExt
import wealthapi.WealthApiManager

internal suspend fun editDetailRequest(fragment: AccountSpecialFragmentV2): HttpWrapper<AccountDetailExt> {
    val wealthApi = WealthApiManager.instance.getWealthApi()
    val req = AccountSpecialReq(
        targetId = fragment.getCurrentTargetId(),
    )
    return wealthApi.querySingleTagInfo(req)
}
