/*
 * Fetches support replies for the current sessionId, passing lastMsgId as given.
 */
package com.brivarex.fintechapp.journey.account.viewmodels

import com.brivarex.fintechapp.journey.account.engine.helpcenter.beans.QueryCSMessageReq
import com.brivarex.fintechapp.journey.account.engine.helpcenter.beans.QueryCSMessageRsp
import com.brivarex.fintechapp.journey.base.BaseResult

/**
 * There is no dispatcher switch or try/catch here, so exceptions reach the caller.
 */
suspend fun HelpCenterViewModel.queryCsReplyMessage(lastMsgId: Long?): BaseResult<QueryCSMessageRsp> {
    return apiService.queryCsReplyMessage(sessionId, QueryCSMessageReq(lastMsgId))
}
