/*
 * Fetches the pension home detail by passing the request unchanged to the account API service and
 * returning its BaseResult as is.
 */
package com.brivarex.fintechapp.journey.account.viewmodels

import com.brivarex.fintechapp.journey.account.beans.request.QueryPensionHomeDetailReq
import com.brivarex.fintechapp.journey.account.beans.response.QueryPensionHomeDetailResp
import com.brivarex.fintechapp.journey.account.net.manager.ApiServiceHolder
import com.brivarex.fintechapp.journey.base.BaseResult

suspend fun queryPensionHomeDetail(req: QueryPensionHomeDetailReq): BaseResult<QueryPensionHomeDetailResp> {
    // The service is looked up on every call, not cached here.
    val apiService = ApiServiceHolder.getService()
    return apiService.queryPensionHomeDetail(req = req)
}
