/*
 * Passes the given CustomTagReq to the account-book API's addIncomeCustomTag call and returns the
 * wrapped CustomResp, looking the API up from AccountBookApiManager on each call.
 */
package com.brivarex.fintechapp.journey.wealth.enigne.account.special

import com.brivarex.fintechapp.journey.accountbook.beans.request.CustomTagReq
import com.brivarex.fintechapp.journey.accountbook.beans.response.CustomResp
import com.brivarex.fintechapp.journey.accountbook.net.manager.AccountBookApiManager
import com.brivarex.fintechapp.journey.common.arch.bean.HttpWrapper

internal suspend fun deleteTagRequest(req: CustomTagReq): HttpWrapper<CustomResp> {
    val accountBookApi = AccountBookApiManager.getApi()
    return accountBookApi.addIncomeCustomTag(req)
}
