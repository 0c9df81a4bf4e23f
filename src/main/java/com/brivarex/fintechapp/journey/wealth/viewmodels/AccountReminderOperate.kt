/*
 * Forwards the given account reminder request unchanged to the wealth network helper and returns
 * its wrapped result.
 */
package com.brivarex.fintechapp.journey.wealth.viewmodels

import com.brivarex.fintechapp.journey.common.arch.bean.HttpWrapper
import com.brivarex.fintechapp.journey.wealth.beans.request.AccountReminderReq
import wealthapi.WealthApiManager

/**
 * The wrapper's payload type is the request class itself.
 */
suspend fun accountReminderOperate(req: AccountReminderReq): HttpWrapper<AccountReminderReq> {
    return WealthApiManager.wealthNetHelper()
        .operateAccountReminder(req)
}
