/*
 * Queries the agreement service for the users' planner info and returns that BaseResult
 * unmodified; it must be called from a coroutine.
 */
package com.brivarex.fintechapp.journey.planning.viewmodels

import planningservice.AgreementServiceProvider
import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.planning.beans.response.PlannerRmAndPwpInfoLisResp

suspend fun loadUsersPlanner(): BaseResult<PlannerRmAndPwpInfoLisResp> {
    return AgreementServiceProvider.getService().queryUsersPlanner()
}
