/*
 * Builds a send-message request with code 1021 when solved and 1022 otherwise. The request carries
 * the message's helpQuestionId as a string and is posted with the current sessionId.
 */
package com.brivarex.fintechapp.journey.account.viewmodels

import com.brivarex.fintechapp.journey.account.engine.helpcenter.beans.CustomerServiceItem
import com.brivarex.fintechapp.journey.account.engine.helpcenter.beans.SendCSMessageReq
import com.brivarex.fintechapp.journey.account.engine.helpcenter.beans.SendCSMessageRsp
import com.brivarex.fintechapp.journey.base.BaseResult

internal suspend fun HelpCenterViewModel.sendQuestionSolveResult(solved: Boolean,
                                                                 msg: CustomerServiceItem): BaseResult<SendCSMessageRsp> {
    val req =
        SendCSMessageReq(
            if (solved) 1021 else 1022,
            msg.helpQuestionId.toString()
        )

    return apiService().sendCsMessage(sessionId(), req)
}
