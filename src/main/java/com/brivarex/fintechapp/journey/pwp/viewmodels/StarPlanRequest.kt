package com.brivarex.fintechapp.journey.pwp.viewmodels

import app.service.ServiceLocator
import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.pwp.beans.response.UrbanPlannerResp

/**
 * Callers cannot pass options, so changing this request means changing the service's default.
 */
suspend fun starPlanRequest(): BaseResult<UrbanPlannerResp> {
    // Relies on the service method's default argument
    return ServiceLocator.service.getStarPlan()
}
