package com.brivarex.fintechapp.journey.planning.viewmodels

import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.home.beans.OperationRequest
import com.brivarex.fintechapp.journey.home.net.HomeApiManager

/**
 * Reports a fixed event with screen and element id 22 and no instance id, then returns the raw
 * result.
 */
internal suspend fun HomePlanTabRegularCustomViewModel.recordPraiseUserBehavior(): BaseResult<Any> {
    val request = OperationRequest(
        reportScreenId = 22,
        clickElementId = 22,
        elementInstanceId = ""
    )

    return HomeApiManager.getService().reportOperation(request)
}
