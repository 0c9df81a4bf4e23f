/*
 * Suspending call that sends the given CustomTagReq through the account book API's
 * addIncomeCustomTag endpoint and returns the wrapped CustomResp as it comes back.
 */
package com.brivarex.fintechapp.journey.wealth.enigne.account.target

import com.brivarex.fintechapp.journey.accountbook.beans.request.CustomTagReq
import com.brivarex.fintechapp.journey.accountbook.beans.response.CustomResp
import com.brivarex.fintechapp.journey.accountbook.net.manager.AccountBookApiManager
import com.brivarex.fintechapp.journey.common.arch.bean.HttpWrapper

suspend fun deleteReq(req: CustomTagReq): HttpWrapper<CustomResp> {
    return AccountBookApiManager.getApi().addIncomeCustomTag(req)
}
