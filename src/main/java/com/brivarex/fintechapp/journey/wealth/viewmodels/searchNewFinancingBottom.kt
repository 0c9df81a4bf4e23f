/*
 * Sends the QueryAllBody to searchAllBottom on the API from AccountBookApiManager.getApi() and
 * returns its BaseResult of NewSearchBottomBeanResp without checking it; call it from a coroutine.
 */
package com.brivarex.fintechapp.journey.wealth.viewmodels

import com.brivarex.fintechapp.journey.accountbook.beans.request.QueryAllBody
import com.brivarex.fintechapp.journey.accountbook.beans.response.NewSearchBottomBeanResp
import com.brivarex.fintechapp.journey.accountbook.net.manager.AccountBookApiManager
import com.brivarex.fintechapp.journey.base.BaseResult

suspend fun searchNewFinancingBottom(request: QueryAllBody): BaseResult<NewSearchBottomBeanResp> {
    return AccountBookApiManager.getApi().searchAllBottom(request)
}
