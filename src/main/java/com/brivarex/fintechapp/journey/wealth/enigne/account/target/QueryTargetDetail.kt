/*
 * Suspending extension that fetches single-tag info for the activity's current target id from the
 * wealth API and returns the wrapped AccountDetailExt as received.
 */
package com.brivarex.fintechapp.journey.wealth.enigne.account.target

import wealthapi.WealthApiManager
import com.brivarex.fintechapp.journey.common.arch.bean.HttpWrapper
import com.brivarex.fintechapp.journey.wealth.beans.request.AccountSpecialReq
import com.brivarex.fintechapp.journey.wealth.beans.response.AccountDetailExt

suspend fun AccountTargetDetailActivity.queryTargetDetail(): HttpWrapper<AccountDetailExt> {
    return WealthApiManager.api.querySingleTagInfo(AccountSpecialReq(targetId = getCurrentTargetId()))
}
