/*
 * Passes a BoFourCharReq to the wealth service's asset-analysis chart call and returns the
 * HttpWrapper holding its BoFourCharResp.
 */
package com.brivarex.fintechapp.journey.wealth.viewmodels

import wealthapi.WealthApiManager
import com.brivarex.fintechapp.journey.common.arch.bean.HttpWrapper
import com.brivarex.fintechapp.journey.wealth.beans.request.BoFourCharReq
import com.brivarex.fintechapp.journey.wealth.beans.request.BoFourCharResp

private suspend fun getAssetAnalysisChart(param: BoFourCharReq): HttpWrapper<BoFourCharResp> {
    // Nothing is mapped or caught here, so any exception from the service call propagates to the
    // caller.
    return WealthApiManager.service.getAssetAnalysisChart(param)
}
