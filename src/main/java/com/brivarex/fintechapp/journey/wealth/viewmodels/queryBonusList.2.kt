package com.brivarex.fintechapp.journey.wealth.viewmodels

import com.brivarex.fintechapp.journey.accountbook.beans.request.BounsReceiveReq
import com.brivarex.fintechapp.journey.accountbook.beans.response.QueryBonusResp
import com.brivarex.fintechapp.journey.accountbook.net.manager.AccountBookApiManager
import com.brivarex.fintechapp.journey.base.BaseResult

//查询用户拥有金豆
suspend fun queryBonusList(
    bounsReceiveReq: BounsReceiveReq
): BaseResult<QueryBonusResp> {
    // Despite this function's name, the call goes to queryBubbleTask; the request passes through
    // unchanged.
    return AccountBookApiManager.api.queryBubbleTask(bounsReceiveReq)
}
