/*
 * Submits a user complaint as a risk appeal through the shared API service.
 */
package com.brivarex.fintechapp.journey.account.viewmodels

import com.brivarex.fintechapp.journey.account.beans.request.SubmitRiskAppealReq
import com.brivarex.fintechapp.journey.account.net.manager.ApiServiceHolder
import com.brivarex.fintechapp.journey.base.BaseResult

suspend fun submitComplaint(req: SubmitRiskAppealReq): BaseResult<Any?> {
    // The payload is typed Any?, so only the result wrapper tells the caller the outcome.
    return ApiServiceHolder.getService().submitRiskAppeal(req)
}
