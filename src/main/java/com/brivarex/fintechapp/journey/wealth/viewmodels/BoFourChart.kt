/*
 * Fetches asset analysis chart data from the wealth helper for the given request, whose response
 * class is imported from the request package.
 */
package com.brivarex.fintechapp.journey.wealth.viewmodels

import com.brivarex.fintechapp.journey.common.arch.bean.HttpWrapper
import com.brivarex.fintechapp.journey.wealth.beans.request.BoFourCharReq
import com.brivarex.fintechapp.journey.wealth.beans.request.BoFourCharResp
import wealthapi.WealthApiManager

suspend fun boFourChart(req: BoFourCharReq): HttpWrapper<BoFourCharResp> {
    return WealthApiManager.wealthNetHelper()
        .getAssetAnalysisChart(req)
}
