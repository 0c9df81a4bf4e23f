/*
 * Lazily creates a single module-wide MutableLiveData holding the HttpState of BoListResp, from
 * the same bean package as mBoHomeState.
 */
package com.brivarex.fintechapp.journey.wealth.viewmodels

import androidx.lifecycle.MutableLiveData
import com.brivarex.fintechapp.journey.common.arch.bean.HttpState
import com.brivarex.fintechapp.journey.wealth.boshouyi.bean.response.BoListResp

internal val mBoListState: MutableLiveData<HttpState<BoListResp>> by lazy {
    MutableLiveData()
}
