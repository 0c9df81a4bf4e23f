/*
 * Fetches the appeal reason list from the shared API service. The wrapped payload is nullable, so
 * callers must handle a missing value.
 */
package com.brivarex.fintechapp.journey.account.viewmodels

import com.brivarex.fintechapp.journey.account.beans.response.ComplaintResp
import com.brivarex.fintechapp.journey.account.net.manager.ApiServiceHolder
import com.brivarex.fintechapp.journey.base.BaseResult

suspend fun getComplaintReson(): BaseResult<ComplaintResp?> {
    return ApiServiceHolder.getService().getAppealReasonList()
}
