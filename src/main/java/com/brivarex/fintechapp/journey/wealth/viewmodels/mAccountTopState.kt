/*
 * Keeps a single lazily built UnPeekLiveData, not a MutableLiveData, for the HttpState of
 * AccountTopResp, a bean imported from the insurance package.
 */
package com.brivarex.fintechapp.journey.wealth.viewmodels

import com.brivarex.fintechapp.journey.common.arch.bean.HttpState
import com.brivarex.fintechapp.journey.common.arch.livedata.unpeek.UnPeekLiveData
import com.brivarex.fintechapp.journey.insurance.beans.AccountTopResp

internal val mAccountTopState: UnPeekLiveData<HttpState<AccountTopResp>> by lazy {
    UnPeekLiveData()
}
