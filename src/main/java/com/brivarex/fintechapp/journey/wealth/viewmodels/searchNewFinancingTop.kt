/*
 * Sends the QueryAllBody to searchAllTop on the API from AccountBookApiManager.getApi(), the same
 * body type searchNewFinancingBottom takes, and returns the BaseResult unchecked; call it from a
 * coroutine.
 */
package com.brivarex.fintechapp.journey.wealth.viewmodels

import com.brivarex.fintechapp.journey.accountbook.beans.request.QueryAllBody
import com.brivarex.fintechapp.journey.accountbook.beans.response.NewSearchTopBeanResp
import com.brivarex.fintechapp.journey.accountbook.net.manager.AccountBookApiManager
import com.brivarex.fintechapp.journey.base.BaseResult

suspend fun searchNewFinancingTop(request: QueryAllBody): BaseResult<NewSearchTopBeanResp> {
    return AccountBookApiManager.getApi().searchAllTop(request)
}
