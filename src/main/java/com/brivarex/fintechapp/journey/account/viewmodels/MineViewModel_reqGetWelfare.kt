/*
 * Requests welfare details by sending the request object to the account API service's
 * receiveWelfareDetails call.
 */
package com.brivarex.fintechapp.journey.account.viewmodels

import com.brivarex.fintechapp.journey.account.beans.request.WelfareDetailsReq
import com.brivarex.fintechapp.journey.account.beans.response.WelfareDetailsResp
import com.brivarex.fintechapp.journey.account.net.manager.ApiServiceHolder
import com.brivarex.fintechapp.journey.base.BaseResult

suspend fun reqGetWelfare(req: WelfareDetailsReq): BaseResult<WelfareDetailsResp> {
    val apiService = ApiServiceHolder.getService()
    // Nothing is caught here, so any exception from the service call reaches the calling
    // coroutine.
    return apiService.receiveWelfareDetails(req = req)
}
