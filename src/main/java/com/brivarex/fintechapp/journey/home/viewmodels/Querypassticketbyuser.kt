/*
 * Suspends on the account service holder's queryPassTicketCount call and returns its ticket count
 * result unchanged, with no arguments sent.
 */
package com.brivarex.fintechapp.journey.home.viewmodels

import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.live.data.TicketCountResp
import com.brivarex.fintechapp.journey.account.net.manager.ApiServiceHolder

public suspend fun querypassticketbyuser(): BaseResult<TicketCountResp> {
    return ApiServiceHolder.getService().queryPassTicketCount()
}
