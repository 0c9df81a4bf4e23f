/*
 * Builds an operation report with fixed type and media content type values and sends it through
 * the home API service, returning the suspended call's result without checking it.
 */
package com.brivarex.fintechapp.journey.planning.viewmodels

import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.home.beans.OperationRequest
import com.brivarex.fintechapp.journey.home.net.HomeApiManager

internal suspend fun HomePlanTabRegularCustomViewModel.recordPraiseUserBehavior(): BaseResult<Any> {
    val request = OperationRequest(
        type = 22,
        mediaContentType = 22,
        mediaContentId = ""
    )

    return HomeApiManager.getService().reportOperation(request)
}
