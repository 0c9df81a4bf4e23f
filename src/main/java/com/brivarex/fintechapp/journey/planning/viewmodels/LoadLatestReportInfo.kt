/*
 * Loads the most recent report info from the agreement service and returns the service's
 * BaseResult without changing it.
 */
package com.brivarex.fintechapp.journey.planning.viewmodels

import planningservice.AgreementServiceProvider
import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.planning.beans.response.ReportInfoResp

suspend fun loadLatestReportInfo(): BaseResult<ReportInfoResp> {
    return AgreementServiceProvider.getService().queryLatestReportInfo()
}
