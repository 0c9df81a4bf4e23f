/*
 * Suspends to fetch one page of fund recommendations by taking the paging values from a
 * QueryListBody and passing them to the account book API.
 */
package com.brivarex.fintechapp.journey.wealth.viewmodels

import com.brivarex.fintechapp.journey.accountbook.beans.request.QueryListBody
import com.brivarex.fintechapp.journey.accountbook.beans.response.SearchFundRecommendResponse
import com.brivarex.fintechapp.journey.accountbook.net.manager.AccountBookApiManager
import com.brivarex.fintechapp.journey.base.BaseResult

//搜索基金推荐
suspend fun queryFundListByType(
    request: QueryListBody
): BaseResult<SearchFundRecommendResponse> {
    // The call reads only pageIndex and pageSize from the request and passes them positionally, in
    // that order.
    return AccountBookApiManager.getApi().queryFundListByType(
        request.pageIndex,
        request.pageSize
    )
}
