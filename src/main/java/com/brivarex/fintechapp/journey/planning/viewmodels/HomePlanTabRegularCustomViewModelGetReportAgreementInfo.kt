/*
 * Fetches the service report info from the agreement service and returns its BaseResult unchanged;
 * being a suspend function, it must be called from a coroutine.
 */
package com.brivarex.fintechapp.journey.planning.viewmodels

import planningservice.AgreementServiceProvider
import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.planning.beans.response.ServiceReportInfoResp

suspend fun getReportAgreementInfo(): BaseResult<ServiceReportInfoResp> {
    return AgreementServiceProvider.getService().queryServiceReport()
}
