/*
 * Queries bonus tasks through the account-book API manager, unlike the other calls here, which use
 * ApiServiceHolder.
 */
package com.brivarex.fintechapp.journey.account.viewmodels

import com.brivarex.fintechapp.journey.accountbook.beans.request.BounsReceiveReq
import com.brivarex.fintechapp.journey.accountbook.beans.response.QueryBonusResp
import com.brivarex.fintechapp.journey.accountbook.net.manager.AccountBookApiManager
import com.brivarex.fintechapp.journey.base.BaseResult

/**
 * The service method called is queryBubbleTask, and its BaseResult is returned unchanged.
 */
suspend fun MineViewModel.queryBonusList(bounsReceiveReq: BounsReceiveReq): BaseResult<QueryBonusResp> {
    val resp =
        AccountBookApiManager.getApi().queryBubbleTask(bounsReceiveReq)
    return resp
}
