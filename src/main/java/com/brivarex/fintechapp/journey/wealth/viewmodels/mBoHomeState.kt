/*
 * Shares one UnPeekLiveData, created lazily, whose HttpState carries a
 * NewAccountInvestTravelResponse from the boshouyi response beans.
 */
package com.brivarex.fintechapp.journey.wealth.viewmodels

import com.brivarex.fintechapp.journey.common.arch.bean.HttpState
import com.brivarex.fintechapp.journey.common.arch.livedata.unpeek.UnPeekLiveData
import com.brivarex.fintechapp.journey.wealth.boshouyi.bean.response.NewAccountInvestTravelResponse

internal val mBoHomeState: UnPeekLiveData<HttpState<NewAccountInvestTravelResponse>> by lazy {
    UnPeekLiveData()
}
