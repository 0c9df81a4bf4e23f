/*
 * Keeps one lazily built UnPeekLiveData, rather than a MutableLiveData, for the HttpState of
 * BoStartResp, shared across the module.
 */
package com.brivarex.fintechapp.journey.wealth.viewmodels

import com.brivarex.fintechapp.journey.common.arch.bean.HttpState
import com.brivarex.fintechapp.journey.common.arch.livedata.unpeek.UnPeekLiveData
import com.brivarex.fintechapp.journey.wealth.beans.response.BoStartResp

internal val mBoStartState: UnPeekLiveData<HttpState<BoStartResp>> by lazy {
    UnPeekLiveData()
}
