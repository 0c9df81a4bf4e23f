/*
 * Suspending helper that sends the given custom-tag request through the account-book API's
 * addIncomeCustomTag call and returns the wrapped response; it must run inside a coroutine.
 */
package com.brivarex.fintechapp.journey.wealth.enigne.account.reserve

import com.brivarex.fintechapp.journey.accountbook.beans.request.CustomTagReq
import com.brivarex.fintechapp.journey.accountbook.beans.response.CustomResp
import com.brivarex.fintechapp.journey.accountbook.net.manager.AccountBookApiManager
import com.brivarex.fintechapp.journey.common.arch.bean.HttpWrapper

suspend fun AccountReserveFragmentV2.deleteReq(deleteReq: CustomTagReq): HttpWrapper<CustomResp> {
    return AccountBookApiManager.getApi().addIncomeCustomTag(deleteReq)
}
