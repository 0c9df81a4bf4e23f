/*
 * Asks the agreement service for the service report count and returns the wrapped response as-is,
 * with no checks here.
 */
package com.brivarex.fintechapp.journey.planning.viewmodels

import planningservice.AgreementServiceProvider
import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.planning.beans.response.QueryServiceReportCountResp

suspend fun getWealthReportInfo(): BaseResult<QueryServiceReportCountResp> {
    return AgreementServiceProvider.getService().queryServiceReportCount()
}
