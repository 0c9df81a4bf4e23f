/*
 * Lazily holds one MutableLiveData for the HttpState of BoFourCharResp, the same response type
 * that getAssetAnalysisChart returns inside its HttpWrapper.
 */
package com.brivarex.fintechapp.journey.wealth.viewmodels

import androidx.lifecycle.MutableLiveData
import com.brivarex.fintechapp.journey.common.arch.bean.HttpState
import com.brivarex.fintechapp.journey.wealth.beans.request.BoFourCharResp

internal val mBoFourChartState: MutableLiveData<HttpState<BoFourCharResp>> by lazy {
    MutableLiveData()
}
