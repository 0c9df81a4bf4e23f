/*
 * Requests reminder data from getReminder on the wealth API's getApi2 client and returns the
 * ReminderResp result unchanged.
 */
package com.brivarex.fintechapp.journey.wealth.boshouyi.viewModel

import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.wealth.beans.request.ReminderReq
import com.brivarex.fintechapp.journey.wealth.beans.response.ReminderResp
import wealthapi.WealthApiManager

suspend fun interest(req: ReminderReq): BaseResult<ReminderResp> {
    val api = WealthApiManager.getApi2()
    return api.getReminder(req)
}
