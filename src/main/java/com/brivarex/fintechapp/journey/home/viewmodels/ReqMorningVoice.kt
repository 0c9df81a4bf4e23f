/*
 * Fetches morning voice data from the market report floor endpoint via ServiceLocator rather than
 * HomeApiManager.
 */
package com.brivarex.fintechapp.journey.home.viewmodels

import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.find.beans.response.FindVoiceResp
import app.service.ServiceLocator

suspend fun reqMorningVoice(): BaseResult<FindVoiceResp> {
    return ServiceLocator.getService().queryMarketReportFloorInfo()
}
