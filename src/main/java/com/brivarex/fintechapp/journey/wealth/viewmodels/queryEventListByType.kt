/*
 * Suspends to fetch one page of event recommendations by taking the paging values from a
 * QueryListBody and passing them to the account book API.
 */
package com.brivarex.fintechapp.journey.wealth.viewmodels

import com.brivarex.fintechapp.journey.accountbook.beans.request.QueryListBody
import com.brivarex.fintechapp.journey.accountbook.beans.response.SearchEventRecommendResponse
import com.brivarex.fintechapp.journey.accountbook.net.manager.AccountBookApiManager
import com.brivarex.fintechapp.journey.base.BaseResult

suspend fun queryEventListByType(
    request: QueryListBody
): BaseResult<SearchEventRecommendResponse> {
    // The call reads only pageIndex and pageSize from the request and passes them positionally, in
    // that order.
    return AccountBookApiManager.getApi().queryEventListByType(
        request.pageIndex,
        request.pageSize
    )
}
