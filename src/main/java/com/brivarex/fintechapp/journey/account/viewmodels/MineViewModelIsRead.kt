/*
 * Marks a station message as read through the shared API service.
 */
package com.brivarex.fintechapp.journey.account.viewmodels

import com.brivarex.fintechapp.journey.account.beans.response.MesIsReadResp
import com.brivarex.fintechapp.journey.account.beans.response.MessageReadReq
import com.brivarex.fintechapp.journey.account.net.manager.ApiServiceHolder
import com.brivarex.fintechapp.journey.base.BaseResult

/**
 * Suspends until the service call returns, then passes its BaseResult back unchanged with no
 * checks here.
 */
suspend fun MineViewModel.isRead(messageReadReq: MessageReadReq): BaseResult<MesIsReadResp> {
    val resp =
        ApiServiceHolder.getService().markStationMessageRead(messageReadReq)
    return resp
}
