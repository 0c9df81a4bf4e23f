/*
 * Wraps one suspending account-book API call: it sends a QueryAllBody and returns the type-grouped
 * list as a BaseResult, with no local processing.
 */
package com.brivarex.fintechapp.journey.wealth.viewmodels

import com.brivarex.fintechapp.journey.accountbook.beans.request.QueryAllBody
import com.brivarex.fintechapp.journey.accountbook.beans.response.QueryTypeAllBean
import com.brivarex.fintechapp.journey.accountbook.net.manager.AccountBookApiManager
import com.brivarex.fintechapp.journey.base.BaseResult

//查询列表
suspend fun queryInfoListByType(queryListBody: QueryAllBody): BaseResult<QueryTypeAllBean> {
    // Calls the V2 method rather than queryInfoListByType and passes the body through unchanged;
    // nothing is caught here, so any exception reaches the caller.
    return AccountBookApiManager.getApi().queryInfoListByTypeV2(
        queryListBody
    )
}
