/*
 * Suspending call that forwards the receive request unchanged to the account book API's bubble
 * task query and returns its wrapped bonus response, so it must run inside a coroutine.
 */
package com.brivarex.fintechapp.journey.wealth.viewmodels

import com.brivarex.fintechapp.journey.accountbook.beans.request.BounsReceiveReq
import com.brivarex.fintechapp.journey.accountbook.beans.response.QueryBonusResp
import com.brivarex.fintechapp.journey.accountbook.net.manager.AccountBookApiManager
import com.brivarex.fintechapp.journey.common.arch.bean.HttpWrapper

//奖励列表
suspend fun queryBonusList(req: BounsReceiveReq) : HttpWrapper<QueryBonusResp> {
    return AccountBookApiManager.getApi().queryBubbleTask(req)
}
