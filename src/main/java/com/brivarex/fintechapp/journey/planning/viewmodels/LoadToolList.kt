/*
 * Suspends on the agreement service's queryUserWidget call with the given QueryToolRep and returns
 * its ToolListResp result.
 */
package com.brivarex.fintechapp.journey.planning.viewmodels

import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.planning.beans.request.QueryToolRep
import com.brivarex.fintechapp.journey.planning.beans.response.ToolListResp
import planningservice.AgreementServiceProvider

private suspend fun loadToolList(rep: QueryToolRep): BaseResult<ToolListResp> {
    // The result is returned as is, and any exception reaches the caller.
    return AgreementServiceProvider.getService().queryUserWidget(rep)
}
