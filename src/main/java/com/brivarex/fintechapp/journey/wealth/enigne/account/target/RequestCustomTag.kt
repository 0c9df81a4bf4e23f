/*
 * Sends a custom income tag to the account book API as a suspending call, returning its wrapped
 * response unchanged.
 */
package com.brivarex.fintechapp.journey.wealth.enigne.account.target

import com.brivarex.fintechapp.journey.accountbook.beans.request.CustomTagReq
import com.brivarex.fintechapp.journey.accountbook.beans.response.CustomResp
import com.brivarex.fintechapp.journey.accountbook.net.manager.AccountBookApiManager
import com.brivarex.fintechapp.journey.common.arch.bean.HttpWrapper

suspend fun requestCustomTag(req: CustomTagReq): HttpWrapper<CustomResp>{
    val api = AccountBookApiManager.getApi()
    // Nothing here catches exceptions, so any failure reaches the caller.
    return api.addIncomeCustomTag(req)
}
