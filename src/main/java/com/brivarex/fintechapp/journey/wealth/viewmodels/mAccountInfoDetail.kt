/*
 * Holds one module-wide MutableLiveData of HttpState for account-detail responses. `by lazy`
 * builds it once, on first access, under a lock.
 */
package com.brivarex.fintechapp.journey.wealth.viewmodels

import androidx.lifecycle.MutableLiveData
import com.brivarex.fintechapp.journey.common.arch.bean.HttpState
import com.brivarex.fintechapp.journey.wealth.beans.response.AccountDetailsInfoResponse

internal val mAccountInfoDetail: MutableLiveData<HttpState<AccountDetailsInfoResponse>> by lazy {
    MutableLiveData()
}
