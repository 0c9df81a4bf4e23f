/*
 * Fetches a page of insurance recommendations by turning a QueryListBody into the paging arguments
 * that the account-book API method takes.
 */
package com.brivarex.fintechapp.journey.wealth.viewmodels

import com.brivarex.fintechapp.journey.accountbook.beans.request.QueryListBody
import com.brivarex.fintechapp.journey.accountbook.beans.response.SearchInsuranceRecommendResponse
import com.brivarex.fintechapp.journey.accountbook.net.manager.AccountBookApiManager
import com.brivarex.fintechapp.journey.base.BaseResult

//查询列表
suspend fun queryInsuranceListByType(request: QueryListBody):BaseResult<SearchInsuranceRecommendResponse>
{
    // Only pageIndex and pageSize are forwarded, as named arguments, so any other field the
    // request carries is not sent by this call.
    return AccountBookApiManager.getApi().queryInsuranceListByType(
        pageIndex = request.pageIndex,
        pageSize = request.pageSize
    )
}
