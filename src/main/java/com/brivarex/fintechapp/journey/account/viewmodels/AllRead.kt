/*
 * Asks the shared API service to mark all messages as read.
 */
package com.brivarex.fintechapp.journey.account.viewmodels

import com.brivarex.fintechapp.journey.account.beans.response.AllMsgReadResp
import com.brivarex.fintechapp.journey.account.net.manager.ApiServiceHolder
import com.brivarex.fintechapp.journey.base.BaseResult

/**
 * Suspends until the call finishes and returns its BaseResult as is.
 */
suspend fun allRead(): BaseResult<AllMsgReadResp> {
    return ApiServiceHolder.getService().markAllMessagesRead()
}
