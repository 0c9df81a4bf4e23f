/*
 * Suspends while the shared service's getFpInfo call returns a MyPlan wrapped in BaseResult.
 */
package com.brivarex.fintechapp.journey.pwp.viewmodels

import app.service.ServiceLocator
import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.pwp.beans.response.MyPlan

suspend fun userStarPlanRequest(): BaseResult<MyPlan> {
    return ServiceLocator.service.getFpInfo()
}
