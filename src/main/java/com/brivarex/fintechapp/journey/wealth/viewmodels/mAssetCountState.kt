/*
 * Exposes one lazily created MutableLiveData carrying the HttpState of AccountAssetResp to code
 * anywhere in the module.
 */
package com.brivarex.fintechapp.journey.wealth.viewmodels

import androidx.lifecycle.MutableLiveData
import com.brivarex.fintechapp.journey.common.arch.bean.HttpState
import com.brivarex.fintechapp.journey.wealth.beans.response.AccountAssetResp

internal val mAssetCountState: MutableLiveData<HttpState<AccountAssetResp>> by lazy {
    MutableLiveData()
}
