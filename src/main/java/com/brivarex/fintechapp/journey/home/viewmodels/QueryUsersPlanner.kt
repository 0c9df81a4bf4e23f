/*
 * Takes no arguments and returns the planner response from the agreement service provider
 * unchanged, inside its BaseResult.
 */
package com.brivarex.fintechapp.journey.home.viewmodels

import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.planning.beans.response.PlannerRmAndPwpInfoLisResp

public suspend fun queryUsersPlanner(): BaseResult<PlannerRmAndPwpInfoLisResp> {
    return planningservice.AgreementServiceProvider.getService().queryUsersPlanner()
}
