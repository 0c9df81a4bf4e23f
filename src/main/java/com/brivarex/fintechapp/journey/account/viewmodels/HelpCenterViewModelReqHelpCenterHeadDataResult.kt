/*
 * Requests the help topic list with a HelpCenterHeadReq built from the fixed arguments 1 and 8,
 * and returns the raw result. Unlike the hotline query, no sessionId is sent.
 */
package com.brivarex.fintechapp.journey.account.viewmodels

import com.brivarex.fintechapp.journey.account.engine.helpcenter.beans.HelpCenterHeadReq
import com.brivarex.fintechapp.journey.account.engine.helpcenter.beans.HelpCenterHeadRsp
import com.brivarex.fintechapp.journey.base.BaseResult

internal suspend fun HelpCenterViewModel.reqHelpCenterHeadDataResult(): BaseResult<HelpCenterHeadRsp> {
    val req =
        HelpCenterHeadReq(
            1,
            8
        )

    return apiService().queryHelpTopicList(req)
}
