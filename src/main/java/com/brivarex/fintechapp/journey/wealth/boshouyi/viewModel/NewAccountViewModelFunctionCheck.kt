/*
 * Runs a function check against the account-book API and returns its FunctionCheckResp inside
 * BaseResult.
 */
package com.brivarex.fintechapp.journey.wealth.boshouyi.viewModel

import com.brivarex.fintechapp.journey.accountbook.beans.request.FunctionCheckReq
import com.brivarex.fintechapp.journey.accountbook.beans.response.FunctionCheckResp
import com.brivarex.fintechapp.journey.accountbook.net.manager.AccountBookApiManager
import com.brivarex.fintechapp.journey.base.BaseResult

/**
 * Nothing here catches errors, so any exception thrown by the suspended call reaches the caller.
 */
suspend fun functionCheck(req: FunctionCheckReq): BaseResult<FunctionCheckResp> {
    val api = AccountBookApiManager.getApi()
    // The headers argument is left at its default value
    return api.functionCheck(req = req)
}
