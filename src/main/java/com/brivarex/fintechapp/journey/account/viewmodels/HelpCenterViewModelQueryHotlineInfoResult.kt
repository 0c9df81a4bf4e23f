/*
 * Queries hotline info from the API service for the current sessionId and returns the raw result
 * unchanged.
 */
package com.brivarex.fintechapp.journey.account.viewmodels

import com.brivarex.fintechapp.journey.account.engine.helpcenter.beans.HotlineInfoRsp
import com.brivarex.fintechapp.journey.base.BaseResult

internal suspend fun HelpCenterViewModel.queryHotlineInfoResult(): BaseResult<HotlineInfoRsp> {
    return apiService().queryHotlineInfo(sessionId())
}
