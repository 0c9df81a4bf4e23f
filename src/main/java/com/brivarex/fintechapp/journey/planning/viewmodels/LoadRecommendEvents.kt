/*
 * Suspends on the agreement service's getUsersEventRecommendList call and returns its
 * ActivityDataV2 list inside a BaseResult.
 */
package com.brivarex.fintechapp.journey.planning.viewmodels

import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.home.beans.ActivityDataV2
import com.brivarex.fintechapp.journey.planning.beans.request.RecommendReq
import planningservice.AgreementServiceProvider

private suspend fun loadRecommendEvents(eventRequest: RecommendReq): BaseResult<MutableList<ActivityDataV2>> {
    // Nothing is caught here, so failures propagate to the caller.
    return AgreementServiceProvider.getService().getUsersEventRecommendList(eventRequest)
}
