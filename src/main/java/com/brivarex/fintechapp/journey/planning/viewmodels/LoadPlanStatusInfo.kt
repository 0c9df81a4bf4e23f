/*
 * Plan status comes from the agreement service's user-activity-standard query, whose BaseResult is
 * returned directly as this function's result.
 */
package com.brivarex.fintechapp.journey.planning.viewmodels

import planningservice.AgreementServiceProvider
import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.planning.beans.response.PlanStausInfoResp

suspend fun loadPlanStatusInfo(): BaseResult<PlanStausInfoResp> {
    return AgreementServiceProvider.getService().getUserActivityStandardInfo()
}
