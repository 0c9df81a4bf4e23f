/*
 * Asks the agreement service for the wealth display flag and passes its BaseResult back unchanged;
 * it must run inside a coroutine.
 */
package com.brivarex.fintechapp.journey.planning.viewmodels

import planningservice.AgreementServiceProvider
import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.planning.beans.response.PlanWealthDisPlayFlagResp

suspend fun loadWealthDisplayFlag(): BaseResult<PlanWealthDisPlayFlagResp> {
    return AgreementServiceProvider.getService().queryDisplayFlag()
}
